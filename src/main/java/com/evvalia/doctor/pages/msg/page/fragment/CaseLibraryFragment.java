/*
 * Fetches the case tags for one category and builds one tab per tag, each holding a
 * CaseLibraryChildFragment, in a ViewPager linked to a sliding tab strip. The category comes from
 * arguments and is sent to the server plus one, along with scenesType "2". An empty tag list shows
 * an empty-state view with a button to RelatedNotesActivity. tabTitles and fragments are filled by
 * the response and read by MyPagerAdapter, so the adapter is created only after both are set.
 */
package com.evvalia.doctor.pages.msg.page.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.CaseTagBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.page.RelatedNotesActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CaseLibraryFragment extends BaseFragment {

    public static final String POS_KEY = "pos";
    @BindView(R.id.tab_manage_portrait)
    SlidingTabLayout tabManagePortrait;
    @BindView(R.id.vp_manage_portrait)
    ViewPager vpManagePortrait;
    @BindView(R.id.ll_content)
    LinearLayout llContent;


    /**
     * Null until the first non-empty response. getPageTitle depends on the adapter being built
     * only after this array is filled.
     */
    private String[] tabTitles;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    MyPagerAdapter pagerAdapter;
    /**
     * Stored as passed. Both the request and the child arguments use category + 1, so an argument
     * of 0 becomes 1.
     */
    int category;

    @Override
    protected void readArguments() {
        if (arguments != null) {
            category = arguments.getInt(POS_KEY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_portrait;
    }

    @Override
    protected void initView(View v) {
        JsonObjectUtils objectUtils = JsonObjectUtils.newPut("scenesType", "2").put("category", category + 1);
        DoctorRequestUtil.getDoctorApi()
                .getCaseTagList(objectUtils)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<CaseTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull CaseTagBean t) {
                        // The state view goes into llContent, and no pager adapter is set on this
                        // path.
                        if (t == null || t.data == null || t.data.size() <= 0) {

                            View view = StateViewUtils.showStateView(llContent, R.layout.layout_text_btn_empty);
                            TextView tv = view.findViewById(R.id.tv);
                            SuperTextView stv = view.findViewById(R.id.stv);
                            tv.setText("您的案例库还没有任何案例哦…");
                            stv.setText("去添加案例");
                            stv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    openActivity(RelatedNotesActivity.class);
                                }
                            });
                            return;
                        }

                        // Titles share their indices with t.data and fragments, so tab i shows tag
                        // i.
                        tabTitles = new String[t.data.size()];
                        for (int i = 0; i < t.data.size(); i++) {
                            tabTitles[i] = t.data.get(i).tagName;
                        }

                        tabManagePortrait.setTextUnselectSize(14);
                        tabManagePortrait.setTextSelectsize(14);
                        tabManagePortrait.setTextBold(1);
                        tabManagePortrait.setTextSelectColor(Color.parseColor("#333333"));
                        tabManagePortrait.setTextUnselectColor(Color.parseColor("#666666"));

                        fragments.clear();
                        for (int i = 0; i < tabTitles.length; i++) {
                            Bundle bundle = new Bundle();
                            // The child reads this int as caseType and the tag id as tagId.
                            bundle.putInt(CaseLibraryChildFragment.POSITION_KEY, category + 1);
                            bundle.putString(CaseLibraryChildFragment.TYPE_KEY, t.data.get(i).tagId);
                            // fragments is cleared before this loop. Each successful response
                            // holds one fragment per tag.
                            fragments.add(BaseFragment.newInstance(CaseLibraryChildFragment.class, bundle));
                        }
                        // The child fragment manager is used because the pages live inside this
                        // fragment.
                        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
                        vpManagePortrait.setAdapter(pagerAdapter);
                        // The strip is linked after the pager has its adapter, so it can read the
                        // page count and titles.
                        tabManagePortrait.setViewPager(vpManagePortrait);
                    }
                });
    }

    @Override
    protected void initData() {

    }

    /**
     * Reads the outer fragments list and tabTitles. Both are built from the same t.data, so
     * getCount and every title index stay in range.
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
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
