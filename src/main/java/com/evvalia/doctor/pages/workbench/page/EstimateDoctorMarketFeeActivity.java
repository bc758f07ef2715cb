/*
 * Shows the doctor's estimated promotion points. initData prepares the list, requests the estimate
 * from the doctor API once, and on success either fills the list and total or, when no list came
 * back, whitens the header and shows an empty state. When data exists, the action bar becomes
 * transparent with a white back icon and white title. Nothing here refreshes or pages the request.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.api.bean.doctor.workbench.EstimateMarketBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.MarketEstimateAdapter;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 预估医生推广积分
 */
public class EstimateDoctorMarketFeeActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar actionBar;
    @BindView(R.id.ntv_point_detail_all_earning_points)
    NumberTextView ntvPointDetailAllEarningPoints;
    @BindView(R.id.tv_point_detail_all_earning_points_tip)
    TextView tvPointDetailAllEarningPointsTip;
    @BindView(R.id.abl_point_detail_all_app_bar)
    AppBarLayout ablPointDetailAllAppBar;
    @BindView(R.id.rv_market_estimate)
    RecyclerView rvMarketEstimate;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.cl_list)
    CoordinatorLayout clList;

    /**
     * Created in initData before the request is sent, so onSuccess can always call setList on it.
     */
    MarketEstimateAdapter adapter;

    //加载推广积分明细
    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMarketEstimate.setLayoutManager(layoutManager);
        adapter = new MarketEstimateAdapter();
        rvMarketEstimate.setAdapter(adapter);
        // onSuccess updates views, so results must reach it on the UI thread; that is left to the
        // RxUtil.ioMainTransformer() composed here.
        DoctorRequestUtil.getDoctorApi().getEstimateMarketFee().compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<EstimateMarketBean>() {
                    // API 21 is required by Context.getDrawable(int), which is used below.
                    @RequiresApi(api = 21)
                    @Override
                    protected void onSuccess(@NotNull EstimateMarketBean estimateMarketBean) {
                        if (estimateMarketBean != null) {
                            // A non-null but empty list still takes this branch: the adapter gets
                            // zero rows and no empty state is shown. Only a missing data or list
                            // object reaches the empty view.
                            if (estimateMarketBean.data != null && estimateMarketBean.data.list != null) {
                                adapter.setList(estimateMarketBean.data.list);
                                // totalPoints is widened to double for FormatUtils.formatMoney,
                                // and the formatted text is prefixed with ¥.
                                ntvPointDetailAllEarningPoints.setText("¥" + FormatUtils.formatMoney((double) estimateMarketBean.data.totalPoints));
                                actionBar.setBackground(getDrawable(R.color.color_transparent));
                                actionBar.getLeftBack().setImageResource(R.drawable.ic_back_white);
                                actionBar.getTvTitle().setTextColor(getResources().getColor(R.color.color_white));
                            } else {
                                // Both empty branches do the same two steps: they give llTop a
                                // white background and show the no-order icon with an empty-state
                                // message inside clList, while the action bar keeps its default
                                // look.
                                llTop.setBackgroundColor(getResources().getColor(R.color.white));
                                StateViewUtils.showEmpty(clList, R.drawable.ic_portrait_no_order, "抱歉，您暂无预估推广积分哦~");
                            }
                        } else {
                            llTop.setBackgroundColor(getResources().getColor(R.color.white));
                            StateViewUtils.showEmpty(clList, R.drawable.ic_portrait_no_order, "抱歉，您暂无预估推广积分哦~");
                        }
                    }
                });
    }

    @RequiresApi(api = 21)
    @Override
    protected void initView() {
        // Only the status-bar setup happens here; list and request setup are in initData.
        ImmersionBar.with(this).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_estimate_doctor_market_fee;
    }

    @Override
    protected void readIntentExtras() {

    }
}
