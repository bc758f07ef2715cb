/*
 * Shows the doctor's article list with a count header, or an empty-state layout when the count is
 * zero. initView places the list fragment in the frame, and that fragment presumably updates the
 * shared view model's total; initData observes that total and swaps the frame's parent between
 * content and the empty-state view. The empty layout is data-bound to this activity so its add
 * button reaches onAddArticleClick, and the action bar's right button opens the submitted list.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.databinding.ActivityMyArticleBinding;
import com.evvalia.doctor.databinding.ActivityMyArticleEmptyBinding;
import com.evvalia.doctor.pages.mine.page.fragments.ArticleListFragment;
import com.evvalia.doctor.pages.mine.viewmodel.ArticleViewModel;

/**
 * @description: 文章页面
 **/
public class MyArticleActivity extends BaseBindingActivity<ActivityMyArticleBinding> {
    /**
     * Taken from a ViewModelProvider scoped to this activity, so a fragment that asks for the same
     * class through its activity gets this instance.
     */
    private ArticleViewModel viewModel;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
        viewModel.total.observe(this, integer -> {
            // Any positive count shows the list and writes the number followed by a Chinese
            // "articles" suffix; zero or a negative value shows the empty state.
            if (integer > 0) {
                StateViewUtils.showContent((View) getBinding().flFrag.getParent());
                getBinding().tvCount.setText(integer + "篇文章");
            } else {
                // The state view is placed on the frame's parent, replacing the whole list area,
                // and the inflated empty layout is bound so its bindings can reach this activity.
                ActivityMyArticleEmptyBinding emptyBinding = DataBindingUtil.bind(StateViewUtils.showStateView((View) getBinding().flFrag.getParent(), R.layout.activity_my_article_empty));
                emptyBinding.setActivity(this);
            }
        });
    }

    @Override
    protected void initView() {
        // replace rather than add, so only one list fragment ever occupies the frame; the
        // arguments -1 and false are passed through as the fragment expects.
        getSupportFragmentManager().beginTransaction()
                .replace(getBinding().flFrag.getId(), ArticleListFragment.newInstance(-1, false))
                .commit();
    }

    @Override
    protected void initListener() {
    }

    /**
     * Public and takes a View so a data-binding click expression in a layout can call it.
     */
    public void onAddArticleClick(View view) {
        openActivity(ImportArticleActivity.class);
    }

    @Override
    public void onRightClick(View v) {
        // The base behaviour runs first, then the submitted-articles screen opens.
        super.onRightClick(v);
        openActivity(SubmittedListActivity.class);
    }
}
