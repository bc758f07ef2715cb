/*
 * Hosts a tab strip over a view pager whose pages are ManagePortraitChildFragment instances, one
 * per tab title. readArguments chooses the title set from pos before initView runs. Each child
 * then receives pos plus its own title, and the two together decide what that child loads. The
 * inner pager adapter reads the shared fragments list and titles array, so both must be filled
 * before it is attached.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;

import java.util.ArrayList;

public class ManagePortraitFragment extends BaseFragment {

    public static final String KEY_POS = "pos";

    @BindView(R.id.tab_manage_portrait)
    SlidingTabLayout tabManagePortrait;
    @BindView(R.id.vp_manage_portrait)
    ViewPager vpManagePortrait;

    MyPagerAdapter pagerAdapter;
    int pos;
    private String[] tabTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_portrait;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readArguments() {
        if (arguments != null) {
            pos = arguments.getInt(KEY_POS);
            // pos 1 gives the five titles used with the cashback list and pos 0 the four used with
            // the agreement list; initView sizes the pager from whichever array was set.
            if (pos == 1) {
                tabTitles = new String[]{"全部", "待审核", "待返现", "待上传", "返现完成"};
            } else if (pos == 0) {
                tabTitles = new String[]{"全部", "待签署", "待支付", "待手术"};
            }
        }
    }

    @Override
    protected void initView(View view) {
        tabManagePortrait.setTextUnselectSize(14);
        tabManagePortrait.setTextSelectsize(14);
        tabManagePortrait.setTextBold(1);
        tabManagePortrait.setTextSelectColor(Color.parseColor("#333333"));
        tabManagePortrait.setTextUnselectColor(Color.parseColor("#666666"));
        // Every child gets the same pos and one title, in order, so a page index and its title
        // index stay aligned for getPageTitle.
        for (int i = 0; i < tabTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(ManagePortraitChildFragment.KEY_POSITION, pos);
            bundle.putString(ManagePortraitChildFragment.KEY_TYPE, tabTitles[i]);
            fragments.add(BaseFragment.newInstance(ManagePortraitChildFragment.class, bundle));
        }
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpManagePortrait.setAdapter(pagerAdapter);
        tabManagePortrait.setViewPager(vpManagePortrait);
    }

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
            return tabTitles[position];
        }
    }
}
