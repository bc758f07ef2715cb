/*
 * Shows a doctor's home page, with a header view placed above a paged article list that grows
 * through load-more. initView builds the header and the list, and initData wires the observers and
 * asks for page 1. onResume reloads the doctor detail for UserUtils.getDocId() each time the
 * screen is shown again. currentPage is set before each article request so the list observer
 * applies the result to that page. The right action-bar button opens an image dialog, and its
 * share action opens the doctor card share dialog.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.share.ShareReshowImageDialog;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.databinding.LayoutDoctorHomePageBinding;
import com.evvalia.doctor.databinding.LayoutDoctorHomePageHeaderBinding;
import com.evvalia.doctor.pages.mine.adapter.ArticleListAdapter;
import com.evvalia.doctor.pages.mine.viewmodel.ArticleViewModel;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorDetailViewModel;
import com.evvalia.doctor.pages.web.WebUtils;
import com.evvalia.doctor.widgets.dialog.ShareDoctorDialog;

/**
 * Description: 医生主页
 */
public class DoctorHomePageActivity extends BaseBindingActivity<LayoutDoctorHomePageBinding> {

    /**
     * Created with the activity so it already exists when initView attaches the header and sets it
     * on the list.
     */
    private final ArticleListAdapter articleAdapter = new ArticleListAdapter();
    private DoctorDetailViewModel doctorDetailViewModel;

    /**
     * Replaced by each non-null detail result, and those results come again after every onResume.
     */
    private DoctorDetailBean.DataBean doctorData;

    /**
     * Kept after initView so the article observer can show or hide the article title block inside
     * the header.
     */
    private LayoutDoctorHomePageHeaderBinding headerBinding;
    /**
     * Last page requested. Load-more asks for currentPage + 1, so after page 1 the next scroll
     * requests page 2.
     */
    private int currentPage;
    private ArticleViewModel articleViewModel;

    @Override
    protected void initView() {
        // Inflated with no parent because the adapter holds the root as its header view.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_doctor_home_page_header, null, false);
        // 添加点击事件
        headerBinding.setActivity(this);
        articleAdapter.setHeaderView(headerBinding.getRoot());
        getBinding().recyclerView.setAdapter(articleAdapter);

        // Pull-to-refresh is off, so the list only starts at page 1 in initData and grows through
        // load-more.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> loadArticles(currentPage + 1));
    }

    @Override
    protected void initData() {
        doctorDetailViewModel = new ViewModelProvider(this).get(DoctorDetailViewModel.class);
        doctorDetailViewModel.getDoctorDetail().observe(this, new Observer<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean doctorDetailBean) {
                // A null detail is skipped, and doctorData keeps its previous value.
                if (doctorDetailBean == null) {
                    return;
                }

                doctorData = doctorDetailBean.data;
            }
        });

        // 获取文章列表
        articleViewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
        articleViewModel.articleList.observe(this, list -> {
            // Gets currentPage along with the list, so that value must already be the page this
            // result belongs to.
            PageUtils.applyPageData(getBinding().refreshLayout, articleAdapter, currentPage, list);

            // The article title block is hidden whenever the adapter holds no articles and shown
            // again when it has items.
            headerBinding.articleTitleLayout.setVisibility(ArrayUtils.isEmpty(articleAdapter.getData()) ? View.GONE : View.VISIBLE);
        });

        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the tapped article's url in the in-app web page.
            ArticleBean articleBean = articleAdapter.getData().get(position);

            WebUtils.openUrl(this, articleBean.url);

        });

        // Sent after both observers are registered, so page 1's result reaches the article
        // observer.
        loadArticles(1);
    }

    @Override
    protected void readIntentExtras() {

    }


    public void onMyArticleClick(View view) {
        startActivity(MyArticleActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on doctorDetailViewModel already being assigned in initData. It reloads on every
        // return to the screen.
        doctorDetailViewModel.loadDoctorDetail(UserUtils.getDocId());
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        // Only onShare acts, and cancelling the dialog does nothing.
        DialogUtils.showReshowImageDialog(this, new ShareReshowImageDialog.OnShareListener() {
            @Override
            public void onShare() {
                // 分享医生名片
                new ShareDoctorDialog(DoctorHomePageActivity.this, UserUtils.getDocId()).show();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Stores the page number first so the list observer can read it.
     */
    public void loadArticles(int page) {
        this.currentPage = page;
        // The first argument is always -1 here, and only the page changes between calls.
        articleViewModel.loadArticles(-1, page);
    }


}
