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

/**
 * Refund list split by tabs. The checked tab position is sent to the server as the refund type,
 * instead of billType.
 */
public class PointsDetailRefundFragment extends
        PointsDetailCommonFragment<FragmentPointDetailRefundBinding> {
    private PointsDetailViewModel viewModel;

    @Override
    protected AppBarLayout getAppBarLayout() {
        return getBinding().appBarLayout;
    }

    @Override
    protected LinearLayout getContentLayout() {
        return getBinding().llContent;
    }

    @Override
    protected PointsDetailListView getListView() {
        return getBinding().pointsDetailListView;
    }

    @Override
    protected View getTopView() {
        return getBinding().viewTop;
    }

    @Override
    protected SuperTextView getActionButton() {
        return getBinding().stvAction;
    }

    @Override
    protected TextView getTitleView() {
        return getBinding().tvTitle;
    }

    @Override
    protected View getBottomView() {
        return getBinding().viewBottom;
    }

    @Override
    protected EditText getSearchInput() {
        return getBinding().etSearch;
    }

    @Override
    protected TextView getSummaryView() {
        return getBinding().tvSummary;
    }

    @Override
    protected PointsDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViewModel() {
        viewModel = new ViewModelProvider(this).get(PointsDetailViewModel.class);
        // Fires for both the newly checked tab and the one being unchecked. Only the checked tab
        // triggers a reload.
        getBinding().tabGroup.setOnItemCheckChangedListener((button, position) -> {
            if (button.isChecked()) {
                button.getPaint().setFakeBoldText(true);
                button.setBackgroundResource(R.drawable.shape_fff_6_top);
                // Switching tabs reloads without a keyword.
                loadData(null);
                // The filter info row is hidden only on the first tab (position 0) and shown for
                // every other tab.
                getBinding().layoutFilterInfo.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            } else {
                button.getPaint().setFakeBoldText(false);
                button.setBackground(null);
            }
        });
    }

    @Override
    protected void loadData(@Nullable String keyword) {
        // The selection is cleared before every request, including tab switches and searches.
        clearSelection();
        int index = getBinding().tabGroup.getCheckedPosition();
        // Position is sent as text. For example, the third tab (position 2) sends "2".
        viewModel.loadRefunds(billNo, String.valueOf(index), keyword, dateType);
    }

    /**
     * The body is empty and does not call super, so the parent's initEvent does not run for this
     * fragment.
     */
    @Override
    protected void initEvent() {}

    @Override
    protected void observeData() {
        // The first load uses whichever tab is checked, with no keyword.
        loadData(null);
        viewModel.loadStatistics(billNo, billType, dateType);

        viewModel.getRefundData().observe(this, refundDetail -> {
            // On the first tab, or during a search, an empty result hides the tab bar and the
            // total and fills the page-level state container. On other tabs only the tab's own
            // state container changes.
            if (getBinding().tabGroup.getCheckedPosition() == 0 || viewModel.isHasKeyword()) {
                if (refundDetail == null || ArrayUtils.isEmpty(refundDetail.orderList)) {
                    getBinding().tabGroup.setVisibility(View.GONE);
                    getBinding().layoutOrderTotal.setVisibility(View.GONE);

                    if (viewModel.isHasKeyword()) {
                        StateViewUtils.showEmptyView(getBinding().stateContainer,
                                R.drawable.ic_portrait_no_order,
                                "抱歉，没有找到相关订单哦~");
                    } else {
                        StateViewUtils.showEmptyView(getBinding().stateContainer,
                                R.drawable.ic_portrait_no_order,
                                "真棒，您没有退单哦~");
                    }
                } else {
                    StateViewUtils.hideStateView(getBinding().stateContainer);
                    getBinding().layoutOrderTotal.setVisibility(View.VISIBLE);
                }
            } else {
                // The tab bar stays visible here, so the user can switch tabs even when this tab
                // is empty.
                getBinding().tabGroup.setVisibility(View.VISIBLE);
                if (refundDetail != null && !ArrayUtils.isEmpty(refundDetail.orderList)) {
                    StateViewUtils.hideStateView(getBinding().tabStateContainer);
                } else {
                    StateViewUtils.showEmptyView(getBinding().tabStateContainer,
                            R.drawable.ic_portrait_no_order,
                            "真棒，您没有退单哦~");
                }
            }

            // A null result skips this block, so the previous totals and rows stay. For example,
            // orderSum 3 shows as "3单".
            if (refundDetail != null) {
                getBinding().tvOrderSum.setText(refundDetail.orderSum + "单");
                getBinding().tvOrderTotalAmount.setText("共计：" + FormatUtils.formatWithSign(refundDetail.orderTotalAmount));
                getBinding().pointsDetailListView.getContainerAdapter().setData(BasePointsDetailBean.fromRecords(refundDetail.orderList));
            }
        });

        viewModel.getStatisticsData().observe(this, statistics -> {
            // Null statistics keep the earlier values.
            if (statistics == null) {
                return;
            }

            getBinding().tvEarningPoints.setText(FormatUtils.formatWithSign(statistics.earningPoints));
            getBinding().tvOrderNumber.setText(statistics.orderNumber);
        });
    }
}
