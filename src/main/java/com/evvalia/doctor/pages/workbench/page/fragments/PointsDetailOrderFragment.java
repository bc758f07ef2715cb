/*
 * Points detail page for bill types "1" and "2". It gives PointsDetailCommonFragment this layout's
 * views and loads records and statistics through a fragment-scoped PointsDetailViewModel. Its tips
 * and empty message are worded by an order kind derived from billType. The base class calls
 * initViewModel before observeData, and observeData relies on that, since it uses both viewModel
 * and orderTypeName.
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
import com.evvalia.doctor.databinding.FragmentPointDetailOrderBinding;
import com.evvalia.doctor.pages.workbench.model.pointsDetail.BasePointsDetailBean;
import com.evvalia.doctor.pages.workbench.viewmodel.PointsDetailViewModel;
import com.evvalia.doctor.widgets.PointsDetailListView;

public class PointsDetailOrderFragment extends PointsDetailCommonFragment<FragmentPointDetailOrderBinding> {

    private PointsDetailViewModel viewModel;
    /**
     * One of two fixed labels, chosen in initViewModel by whether billType is "2". It is used in
     * the tips and the empty-list message.
     */
    private String orderTypeName;

    @Override
    protected void loadData(@Nullable String keyword) {
        viewModel.loadRecords(billNo,billType, keyword,dateType);
    }
    @Override
    protected AppBarLayout getAppBarLayout() {
        return getBinding().ablAppBar;
    }

    @Override
    protected LinearLayout getBatchLayout() {
        // The base class shows this bar for objection mode and hides it in clearSelection.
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
        return getBinding().stvSecondAction;
    }

    @Override
    protected TextView getTitleView() {
        return getBinding().tvLeftSearchDescription;
    }

    @Override
    protected View getActionView() {
        return getBinding().tvThirdAction;
    }

    @Override
    protected EditText getSearchEditText() {
        return getBinding().etSearch;
    }

    @Override
    protected TextView getSearchButton() {
        return getBinding().tvFourthAction;
    }

    @Override
    protected PointsDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void observeData() {
        loadData(null);
        viewModel.loadStatistics(billNo,billType,dateType);

        viewModel.getRecordsListData().observe(this, records -> {
            // An empty result hides the objections bar. The message differs by case: a keyword
            // search shows the not-found text, and an unfiltered load names the order kind. Any
            // non-empty result restores content and the bar.
            if (ArrayUtils.isEmpty(records)) {
                getBinding().llObjections.setVisibility(View.GONE);
                if (viewModel.isHasKeyword()) {
                    StateViewUtils.showEmpty(getBinding().flError, R.drawable.ic_portrait_no_order, "抱歉，没有找到相关订单哦~");
                } else {
                    StateViewUtils.showEmpty(getBinding().flError, R.drawable.ic_portrait_no_order, "抱歉，您没有" + orderTypeName + "订单哦~");
                }
            } else {
                StateViewUtils.showContent(getBinding().flError);
                getBinding().llObjections.setVisibility(View.VISIBLE);
            }
            // The list is replaced on every emission, so an empty result also clears earlier rows.
            getBinding().pdlvList.getContainerAdapter().setDataList(BasePointsDetailBean.fromRecords(records));

        });

        viewModel.getStatisticsData().observe(this, detailStatisticsBean -> {
            if (detailStatisticsBean == null) {
                return;
            }

            getBinding().ntvPoints.setText(FormatUtils.formatMoney(detailStatisticsBean.earningPoints));
            // Both statistics fields update together. Null statistics leave the earlier values on
            // screen.
            getBinding().ntvOrderNum.setText(detailStatisticsBean.orderNumber);
        });
    }

    @Override
    protected void initViewModel() {
        // Unlike PointsDetailAllFragment, this view model belongs to the fragment, not the
        // activity.
        viewModel = new ViewModelProvider(this).get(PointsDetailViewModel.class);

        orderTypeName = "面诊";
        // billType is already set here, because the base initView reads arguments before it calls
        // initViewModel.
        if ("2".equals(this.billType)) {
            orderTypeName = "手术";
        }

        // The tips are set once, at setup, because orderTypeName does not change after this point.
        getBinding().tvPointsTip.setText(orderTypeName+"奖励积分");
        getBinding().tvOrderNumTip.setText("已完成"+orderTypeName+"订单数");

    }
}
