/*
 * Shows the portrait-rights section of an order: a period name, a start date and a vertical list
 * of cashback rows. initView installs an empty adapter. observeViewModel then fills the two texts
 * and the list each time the activity-scoped OrderViewModel publishes an OrderDetailBean. The
 * handler writes into the adapter, so it relies on initView having run before the first update
 * arrives.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.adapter.PortraitOrderReturnCashAdapter;
import com.evvalia.doctor.pages.workbench.viewmodel.OrderViewModel;

public class OrderPortraitFragment extends BaseFragment {

    @BindView(R.id.tv_periods)
    TextView tvPeriods;
    @BindView(R.id.rv_return_cash_list)
    RecyclerView rvReturnCashList;
    @BindView(R.id.tv_return_cash_date)
    TextView tvReturnCashDate;

    PortraitOrderReturnCashAdapter adapter;

    OrderViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_portrait;
    }

    @Override
    protected void initView(View contentView) {
        // A vertical LinearLayoutManager stacks the cashback rows one per line. Without a layout
        // manager the RecyclerView lays out nothing.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvReturnCashList.setLayoutManager(layoutManager);

        // The adapter is created empty here. Rows arrive only through setList in the observer
        // below.
        adapter = new PortraitOrderReturnCashAdapter();
        rvReturnCashList.setAdapter(adapter);


    }

    @Override
    protected void observeViewModel() {
        // The ViewModel is scoped to the hosting activity rather than the fragment. Other
        // fragments of the same activity therefore observe the same order detail LiveData and see
        // the same bean.
        viewModel = ViewModelProviders.of(getActivity()).get(OrderViewModel.class);

        viewModel.getOrderDetailData().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean bean) {
                // If any level of the bean is missing, the previous period, date and list stay on
                // screen instead of being cleared.
                if (bean != null && bean.data != null && bean.data.portraitInfo != null) {

                    tvPeriods.setText(bean.data.portraitInfo.periodName);

                    tvReturnCashDate.setText(bean.data.portraitInfo.begin);

                    adapter.setList(bean.data.portraitInfo.cashbackList);
                }

            }
        });
    }

    /**
     * This page takes no arguments and depends only on the shared order detail.
     */
    @Override
    protected void readArguments() {

    }
}
