/*
 * Loads one page of articles of a given type and publishes the outcome through two LiveData fields
 * that observers read.
 */
package com.evvalia.doctor.pages.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ArticleViewModel extends BaseViewModel {
  /**
   * Holds the page's records, or null when the response has no data or the request fails, so
   * observers must handle null.
   */
  public final MutableLiveData<List<ArticleBean>> articleList = new MutableLiveData<>();
  /**
   * Set only on a successful response with data; empty or failed responses leave the previous
   * total in place.
   */
  public final MutableLiveData<Integer> total = new MutableLiveData<>();
  /**
   * pageNum goes through the shared page params, type is sent as articleType, and the id from
   * UserUtils.getDocId() is sent as docId.
   */
  public void loadArticles(int type, int pageNum) {
    DoctorRequestUtil.getDoctorApi().getArticles(
      PageUtils
        .newPageParams(pageNum)
        .put("articleType", type)
        .put("docId", UserUtils.getDocId()))
      .compose(RxUtil.ioMainTransformer())
      .subscribe(new BaseObserver<ArticleBean.ArticlePageData>() {
        @Override
        protected void onSuccess(@NotNull ArticleBean.ArticlePageData pageData) {
          if (pageData.data != null) {
            articleList.setValue(pageData.data.records);
            total.setValue(pageData.data.total);
          } else {
            articleList.setValue(null);
          }
        }
        @Override
        protected void showError(int code, String message) {
          super.showError(code, message);
          articleList.setValue(null);
        }
      });
  }
}
