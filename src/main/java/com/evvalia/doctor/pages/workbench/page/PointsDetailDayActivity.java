/*
 * Shows today's points detail as four PointsDetailCommonFragment tabs in a ViewPager linked to a
 * tab strip. An activity-scoped PointsDetailViewModel's record list decides between the empty
 * state and the content. That choice also switches the toolbar and background between the theme
 * style and the white one, and flips the status bar font.
 */
package com.evvalia.doctor.pages.workbench.page;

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

import java.util.ArrayList;
import java.util.List;

public class PointsDetailDayActivity extends BaseBindingActivity<ActivityPointsDetailBinding> {

    private PointsDetailViewModel viewModel;

    /**
     * Day style means white title, white back icon and theme background. Otherwise the title and
     * back icon are dark on a white background.
     */
    private void updateToolbarStyle(boolean isDayData) {
        if (isDayData) {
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
    protected void readIntentExtras() {

    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(PointsDetailViewModel.class);
        viewModel.getRecordsListData().observe(this, pointsDetailRecordsBeans -> {
            // The style switch runs only when no keyword is set. With a keyword, list updates
            // leave the state view and toolbar as they are.
            if (!viewModel.isHasKeyword()) {
                if (ArrayUtils.isEmpty(pointsDetailRecordsBeans)) {
                    // An empty list shows the empty state with the white, dark-icon style and dark
                    // status bar font. A non-empty list restores content, theme style and light
                    // font.
                    StateViewUtils.showEmpty(getBinding().llError, R.drawable.ic_portrait_no_order, "抱歉，您今天没有积分收益哦~");
                    updateToolbarStyle(false);
                    setStatusBarDark(true);
                } else {
                    StateViewUtils.showContent(getBinding().llError);
                    updateToolbarStyle(true);
                    setStatusBarDark(false);
                }
            }
        });
        actionBar.setActionBarTitleText("今日积分收益明细");
        // Starts with light status bar font to match the theme style that initView applies before
        // any data arrives.
        setStatusBarDark(false);
    }

    public void setStatusBarDark(boolean dark) {
        // Draws the layout behind a transparent status bar. Calling init again replaces the
        // earlier settings, so each call only switches the font darkness.
        ImmersionBar.with(this)
                .statusBarView(null)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .keyboardEnable(true, getWindow().getAttributes().softInputMode)
                .statusBarDarkFont(dark)
                .init();
    }

    @Override
    protected void initView() {
        updateToolbarStyle(true);
        // Each page is created with the same first and third arguments and a different second
        // argument, "0" to "3". The four titles below match the pages by index.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                PointsDetailCommonFragment.createFragment(null, "0", "2"),
                PointsDetailCommonFragment.createFragment(null, "1", "2"),
                PointsDetailCommonFragment.createFragment(null, "2", "2"),
                PointsDetailCommonFragment.createFragment(null, "3", "2")
        );
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("面诊奖励");
        titles.add("手术奖励");
        titles.add("退单扣除");
        adapter.setTitles(titles);
        getBinding().vpPager.setAdapter(adapter);
        getBinding().sctlTab.setViewPager(getBinding().vpPager);
    }
}
