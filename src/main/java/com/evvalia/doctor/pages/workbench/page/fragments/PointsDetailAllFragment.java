/*
 * Points detail page for all bill kinds. createFragment returns it for bill type "0" and for any
 * type it does not map. It hands its layout's views to PointsDetailCommonFragment and loads data
 * through a PointsDetailViewModel shared with the host activity. Records fill the list and
 * statistics fill the earned-points total.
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
import com.evvalia.doctor.databinding.FragmentPointDetailAllBinding;
import com.evvalia.doctor.pages.workbench.model.pointsDetail.BasePointsDetailBean;
import com.evvalia.doctor.pages.workbench.viewmodel.PointsDetailViewModel;
import com.evvalia.doctor.widgets.PointsDetailListView;

public class PointsDetailAllFragment extends PointsDetailCommonFragment<FragmentPointDetailAllBinding> {

    /**
     * Null until initViewModel runs. It comes from the activity's provider, so it is the same
     * instance that other activity-scoped requests for this class receive.
     */
    private PointsDetailViewModel viewModel;

    @Override
    protected void loadData(@Nullable String keyword) {
        // A null keyword loads the unfiltered list. The base class passes the trimmed search text
        // when a search starts.
        viewModel.loadRecords(billNo, billType, keyword, dateType);
    }


    @Override
    protected AppBarLayout getAppBarLayout() {
        return getBinding().appBar;
    }

    @Override
    protected LinearLayout getBatchLayout() {
        return getBinding().llObjections;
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
        return getBinding().stvSearch;
    }

    @Override
    protected TextView getTitleView() {
        return getBinding().tvLeftSearchDescription;
    }

    @Override
    protected View getActionView() {
        return getBinding().tvCancel;
    }

    @Override
    protected EditText getSearchEditText() {
        return getBinding().etSearch;
    }

    @Override
    protected TextView getSearchButton() {
        return getBinding().tvSearch;
    }


    @Override
    protected PointsDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViewModel() {
        viewModel = new ViewModelProvider(getActivity()).get(PointsDetailViewModel.class);
    }

    @Override
    protected void observeData() {
        loadData(null);
        viewModel.loadStatistics(billNo, billType, dateType);

        viewModel.getRecordsListData().observe(this, records -> {
            // An empty result during a keyword search hides the bottom bar and shows the not-found
            // state. An empty result with no keyword leaves the state view and bottom bar as they
            // were. Any non-empty result restores the content and the bottom bar.
            if (ArrayUtils.isEmpty(records)) {
                if (viewModel.isHasKeyword()) {
                    getBinding().llBottom.setVisibility(View.GONE);
                    StateViewUtils.showEmpty(getBinding().flError, R.drawable.ic_portrait_no_order, "抱歉，没有找到相关订单哦~");
                }
            } else {
                StateViewUtils.showContent(getBinding().flError);
                getBinding().llBottom.setVisibility(View.VISIBLE);
            }
            // The list is replaced on every emission, including empty ones, so a search with no
            // hits also clears the old rows.
            getBinding().pdlvList.getContainerAdapter().setDataList(BasePointsDetailBean.fromRecords(records));

        });

        // The base class adds its own statistics observer to read billStatus. This one only
        // formats earningPoints into the total.
        viewModel.getStatisticsData().observe(this, detailStatisticsBean -> {
            if (detailStatisticsBean == null) {
                return;
            }

            getBinding().ntvPoints.setText(FormatUtils.formatMoney(detailStatisticsBean.earningPoints));
        });


    }


}
