/*
 * Declares the app's page-opening calls and the parts of its custom URI. Each abstract method
 * names a target activity through @Clazz and tags every argument after the Context with a
 * @BundleParam key string. The interface has no bodies, so callers need an implementation of it to
 * open anything. Several activities are reached through more than one method with different key
 * sets: ChatActivity, FaceDiagnoseActivity, SurgeryProjectActivity, ProjectDetailActivity and
 * MonthPointsTicketActivity. SchemeUtils reads the scheme and host constants when it builds URIs
 * for SchemeActivity.
 */
package com.evvalia.doctor.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.bean.doctor.workbench.ProjectDetailBean;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.router.annotation.BundleParam;
import com.evvalia.api.router.annotation.Clazz;
import com.evvalia.commonwidget.preview.SinglePreviewActivity;
import com.evvalia.commonwidget.video.PhotosPreviewActivity;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.advisory.page.AdvisoryActivity;
import com.evvalia.doctor.pages.advisory.page.FaceDiagnoseActivity;
import com.evvalia.doctor.pages.advisory.page.ProjectListActivity;
import com.evvalia.doctor.pages.advisory.page.ReportInfoActivity;
import com.evvalia.doctor.pages.advisory.page.SurgeryAppointmentActivity;
import com.evvalia.doctor.pages.advisory.page.SurgeryProjectActivity;
import com.evvalia.doctor.pages.mine.page.BindBankCardActivity;
import com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity;
import com.evvalia.doctor.pages.mine.page.ContributionBillsDetailActivity;
import com.evvalia.doctor.pages.mine.page.ContributionPhotoPreviewsActivity;
import com.evvalia.doctor.pages.mine.page.DoctorHomePageActivity;
import com.evvalia.doctor.pages.mine.page.DoctorMaterialActivity;
import com.evvalia.doctor.pages.mine.page.ManageAddressActivity;
import com.evvalia.doctor.pages.mine.page.ManageSingleAddressActivity;
import com.evvalia.doctor.pages.mine.page.ModifyDoctorExperienceActivity;
import com.evvalia.doctor.pages.mine.page.PersonalInfoActivity;
import com.evvalia.doctor.pages.mine.page.SettingActivity;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardMsgBean;
import com.evvalia.doctor.pages.msg.page.ChatActivity;
import com.evvalia.doctor.pages.steward.FillTransferTreatmentActivity;
import com.evvalia.doctor.pages.steward.TransferTreatmentCardActivity;
import com.evvalia.doctor.pages.workbench.page.ActivationAccountActivity;
import com.evvalia.doctor.pages.workbench.page.ActivationAccountSuccessActivity;
import com.evvalia.doctor.pages.workbench.page.ChargeProjectsActivity;
import com.evvalia.doctor.pages.workbench.page.ContactsActivity;
import com.evvalia.doctor.pages.workbench.page.EditChargeProjectActivity;
import com.evvalia.doctor.pages.workbench.page.EditFixedScheduleActivity;
import com.evvalia.doctor.pages.workbench.page.EditScheduleActivity;
import com.evvalia.doctor.pages.workbench.page.EditTempScheduleActivity;
import com.evvalia.doctor.pages.workbench.page.FansDetailActivity;
import com.evvalia.doctor.pages.workbench.page.HistoryPointsConsumeActivity;
import com.evvalia.doctor.pages.workbench.page.HistoryPointsTicketActivity;
import com.evvalia.doctor.pages.workbench.page.MonthPointsConsumeActivity;
import com.evvalia.doctor.pages.workbench.page.MonthPointsTicketActivity;
import com.evvalia.doctor.pages.workbench.page.MyFansActivity;
import com.evvalia.doctor.pages.workbench.page.MyScheduleActivity;
import com.evvalia.doctor.pages.workbench.page.NewInviteFansActivity;
import com.evvalia.doctor.pages.workbench.page.ObjectionOrderListActivity;
import com.evvalia.doctor.pages.workbench.page.OpenVideoFaceActivity;
import com.evvalia.doctor.pages.workbench.page.OrderActivity;
import com.evvalia.doctor.pages.workbench.page.OrderDetailActivity;
import com.evvalia.doctor.pages.workbench.page.PointsDetailDayActivity;
import com.evvalia.doctor.pages.workbench.page.PointsDetailMonthActivity;
import com.evvalia.doctor.pages.workbench.page.PortraitReviewActivity;
import com.evvalia.doctor.pages.workbench.page.PortraitUploadHistoryActivity;
import com.evvalia.doctor.pages.workbench.page.ProjectDetailActivity;
import com.evvalia.doctor.pages.workbench.page.RedeemOrderConfirmActivity;
import com.evvalia.doctor.pages.workbench.page.RedeemSuccessActivity;
import com.evvalia.doctor.pages.workbench.page.ScheduleActivity;
import com.evvalia.doctor.pages.workbench.page.SearchFansActivity;
import com.evvalia.doctor.pages.workbench.page.SetAccountPasswordActivity;
import com.evvalia.doctor.pages.workbench.page.ShareCaseActivity;
import com.evvalia.doctor.pages.workbench.page.ShareCaseSuccessActivity;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;

import java.util.ArrayList;

public interface Router {
    /**
     * SchemeUtils treats any string that begins with this value as a complete URI and parses it as
     * given.
     */
    String scheme = "medapp";
    /**
     * SchemeUtils joins scheme, "://", this host and a path to turn a bare path into a full URI.
     */
    String host = "doctor.medapp.example";

    String doctorHomepagePath = "/doctorHomepage";
    String doctorInfoPath = "/doctorInfo";
    String projectDetailPath = "/projectDetail";
    String messageListPath = "/messageList";
    String chatPath = "/chat";
    String minePath = "/mine";
    String settingPath = "/setting";
    String orderListPath = "/orderList";
    String orderDetailPath = "/orderDetail";
    String workbenchPath = "/workbench";
    String chargeProjectPath = "/chargeProject";
    String contactPath = "/contact";
    String fansInfoPath = "/fansInfo";
    String inviteFansPath = "/inviteFans";
    String addressManagerPath = "/addressManager";
    String emptyPath = "/empty";
    String reportInfoPath = "/reportInfo";
    String portraitAuthPath = "/portraitAuth";
    String portraitRecordListPath = "/portraitRecordList";
    String portraitRecordInfoPath = "/portraitRecordInfo";


    /**
     * The tab index goes as an int under "tab". This is the only entry that targets HomeActivity.
     */
    @Clazz(HomeActivity.class)
    void openHome(Context context, @BundleParam("tab") int tabIndex);

    /**
     * The order number goes under "order_no". openSurgeryProject, openSurgeryProjectByOrder and
     * openFaceDiagnose use the same key.
     */
    @Clazz(OrderDetailActivity.class)
    void openOrderDetail(Context context, @BundleParam("order_no") String orderNo);

    @Clazz(SettingActivity.class)
    void openSetting(Context context);

    /**
     * Same target as openChatWithUser, which sends only "otherImId". This method also sends the
     * "service" boolean.
     */
    @Clazz(ChatActivity.class)
    void openChat(Context context, @BundleParam("otherImId") String otherImId,
                  @BundleParam("service") boolean isService);

    @Clazz(ScheduleActivity.class)
    void openSchedule(Context context);

    /**
     * Same target and keys as openSurgeryProject, except that no value is given under "modify".
     */
    @Clazz(SurgeryProjectActivity.class)
    void openSurgeryProjectByOrder(Context context, @BundleParam("order_no") String orderNo,
                         @BundleParam("fans_id") String fansId);

    /**
     * FaceDiagnoseActivity is also opened by openFaceDiagnose with only "order_no" and "fans_id".
     * This variant sends "fans_id" but not "order_no"; it uses "order_num" instead.
     */
    @Clazz(FaceDiagnoseActivity.class)
    void openFaceDiagnoseWithBook(Context context, @BundleParam("fans_id") String fansId,
                                  @BundleParam("fans_book") boolean bookFans,
                                  @BundleParam("project_name") String projectName,
                                  @BundleParam("order_num") String orderNum);

    /**
     * Adds the "modify" boolean to the order number and fans id that openSurgeryProjectByOrder
     * also sends.
     */
    @Clazz(SurgeryProjectActivity.class)
    void openSurgeryProject(Context context, @BundleParam("order_no") String orderNo,
                            @BundleParam("fans_id") String fansId,
                            @BundleParam("modify") boolean modify);

    /**
     * Uses the "otherImId" key, the same key the two chat methods use.
     */
    @Clazz(FillTransferTreatmentActivity.class)
    void openFillTransferTreatment(Context context, @BundleParam("otherImId") String otherImId);

    /**
     * Sends the card id under the plain key "id". openFansDetail uses that key for its first
     * argument too.
     */
    @Clazz(TransferTreatmentCardActivity.class)
    void openTransferTreatmentCard(Context context, @BundleParam("id") String id);

    /**
     * The image list goes under "list", the key that openPhotosPreview also uses for its list.
     */
    @Clazz(ContributionBillsDetailActivity.class)
    void openContributionBills(Context context, @BundleParam("list") ArrayList<ImageBean> list);

    /**
     * Sends the images together with an int under "position". openMyFans and
     * openContributionPhotoPreviews use the same key name for their ints.
     */
    @Clazz(PhotosPreviewActivity.class)
    void openPhotosPreview(Context context, @BundleParam("list") ArrayList<ImageBean> list,
                           @BundleParam("position") int position);

    @Clazz(FaceDiagnoseActivity.class)
    void openFaceDiagnose(Context context, @BundleParam("order_no") String orderNo,
                         @BundleParam("fans_id") String fansId);

    /**
     * The temporary order id goes under "temp_order_num", not "order_no". The "fans_book" and
     * "project_name" keys match the ones in openFaceDiagnoseWithBook.
     */
    @Clazz(SurgeryAppointmentActivity.class)
    void openSurgeryAppointment(Context context, @BundleParam("temp_order_num") String tempId,
                                @BundleParam("fans_id") String fansId,
                                @BundleParam("project_name") String projectName,
                                @BundleParam("fans_book") boolean bookFans);

    /**
     * Passes a whole message bean under "beauty_card" instead of separate ids.
     */
    @Clazz(AdvisoryActivity.class)
    void openAdvisory(Context context, @BundleParam("beauty_card") BeautyCardMsgBean beautyCard);

    @Clazz(ReportInfoActivity.class)
    void openReportInfo(Context context, @BundleParam("report_id") String reportId);

    /**
     * The case id goes under "ci" and the share data under "bean". openShareCaseSuccess uses
     * "bean" for its ShareBean as well.
     */
    @Clazz(ShareCaseActivity.class)
    void openShareCase(Context context, @BundleParam("bean") ShareBean bean,
                               @BundleParam("ci") String caseId);

    /**
     * Two entries for ProjectDetailActivity. This one sends a full ProjectDetailBean under
     * "projectDetail"; openProjectDetailById sends only an id under "projectId". Each call fills
     * exactly one of the two keys.
     */
    @Clazz(ProjectDetailActivity.class)
    void openProjectDetail(Context context, @BundleParam("projectDetail") ProjectDetailBean projectDetail);
    @Clazz(ProjectDetailActivity.class)
    void openProjectDetailById(Context context, @BundleParam("projectId") String projectId);

    @Clazz(MyFansActivity.class)
    void openMyFans(Context context, @BundleParam("position") int position);

    /**
     * Four values go under short keys: applyStatus as an int under "ca", caseId under "cid",
     * itemId under "iid", and the flag under "isComment".
     */
    @Clazz(CaseContributionDetailActivity.class)
    void openCaseContributionDetail(Context context, @BundleParam("ca") int applyStatus,
                                    @BundleParam("cid") String caseId, @BundleParam("iid") String itemId,
                                    @BundleParam("isComment") boolean isComment);

    /**
     * Sends a nested CaseContributionDetailBean.DataBean under "bean" together with an int
     * "position".
     */
    @Clazz(ContributionPhotoPreviewsActivity.class)
    void openContributionPhotoPreviews(Context context, @BundleParam("bean") CaseContributionDetailBean.DataBean data,
                                       @BundleParam("position") int position);

    @Clazz(ModifyDoctorExperienceActivity.class)
    void openModifyDoctorExperience(Context context);

    @Clazz(ChargeProjectsActivity.class)
    void openChargeProjects(Context context);

    @Clazz(ShareCaseSuccessActivity.class)
    void openShareCaseSuccess(Context context, @BundleParam("bean") ShareBean shareBean);

    /**
     * The bill key here is "billNo", as in openPointsDetailMonth. openMonthPointsConsume uses
     * "bill_no" and openMonthPointsTicketByBill uses "bill_number".
     */
    @Clazz(ObjectionOrderListActivity.class)
    void openObjectionOrderList(Context context, @BundleParam("billNo") String billNo);

    @Clazz(NewInviteFansActivity.class)
    void openNewInviteFans(Context context);

    /**
     * Same target as openMonthPointsTicket, which sends no bill number at all.
     */
    @Clazz(MonthPointsTicketActivity.class)
    void openMonthPointsTicketByBill(Context context, @BundleParam("bill_number") String billNo);

    @Clazz(ManageAddressActivity.class)
    void openManageAddress(Context context);

    /**
     * The period id goes under "periodId".
     */
    @Clazz(PortraitReviewActivity.class)
    void openPortraitReview(Context context, @BundleParam("periodId") String periodId);

    @Clazz(RedeemOrderConfirmActivity.class)
    void openRedeemOrderConfirm(Context context);

    @Clazz(PersonalInfoActivity.class)
    void openPersonalInfo(Context context);

    /**
     * Sends one image address under "image_url".
     */
    @Clazz(SinglePreviewActivity.class)
    void openSinglePreview(Context context, @BundleParam("image_url") String imageUrl);

    /**
     * fansUserId goes under "fans_id", the key the face-diagnose and surgery methods use for their
     * fansId.
     */
    @Clazz(ProjectListActivity.class)
    void openProjectList(Context context, @BundleParam("fans_id") String fansUserId);

    @Clazz(RedeemSuccessActivity.class)
    void openRedeemSuccess(Context context);

    /**
     * Sends one day's DayArrangeBean.DataBean under "arrange_data".
     */
    @Clazz(EditScheduleActivity.class)
    void openEditSchedule(Context context, @BundleParam("arrange_data") DayArrangeBean.DataBean dataBean);

    @Clazz(HistoryPointsConsumeActivity.class)
    void openHistoryPointsConsume(Context context);

    @Clazz(MonthPointsConsumeActivity.class)
    void openMonthPointsConsume(Context context, @BundleParam("bill_no") String billNo);

    @Clazz(MonthPointsTicketActivity.class)
    void openMonthPointsTicket(Context context);

    /**
     * The id card value goes under "idCard".
     */
    @Clazz(ActivationAccountActivity.class)
    void openActivationAccount(Context context, @BundleParam("idCard") String idCard);

    @Clazz(ActivationAccountSuccessActivity.class)
    void startActivationAccountSuccess(Context context);

    @Clazz(ChatActivity.class)
    void openChatWithUser(Context context, @BundleParam("otherImId") String otherImId);

    @Clazz(ContactsActivity.class)
    void openContacts(Context context);

    /**
     * Sends a record id under "id" and a separate fans id under "fansId".
     */
    @Clazz(FansDetailActivity.class)
    void openFansDetail(Context context, @BundleParam("id") String id,
                        @BundleParam("fansId") String fansId);

    /**
     * A single boolean under "isBindCard" is the only extra.
     */
    @Clazz(WalletAccountActivity.class)
    void openWalletAccount(Context context, @BundleParam("isBindCard") boolean isBindCard);

    /**
     * A single boolean under "isActivation" is the only extra.
     */
    @Clazz(BindBankCardActivity.class)
    void openBindBankCard(Context context, @BundleParam("isActivation") boolean isActivation);

    @Clazz(SetAccountPasswordActivity.class)
    void openSetAccountPassword(Context context, @BundleParam("password") @Nullable String password,
                                @BundleParam("verifyId") @Nullable String verifyId);

    @Clazz(SearchFansActivity.class)
    void openSearchFans(Context context);

    @Clazz(MyScheduleActivity.class)
    void openMySchedule(Context context);

    /**
     * The projectId argument goes under "charge_id".
     */
    @Clazz(EditChargeProjectActivity.class)
    void openEditChargeProject(Context context, @BundleParam("charge_id") String projectId);

    /**
     * The id goes under "portraitId".
     */
    @Clazz(PortraitUploadHistoryActivity.class)
    void openPortraitUploadHistory(Context context, @BundleParam("portraitId") String portraitId);

    /**
     * openEditFixedSchedule uses the same "repeatId" key but targets a different activity.
     */
    @Clazz(EditTempScheduleActivity.class)
    void openEditTempSchedule(Context context, @BundleParam("repeatId") String repeatId);

    @Clazz(EditFixedScheduleActivity.class)
    void openEditFixedSchedule(Context context, @BundleParam("repeatId") String repeatId);

    @Clazz(OrderActivity.class)
    void openOrder(Context context);

    @Clazz(DoctorHomePageActivity.class)
    void openDoctorHomePage(Context context);

    @Clazz(HistoryPointsTicketActivity.class)
    void openHistoryPointsTicket(Context context);

    /**
     * The address id goes under "address_id".
     */
    @Clazz(ManageSingleAddressActivity.class)
    void openManageSingleAddress(Context context, @BundleParam("address_id") String addressId);

    @Clazz(PointsDetailDayActivity.class)
    void openPointsDetailDay(Context context);

    @Clazz(PointsDetailMonthActivity.class)
    void openPointsDetailMonth(Context context, @BundleParam("billNo") String billNo);

    /**
     * The key is "DSD" (DoctorMaterialActivity.EXTRA_KEY); it carries the doctor id.
     */
    @Clazz(DoctorMaterialActivity.class)
    void openDoctorMaterial(Context context, @BundleParam("DSD") String doctorId);

    @Clazz(OpenVideoFaceActivity.class)
    void openOpenVideoFace(Context context);
}
