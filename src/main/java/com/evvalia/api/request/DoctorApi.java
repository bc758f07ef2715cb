/*
 * Declares the doctors' backend calls for Retrofit, which builds an implementation at run time.
 * Each method maps to one relative path and returns a cold RxJava Observable of the envelope
 * subclass the converter fills: the request goes out on subscribe, and each new subscription sends
 * it again. Calls carrying a JSON body use POST, because Retrofit rejects @Body on GET, so reads
 * with filters such as getArrange or getArticles go by POST too. Calls with no argument or only
 * query values use GET or POST as each annotation says.
 */
package com.evvalia.api.request;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.bean.common.GlobalInfo;
import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.api.bean.doctor.advisoy.AddressBean;
import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.advisoy.ClinicBean;
import com.evvalia.api.bean.doctor.advisoy.CommonProjectBean;
import com.evvalia.api.bean.doctor.advisoy.FansSourceBean;
import com.evvalia.api.bean.doctor.advisoy.ShareOldBean;
import com.evvalia.api.bean.doctor.login.AttachInfoBean;
import com.evvalia.api.bean.doctor.login.CommitedInfoBean;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.bean.doctor.login.LoginBean;
import com.evvalia.api.bean.doctor.login.StatesBean;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.bean.doctor.mine.AuthChannelBean;
import com.evvalia.api.bean.doctor.mine.AuthUserInfoBean;
import com.evvalia.api.bean.doctor.mine.BaiDuAddressBean;
import com.evvalia.api.bean.doctor.mine.SubmittedArticleBean;
import com.evvalia.api.bean.doctor.portrait.PortraitOrderListBean;
import com.evvalia.api.bean.doctor.portrait.PortraitReturnListBean;
import com.evvalia.api.bean.doctor.portrait.PortraitUploadHistoryHeaderBean;
import com.evvalia.api.bean.doctor.steward.CreateTransferTreatmentBean;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.bean.doctor.steward.StewardStatusBean;
import com.evvalia.api.bean.doctor.steward.TransferFansInfoBean;
import com.evvalia.api.bean.doctor.steward.TransferTreatmentBean;
import com.evvalia.api.bean.doctor.workbench.AddTagBean;
import com.evvalia.api.bean.doctor.workbench.ArrangeBean;
import com.evvalia.api.bean.doctor.workbench.ArrangeDetailBean;
import com.evvalia.api.bean.doctor.workbench.ArrangeListBean;
import com.evvalia.api.bean.doctor.workbench.BookInfoBean;
import com.evvalia.api.bean.doctor.workbench.CalendarMonthBean;
import com.evvalia.api.bean.doctor.workbench.CalendarOrderBean;
import com.evvalia.api.bean.doctor.workbench.CaseTagBean;
import com.evvalia.api.bean.doctor.workbench.ChargeProjectBean;
import com.evvalia.api.bean.doctor.workbench.ConsumeListBean;
import com.evvalia.api.bean.doctor.workbench.ContactsFansBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.bean.doctor.workbench.DoctorBillBean;
import com.evvalia.api.bean.doctor.workbench.EstimateMarketBean;
import com.evvalia.api.bean.doctor.workbench.ExchangeBean;
import com.evvalia.api.bean.doctor.workbench.ExistCaseBean;
import com.evvalia.api.bean.doctor.workbench.FansLabelBean;
import com.evvalia.api.bean.doctor.workbench.FansListBean;
import com.evvalia.api.bean.doctor.workbench.HistoryConsumeBillBean;
import com.evvalia.api.bean.doctor.workbench.LibraryListBean;
import com.evvalia.api.bean.doctor.workbench.MonthArrangeBean;
import com.evvalia.api.bean.doctor.workbench.MyFansBean;
import com.evvalia.api.bean.doctor.workbench.NewPortraitListBean;
import com.evvalia.api.bean.doctor.workbench.ObjectionOrderListBean;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.bean.doctor.workbench.OrderListBean;
import com.evvalia.api.bean.doctor.workbench.OrderStatusBean;
import com.evvalia.api.bean.doctor.workbench.PercentBean;
import com.evvalia.api.bean.doctor.workbench.PeriodListBean;
import com.evvalia.api.bean.doctor.workbench.PointsDetailListBean;
import com.evvalia.api.bean.doctor.workbench.PointsDetailRefundListBean;
import com.evvalia.api.bean.doctor.workbench.PointsDetailStatisticsBean;
import com.evvalia.api.bean.doctor.workbench.PortraitListBean;
import com.evvalia.api.bean.doctor.workbench.PortraitOrderBean;
import com.evvalia.api.bean.doctor.workbench.PortraitPlanDetailBean;
import com.evvalia.api.bean.doctor.workbench.ProjectDetailBean;
import com.evvalia.api.bean.doctor.workbench.RedeemGoodsDetailBean;
import com.evvalia.api.bean.doctor.workbench.RelatedNotesListBean;
import com.evvalia.api.bean.doctor.workbench.ReportInfoBean;
import com.evvalia.api.bean.doctor.workbench.TabCountsBean;
import com.evvalia.api.bean.doctor.workbench.TaskAnalysisBean;
import com.evvalia.api.bean.doctor.workbench.TaskInfoBean;
import com.evvalia.api.bean.doctor.workbench.VerifyCaptchaBean;
import com.evvalia.api.bean.doctor.workbench.VerifyPasswordBean;
import com.evvalia.api.bean.doctor.workbench.VideoFaceListBean;
import com.evvalia.api.bean.doctor.workbench.WalletInfoBean;
import com.evvalia.api.bean.doctor.workbench.WelcomeMsgBean;
import com.evvalia.api.bean.doctor.workbench.WorkbenchCalendarBean;
import com.evvalia.api.bean.doctor.workbench.WorkbenchNumInfoBean;
import com.evvalia.api.bean.msg.ConversationBean;
import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.api.bean.msg.QiNiuToken;
import com.evvalia.api.bean.msg.SystemMsgListBean;
import com.evvalia.api.bean.user.cases.CaseCollectionDetailBean;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.home.PortraitCrashDetailBean;
import com.evvalia.api.bean.user.mine.AccountOpenedInfoBean;
import com.evvalia.api.bean.user.mine.RealNameCodeBean;
import com.evvalia.api.bean.user.mine.UserEsignRealNameStatusBean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The doctors' backend, relative to ConstantUtils.BASE_URL. Every path is "doctor/" plus the method name;
 * a JSON body goes by POST, a call with only query values by GET when it reads (get/query/check/search),
 * by POST otherwise.
 */
public interface DoctorApi {

    /**
     * Paths have no leading slash, so they resolve under the base URL's path: a base ending in a
     * segment such as api/ keeps it, while a leading slash here would drop it. This holds for
     * every call below.
     */
    @POST("doctor/addArrange")
    Observable<BaseBean> addArrange(@Body JsonObject body);

    /**
     * A Map body becomes one JSON object keyed by the map's keys; each value may be anything the
     * converter can write, such as strings, numbers, lists or nested maps.
     */
    @POST("doctor/addArticle")
    Observable<BaseBean> addArticle(@Body Map<String, Object> body);

    /**
     * A POST with only a query value: keyword is percent-encoded into the URL and the request body
     * is empty.
     */
    @POST("doctor/addTag")
    Observable<AddTagBean> addTag(@Query("keyword") String keyword);

    /**
     * The temporary arrangement has its own add and update paths, apart from addArrange and
     * updateArrange, with the same JsonObject body type.
     */
    @POST("doctor/addTempArrange")
    Observable<BaseBean> addTempArrange(@Body JsonObject body);

    @POST("doctor/auditReport")
    Observable<BaseBean> auditReport(@Body Map<String, Object> body);

    @POST("doctor/bindBankCard")
    Observable<BaseBean> bindBankCard(@Body Map<String, Object> body);

    /**
     * One of three calls that answer with LoginBean; login takes a RequestBody, while this one and
     * wechatLogin take a Map.
     */
    @POST("doctor/bindPhoneLogin")
    Observable<LoginBean> bindPhoneLogin(@Body Map<String, Object> body);

    @GET("doctor/checkExistCase")
    Observable<ExistCaseBean> checkExistCase();

    /**
     * A RequestBody goes out byte for byte with its own media type and skips the converter, so the
     * caller builds the JSON or form text itself.
     */
    @POST("doctor/checkPhone")
    Observable<BaseBean> checkPhone(@Body RequestBody body);

    @POST("doctor/closeDoctorReception")
    Observable<BaseBean> closeDoctorReception(@Body RequestBody body);

    @POST("doctor/commitSettleInfo")
    Observable<BaseBean> commitSettleInfo(@Body RequestBody body);

    @POST("doctor/commitSettleStepOne")
    Observable<BaseBean> commitSettleStepOne(@Body RequestBody body);

    /**
     * POST with no arguments: Retrofit sends an empty body, since a POST request needs one; logout
     * and startNextStage work the same way.
     */
    @POST("doctor/completeTask")
    Observable<BaseBean> completeTask();

    /**
     * For every call here, an HTTP status outside 2xx reaches subscribers as onError with
     * Retrofit's HttpException, while a backend code such as 401 inside a 2xx answer arrives
     * through onNext.
     */
    @POST("doctor/confirmBill")
    Observable<BaseBean> confirmBill(@Body JsonObject body);

    @POST("doctor/confirmOrderDone")
    Observable<BaseBean> confirmOrderDone(@Body RequestBody body);

    @POST("doctor/createOrder")
    Observable<BaseBean> createOrder(@Body RequestBody body);

    @POST("doctor/createTransferTreatment")
    Observable<CreateTransferTreatmentBean> createTransferTreatment(@Body JsonObject body);

    @POST("doctor/deleteAddress")
    Observable<BaseBean> deleteAddress(@Query("addressId") String addressId);

    /**
     * A JsonObject body is written as the tree stands, so the caller sets each key and value; the
     * add, update and delete calls for arrangements all take this form.
     */
    @POST("doctor/deleteArrange")
    Observable<BaseBean> deleteArrange(@Body JsonObject body);

    /**
     * Answers with ProjectTagBean, the type that saveChargeProject and the POST form of
     * getProjectTags also return, not the bare envelope.
     */
    @POST("doctor/deleteChargeProjects")
    Observable<ProjectTagBean> deleteChargeProjects(@Body RequestBody body);

    /**
     * deleteCommonProject and deleteCommonSurgery both take a commonSurgeryId query and differ
     * only in path.
     */
    @POST("doctor/deleteCommonProject")
    Observable<BaseBean> deleteCommonProject(@Query("commonSurgeryId") String commonSurgeryId);

    @POST("doctor/deleteCommonSurgery")
    Observable<BaseBean> deleteCommonSurgery(@Query("commonSurgeryId") String commonSurgeryId);

    @POST("doctor/deleteFansTag")
    Observable<BaseBean> deleteFansTag(@Query("tagId") String tagId);

    @POST("doctor/deleteSchedule")
    Observable<BaseBean> deleteSchedule(@Body JsonObject body);

    @POST("doctor/editOrder")
    Observable<BaseBean> editOrder(@Body RequestBody body);

    @POST("doctor/exchangeProduct")
    Observable<ExchangeBean> exchangeProduct(@Body Map<String, Object> body);

    @GET("doctor/getAccountOpenedInfo")
    Observable<AccountOpenedInfoBean> getAccountOpenedInfo();

    @GET("doctor/getAddressDetail")
    Observable<AddressBean> getAddressDetail(@Query("addressId") String addressId);

    @GET("doctor/getAddressList")
    Observable<AddressListBean> getAddressList();

    @POST("doctor/getArrange")
    Observable<ArrangeBean> getArrange(@Body Map<String, Object> body);

    @GET("doctor/getArrangeDetail")
    Observable<ArrangeDetailBean> getArrangeDetail(@Query("arrangeId") String arrangeId);

    @GET("doctor/getArrangeList")
    Observable<ArrangeListBean> getArrangeList();

    /**
     * Answers with the nested ArticleBean.ArticlePageData, not ArticleBean itself;
     * getSubmittedArticles uses the same nested form with its own bean.
     */
    @POST("doctor/getArticles")
    Observable<ArticleBean.ArticlePageData> getArticles(@Body Map<String, Object> body);

    @POST("doctor/getAuthChannel")
    Observable<AuthChannelBean> getAuthChannel(@Body Map<String, Object> body);

    @GET("doctor/getAuthUserInfo")
    Observable<AuthUserInfoBean> getAuthUserInfo();

    @POST("doctor/getBookInfo")
    Observable<BookInfoBean> getBookInfo(@Body JsonObject body);

    @GET("doctor/getCalendarMonth")
    Observable<CalendarMonthBean> getCalendarMonth(@Query("monthDate") String monthDate);

    @GET("doctor/getCalendarOrders")
    Observable<CalendarOrderBean> getCalendarOrders(@Query("date") String date);

    /**
     * scene is a primitive int, so it is always sent as decimal text, for example scene=2, whereas
     * caseId is left out when null.
     */
    @GET("doctor/getCaseCollectionDetail")
    Observable<CaseCollectionDetailBean> getCaseCollectionDetail(@Query("caseId") String caseId, @Query("scene") int scene);

    @POST("doctor/getCaseContributionDetail")
    Observable<CaseContributionDetailBean> getCaseContributionDetail(@Body Map<String, Object> body);

    @POST("doctor/getCaseLibraryList")
    Observable<LibraryListBean> getCaseLibraryList(@Body Map<String, Object> body);

    @POST("doctor/getCaseTagList")
    Observable<CaseTagBean> getCaseTagList(@Body Map<String, Object> body);

    /**
     * Same Map body and CaseTagBean answer as getCaseTagList above; only the path differs.
     */
    @POST("doctor/getCaseTags")
    Observable<CaseTagBean> getCaseTags(@Body Map<String, Object> body);

    @GET("doctor/getChargeDetail")
    Observable<ProjectDetailBean> getChargeDetail(@Query("chargeId") String chargeId);

    @POST("doctor/getChargeProjectList")
    Observable<ChargeProjectBean> getChargeProjectList(@Body RequestBody body);

    /**
     * Same RequestBody and ChargeProjectBean answer as getChargeProjectList above; only the path
     * differs.
     */
    @POST("doctor/getChargeProjects")
    Observable<ChargeProjectBean> getChargeProjects(@Body RequestBody body);

    @POST("doctor/getClinicList")
    Observable<ClinicBean> getClinicList(@Body RequestBody body);

    @GET("doctor/getCommitedInfo")
    Observable<CommitedInfoBean> getCommitedInfo();

    @GET("doctor/getCommonProjects")
    Observable<CommonProjectBean> getCommonProjects();

    @POST("doctor/getConsumeList")
    Observable<ConsumeListBean> getConsumeList(@Body JsonObject body);

    @POST("doctor/getConversationList")
    Observable<ConversationBean> getConversationList(@Body RequestBody body);

    @GET("doctor/getDayArrange")
    Observable<DayArrangeBean> getDayArrange(@Query("date") String date);

    @POST("doctor/getDoctorBill")
    Observable<DoctorBillBean> getDoctorBill(@Body Map<String, Object> body);

    @POST("doctor/getDoctorDetail")
    Observable<DoctorDetailBean> getDoctorDetail(@Body RequestBody body);

    @GET("doctor/getDoctorInfo")
    Observable<DoctorInfoBean> getDoctorInfo();

    /**
     * Fills the same DoctorInfoBean as getDoctorInfo, for the doctor named by docId.
     */
    @GET("doctor/getDoctorInfoById")
    Observable<DoctorInfoBean> getDoctorInfoById(@Query("docId") String docId);

    @POST("doctor/getEsignRealNameCode")
    Observable<RealNameCodeBean> getEsignRealNameCode(@Body Map<String, Object> body);

    @GET("doctor/getEsignRealNameStatus")
    Observable<UserEsignRealNameStatusBean> getEsignRealNameStatus(@Query("userId") String userId);

    @GET("doctor/getEstimateMarketFee")
    Observable<EstimateMarketBean> getEstimateMarketFee();

    @GET("doctor/getFansDetail")
    Observable<ContactsFansBean> getFansDetail(@Query("fansId") String fansId);

    /**
     * getFansInfo and getFansSource below both answer with FansSourceBean for a fansId, while
     * getFansDetail above gives a ContactsFansBean.
     */
    @GET("doctor/getFansInfo")
    Observable<FansSourceBean> getFansInfo(@Query("fansId") String fansId);

    @GET("doctor/getFansLabels")
    Observable<FansLabelBean> getFansLabels();

    @POST("doctor/getFansList")
    Observable<FansListBean> getFansList(@Body RequestBody body);

    @GET("doctor/getFansPortraitList")
    Observable<PortraitListBean> getFansPortraitList(@Query("fansId") String fansId);

    @GET("doctor/getFansSource")
    Observable<FansSourceBean> getFansSource(@Query("fansId") String fansId);

    @GET("doctor/getGlobalInfo")
    Observable<GlobalInfo> getGlobalInfo(@Query("type") String type);

    @POST("doctor/getHistoryConsumeBill")
    Observable<HistoryConsumeBillBean> getHistoryConsumeBill(@Body Map<String, Object> body);

    /**
     * Plural twin of getHistoryConsumeBill, with the same Map body and HistoryConsumeBillBean
     * answer.
     */
    @POST("doctor/getHistoryConsumeBills")
    Observable<HistoryConsumeBillBean> getHistoryConsumeBills(@Body Map<String, Object> body);

    @POST("doctor/getInviteFansShare")
    Observable<ShareOldBean> getInviteFansShare(@Body Map<String, Object> body);

    /**
     * The answer's data is a private OutBean page, so pageNum and list are reached through
     * MsgBean's getters.
     */
    @POST("doctor/getMessageList")
    Observable<MsgBean> getMessageList(@Body RequestBody body);

    @GET("doctor/getMonthArrange")
    Observable<MonthArrangeBean> getMonthArrange(@Query("month") String month);

    /**
     * Four calls answer with MyFansBean: getMyFans, getMyFansList and searchMyFans with a Map
     * body, and getOrderFans by GET with no arguments.
     */
    @POST("doctor/getMyFans")
    Observable<MyFansBean> getMyFans(@Body Map<String, Object> body);

    @POST("doctor/getMyFansList")
    Observable<MyFansBean> getMyFansList(@Body Map<String, Object> body);

    @POST("doctor/getObjectionOrderList")
    Observable<ObjectionOrderListBean> getObjectionOrderList(@Body Map<String, Object> body);

    @POST("doctor/getOrderDetail")
    Observable<OrderDetailBean> getOrderDetail(@Body RequestBody body);

    @GET("doctor/getOrderFans")
    Observable<MyFansBean> getOrderFans();

    @POST("doctor/getOrderList")
    Observable<OrderListBean> getOrderList(@Body RequestBody body);

    @POST("doctor/getOrderStatus")
    Observable<OrderStatusBean> getOrderStatus(@Body RequestBody body);

    /**
     * Each map entry becomes one query parameter. Retrofit throws IllegalArgumentException for a
     * null map, key or value, so absent filters must be left out of the map rather than put as
     * null.
     */
    @GET("doctor/getPercent")
    Observable<PercentBean> getPercent(@QueryMap Map<String, String> params);

    @GET("doctor/getPeriodDetail")
    Observable<PortraitPlanDetailBean> getPeriodDetail(@Query("periodId") String periodId);

    @GET("doctor/getPeriodList")
    Observable<PeriodListBean> getPeriodList();

    @POST("doctor/getPointsDetailList")
    Observable<PointsDetailListBean> getPointsDetailList(@Body Map<String, Object> body);

    @POST("doctor/getPointsDetailRefundList")
    Observable<PointsDetailRefundListBean> getPointsDetailRefundList(@Body Map<String, Object> body);

    @POST("doctor/getPointsDetailStatistics")
    Observable<PointsDetailStatisticsBean> getPointsDetailStatistics(@Body Map<String, Object> body);

    @POST("doctor/getPortraitAgreementList")
    Observable<NewPortraitListBean> getPortraitAgreementList(@Body RequestBody body);

    /**
     * Same RequestBody and NewPortraitListBean answer as getPortraitAgreementList above.
     */
    @POST("doctor/getPortraitCashbackList")
    Observable<NewPortraitListBean> getPortraitCashbackList(@Body RequestBody body);

    @GET("doctor/getPortraitCrashList")
    Observable<PortraitCrashDetailBean.PortraitCrashListBean> getPortraitCrashList(@Query("portraitId") String portraitId);

    @GET("doctor/getPortraitOrder")
    Observable<PortraitOrderBean> getPortraitOrder(@Query("portraitId") String portraitId);

    @POST("doctor/getPortraitOrderList")
    Observable<PortraitOrderListBean> getPortraitOrderList(@Body RequestBody body);

    /**
     * Same QueryMap rules and PercentBean answer as getPercent.
     */
    @GET("doctor/getPortraitPercent")
    Observable<PercentBean> getPortraitPercent(@QueryMap Map<String, String> params);

    @POST("doctor/getPortraitReturnList")
    Observable<PortraitReturnListBean> getPortraitReturnList(@Body RequestBody body);

    @GET("doctor/getPortraitUploadHistoryHeader")
    Observable<PortraitUploadHistoryHeaderBean> getPortraitUploadHistoryHeader(@Query("portraitId") String portraitId);

    @GET("doctor/getProjectDetail")
    Observable<ProjectDetailBean> getProjectDetail(@Query("projectId") String projectId);

    @GET("doctor/getProjectTagList")
    Observable<ProjectTag2Bean> getProjectTagList();

    /**
     * Two methods share this path: a RequestBody argument picks this POST with a ProjectTagBean
     * answer, and a String picks the GET below with ProjectTag2Bean. A bare null argument fits
     * both and does not compile.
     */
    @POST("doctor/getProjectTags")
    Observable<ProjectTagBean> getProjectTags(@Body RequestBody body);

    /**
     * A null keyword leaves the query out, so the GET goes out with no keyword; getProjectTagList
     * also answers with ProjectTag2Bean, without arguments.
     */
    @GET("doctor/getProjectTags")
    Observable<ProjectTag2Bean> getProjectTags(@Query("keyword") String keyword);

    /**
     * QiNiuToken is not a BaseBean: the answer is read as a bare object with an uptoken field and
     * no code or message.
     */
    @GET("doctor/getQiNiuToken")
    Observable<QiNiuToken> getQiNiuToken();

    /**
     * Same Map body and RealNameCodeBean answer as getEsignRealNameCode; only the path differs.
     */
    @POST("doctor/getRealNameCode")
    Observable<RealNameCodeBean> getRealNameCode(@Body Map<String, Object> body);

    /**
     * checkAccount, a primitive boolean, is always sent as true or false, for example
     * productId=7&checkAccount=true.
     */
    @GET("doctor/getRedeemGoodsDetail")
    Observable<RedeemGoodsDetailBean> getRedeemGoodsDetail(@Query("productId") String productId, @Query("checkAccount") boolean checkAccount);

    @POST("doctor/getRelatedNotes")
    Observable<RelatedNotesListBean> getRelatedNotes(@Body Map<String, Object> body);

    @GET("doctor/getReportInfo")
    Observable<ReportInfoBean> getReportInfo(@Query("reportId") String reportId);

    @GET("doctor/getSettleStates")
    Observable<StatesBean> getSettleStates();

    /**
     * QueryMap rules as for getPercent: no null map, key or value.
     */
    @GET("doctor/getStewardStatus")
    Observable<StewardStatusBean> getStewardStatus(@QueryMap Map<String, String> params);

    @POST("doctor/getSubmittedArticles")
    Observable<SubmittedArticleBean.ArticlePageData> getSubmittedArticles(@Body Map<String, Object> body);

    @POST("doctor/getSystemMsgList")
    Observable<SystemMsgListBean> getSystemMsgList(@Body Map<String, Object> body);

    @POST("doctor/getTabCounts")
    Observable<TabCountsBean> getTabCounts(@Body RequestBody body);

    @GET("doctor/getTaskAnalysis")
    Observable<TaskAnalysisBean> getTaskAnalysis();

    @GET("doctor/getTaskInfo")
    Observable<TaskInfoBean> getTaskInfo();

    @GET("doctor/getTransferFansInfo")
    Observable<TransferFansInfoBean> getTransferFansInfo(@Query("imId") String imId);

    @GET("doctor/getTransferTreatment")
    Observable<TransferTreatmentBean> getTransferTreatment(@Query("transferTreatmentId") String transferTreatmentId);

    @GET("doctor/getUserInfo")
    Observable<UserInfoBean> getUserInfo();

    /**
     * getVerifyCode, sendVerifyCode and sendCaptcha all take a RequestBody and answer with the
     * bare BaseBean, so only code and message tell the outcome.
     */
    @POST("doctor/getVerifyCode")
    Observable<BaseBean> getVerifyCode(@Body RequestBody body);

    @POST("doctor/getVideoFaceList")
    Observable<VideoFaceListBean> getVideoFaceList(@Body RequestBody body);

    @POST("doctor/getWalletInfo")
    Observable<WalletInfoBean> getWalletInfo(@Body Map<String, Object> body);

    @GET("doctor/getWelcomeMessage")
    Observable<WelcomeMsgBean> getWelcomeMessage();

    @GET("doctor/getWorkbenchCalendar")
    Observable<WorkbenchCalendarBean> getWorkbenchCalendar();

    @GET("doctor/getWorkbenchNumInfo")
    Observable<WorkbenchNumInfoBean> getWorkbenchNumInfo();

    @POST("doctor/importArticleLink")
    Observable<BaseBean> importArticleLink(@Body Map<String, Object> body);

    @POST("doctor/inviteFansContribute")
    Observable<BaseBean> inviteFansContribute(@Body RequestBody body);

    /**
     * Unlike bindPhoneLogin and wechatLogin, login takes a RequestBody, so the caller serializes
     * the body and sets its media type.
     */
    @POST("doctor/login")
    Observable<LoginBean> login(@Body RequestBody body);

    @POST("doctor/logout")
    Observable<BaseBean> logout();

    @POST("doctor/markObjectionOrders")
    Observable<BaseBean> markObjectionOrders(@Body Map<String, Object> body);

    /**
     * modifyFansName and updateFansName below take the same RequestBody form at different paths.
     */
    @POST("doctor/modifyFansName")
    Observable<BaseBean> modifyFansName(@Body RequestBody body);

    @POST("doctor/modifyFansTag")
    Observable<BaseBean> modifyFansTag(@Body RequestBody body);

    @POST("doctor/modifyOrder")
    Observable<BaseBean> modifyOrder(@Body RequestBody body);

    /**
     * Same JsonObject body and BookInfoBean answer as getBookInfo; only the path differs.
     * queryDoctorDetail below mirrors getDoctorDetail in the same way.
     */
    @POST("doctor/queryBookInfo")
    Observable<BookInfoBean> queryBookInfo(@Body JsonObject body);

    @POST("doctor/queryDoctorDetail")
    Observable<DoctorDetailBean> queryDoctorDetail(@Body RequestBody body);

    @POST("doctor/readSystemMsg")
    Observable<BaseBean> readSystemMsg(@Body Map<String, Object> body);

    @POST("doctor/recallMessage")
    Observable<BaseBean> recallMessage(@Body Map<String, Object> body);

    /**
     * Query-only POST with an empty body, like reportShare and sendTransferTreatment.
     */
    @POST("doctor/receiveTaskReward")
    Observable<BaseBean> receiveTaskReward(@Query("rewardCode") String rewardCode);

    @POST("doctor/reportShare")
    Observable<BaseBean> reportShare(@Query("taskCode") String taskCode);

    @POST("doctor/saveAddress")
    Observable<BaseBean> saveAddress(@Body RequestBody body);

    @POST("doctor/saveChargeProject")
    Observable<ProjectTagBean> saveChargeProject(@Body RequestBody body);

    @POST("doctor/saveCommonSurgery")
    Observable<BaseBean> saveCommonSurgery(@Body Map<String, Object> body);

    @POST("doctor/saveLinkedProjects")
    Observable<BaseBean> saveLinkedProjects(@Body Map<String, Object> body);

    @POST("doctor/saveWelcomeMessage")
    Observable<BaseBean> saveWelcomeMessage(@Body Map<String, Object> body);

    /**
     * Goes to the backend's own path, like every call here; QueryMap rules as for getPercent
     * apply.
     */
    @GET("doctor/searchBaiduPlace")
    Observable<BaiDuAddressBean> searchBaiduPlace(@QueryMap Map<String, String> params);

    @POST("doctor/searchMyFans")
    Observable<MyFansBean> searchMyFans(@Body Map<String, Object> body);

    @POST("doctor/sendCaptcha")
    Observable<BaseBean> sendCaptcha(@Body RequestBody body);

    @POST("doctor/sendCasesToFans")
    Observable<BaseBean> sendCasesToFans(@Body RequestBody body);

    @POST("doctor/sendChargeProjects")
    Observable<BaseBean> sendChargeProjects(@Body RequestBody body);

    /**
     * Answers with a ClinicBean, the type getClinicList reads, rather than the bare envelope.
     */
    @POST("doctor/sendClinics")
    Observable<ClinicBean> sendClinics(@Body RequestBody body);

    @POST("doctor/sendMsg")
    Observable<BaseBean> sendMsg(@Body RequestBody body);

    /**
     * Takes transferTreatmentId as a query, the same name getTransferTreatment reads, while
     * createTransferTreatment takes a JsonObject and answers with its own bean.
     */
    @POST("doctor/sendTransferTreatment")
    Observable<BaseBean> sendTransferTreatment(@Query("transferTreatmentId") String transferTreatmentId);

    @POST("doctor/sendVerifyCode")
    Observable<BaseBean> sendVerifyCode(@Body RequestBody body);

    /**
     * setAccountPassword and updatePassword take a Map and answer with the bare envelope, while
     * verifyPassword below answers with VerifyPasswordBean.
     */
    @POST("doctor/setAccountPassword")
    Observable<BaseBean> setAccountPassword(@Body Map<String, Object> body);

    @POST("doctor/shareCase")
    Observable<BaseBean> shareCase(@Body RequestBody body);

    /**
     * Answers with CommonProjectBean, the type getCommonProjects reads, not the bare envelope.
     */
    @POST("doctor/sortCommonProjects")
    Observable<CommonProjectBean> sortCommonProjects(@Body JsonObject body);

    @POST("doctor/startNextStage")
    Observable<BaseBean> startNextStage();

    /**
     * The only body typed as a bean: the converter turns AttachInfoBean's fields into the JSON
     * object.
     */
    @POST("doctor/submitAttachInfo")
    Observable<BaseBean> submitAttachInfo(@Body AttachInfoBean body);

    @POST("doctor/submitCaseReview")
    Observable<BaseBean> submitCaseReview(@Body Map<String, Object> body);

    @POST("doctor/submitCertificate")
    Observable<BaseBean> submitCertificate(@Body RequestBody body);

    @POST("doctor/submitEsignRealName")
    Observable<BaseBean> submitEsignRealName(@Body Map<String, Object> body);

    @POST("doctor/submitFaceDiagnoseOrder")
    Observable<BaseBean> submitFaceDiagnoseOrder(@Body RequestBody body);

    @POST("doctor/submitIdCard")
    Observable<BaseBean> submitIdCard(@Body RequestBody body);

    @POST("doctor/submitMessage")
    Observable<BaseBean> submitMessage(@Body RequestBody body);

    /**
     * submitOrderRemark and updateOrderRemark below share the RequestBody form at separate paths.
     */
    @POST("doctor/submitOrderRemark")
    Observable<BaseBean> submitOrderRemark(@Body RequestBody body);

    @POST("doctor/submitTempOrder")
    Observable<BaseBean> submitTempOrder(@Body RequestBody body);

    @POST("doctor/submitTypedMessage")
    Observable<BaseBean> submitTypedMessage(@Body RequestBody body);

    @POST("doctor/switchDisplayIdentity")
    Observable<BaseBean> switchDisplayIdentity(@Body RequestBody body);

    /**
     * JsonElement lets the body be a JSON array or a primitive as well as an object.
     */
    @POST("doctor/transferFans")
    Observable<BaseBean> transferFans(@Body JsonElement body);

    @POST("doctor/updateArrange")
    Observable<BaseBean> updateArrange(@Body JsonObject body);

    @POST("doctor/updateCertificates")
    Observable<BaseBean> updateCertificates(@Body RequestBody body);

    @POST("doctor/updateDoctorInfo")
    Observable<BaseBean> updateDoctorInfo(@Body RequestBody body);

    @POST("doctor/updateFaceDiagnoseOrder")
    Observable<BaseBean> updateFaceDiagnoseOrder(@Body RequestBody body);

    @POST("doctor/updateFansName")
    Observable<BaseBean> updateFansName(@Body RequestBody body);

    @POST("doctor/updateOrderRemark")
    Observable<BaseBean> updateOrderRemark(@Body RequestBody body);

    @POST("doctor/updatePassword")
    Observable<BaseBean> updatePassword(@Body Map<String, Object> body);

    @POST("doctor/updatePeriodStatus")
    Observable<BaseBean> updatePeriodStatus(@Body JsonObject body);

    @POST("doctor/updateTempArrange")
    Observable<BaseBean> updateTempArrange(@Body JsonObject body);

    /**
     * verifyAuthCaptcha answers with the bare envelope and verifyCaptcha below with
     * VerifyCaptchaBean; both take a Map.
     */
    @POST("doctor/verifyAuthCaptcha")
    Observable<BaseBean> verifyAuthCaptcha(@Body Map<String, Object> body);

    @POST("doctor/verifyCaptcha")
    Observable<VerifyCaptchaBean> verifyCaptcha(@Body Map<String, Object> body);

    @POST("doctor/verifyPassword")
    Observable<VerifyPasswordBean> verifyPassword(@Body Map<String, Object> body);

    @POST("doctor/wechatLogin")
    Observable<LoginBean> wechatLogin(@Body Map<String, Object> body);
}
