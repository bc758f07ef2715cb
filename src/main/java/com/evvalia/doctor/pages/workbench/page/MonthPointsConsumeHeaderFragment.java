/*
 * Shows the total consumed points above the order list of MonthPointsConsumeActivity. It reads the
 * activity-scoped view model, so it displays the same response that the activity's list uses and
 * starts no load of its own.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.workbench.ConsumeListBean;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.viewmodel.MonthPointsConsumeViewModel;

/**
 * @ClassName MonthPointsConsumeHeaderFragment
 * @Description 月消费明细Fragment
 */
public class MonthPointsConsumeHeaderFragment extends BaseFragment {

    @BindView(R.id.ntv_consume)
    NumberTextView ntvConsume;

    MonthPointsConsumeViewModel viewModel;

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // Passing the activity, not the fragment, returns the activity's view model instance; a
        // fragment-scoped one would never receive data.
        viewModel = new ViewModelProvider(getActivity()).get(MonthPointsConsumeViewModel.class);
        viewModel.getConsumeListData().observe(getActivity(), new BaseViewModelObserver<ConsumeListBean>() {
            @Override
            public void onChanged(ConsumeListBean monthPointsConsumeBean) {
                // With a null response or null data, the consumption number keeps its previous
                // text.
                if (monthPointsConsumeBean != null && monthPointsConsumeBean.data != null) {
                    ntvConsume.setText(monthPointsConsumeBean.data.consumptionPoints);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_month_poits_consume;
    }
}
