/*
 * Shows refund orders for a bill, split across the tabs of a radio group, together with a points
 * and order-count header, all driven by one fragment-scoped PointsDetailViewModel. The getter
 * overrides give the base fragment this layout's views. initViewModel creates the model and wires
 * the tabs so that checking one restyles it and reloads. loadData always sends the checked tab
 * position where a bill type would go. observeData starts the first refund and statistics loads,
 * then sends each refund emission either to the page-wide empty state or to the per-tab one.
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
import com.evvalia.doctor.databinding.FragmentPointDetailRefundBinding;
import com.evvalia.doctor.pages.workbench.model.pointsDetail.BasePointsDetailBean;
import com.evvalia.doctor.pages.workbench.viewmodel.PointsDetailViewModel;
import com.evvalia.doctor.widgets.PointsDetailListView;

public class PointsDetailRefundFragment extends
        PointsDetailCommonFragment<FragmentPointDetailRefundBinding> {
    private PointsDetailViewModel viewModel;

    @Override
    protected AppBarLayout getAppBarLayout() {
        return getBinding().ablAppBar;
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
    protected void initViewModel() {
        viewModel = new ViewModelProvider(this).get(PointsDetailViewModel.class);
        // The listener is registered after the model exists, because a check change calls
        // loadData, which uses viewModel.
        getBinding().mrgRadioGroup.setOnItemCheckChangedListener((button, position) -> {
            // The listener fires for both the newly checked button and the one being unchecked.
            // The checked one gets bold text and the rounded top background; the other loses both.
            if (button.isChecked()) {
                button.getPaint().setFakeBoldText(true);
                button.setBackgroundResource(R.drawable.shape_fff_6_top);
                loadData(null);
                // The child statistics row is hidden on the first tab and shown on every other;
                // for example, checking position 2 shows it.
                getBinding().llChildStatistics.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            } else {
                button.getPaint().setFakeBoldText(false);
                button.setBackground(null);
            }
        });
    }

    @Override
    protected void loadData(@Nullable String keyword) {
        // Any current selection is cleared before every reload, whether it comes from a tab change
        // or from another caller.
        clearSelection();
        int index = getBinding().mrgRadioGroup.getCheckedPosition();
        // The checked tab index goes as a string into the slot where the day fragment sends
        // billType; with the second tab checked, this sends "1".
        viewModel.loadRefunds(billNo, String.valueOf(index), keyword, dateType);
    }

    /**
     * Empty; the parent has no such hook, so nothing calls it.
     */
    protected void initEvent() {}

    @Override
    protected void observeData() {
        loadData(null);
        viewModel.loadStatistics(billNo, billType, dateType);

        viewModel.getRefundData().observe(this, refundDetail -> {
            // On the first tab, or while a keyword search is active, the result stands for the
            // whole page: an empty list hides the tabs and the child statistics and shows the
            // empty state in flError.
            if (getBinding().mrgRadioGroup.getCheckedPosition() == 0 || viewModel.isHasKeyword()) {
                if (refundDetail == null || ArrayUtils.isEmpty(refundDetail.orderList)) {
                    getBinding().mrgRadioGroup.setVisibility(View.GONE);
                    getBinding().llChildStatistics.setVisibility(View.GONE);

                    if (viewModel.isHasKeyword()) {
                        StateViewUtils.showEmpty(getBinding().flError,
                                R.drawable.ic_portrait_no_order,
                                "抱歉，没有找到相关订单哦~");
                    } else {
                        StateViewUtils.showEmpty(getBinding().flError,
                                R.drawable.ic_portrait_no_order,
                                "真棒，您没有退单哦~");
                    }
                } else {
                    StateViewUtils.showContent(getBinding().flError);
                    getBinding().mrgRadioGroup.setVisibility(View.VISIBLE);
                    getBinding().llChildStatistics.setVisibility(View.VISIBLE);
                }
            } else {
                // On any other tab without a keyword, the tabs stay visible and only flChildError
                // switches, so the user can still move to another tab from an empty one.
                getBinding().mrgRadioGroup.setVisibility(View.VISIBLE);
                if (refundDetail != null && !ArrayUtils.isEmpty(refundDetail.orderList)) {
                    StateViewUtils.showContent(getBinding().flChildError);
                } else {
                    StateViewUtils.showEmpty(getBinding().flChildError,
                            R.drawable.ic_portrait_no_order,
                            "真棒，您没有退单哦~");
                }
            }

            // With a null detail, the totals and the list keep their previous contents.
            if (refundDetail != null) {
                // orderSum is shown with the 单 suffix, so 3 becomes "3单". The amount is
                // sign-formatted and then given the 共计： prefix.
                getBinding().tvItemOrderNum.setText(refundDetail.orderSum + "单");
                getBinding().tvItemOrderAmount.setText("共计：" + FormatUtils.formatWithSign(refundDetail.orderTotalAmount));
                getBinding().pdlvList.getContainerAdapter().setDataList(BasePointsDetailBean.fromRecords(refundDetail.orderList));
            }
        });

        viewModel.getStatisticsData().observe(this, statistics -> {
            if (statistics == null) {
                return;
            }

            getBinding().ntvPoints.setText(FormatUtils.formatWithSign(statistics.earningPoints));
            getBinding().ntvOrderNum.setText(statistics.orderNumber);
        });
    }
}
