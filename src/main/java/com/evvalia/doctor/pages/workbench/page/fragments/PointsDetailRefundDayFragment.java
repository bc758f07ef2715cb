/*
 * Shows a points-detail list of refund records and a points and order-count header, both fed by a
 * PointsDetailViewModel scoped to this fragment. Each getter override hands the base fragment one
 * view from this layout's binding, so the same base logic can drive a layout whose views have
 * different names. Once initViewModel has created the model, observeData starts an unfiltered
 * record load and a statistics load. Two observers then turn each LiveData emission into either
 * the empty state or the list, and into the header values.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.FragmentPointDetailRefundDayBinding;
import com.evvalia.doctor.pages.workbench.model.pointsDetail.BasePointsDetailBean;
import com.evvalia.doctor.pages.workbench.viewmodel.PointsDetailViewModel;
import com.evvalia.doctor.widgets.PointsDetailListView;

public class PointsDetailRefundDayFragment extends
        PointsDetailCommonFragment<FragmentPointDetailRefundDayBinding> {
    /**
     * Set only in initViewModel, so getViewModel and loadData see null until that has run.
     */
    private PointsDetailViewModel viewModel;

    @Override
    protected AppBarLayout getAppBarLayout() {
        return getBinding().appBarLayout;
    }

    @Override
    protected LinearLayout getBatchLayout() {
        return getBinding().llBottom;
    }

    @Override
    protected PointsDetailListView getListView() {
        return getBinding().pdlvList;
    }

    @Override
    protected View getHeaderView() {
        return getBinding().viewFlow;
    }

    @Override
    protected SuperTextView getSubmitButton() {
        return getBinding().superTextView2;
    }

    @Override
    protected TextView getTitleView() {
        return getBinding().tvLeftSearchDescription;
    }

    @Override
    protected View getActionView() {
        return getBinding().textView1;
    }

    @Override
    protected EditText getSearchEditText() {
        return getBinding().etSearch;
    }

    @Override
    protected TextView getSearchButton() {
        return getBinding().textView2;
    }

    @Override
    protected PointsDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViewModel() {
        viewModel = new ViewModelProvider(this).get(PointsDetailViewModel.class);
    }

    @Override
    protected void loadData(@Nullable String keyword) {
        // The keyword is passed through unchanged; observeData passes null for the first,
        // unfiltered load.
        viewModel.loadRecords(billNo, billType, keyword, dateType);
    }

    @Override
    protected void observeData() {
        loadData(null);
        viewModel.loadStatistics(billNo, billType, dateType);

        viewModel.getRecordsListData().observe(this, records -> {
            // With no records, the objections bar is hidden. The empty message depends on whether
            // the last load carried a keyword, so a search that finds nothing reads differently
            // from an account with no refunds at all.
            if (ArrayUtils.isEmpty(records)) {
                getBinding().llObjections.setVisibility(View.GONE);
                if (viewModel.isHasKeyword()) {
                    StateViewUtils.showEmpty(getBinding().flError,
                            R.drawable.ic_portrait_no_order,
                            "抱歉，没有找到相关退单哦~");
                } else {
                    StateViewUtils.showEmpty(getBinding().flError,
                            R.drawable.ic_portrait_no_order,
                            "真棒，您没有退单哦~");
                }
            } else {
                StateViewUtils.showContent(getBinding().flError);
                getBinding().llObjections.setVisibility(View.VISIBLE);
            }

            // This runs in both branches, so an empty result also replaces whatever list was shown
            // before.
            getBinding().pdlvList.getContainerAdapter().setDataList(BasePointsDetailBean.fromRecords(records));
        });

        viewModel.getStatisticsData().observe(this, statistics -> {
            // A null statistics value leaves the header showing its previous values.
            if (statistics == null) {
                return;
            }

            // earningPoints goes through formatWithSign, while orderNumber is set on the view as
            // given.
            getBinding().ntvPoints.setText(FormatUtils.formatWithSign(statistics.earningPoints));
            getBinding().ntvOrderNum.setText(statistics.orderNumber);
        });
    }
}
