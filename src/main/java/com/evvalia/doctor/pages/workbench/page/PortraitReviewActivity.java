/*
 * Displays one period of a portrait review plan and lets the doctor approve or reject it.
 * readIntentExtras supplies periodId, and initData fetches the period detail. The detail fills
 * status, dates, description and media, then triggers a second request for the portrait order,
 * which fills the patient card and stores portraitId and orderNo. Approve and reject post a status
 * update for the same periodId and, on success, fetch the detail again so the page redraws from
 * server state. The approve/reject bar appears only while the status is 42, and the two card rows
 * navigate only once the order request has filled the ids they need.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.PortraitOrderBean;
import com.evvalia.api.bean.doctor.workbench.PortraitPlanDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.AutoImageListView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.PortraitPhotoAdapter;
import com.evvalia.doctor.pages.workbench.dialog.PortraitReviewDialogManager;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Title: 审核页面</p>
 */
public class PortraitReviewActivity extends BaseActivity {

    /**
     * Intent extra key for the period id used by every request on this page.
     */
    public static final String PERIOD_ID = "periodId";
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_plan_time)
    TextView tvPlanTime;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_surgery_project)
    TextView tvSurgeryProject;
    @BindView(R.id.tv_surgery_time)
    TextView tvSurgeryTime;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_return_period)
    TextView tvReturnPeriod;
    @BindView(R.id.av_img_list)
    AutoImageListView avImgList;
    @BindView(R.id.tv_reject)
    SuperTextView tvReject;
    @BindView(R.id.tv_agree)
    SuperTextView tvAgree;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Set once from the intent; the detail request and both status updates send it.
     */
    String periodId;
    PortraitPhotoAdapter photoAdapter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.iv_audit_status)
    ImageView ivAuditStatus;
    /**
     * Stays null until loadPortraitOrder runs, so tapping the fans row does nothing before then.
     */
    private String portraitId;
    /**
     * Filled by the order response; the order row opens details only when this is non-empty.
     */
    String orderNo;
    /**
     * Kept as a field so the button callbacks, which run after build(), can dismiss the same
     * dialog instance.
     */
    TwoButtonDialog confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_portrait_review;
    }

    /**
     * The id is stored before the request is sent, so the fans row works even if the order request
     * fails. The callback stores orderNo and fills the patient card through setTextOrHide.
     */
    private void loadPortraitOrder(String portraitId) {
        this.portraitId = portraitId;
        DoctorRequestUtil.getDoctorApi().getPortraitOrder(portraitId).compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<PortraitOrderBean>() {

                    @Override
                    protected void onSuccess(@NotNull PortraitOrderBean bean) {
                        // A null body or null data leaves the card and orderNo unchanged.
                        if (bean != null && bean.data != null) {
                            PortraitOrderBean.DataBean order = bean.data;
                            BaseImageUtil.loadCircleImage(PortraitReviewActivity.this, ivAvatar, order.fansImage);
                            ViewUtils.setTextOrHide(tvName, bean.data.fansName);
                            orderNo = bean.data.orderNo;
                            ViewUtils.setTextOrHide(tvSurgeryProject, bean.data.projectName);
                            ViewUtils.setTextOrHide(tvSurgeryTime, "手术日期：" + bean.data.bookDate);
                            ViewUtils.setTextOrHide(tvPatient, "就诊人：" + bean.data.patientName);
                        }
                    }
                });
    }

    /**
     * Status 1 marks approval; the reject path sends 2 along with a reason.
     */
    private void approvePeriod() {
        JsonObject body = new JsonObject();
        body.addProperty("periodId", periodId);
        body.addProperty("status", 1);
        DoctorRequestUtil.getDoctorApi().updatePeriodStatus(body).compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        // Reloads instead of patching views, so the status text, badge and bottom
                        // bar all come from the refreshed detail.
                        loadPeriodDetail();
                    }
                });
    }

    private void loadPeriodDetail() {
        DoctorRequestUtil.getDoctorApi().getPeriodDetail(periodId).compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<PortraitPlanDetailBean>() {
            @Override
            protected void onSuccess(@NotNull PortraitPlanDetailBean bean) {
                if (bean != null && bean.data != null) {
                    // Hidden first and shown again only in the status 42 branch below. After
                    // approval or rejection the buttons disappear unless the server still reports
                    // 42.
                    llBottom.setVisibility(View.GONE);
                    ViewUtils.setTextOrHide(tvStatus, bean.data.statusDesc);
                    // Period 0 is labelled as pre-surgery photos; any other period shows its
                    // number through toChineseNumber together with the cashback amount.
                    if (bean.data.period == 0) {
                        tvReturnPeriod.setText("术前照片");
                    } else {
                        tvReturnPeriod.setText("返现第" + FormatUtils.toChineseNumber(bean.data.period) + "期: ¥"
                                + FormatUtils.formatFixed2(bean.data.cashBackAmount));
                    }
                    tvPlanTime.setVisibility(View.VISIBLE);
                    // The status picks the date label. 41 and 44 show the planned upload date, 42
                    // the actual upload date, 43 the audit date, and 45 and 50 the actual upload
                    // date under a cashback label; any other status hides the line. For status 41
                    // the text is "应上传日期" followed by planUploadTime.
                    switch (bean.data.status) {
                        case 41:
                        case 44:
                            tvPlanTime.setText("应上传日期" + bean.data.planUploadTime);
                            break;
                        case 42:
                            tvPlanTime.setText("上传日期" + bean.data.realUploadTime);
                            break;
                        case 43:
                            tvPlanTime.setText("审核通过日期" + bean.data.auditTime);
                            break;
                        case 45:
                        case 50:
                            tvPlanTime.setText("返现日期" + bean.data.realUploadTime);
                            break;
                        default:
                            tvPlanTime.setVisibility(View.GONE);
                            break;
                    }
                    ViewUtils.setTextOrHide(tvDescription, bean.data.description);
                    // Passes the video poster, video URL and picture list together; setMedia lays
                    // them out.
                    avImgList.setMedia(bean.data.videoPoster, bean.data.videoUrl, bean.data.picUrls);
                    // Nested scrolling is turned off so the media list moves with the outer
                    // scroll.
                    avImgList.setNestedScrollingEnabled(false);

                    // Only 42 shows the approve/reject bar and colours the status text. 43, 44, 45
                    // and 50 each show a badge image with a status colour; 45 and 50 share the
                    // same badge and colour.
                    switch (bean.data.status) {
                        case 42:
                            llBottom.setVisibility(View.VISIBLE);
                            tvStatus.setTextColor(Color.parseColor("#FF595F"));
                            break;
                        case 43:
                            ivAuditStatus.setVisibility(View.VISIBLE);
                            ivAuditStatus.setImageResource(R.drawable.ic_audit_pass);
                            tvStatus.setTextColor(Color.parseColor("#2CD6B1"));
                            break;
                        case 44:
                            ivAuditStatus.setVisibility(View.VISIBLE);
                            ivAuditStatus.setImageResource(R.drawable.ic_audit_reject);
                            tvStatus.setTextColor(Color.parseColor("#FF595F"));
                            break;
                        case 45:
                            ivAuditStatus.setVisibility(View.VISIBLE);
                            ivAuditStatus.setImageResource(R.drawable.ic_audit_done);
                            tvStatus.setTextColor(Color.parseColor("#2CD6B1"));
                            break;
                        case 50:
                            ivAuditStatus.setVisibility(View.VISIBLE);
                            ivAuditStatus.setImageResource(R.drawable.ic_audit_done);
                            tvStatus.setTextColor(Color.parseColor("#2CD6B1"));
                            break;
                        default:
                            break;
                    }
                    // The badge takes the place of the status text: when the badge is visible the
                    // text is hidden, otherwise the text is shown.
                    if (ivAuditStatus.getVisibility() == View.VISIBLE) {
                        tvStatus.setVisibility(View.GONE);
                    } else {
                        tvStatus.setVisibility(View.VISIBLE);
                    }

                    // Chained here because the portrait id comes only from the detail response.
                    loadPortraitOrder(bean.data.portraitId);
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadPeriodDetail();
    }

    @Override
    protected void initView() {
        photoAdapter = new PortraitPhotoAdapter();
    }

    @Override
    protected void readIntentExtras() {
        periodId = getIntent().getStringExtra(PERIOD_ID);
    }

    @OnClick({R.id.tv_reject, R.id.tv_agree, R.id.rl_fans, R.id.rl_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reject:
                // The reason picked in the dialog is passed straight to rejectPeriod.
                PortraitReviewDialogManager.showRejectReasonDialog(this, new PortraitReviewDialogManager.OnChooseReasonListener() {
                    @Override
                    public void onChooseReason(String reason) {
                        rejectPeriod(reason);
                    }
                });
                break;
            case R.id.tv_agree:
                // Approval needs a confirmation. Both buttons close the dialog, and only the sure
                // button sends the approval.
                confirmDialog = new TwoButtonDialog.Builder(this).setTitle("确定审核通过？")
                        .setContent("")
                        .setSureButton("确定通过", (dialog, which) -> {
                            confirmDialog.dismiss();
                            approvePeriod();
                        })
                        .setCancelButton("取消", (dialog, which) -> {
                            confirmDialog.dismiss();
                        })
                        .build();
                confirmDialog.show();

                break;
            case R.id.rl_fans:
                // Guarded because portraitId is known only after the detail has loaded.
                if (!TextUtils.isEmpty(portraitId)) {
                    Navigation.getInstance().getRouter().openPortraitUploadHistory(this, portraitId);
                }
                break;
            case R.id.rl_order:
                // Guarded because orderNo arrives only with a successful order response.
                if (!TextUtils.isEmpty(orderNo)) {
                    Navigation.getInstance().getRouter().openOrderDetail(this, orderNo);
                }
                break;
        }
    }

    /**
     * Sends status 2 with rejectReason. On success the detail is fetched again, which hides the
     * buttons unless the status is still 42.
     */
    private void rejectPeriod(String reason) {
        JsonObject body = new JsonObject();
        body.addProperty("periodId", periodId);
        body.addProperty("status", 2);
        body.addProperty("rejectReason", reason);
        DoctorRequestUtil.getDoctorApi().updatePeriodStatus(body).compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        loadPeriodDetail();
                    }
                });
    }
}
