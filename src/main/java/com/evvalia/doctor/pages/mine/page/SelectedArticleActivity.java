/*
 * Shows three article lists in a pager. The pages are ArticleListFragment instances created with
 * 1, 2 and 3, and a tab group is tied to the pager so tab checks and page changes track each
 * other. A checked tab gets bold text and a rounded background, and an unchecked tab returns to
 * normal text with no background.
 */
package com.evvalia.doctor.pages.mine.page;

import android.graphics.Typeface;

import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.databinding.ActivitySelectedArticleBinding;
import com.evvalia.doctor.pages.mine.page.fragments.ArticleListFragment;

public class SelectedArticleActivity extends BaseBindingActivity<ActivitySelectedArticleBinding> {
    public static final String RESULT_BEAN_KEY = "resultBean";

    @Override
    protected void initData() {
        getBinding().mrgGroup.bindViewPager(getBinding().vpPager);// 绑定链接视图
        // The style is chosen from v.isChecked() rather than the callback's flag, so it always
        // matches the view's current state.
        getBinding().mrgGroup.setOnItemCheckChangedListener((v, isChecked) -> {
            if (v.isChecked()) {
                v.setTypeface(Typeface.create(v.getTypeface(), Typeface.BOLD), Typeface.BOLD);
                v.setBackgroundResource(R.drawable.shape_e8e8e8_500);
            } else {
                v.setTypeface(Typeface.create(v.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                v.setBackgroundResource(0);
            }
        });
    }

    @Override
    protected void initView() {
        // 设置缓存页面数量
        getBinding().vpPager.setOffscreenPageLimit(3);
        // With three pages and an offscreen limit of 3, all fragments stay alive, so switching
        // tabs does not rebuild a list.
        getBinding().vpPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                ArticleListFragment.newInstance(1, true),
                ArticleListFragment.newInstance(2, true),
                ArticleListFragment.newInstance(3, true)));
    }

    @Override
    protected void readIntentExtras() {

    }
}
