/*
 * Shows one tag's case-library notes as a paged list with pull-to-refresh and load-more. Arguments
 * supply the tag id and case type. initView wires the list to an adapter that shares the
 * activity-scoped SendCaseViewModel, loads page 1, and routes refresh and load-more to loadPage.
 * loadPage posts the page number, a page size of 20, the tag id and the case type, then hands the
 * records to PageUtils.applyPageData. pageNum is shared by both listeners and the error callback:
 * load-more advances it, refresh resets it and a failed later page rolls it back.
 */
package com.evvalia.doctor.pages.msg.page.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.evvalia.api.bean.doctor.workbench.LibraryListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.msg.adapter.ChoseNotesMultiAdapter;
import com.evvalia.doctor.pages.msg.viewmodel.SendCaseViewModel;
import com.evvalia.doctor.pages.workbench.page.RelatedNotesActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CaseLibraryChildFragment extends BaseFragment {

    /**
     * TYPE_KEY carries the tag id string read into tagId. POSITION_KEY carries the int read into
     * caseType.
     */
    public static final String TYPE_KEY = "type";
    public static final String POSITION_KEY = "position";

    @BindView(R.id.rv_portrait_list)
    RecyclerView rvPortraitList;
    @BindView(R.id.refresh)
    MyRefreshLayout refresh;


    ChoseNotesMultiAdapter adapter;
    /**
     * Taken from the activity, so sibling fragments of the same activity get one instance, which
     * the adapter also receives.
     */
    SendCaseViewModel viewModel;
    String tagId;
    int caseType;

    @Override
    protected void readArguments() {
        // With no arguments, tagId stays null and caseType stays 0, and both are still sent in
        // every request.
        if (arguments != null) {
            caseType = arguments.getInt(POSITION_KEY);
            tagId = arguments.getString(TYPE_KEY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_child_portrait;
    }

    /**
     * The 1-based page most recently requested. Load-more raises it before the response arrives.
     */
    int pageNum = 1;

    @Override
    protected void initView(View v) {

        viewModel = new ViewModelProvider(getActivity()).get(SendCaseViewModel.class);
        // The adapter starts with no rows. Rows only arrive through applyPageData in loadPage.
        adapter = new ChoseNotesMultiAdapter(getActivity(), null, viewModel);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvPortraitList.setLayoutManager(manager);
        rvPortraitList.setAdapter(adapter);

        loadPage(pageNum);

        // Load-more is not triggered automatically at the list's end. It needs the footer gesture.
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request returns; a failed page rolls it back.
                pageNum++;
                loadPage(pageNum);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next load-more ask for page 2.
                pageNum = 1;
                loadPage(pageNum);
            }
        });
    }

    /**
     * page is captured as final, so the callbacks know which page this response belongs to even
     * after pageNum has moved on.
     */
    private void loadPage(final int page) {
        // The page size is sent as the string "20". It must match the 20 passed to applyPageData
        // below.
        JsonObjectUtils requestUtils = JsonObjectUtils.newPut("pageNum", page)
                .put("pageSize", "20")
                .put("tagId", tagId)
                .put("caseType", caseType);
        DoctorRequestUtil.getDoctorApi()
                .getCaseLibraryList(requestUtils)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<LibraryListBean>() {
                    @Override
                    protected void onSuccess(@NotNull LibraryListBean t) {
                        LibraryListBean.DataBean data = t.data;
                        // A missing data block or a total of zero means the tag has no notes. An
                        // empty-state view with a button to RelatedNotesActivity is installed
                        // instead of applying records.
                        if (data == null || data.total <= 0) {
                            View view = StateViewUtils.showStateView(rvPortraitList, R.layout.layout_text_btn_empty);
                            TextView tv = view.findViewById(R.id.tv);
                            SuperTextView stv = view.findViewById(R.id.stv);
                            tv.setText("暂无相关笔记");
                            stv.setText("去添加案例");
                            stv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    openActivity(RelatedNotesActivity.class);
                                }
                            });
                            adapter.setEmptyView(view);
                            return;
                        }

                        PageUtils.applyPageData(refresh, adapter, page, 20, data.records, true);
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        // The counter is rolled back only if it still equals the failed page.
                        // Example: load-more moves pageNum to 3 and page 3 fails, so pageNum drops
                        // to 2 and the next load-more retries page 3. If a refresh already reset
                        // it to 1, then 1 ≠ 3 and it is left alone.
                        if (page > 1) {
                            if (pageNum == page) {
                                pageNum--;
                            }
                            refresh.finishLoadMore(false);
                        } else {
                            // A failed first page clears the list rather than keeping stale rows.
                            adapter.setList(null);
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }
}
