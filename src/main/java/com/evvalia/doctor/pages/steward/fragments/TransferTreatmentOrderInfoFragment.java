/*
 * Loads one order's details by its order number and fills a summary card with order type, status,
 * avatar, patient name with a real-name flag, project, time and amounts. readArguments must store
 * orderNo before initData runs. initData sends that number in a JSON request through an
 * OrderViewModel scoped to this fragment, then observes the result. The observer picks labels by
 * orderType, falls back to the nickname when no patient name exists, and prefixes both amounts
 * with a yuan sign.
 */
package com.evvalia.doctor.pages.steward.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.viewmodel.OrderViewModel;

/**
 * <p> Description: 转向诊管家订单
 */
public class TransferTreatmentOrderInfoFragment extends BaseFragment {

    /**
     * Argument key under which the caller passes the order number that readArguments reads.
     */
    public static final String ARG_ORDER_NO = "order_no";

    @BindView(R.id.view_top_divider)
    View viewTopDivider;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.stv_name_flag)
    SuperTextView stvNameFlag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_project)
    RelativeLayout rlProject;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rl_order_detail_amount_panel)
    RelativeLayout rlOrderDetailAmountPanel;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.rl_order_detail_pay_amount_panel)
    RelativeLayout rlOrderDetailPayAmountPanel;

    /**
     * Set only by readArguments; null until then.
     */
    String orderNo;

    private OrderViewModel orderViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_treatment_order_info;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // Scoped to this fragment, unlike the activity-scoped view model of the other two
        // fragments here, so each instance loads and holds its own order.
        orderViewModel = ViewModelProviders.of(this).get(OrderViewModel.class);
        JsonObject params = new JsonObject();
        // Relies on readArguments having already set orderNo; without that argument the value sent is
        // null.
        params.addProperty("orderNo", orderNo);
        // The load is requested before the observer is attached; the card is only filled when the
        // result reaches the observer registered next.
        orderViewModel.loadOrderDetail(params);
        orderViewModel.getOrderDetailData().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean baseModel) {
                // Either an empty response or a response without data leaves the card as laid out
                // in XML.
                if (null == baseModel) return;
                final OrderDetailBean.DataBean orderDetailBean = baseModel.data;
                if (null == orderDetailBean) return;

                String time = orderDetailBean.bookTimeDesc;
                // orderType is compared as a string: "1" is a consultation, while "2" and "3" both
                // render as surgery. Any other value skips both branches, leaving the type label,
                // time, project and amount title as they were.
                if (TextUtils.equals("1", orderDetailBean.orderType)) {
                    tvOrderType.setText("面诊订单");
                    // When bookTimeDesc is null or empty the time row is hidden, rather than shown
                    // with a bare prefix.
                    if (!TextUtils.isEmpty(time)) {
                        tvTime.setText("预约时间：" + orderDetailBean.bookTimeDesc);
                        tvTime.setVisibility(View.VISIBLE);
                    } else {
                        tvTime.setVisibility(View.GONE);
                    }
                    tvProject.setText("预约项目：" + orderDetailBean.projectName);
                    // Consultation orders hide the total amount panel. The surgery branch does not
                    // change its visibility, so there it keeps whatever state it already has.
                    rlOrderDetailAmountPanel.setVisibility(View.GONE);
                } else if (TextUtils.equals("2", orderDetailBean.orderType) || TextUtils.equals("3", orderDetailBean.orderType)) {
                    tvOrderType.setText("手术订单");
                    if (!TextUtils.isEmpty(time)) {
                        tvTime.setText("手术时间：" + orderDetailBean.bookTimeDesc);
                        tvTime.setVisibility(View.VISIBLE);
                    } else {
                        tvTime.setVisibility(View.GONE);
                    }
                    tvProject.setText("手术项目：" + orderDetailBean.projectName);
                    // Only surgery orders rename the amount title; other types keep the layout's
                    // title.
                    tvAmountTitle.setText("手术总金额");
                }

                tvOrderStatus.setText(orderDetailBean.statusDesc);
                // The avatar is loaded as a circle only when a picture URL is present; otherwise
                // the image view keeps its current drawable.
                if (!TextUtils.isEmpty(orderDetailBean.fansPic))
                    BaseImageUtil.loadCircleImage(getActivity(), ivAvatar, orderDetailBean.fansPic);
                String patientName = orderDetailBean.patientName;
                // Without a patient name, the nickname is shown and the flag reads as not
                // real-name verified. With one, the flag reads as a real-name patient. The boolean
                // passed to setButtonStyleGray differs between the two cases.
                if (TextUtils.isEmpty(patientName)) {
                    patientName = orderDetailBean.nickName;
                    ViewUtils.setButtonStyleGray(stvNameFlag, false);
                    stvNameFlag.setText("未实名");
                } else {
                    ViewUtils.setButtonStyleGray(stvNameFlag, true);
                    stvNameFlag.setText("实名就诊人");
                }
                tvName.setText(patientName);
                // Amounts are concatenated as they come: orderAmount "100.00" and payAmount
                // "80.00" show as ￥100.00 and ￥80.00.
                tvAmount.setText("￥" + orderDetailBean.orderAmount);
                tvFee.setText("￥" + orderDetailBean.payAmount);
            }

        });
    }

    /**
     * 设置参数
     */
    @Override
    protected void readArguments() {
        // The key must match the one the creator of this fragment puts into its arguments bundle.
        this.orderNo = getArguments().getString(ARG_ORDER_NO);
    }
}
