/*
 * Hosts two tabs, agreement signing and cashback review, each a ManagePortraitFragment that
 * receives its index through the pos argument. initView styles the SlidingTabLayout, builds one
 * fragment per entry in titles, then sets the pager adapter on the ViewPager before linking the
 * tab strip to it. MyPagerAdapter reads both the fragments list and the titles array by the same
 * position, so the two must stay the same length and in the same order.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.ManagePortraitFragment;

import java.util.ArrayList;

public class ManagePortraitActivity extends BaseActivity {
    @BindView(R.id.tab_manage_portrait)
    SlidingTabLayout tabManagePortrait;
    @BindView(R.id.vp_manage_portrait)
    ViewPager vpManagePortrait;

    /**
     * Tab labels; their count decides how many fragments initView creates.
     */
    private final String[] titles = {"协议签署", "返现审核"};

    private ArrayList<Fragment> fragments = new ArrayList<>();
    MyPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_manage_portrait;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tabManagePortrait.setTextUnselectSize(14);
        tabManagePortrait.setTextSelectsize(14);
        tabManagePortrait.setTextBold(1);
        tabManagePortrait.setTextSelectColor(Color.parseColor("#333333"));
        tabManagePortrait.setTextUnselectColor(Color.parseColor("#666666"));
        tabManagePortrait.setIndicatorColor(Color.parseColor("#2CD6B1"));
        tabManagePortrait.setIndicatorHeight(3);
        tabManagePortrait.setIndicatorWidth(20);
        tabManagePortrait.setIndicatorCornerRadius(5);

        // Index i goes into pos, for example 0 for the first tab and 1 for the second, so each
        // fragment receives its tab position.
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("pos",i);
            Fragment fragment = BaseFragment.newInstance(ManagePortraitFragment.class, bundle);
            fragments.add(fragment);
        }

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpManagePortrait.setAdapter(pagerAdapter);
        // This runs after setAdapter, so the pager already has its pages when the tab strip is
        // linked.
        tabManagePortrait.setViewPager(vpManagePortrait);
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void onResume() {
        // Only forwards to the superclass; nothing is refreshed here.
        super.onResume();
    }

    /**
     * Serves pages straight from the activity's fragments list, which is built once in initView;
     * getItem returns those same instances rather than creating new ones.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
