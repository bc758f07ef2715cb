/*
 * Lists the doctor's submitted articles. The list is reloaded on every resume, so returning from
 * ImportArticleActivity shows any new entry. The adapter is created in initView and filled by
 * loadSubmittedArticles. When there are no records, an empty-state view is shown over the list's
 * parent. Tapping any item opens the same dialog layout.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;

import com.evvalia.api.bean.doctor.mine.SubmittedArticleBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivitySubmittedListBinding;

import org.jetbrains.annotations.NotNull;

public class SubmittedListActivity extends BaseBindingActivity<ActivitySubmittedListBinding> {
    private BaseBindingListAdapter<?, SubmittedArticleBean> adapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The adapter has to exist before onResume's load calls setList on it.
        adapter = BaseBindingListAdapter.create(R.layout.adapter_submitted_article_list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item and position are not passed, so every row opens an identical dialog.
            BaseBindingDialog.create(this, R.layout.dialog_submitted_article_list).show();
        });
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSubmittedArticles();
    }

    private void loadSubmittedArticles() {
        // Page 1 with a size of 5000 fetches up to 5000 records in one request, and the list does
        // no further paging.
        DoctorRequestUtil.getDoctorApi().getSubmittedArticles(PageUtils.putPageParams(JsonObjectUtils.newInstance(), 1, 5000))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<SubmittedArticleBean.ArticlePageData>() {
                    @Override
                    protected void onSuccess(@NotNull SubmittedArticleBean.ArticlePageData data) {
                        // For null data or empty records, the empty state is shown on the list's
                        // parent, and the adapter keeps whatever list it had before.
                        if (data.data == null || ArrayUtils.isEmpty(data.data.records)) {
                            StateViewUtils.showEmpty(((View) getBinding().recyclerView.getParent()), R.drawable.ic_empty_list2, "暂时没有已提交文章哦~");
                        } else {
                            // showContent runs first so that a list hidden by an earlier empty
                            // state becomes visible again before the new records are set.
                            StateViewUtils.showContent(((View) getBinding().recyclerView.getParent()));
                            adapter.setList(data.data.records);
                        }
                    }
                });
    }

    public void onAddArticleClick(View v) {
        openActivity(ImportArticleActivity.class);
    }
}
