/*
 * Shows the booking time, the booking address and the list of booking modifications, all taken
 * from the order detail of the activity-scoped OrderViewModel, the same data OrderInfoFragment
 * observes. The list is refilled on each update. The expand checkbox decides whether the list and
 * its arrow are visible, and it is hidden when there are no records.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.adapter.BookHistoryModifyAdapter;
import com.evvalia.doctor.pages.workbench.viewmodel.OrderViewModel;
import com.evvalia.doctor.utils.TextViewHelper;

import java.util.List;

/**
 * 订单详情修改列表
 */

public class OrderModifyListFragment extends BaseFragment {


    public final static String ARG_ORDER_NO = "order_no";

    @BindView(R.id.tv_book_time)
    TextView tvBookTime;
    @BindView(R.id.tv_book_address)
    TextView tvBookAddress;
    @BindView(R.id.tv_modify_counts)
    TextView tvModifyCounts;
    @BindView(R.id.rv_modify_list)
    RecyclerView rvModifyList;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.cb_order_expand)
    CheckBox cbExpand;
    @BindView(R.id.iv_order_arrow_top)
    ImageView ivTop;


    OrderViewModel orderViewModel;
    BookHistoryModifyAdapter modifyAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_modify_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Nested scrolling is turned off so the RecyclerView does not handle nested scroll on its
        // own, and the list is kept from taking focus.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvModifyList.setLayoutManager(linearLayoutManager);
        rvModifyList.setNestedScrollingEnabled(false);
        rvModifyList.setFocusable(false);
    }

    @Override
    protected void observeViewModel() {
        orderViewModel = ViewModelProviders.of(getActivity()).get(OrderViewModel.class);
        orderViewModel.getOrderDetailData().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                // Null responses or payloads change nothing.
                if (orderDetailBean != null && orderDetailBean.data != null) {
                    //预约时间
                    TextViewHelper.setConcatTextOrHide(tvBookTime, "预约时间： ", orderDetailBean.data.bookTimeDesc);
                    //预约地址
                    TextViewHelper.setConcatTextOrHide(tvBookAddress, "预约地址： ", orderDetailBean.data.address);
                    List<OrderDetailBean.DataBean.ModifyRecordsBean> modifyRecordsBeans = orderDetailBean.data.records;
                    // With records present, for 3 records, the count reads "修改次数：" followed by
                    // "共3次". With none, both the count and the expand checkbox are hidden.
                    if (modifyRecordsBeans != null &&modifyRecordsBeans.size()>0) {
                        TextViewHelper.setConcatTextOrHide(tvModifyCounts, "修改次数：", "共" + orderDetailBean.data.records.size() + "次");
                        // A new adapter replaces any earlier one on each update instead of
                        // receiving new data.
                        modifyAdapter = new BookHistoryModifyAdapter(orderDetailBean.data.records);
                        rvModifyList.setAdapter(modifyAdapter);
                        cbExpand.setVisibility(View.VISIBLE);
                    } else {
                        tvModifyCounts.setVisibility(View.GONE);
                        cbExpand.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * A CheckBox flips its checked state before the click listener runs, so isChecked here is the
     * new state. Checked shows the list and top arrow and relabels the box to collapse; unchecked
     * hides both and relabels it to view.
     */
    @OnClick(R.id.cb_order_expand)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_order_expand:
                if (cbExpand.isChecked()) {
                    rvModifyList.setVisibility(View.VISIBLE);
                    ivTop.setVisibility(View.VISIBLE);
                    cbExpand.setText("收起记录");
                } else {
                    rvModifyList.setVisibility(View.GONE);
                    ivTop.setVisibility(View.GONE);
                    cbExpand.setText("查看记录");
                }
                break;
        }
    }
}
