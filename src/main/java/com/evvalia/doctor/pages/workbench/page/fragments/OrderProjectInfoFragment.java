/*
 * Renders the header and summary of one order: the status line, the patient avatar and name with a
 * real-name badge, booking details, amount panels and the portrait-rights deposit or cashback.
 * Each update from the activity-scoped OrderViewModel first cancels any running countdown. It then
 * rewrites every section from the new OrderDetailBean and ends in updateCountdown, which may
 * create a two-hour countdown that writes into the status line. Optional text rows are shown with
 * a label prefix when their value is non-empty and hidden otherwise. readArguments stores the
 * order number passed in the fragment arguments.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.LifeCountdownTimer;
import com.evvalia.commonwidget.roundview.RoundedLinearLayout;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.viewmodel.OrderViewModel;

public class OrderProjectInfoFragment extends BaseFragment {
    //订单号
    public static final String ORDER_NO = "order_no";


    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.bg_top)
    LinearLayout bgTop;
    @BindView(R.id.rll_top)
    RoundedLinearLayout rllTop;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.stv_name_flag)
    SuperTextView stvNameFlag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_consult_type)
    TextView tvConsultType;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_hospital_process)
    TextView tvHospitalProcess;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;
    @BindView(R.id.rl_project)
    RelativeLayout rlProject;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.rl_order_detail_amount_panel)
    RelativeLayout rlOrderDetailAmountPanel;
    @BindView(R.id.rl_order_detail_pay_amount_panel)
    RelativeLayout rlOrderDetailPayAmountPanel;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_return_amount)
    TextView tvReturnAmount;
    @BindView(R.id.rl_order_portrait_return_amount_panel)
    RelativeLayout rlOrderPortraitReturnAmountPanel;
    @BindView(R.id.tv_order_portrait_return)
    TextView tvOrderPortraitReturn;


    OrderViewModel viewModel;

    //订单号
    String orderNo;

    /**
     * The countdown that currently drives tvOrderState. It is kept so that a later update can
     * cancel it before another countdown is created.
     */
    private LifeCountdownTimer countdownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_project_info;
    }

    @Override
    protected void initView(View contentView) {

    }


    @Override
    protected void observeViewModel() {
        // Obtained from the activity, so this page shares its order detail with other fragments of
        // the same activity.
        viewModel = ViewModelProviders.of(getActivity()).get(OrderViewModel.class);

        viewModel.getOrderDetailData().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean bean) {
                // Cancelling first stops an earlier countdown from overwriting the status text of
                // the new bean. If the new bean needs no countdown, no old one is left running.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }

                // A null bean or null data skips the whole update and leaves the previous content
                // shown.
                if (bean != null && bean.data != null) {
                    BaseImageUtil.loadCircleImage(getActivity(), ivAvatar, bean.data.fansPic);

                    // An empty patientName falls back to the nickname, passes false to
                    // setButtonStyleGray and sets the not-verified badge text. A named patient
                    // passes true and gets the verified-patient text.
                    String name = bean.data.patientName;
                    if (TextUtils.isEmpty(name)) {
                        name = bean.data.nickName;
                        ViewUtils.setButtonStyleGray(stvNameFlag, false);
                        stvNameFlag.setText("未实名");
                    } else {
                        ViewUtils.setButtonStyleGray(stvNameFlag, true);
                        stvNameFlag.setText("实名就诊人");
                    }

                    tvName.setText(name);


                    tvOrderState.setText(bean.data.statusDesc);

                    // The phone row shows only the formatted number. An empty value hides the row
                    // so that no bare label is shown.
                    if (!TextUtils.isEmpty(bean.data.patientTelphoneFormat)) {
                        tvPhone.setText("手机号：   " + bean.data.patientTelphoneFormat);
                        tvPhone.setVisibility(View.VISIBLE);
                    } else {
                        tvPhone.setVisibility(View.GONE);
                    }
                    //预约地址
                    if (!TextUtils.isEmpty(bean.data.addressDetail)) {
                        tvAddress.setText("预约地址：" + bean.data.addressDetail);
                        tvAddress.setVisibility(View.VISIBLE);
                    } else {
                        tvAddress.setVisibility(View.GONE);
                    }
                    //预约医院
                    if (!TextUtils.isEmpty(bean.data.address)) {
                        tvHospital.setText("预约医院：" + bean.data.address);
                        tvHospital.setVisibility(View.VISIBLE);
                    } else {
                        tvHospital.setVisibility(View.GONE);
                    }

                    //预约时间
                    if (!TextUtils.isEmpty(bean.data.bookTimeDesc)) {
                        tvTime.setText("预约时间：" + bean.data.bookTimeDesc);
                        tvTime.setVisibility(View.VISIBLE);
                    }else {
                        tvTime.setVisibility(View.GONE);
                    }

                    //到院流程
                    if (!TextUtils.isEmpty(bean.data.hospitalProcess)) {
                        tvHospitalProcess.setText("到院流程：" + bean.data.hospitalProcess);
                        tvHospitalProcess.setVisibility(View.VISIBLE);
                    }else {
                        tvHospitalProcess.setVisibility(View.GONE);
                    }

                    //预约项目
                    tvProject.setText("预约项目：" + bean.data.projectName);


                    if (!TextUtils.isEmpty(bean.data.consultName)) {
                        tvConsultType.setVisibility(View.VISIBLE);
                        tvConsultType.setText("预约类型：" + bean.data.consultName);
                    }else {
                        tvConsultType.setVisibility(View.GONE);
                    }


                    // Both panels start visible, and each block below may hide or reshow them.
                    // When orderType is "1" and isPay is false, both are hidden at this point.
                    rlOrderDetailAmountPanel.setVisibility(View.VISIBLE);
                    rlOrderDetailPayAmountPanel.setVisibility(View.VISIBLE);
                    if (bean.data.isPay == false && "1".equals(bean.data.orderType)) {
                        rlOrderDetailAmountPanel.setVisibility(View.GONE);
                        rlOrderDetailPayAmountPanel.setVisibility(View.GONE);
                    }

                    // If isSurgery and isCustom are both true, the custom title is written second
                    // and wins.
                    if (bean.data.isSurgery || bean.data.isCustom) {
                        if (bean.data.isSurgery) {
                            tvAmountTitle.setText("手术总金额");
                        }

                        if (bean.data.isCustom) {
                            tvAmountTitle.setText("项目总价");
                        }
                        rlOrderDetailAmountPanel.setVisibility(View.VISIBLE);
                    } else {
                        rlOrderDetailAmountPanel.setVisibility(View.GONE);
                    }


                    // This check sets the amount panel in both branches, so it settles that panel
                    // for this update. For example, an orderAmount of "0" or "" hides the panel
                    // even for a surgery order. The text must be numeric, because Double.valueOf
                    // throws NumberFormatException on anything else.
                    if (!TextUtils.isEmpty(bean.data.orderAmount) && Double.valueOf(bean.data.orderAmount) > 0) {
                        tvAmount.setText("￥" + bean.data.orderAmount);
                        rlOrderDetailAmountPanel.setVisibility(View.VISIBLE);
                    } else {
                        rlOrderDetailAmountPanel.setVisibility(View.GONE);
                    }

                    // The paid amount follows the same rule. "120.5" shows ￥120.5, while "0.00"
                    // parses to 0 and hides the panel.
                    if (!TextUtils.isEmpty(bean.data.payAmount) && Double.valueOf(bean.data.payAmount) > 0) {
                        tvFee.setText("￥" + bean.data.payAmount);
                        rlOrderDetailPayAmountPanel.setVisibility(View.VISIBLE);
                    } else {
                        rlOrderDetailPayAmountPanel.setVisibility(View.GONE);
                    }


                    // The return panel appears only for portrait orders. It reads portraitDeposit
                    // in deposit mode and portraitInfo.cashbackAmount in cashback mode, and a
                    // missing value hides it.
                    if (bean.data.isPortraiture) {
                        //保证金模式
                        if (bean.data.isDeposit) {
                            if (!TextUtils.isEmpty(bean.data.portraitDeposit)) {
                                rlOrderPortraitReturnAmountPanel.setVisibility(View.VISIBLE);
                                tvOrderPortraitReturn.setText("含肖像权保证金");
                                tvReturnAmount.setText("¥" + bean.data.portraitDeposit);
                            } else {
                                rlOrderPortraitReturnAmountPanel.setVisibility(View.GONE);
                            }
                        } else {  // 返现模式
                            if (bean.data.portraitInfo != null && !TextUtils.isEmpty(bean.data.portraitInfo.cashbackAmount)) {
                                rlOrderPortraitReturnAmountPanel.setVisibility(View.VISIBLE);
                                tvReturnAmount.setText("¥" + bean.data.portraitInfo.cashbackAmount);
                            } else {
                                rlOrderPortraitReturnAmountPanel.setVisibility(View.GONE);
                            }

                        }

                    } else {
                        rlOrderPortraitReturnAmountPanel.setVisibility(View.GONE);
                    }

                    // Called last so that the countdown can take over the status text just set
                    // from statusDesc.
                    updateCountdown(bean);
                }

            }
        });
    }

    @Override
    protected void readArguments() {
        // Without arguments, orderNo stays null.
        if (arguments != null) {
            orderNo = arguments.getString(ORDER_NO);

        }
    }



    /**
     * 根据状态统计倒计时
     * @param bean
     */
    private void updateCountdown(OrderDetailBean bean) {
        // The deadline is two hours after createTime when canCountdown is set, or two hours after
        // editTime when canModifyCountdown is set. Two hours is 2 * 60 * 60 * 1000 = 7,200,000 ms.
        // For example, an order created 30 minutes ago leaves 7,200,000 - 1,800,000 = 5,400,000
        // ms. canCountdown takes precedence when both flags are set.
        long countDown;
        // tick serves both as the timer interval in milliseconds and as the
        // seconds-to-milliseconds factor in the deadline.
        int tick = 1000;
        OrderDetailBean.DataBean dataBean = bean.data;
        // The status colour is reset to white on every update, before the early return, so it
        // applies even when there is no countdown.
        tvOrderState.setTextColor(getResources().getColor(R.color.boxing_white));
        if (dataBean.canCountdown) {
            //预约确认时间限制
            countDown = (FormatUtils.parseTimestamp(dataBean.createTime) + 2 * 60 * 60 * tick) - System.currentTimeMillis();
        } else if (dataBean.canModifyCountdown) {
            //可修改倒计时
            countDown = (FormatUtils.parseTimestamp(dataBean.editTime) + 2 * 60 * 60 * tick) - System.currentTimeMillis();
        } else {
            // With neither flag set, no timer is created, and the one cancelled by the observer
            // stays cancelled.
            return;
        }

        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        // The timer is only constructed here. onTick and onFinish read the captured dataBean, so
        // they always describe the bean that created this timer.
        countdownTimer = new LifeCountdownTimer(getActivity(), tick, countDown) {
            @Override
            protected void onTick(long millisUntilFinished) {
                // The label choice mirrors the deadline choice. A creation countdown shows
                // remaining payment time when isPay is true and remaining confirmation time
                // otherwise, and a modification countdown shows its own label.
                if (dataBean.canCountdown) {
                    if (dataBean.isPay) {
                        showCountdownText("剩余支付时间", millisUntilFinished);
                    } else {
                        showCountdownText("剩余确认时间", millisUntilFinished);
                    }

                } else if (dataBean.canModifyCountdown) {
                    showCountdownText("订单修改中剩余", millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // On expiry, the status shows the order type description followed by the timed-out
                // text.
                tvOrderState.setText(dataBean.orderTypeDesc + "已超时");
            }

            private void showCountdownText(String text, long millisUntilFinished) {
                // The status text is built as orderTypeDesc, then the label, then the remaining
                // milliseconds formatted by FormatUtils.formatDuration.
                tvOrderState.setText(dataBean.orderTypeDesc + text +
                        FormatUtils.formatDuration(millisUntilFinished));
            }
        };
    }
}
