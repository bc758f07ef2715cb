/*
 * Shows a paged list of articles of one type, loaded through an ArticleViewModel and displayed by
 * ArticleListAdapter in a refresh layout that only supports load-more. initView reads the type and
 * result mode from the arguments, picks the view model's scope and registers listeners. Every
 * resume restarts at page 1, and each load-more asks for the next page. Tapping an item either
 * returns it to the calling activity or opens its url.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.FragmentArticleListBinding;
import com.evvalia.doctor.pages.mine.adapter.ArticleListAdapter;
import com.evvalia.doctor.pages.mine.viewmodel.ArticleViewModel;
import com.evvalia.doctor.pages.web.WebUtils;

public class ArticleListFragment extends BaseBindingFragment<FragmentArticleListBinding> {

    /**
     * Intent extra key that carries the chosen ArticleBean back to the caller in result mode.
     */
    public static final String EXTRA_RESULT_BEAN = "resultBean";

    public static final String ARG_TYPE = "bt";
    public static final String ARG_FOR_RESULT = "ir";

    private int type;
    private boolean forResult;

    private ArticleViewModel viewModel;
    /**
     * Last requested page, shared between the request and the list observer so the observer can
     * tell which page the arriving list belongs to.
     */
    private int page;

    private final ArticleListAdapter adapter = new ArticleListAdapter();

    public static ArticleListFragment newInstance(int type, boolean forResult) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        bundle.putBoolean(ARG_FOR_RESULT, forResult);
        ArticleListFragment fragment = new ArticleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores pageNum before requesting, so a load-more from page 2 sets page to 3 and then asks
     * for (type, 3).
     */
    private void loadPage(int pageNum) {
        page = pageNum;
        viewModel.loadArticles(type, page);
    }

    private void setupListeners() {
        viewModel.articleList.observe(getViewLifecycleOwner(), models -> {
            // Only an empty first page shows the empty-state view; any other result is merged by
            // PageUtils using the current page.
            if (PageUtils.isEmptyFirstPage(page, models)) {
                StateViewUtils.showEmpty(getBinding().refreshLayout, R.drawable.ic_empty_list2, "暂未发布本类文章哦");
            } else {
                PageUtils.applyPageData(getBinding().refreshLayout, adapter, page, models);
            }
        });
        getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadPage(page + 1);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleBean articleBean = this.adapter.getData().get(position);
            if (forResult) {
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_RESULT_BEAN, articleBean));
                getActivity().finish();
            } else {
                WebUtils.openUrl(getActivity(), articleBean.url);
            }
        });
    }

    @Override
    protected void initView() {
        type = getArguments().getInt(ARG_TYPE);
        forResult = getArguments().getBoolean(ARG_FOR_RESULT, false);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().refreshLayout.setEnableRefresh(false);
        // A type of -1 shares the activity-scoped view model; any other type gets one owned by
        // this fragment.
        if (type == -1) {
            viewModel = new ViewModelProvider(getActivity()).get(ArticleViewModel.class);
        } else {
            viewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
        }
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets paging and reloads on every resume.
        loadPage(1);
    }

}
