/*
 * Shows one month's points details as tabbed record lists, and switches the title bar, background
 * and status bar between a themed look and a plain empty state. readIntentExtras reads the bill
 * number, and initView builds four tab fragments for it. initData then observes a view model: the
 * record list decides the styling, and the statistics set the title, may offer an objection-order
 * link and may append a market tab. Fragment types "0" to "4" follow the tab title order, and each
 * fragment gets source "1" only when no bill number was passed.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.databinding.ActivityPointsDetailBinding;
import com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailCommonFragment;
import com.evvalia.doctor.pages.workbench.viewmodel.PointsDetailViewModel;
import com.evvalia.doctor.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: 历史月份积分明细</p>
 */
public class PointsDetailMonthActivity extends BaseBindingActivity<ActivityPointsDetailBinding> {

    /**
     * Intent extra key for the bill number. When it is absent, billNo stays null and fragments are
     * created with source "1".
     */
    public static final String BILL_NO = "billNo";

    private PointsDetailViewModel viewModel;

    private String billNo;
    private BaseFragmentPagerAdapter pagerAdapter;

    /**
     * True gives a white title and back icon over the theme background; false gives dark ones over
     * white, matching the empty state.
     */
    private void updateTitleStyle(boolean hasRecords) {
        if (hasRecords) {
            actionBar.getTvTitle().setTextColor(ContextCompat.getColor(this, R.color.color_fff));
            actionBar.getLeftBack().setImageResource(R.drawable.ic_back_white);
            getBinding().llRoot.setBackgroundResource(R.color.color_them);
        } else {
            actionBar.getTvTitle().setTextColor(ContextCompat.getColor(this, R.color.color_3F4658));
            actionBar.getLeftBack().setImageResource(R.drawable.ic_back_black);
            getBinding().llRoot.setBackgroundResource(R.color.color_fff);
        }
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(PointsDetailViewModel.class);

        // Styling only reacts when the view model reports no keyword, so an empty keyword search
        // does not switch the page to the empty look.
        viewModel.getRecordsListData().observe(this, contentList -> {
            if (!viewModel.isHasKeyword()) {
                if (ArrayUtils.isEmpty(contentList)) {
                    StateViewUtils.showEmpty(getBinding().llError, R.drawable.ic_portrait_no_order, "抱歉，您该月无新增积分哦~");
                    updateTitleStyle(false);
                    // Dark status bar text suits the white background; the themed branch below
                    // switches back to light text.
                    setStatusBarDarkFont(true);
                } else {
                    StateViewUtils.showContent(getBinding().llError);
                    updateTitleStyle(true);
                    setStatusBarDarkFont(false);
                }
            }
        });

        viewModel.getStatisticsData().observe(this, bean -> {
            if (bean == null) {
                return;
            }
            actionBar.setActionBarTitleText(bean.billTitle);
            // Only billStatus "2" adds the right-hand text, which is what makes onRightClick
            // reachable.
            if ("2".equals(bean.billStatus)) {
                actionBar.addRightText("有异议订单", ContextCompat.getColor(this, R.color.color_fff), 14);
            }
            // Needs pagerAdapter from initView. The count check lets the first statistics emission
            // add the fifth tab and stops later emissions from adding it again once addFragment
            // has raised the count past four. Titles are replaced in full so the fifth title lines
            // up with the new fragment.
            if (bean.showMarket && pagerAdapter.getCount() <= 4) {
                List<String> titles = new ArrayList<>();
                titles.add("全部");
                titles.add("面诊奖励");
                titles.add("手术奖励");
                titles.add("退单");
                titles.add("市场推广");
                pagerAdapter.setTitles(titles);
                String source = billNo == null ? "1" : null;
                pagerAdapter.addFragment(PointsDetailCommonFragment.createFragment(billNo, "4", source));
            }
        });
        // Starts with light status bar text to match the themed style initView applies before any
        // data arrives.
        setStatusBarDarkFont(false);
    }

    @Override
    protected void initView() {
        updateTitleStyle(true);
        String source = null;
        // Same rule as in the statistics observer: source "1" only when there is no bill number.
        if (billNo == null) source = "1";
        pagerAdapter = new BaseFragmentPagerAdapter(
                getSupportFragmentManager(),
                PointsDetailCommonFragment.createFragment(billNo, "0", source),
                PointsDetailCommonFragment.createFragment(billNo, "1", source),
                PointsDetailCommonFragment.createFragment(billNo, "2", source),
                PointsDetailCommonFragment.createFragment(billNo, "3", source)
        );
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("面诊奖励");
        titles.add("手术奖励");
        titles.add("退单");
        pagerAdapter.setTitles(titles);
        getBinding().vpPager.setAdapter(pagerAdapter);
        // The tab strip is attached after the adapter is set, so it reads the four titles.
        getBinding().sctlTab.setViewPager(getBinding().vpPager);
    }

    @Override
    protected void readIntentExtras() {
        billNo = getIntent().getStringExtra(BILL_NO);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Passes billNo as it is, which is null when the page was opened without one.
        Navigation.getInstance().getRouter().openObjectionOrderList(this, billNo);
    }

    public void setStatusBarDarkFont(boolean isDark) {
        // Reapplies the whole immersion setup on each call, keeping the transparent status bar and
        // the window's soft input mode, so only the font darkness differs between calls.
        ImmersionBar.with(this)
                .statusBarView(null)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .keyboardEnable(true, getWindow().getAttributes().softInputMode)
                .statusBarDarkFont(isDark)
                .init();
    }

}
