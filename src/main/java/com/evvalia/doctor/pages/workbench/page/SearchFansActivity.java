/*
 * Searches the user's fans by keyword. Each non-blank edit of the search box calls
 * loadManager.scheduleLoad, and loadManager later runs searchFans. searchFans reads the box again
 * and posts the trimmed text with searchType 1. On the main thread the result either switches
 * rvList to the empty state or replaces the adapter's rows.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.evvalia.api.bean.doctor.workbench.MyFansBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.FastLoadManager;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivitySearchFansBinding;
import com.evvalia.doctor.pages.workbench.adapter.MyFansAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索粉丝
 */
public class SearchFansActivity extends BaseBindingActivity<ActivitySearchFansBinding> {
    /**
     * A single adapter is reused for every search, and setList replaces its rows each time a
     * search returns data.
     */
    private final MyFansAdapter adapter = new MyFansAdapter(false);
    /**
     * Calls searchFans when a scheduled load fires. onSearchTextChanged is the only caller of
     * scheduleLoad in this class.
     */
    private final FastLoadManager loadManager = new FastLoadManager(500L, this::searchFans);

    private void searchFans() {
        // The text is read when the load runs, not when it was scheduled, so the query matches
        // what the box holds at that moment. Blank text returns without a request and leaves the
        // previous results on screen.
        String text = getBinding().etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        DoctorRequestUtil.getDoctorApi()
                .searchMyFans(JsonObjectUtils.newPut("searchType", 1).put("keyWords", text))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<MyFansBean>() {
                    @Override
                    protected void onSuccess(@NotNull MyFansBean bean) {
                        // Null or empty data shows the empty state. The adapter is only updated
                        // when rows come back.
                        if (ArrayUtils.isEmpty(bean.data)) {
                            StateViewUtils.showEmpty(getBinding().rvList, R.drawable.ic_empty_list_search, "抱歉，没有找到相关结果哦~");
                        } else {
                            StateViewUtils.showContent(getBinding().rvList);
                            adapter.setList(bean.data);
                        }
                    }
                });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        getBinding().rvList.setAdapter(adapter);
        getBinding().etSearch.addTextChangedListener(new SearchFansTextWatcher(this));
        getBinding().etSearch.requestFocus();
    }

    @Override
    protected void initListener() {
    }

    public void onCancelClick(View view) {
        finish();
    }

    /**
     * Clearing the box schedules nothing, so the last results stay visible.
     */
    public void onSearchTextChanged(Editable te) {
        if (!TextUtils.isEmpty(te.toString().trim())) {
            loadManager.scheduleLoad();
        }
    }
}
