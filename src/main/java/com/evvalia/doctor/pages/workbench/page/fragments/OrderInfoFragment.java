/*
 * Shows the basic order information from the order detail held by the activity-scoped
 * OrderViewModel, the same instance OrderModifyListFragment observes. On each non-null update it
 * fills the order number, creator, creation time, payment or confirmation time, payment channel
 * and payment serial number. The two numbers are also kept in fields so the copy buttons can put
 * them on the clipboard.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.viewmodel.OrderViewModel;
import com.evvalia.doctor.utils.TextViewHelper;

/**
 * 预约详情基本信息
 */

public class OrderInfoFragment extends BaseFragment {


    public final static String ARG_ORDER_NO = "order_no";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy_order_no)
    TextView tvCopyOrderNo;
    @BindView(R.id.rl_order_no)
    RelativeLayout rlOrderNo;
    @BindView(R.id.tv_create_person)
    TextView tvCreatePerson;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_record_no)
    TextView tvRecordNo;
    @BindView(R.id.tv_copy_order_record_no)
    TextView tvCopyOrderRecordNo;
    @BindView(R.id.rl_record_no)
    RelativeLayout rlRecordNo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pay_mode)
    TextView tvPayMode;

    OrderViewModel orderViewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void observeViewModel() {
        // Uses the activity as scope, so detail loaded elsewhere in that activity reaches this
        // fragment without a request of its own.
        orderViewModel = ViewModelProviders.of(getActivity()).get(OrderViewModel.class);
        orderViewModel.getOrderDetailData().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                // A null response or payload changes nothing, and the views keep the previous
                // update.
                if (orderDetailBean != null && orderDetailBean.data != null) {
                    // The order-number row is shown only for a non-empty number, and only then is
                    // copyOrderNo updated.
                    if (!TextUtils.isEmpty(orderDetailBean.data.orderNo)) {
                        rlOrderNo.setVisibility(View.VISIBLE);
                        tvOrderNo.setText("订单编号：" + orderDetailBean.data.orderNo);
                        copyOrderNo = orderDetailBean.data.orderNo;
                    } else {
                        rlOrderNo.setVisibility(View.GONE);
                    }
                    //创建人
                    TextViewHelper.setConcatTextOrHide(tvCreatePerson, "创建人：", orderDetailBean.data.operator);
                    //创建时间
                    TextViewHelper.setConcatTextOrHide(tvCreateTime, "创建时间：", orderDetailBean.data.createTimeFormat);
                    //支付时间
                    if (orderDetailBean.data.isPay) {
                        TextViewHelper.setConcatTextOrHide(tvTime, "支付时间：", orderDetailBean.data.payTimeDesc);
                    } else {
                        TextViewHelper.setConcatTextOrHide(tvTime, "确认时间：", orderDetailBean.data.payTimeDesc);
                    }
                    //支付方式
                    TextViewHelper.setConcatTextOrHide(tvPayMode, "支付方式：", orderDetailBean.data.payChannelDesc);
                    //支付流水号
                    if (!TextUtils.isEmpty(orderDetailBean.data.paySerialNumber)) {
                        TextViewHelper.setTextOrHide(tvRecordNo, "支付平台流水号：" + orderDetailBean.data.paySerialNumber);
                        copyRecordNo = orderDetailBean.data.paySerialNumber;
                        rlRecordNo.setVisibility(View.VISIBLE);
                    } else {
                        rlRecordNo.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Read by onViewClicked; each holds the number last shown in its row.
     */
    String copyRecordNo;
    String copyOrderNo;

    /**
     * One handler serves both copy buttons and picks the value by the clicked view's id; any other
     * id does nothing.
     */
    @OnClick({R.id.tv_copy_order_no, R.id.tv_copy_order_record_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_order_no:
                ClipboardUtils.copyText(copyOrderNo);
                break;
            case R.id.tv_copy_order_record_no:
                ClipboardUtils.copyText(copyRecordNo);
                break;
            default:
                break;
        }
    }
}
