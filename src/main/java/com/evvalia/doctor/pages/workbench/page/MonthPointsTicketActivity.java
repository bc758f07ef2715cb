/*
 * Shows one monthly points bill fetched from the server and lets the doctor confirm it.
 * readIntentExtras takes a bill number from the intent, initView styles the controls and wires the
 * consent checkbox, and initData requests the bill and fills the views, replacing the bill number
 * with the server's value. The click handler shares that bill number and the checkbox state:
 * detail screens open with the bill number, and the confirm button leads through a dialog to
 * confirmBill, which posts the number and closes the screen on success. Review accounts and
 * already-confirmed bills hide every confirmation control.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.bean.doctor.workbench.DoctorBillBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.banner.newbanner.BannerLayout;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.PhoneUtils;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.SuperCheckBox;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

/**
 * The bill number and consent flag are shared between the network callback, the checkbox listener
 * and the click handler, all of which update or read them on this screen.
 */
public class MonthPointsTicketActivity extends BaseActivity {


    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_points_preview)
    TextView tvPointsPreview;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_bill_name)
    TextView tvBillName;
    @BindView(R.id.tv_bill_cycle)
    TextView tvBillCycle;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.ntv_income)
    NumberTextView ntvIncome;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.ntv_consume)
    NumberTextView ntvConsume;
    @BindView(R.id.tv_month_points_ticket)
    TextView tvMonthPointsTicket;
    @BindView(R.id.tv_face_reward)
    TextView tvFaceReward;
    @BindView(R.id.tv_surgery_reward)
    TextView tvSurgeryReward;
    @BindView(R.id.tv_charge_back)
    TextView tvChargeBack;
    @BindView(R.id.tv_market_expenditure)
    TextView tvMarketExpenditure;
    @BindView(R.id.cb_select)
    SuperCheckBox cbSelect;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_confirm)
    SuperTextView tvConfirm;
    @BindView(R.id.bl_ticket_banner)
    BannerLayout blBanner;
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Callers put the bill number under this key; readIntentExtras reads it back.
     */
    public final static String EXTRA_BILL_NUMBER = "bill_number";

    /**
     * Starts as the intent value, is overwritten by the number in the server's bill reply, and is
     * then used by both detail screens and by confirmBill.
     */
    String billNo; //单号
    /**
     * Holds the dialog most recently shown; the button lambdas dismiss through this field because
     * their own first parameter shadows the name.
     */
    TwoButtonDialog dialog;
    /**
     * Mirrors the checkbox and starts false, so confirming is impossible until the box has been
     * ticked at least once.
     */
    private boolean consentChecked;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_month_points_ticket;
    }

    @Override
    protected void readIntentExtras() {
        // May be null or empty. initData still sends it, and the server's reply replaces it.
        billNo = getIntent().getStringExtra(EXTRA_BILL_NUMBER);
    }

    /**
     * Sends a request only when a bill number is known; with a null or empty number the method
     * returns without any request or message. Only a successful reply closes the screen and
     * returns to the previous page.
     */
    private void confirmBill() {
        JsonObject jsonObject = new JsonObject();
        if (!TextUtils.isEmpty(billNo)) {
            jsonObject.addProperty("billNo", billNo);
            DoctorRequestUtil.getDoctorApi().confirmBill(jsonObject).compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<BaseBean>() {
                @Override
                protected void onSuccess(@NotNull BaseBean baseBean) {
                    // 成功后返回上一页
                    MonthPointsTicketActivity.this.finish();
                }
            });
        }
    }

    /**
     * Returns silently when there is no stored doctor info or no adviser phone, so the contact
     * link then does nothing. The confirm button dismisses the dialog before placing the call.
     */
    private void showCallServiceDialog() {
        DoctorInfoBean.DataBean dataBean = UserInfoUtils.getDoctorInfo();
        if (dataBean == null || TextUtils.isEmpty(dataBean.adviserPhone)) return;
        dialog = new TwoButtonDialog.Builder(this)
                .setTitle("是否拨打" + dataBean.adviserPhone + "客服电话?")
                .setContent("")
                .setSureButton("拨打", (dialog, view) -> {
                    this.dialog.dismiss();
                    if (dataBean == null || TextUtils.isEmpty(dataBean.adviserPhone)) return;
                    PhoneUtils.call(dataBean.adviserPhone);
                }).setCancelButton("取消", (dialog, view) -> this.dialog.dismiss()).build();
        dialog.show();
    }

    /**
     * Confirming the bill is reachable only through this dialog; cancelling just dismisses it and
     * leaves the checkbox state as it was.
     */
    private void showConfirmDialog() {
        dialog = new TwoButtonDialog.Builder(this)
                .setTitle("积分将计入您的可消费积分账户")
                .setContent("")
                .setSureButton("确定", (dialog, view) -> {
                    this.dialog.dismiss();
                    confirmBill();
                }).setCancelButton("再看看", (dialog, view) -> this.dialog.dismiss()).build();
        dialog.show();
    }

    /**
     * The request carries the review-account flag and the current bill number, which may still be
     * null. A reply without data falls through to the no-bill empty state, and a bill status
     * decides whether the filled content stays.
     */
    @Override
    protected void initData() {
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("isCheckAccount", UserInfoUtils.isCheckAccount())
                .put("billNo", billNo);
        DoctorRequestUtil.getDoctorApi().getDoctorBill(jsonObjectUtils).compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<DoctorBillBean>() {
            @Override
            protected void onSuccess(@NotNull DoctorBillBean doctorBillBean) {
                if (doctorBillBean != null && doctorBillBean.data != null) {
                    // Taking the server's number means the detail screens and confirmBill work
                    // even when the intent supplied none.
                    billNo = doctorBillBean.data.billNo;
                    MonthPointsTicketActivity.this.actionBar.setActionBarTitleText(doctorBillBean.data.billName);
                    ntvConsume.setText(FormatUtils.formatMoneyString(doctorBillBean.data.consumptionPoints));
                    tvDoctorName.setText(UserInfoUtils.getDoctorName() + "医生，您好");
                    tvBillName.setText("您的" + doctorBillBean.data.billName + "已到");
                    ntvIncome.setText(FormatUtils.formatMoneyString(doctorBillBean.data.earningPoints));
                    // Signs are prepended as plain text to the formatted value, so rewards always
                    // show a leading "+" and refunds and marketing spend a leading "-", whatever
                    // the sign of the raw value.
                    tvFaceReward.setText("+" + FormatUtils.formatMoneyString(doctorBillBean.data.consultationPoints));
                    tvSurgeryReward.setText("+" + FormatUtils.formatMoneyString(doctorBillBean.data.surgeryPoints));
                    tvChargeBack.setText("-" + FormatUtils.formatMoneyString(doctorBillBean.data.refundPoints));
                    tvMarketExpenditure.setText("-" + FormatUtils.formatMoneyString(doctorBillBean.data.marketingPoints));
                    tvBillCycle.setText(doctorBillBean.data.billCycle);
                    // The preview and the wider consent text appear only when next month's
                    // estimate is non-blank and above zero (the preview never for a review
                    // account). Otherwise the plain consent text is used and the preview is hidden.
                    if (!TextUtils.isEmpty(doctorBillBean.data.nextMarketingPoints) && Double.valueOf(doctorBillBean.data.nextMarketingPoints) > 0) {
                        TextDecorator.decorate(tvPointsPreview, "*下月运营预估市场预算建议预计消耗" + FormatUtils.formatMoneyString(doctorBillBean.data.nextMarketingPoints) + "积分，详情")
                                .setTextColor(R.color.color_them, new String[]{"详情"})
                                .build();
                        tvPointsPreview.setVisibility(UserInfoUtils.isCheckAccount() ? View.GONE : View.VISIBLE);
                        tvPrivacy.setText("我已确认本期账单并认可下月市场推广建议");
                    } else {
                        tvPrivacy.setText("我已确认本期账单并无异议");
                        tvPointsPreview.setVisibility(View.GONE);
                    }
                    // Statuses are compared as strings "1" and "2". Status "1" marks a confirmed
                    // bill: the greeting becomes the bill name and all confirmation controls are
                    // hidden. Status "2" keeps everything filled above. Any other value, including
                    // null, replaces the content with an empty state.
                    if (String.valueOf(1).equals(doctorBillBean.data.billStatus)) {
                        //如果是已确认账单
                        tvDoctorName.setText(doctorBillBean.data.billName);
                        tvBillName.setText("已确认账单");
                        tvPointsPreview.setVisibility(View.GONE);
                        cbSelect.setVisibility(View.GONE);
                        tvConfirm.setVisibility(View.GONE);
                        tvCall.setVisibility(View.GONE);
                        tvPrivacy.setVisibility(View.GONE);
                    } else if (String.valueOf(2).equals(doctorBillBean.data.billStatus)) {
                        // 状态为2时保持当前内容
                    } else {
                        // Uses the device's day of month. From the 11th to month end it shows the
                        // message saying bills are generated on the 10th; on the 1st to the 10th
                        // it shows the plain no-bill message.
                        if (Calendar.getInstance().get(Calendar.DATE) > 10) {
                            StateViewUtils.showEmpty(llContent, R.drawable.ic_portrait_no_order, "您的本月积分账单暂未生成哦~\n 每月10号是账单生成日期，请10号再来查看哦~");
                        } else {
                            StateViewUtils.showEmpty(llContent, R.drawable.ic_portrait_no_order, "您的本月积分无账单哦~");
                        }
                    }
                } else {
                    // A reply with no bill data shows the same no-bill message as an early-month
                    // unknown status.
                    StateViewUtils.showEmpty(llContent, R.drawable.ic_portrait_no_order, "您的本月积分无账单哦~");
                }
            }
        });
    }

    /**
     * Runs the setup that does not depend on the server reply. The review-account hiding here is
     * repeated for the preview in initData because the reply may otherwise make the preview
     * visible again.
     */
    @Override
    protected void initView() {
        TextDecorator.decorate(tvCall, "有疑问？联系顾问")
                .setTextColor(R.color.color_them, new String[]{"联系顾问"})
                .build();
        // The gray style matches the initial false consent state; the checkbox listener switches
        // the style and the flag together.
        ViewUtils.setButtonStyleGray(tvConfirm, false);
        cbSelect.setOnCheckedChangeListener(new SuperCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                consentChecked = isChecked;
                ViewUtils.setButtonStyleGray(tvConfirm, isChecked);
            }
        });
        if (UserInfoUtils.isCheckAccount()) {
            //如果是审核账户，下方账单确认所有功能隐藏
            tvPointsPreview.setVisibility(View.GONE);
            cbSelect.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
            tvCall.setVisibility(View.GONE);
            tvPrivacy.setVisibility(View.GONE);
        }
    }

    /**
     * The income row and the month ticket label open the same month detail screen, and the
     * consumption row opens the consumption screen. Both pass the current bill number, which is
     * the server's value once the reply has arrived.
     */
    @OnClick({R.id.tv_call, R.id.tv_confirm, R.id.tv_points_preview, R.id.rl_income, R.id.rl_consume, R.id.tv_month_points_ticket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_income:
            case R.id.tv_month_points_ticket:
                Navigation.getInstance().getRouter().openPointsDetailMonth(MonthPointsTicketActivity.this, billNo);
                break;
            case R.id.rl_consume:
                Navigation.getInstance().getRouter().openMonthPointsConsume(MonthPointsTicketActivity.this, billNo);
                break;
            case R.id.tv_points_preview:
                startActivity(EstimateDoctorMarketFeeActivity.class);
                break;
            case R.id.tv_call:
                showCallServiceDialog();
                break;
            case R.id.tv_confirm:
                // A tap while the box is unticked is ignored; the gray button style only shows
                // this and does not block the click.
                if (consentChecked) showConfirmDialog();
                break;
        }
    }
}
