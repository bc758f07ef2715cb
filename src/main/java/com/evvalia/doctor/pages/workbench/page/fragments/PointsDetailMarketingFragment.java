/*
 * Shows marketing points records and the earned-points total for one bill. It always requests bill
 * type "4", using billNo and dateType from its arguments. It does not extend
 * PointsDetailCommonFragment, so it has no search or objection handling. It loads once in initView
 * and renders whatever the view model emits.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.FragmentPointDetailMarketingBinding;
import com.evvalia.doctor.pages.workbench.model.pointsDetail.BasePointsDetailBean;
import com.evvalia.doctor.pages.workbench.viewmodel.PointsDetailViewModel;

public class PointsDetailMarketingFragment  extends BaseBindingFragment<FragmentPointDetailMarketingBinding> {

    private PointsDetailViewModel viewModel;
    private String billNo;
    private String dateType;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            billNo = getArguments().getString("billNo");
            dateType = getArguments().getString("dateType");
        }

        // Scoped to this fragment rather than the activity, so sibling fragments do not share its
        // data.
        viewModel = new ViewModelProvider(this).get(PointsDetailViewModel.class);
        viewModel.loadRecords(billNo,"4", null,dateType);
        viewModel.loadStatistics(billNo,"4",dateType);

        viewModel.getRecordsListData().observe(this, records -> {
            // Any empty or missing list shows the no-marketing state. The list is still reset
            // afterwards, so old rows disappear.
            if (ArrayUtils.isEmpty(records)) {
                StateViewUtils.showEmpty(getBinding().flError, R.drawable.ic_portrait_no_order, "抱歉，您当前没有市场推广哦~");
            } else {
                StateViewUtils.showContent(getBinding().flError);
            }
            getBinding().pdlvList.getContainerAdapter().setDataList(BasePointsDetailBean.fromRecords(records));

        });

        viewModel.getStatisticsData().observe(this, detailStatisticsBean -> {
            if (detailStatisticsBean == null) {
                return;
            }

            // Null statistics leave the previous total in place.
            getBinding().ntvPoints.setText(FormatUtils.formatMoney(detailStatisticsBean.earningPoints));
        });
    }
}
