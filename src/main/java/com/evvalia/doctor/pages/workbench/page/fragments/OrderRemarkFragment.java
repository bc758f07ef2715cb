/*
 * Shows the doctor's remark and the fan's remark for an order, driven by the order detail held in
 * an OrderViewModel scoped to the host activity. observeViewModel fetches that view model and
 * observes its detail data. Each new value shows or hides the two remark blocks and fills their
 * content and time rows. ButterKnife binds the views before the observer can fire.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.viewmodel.OrderViewModel;
import com.evvalia.doctor.utils.TextViewHelper;

public class OrderRemarkFragment extends BaseFragment {

    @BindView(R.id.ll_fans_remark)
    LinearLayout llFansRemark;
    @BindView(R.id.ll_my_remark)
    LinearLayout llMyRemark;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_fans_remark)
    TextView tvFansRemark;
    @BindView(R.id.tv_fans_remark_time)
    TextView tvFansRemarkTime;
    @BindView(R.id.tv_my_remark)
    TextView tvMyRemark;
    @BindView(R.id.tv_my_remark_time)
    TextView tvMyRemarkTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Obtained from the activity's provider, so any other part of the same activity that loads
     * order detail into this view model updates this screen as well.
     */
    OrderViewModel viewModel;


    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void observeViewModel() {
        viewModel = ViewModelProviders.of(getActivity()).get(OrderViewModel.class);
        viewModel.getOrderDetailData().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {

                // A null bean or null data is ignored, so both blocks keep the visibility and text
                // left by the previous value.
                if (orderDetailBean != null && orderDetailBean.data != null) {
                    // Each remark decides its own block. If the remark is present, the block shows
                    // and each row gets a fixed label prefix plus its value through
                    // TextViewHelper. If it is absent, the whole block is hidden.
                    if (orderDetailBean.data.docRemark != null) {
                        llMyRemark.setVisibility(View.VISIBLE);
                        TextViewHelper.setConcatTextOrHide(tvMyRemark, "我的备注：", orderDetailBean.data.docRemark.remarkContent);
                        TextViewHelper.setConcatTextOrHide(tvMyRemarkTime, "备注时间：", orderDetailBean.data.docRemark.remarkTime);
                    } else {
                        llMyRemark.setVisibility(View.GONE);
                    }

                    if (orderDetailBean.data.fansRemark != null) {
                        llFansRemark.setVisibility(View.VISIBLE);
                        TextViewHelper.setConcatTextOrHide(tvFansRemark, "粉丝备注：", orderDetailBean.data.fansRemark.remarkContent);
                        TextViewHelper.setConcatTextOrHide(tvFansRemarkTime, "备注时间：", orderDetailBean.data.fansRemark.remarkTime);
                    } else {
                        llFansRemark.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_remark;
    }

}
