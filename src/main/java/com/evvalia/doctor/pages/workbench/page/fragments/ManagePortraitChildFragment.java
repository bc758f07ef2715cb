/*
 * Loads a single page of up to 500 portrait records for the logged-in doctor and lists them, with
 * an adapted empty view when nothing comes back. The position argument picks the endpoint: the
 * agreement list for 0 and the cashback list for 1. KeyWordUtils maps the type argument together
 * with position to the status filter. Loading runs from initData and again from onResume while
 * this page is the visible one, so returning to it refreshes the list.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.workbench.NewPortraitListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.PortraitManagerAdapter;
import com.evvalia.doctor.utils.KeyWordUtils;

import org.jetbrains.annotations.NotNull;

public class ManagePortraitChildFragment extends BaseFragment {

    public static final String KEY_POSITION = "position";
    public static final String KEY_TYPE = "type";

    @BindView(R.id.rv_portrait_list)
    RecyclerView rvPortraitList;

    /**
     * Index of the parent tab group; it chooses the endpoint and also goes into the status lookup.
     */
    int position;
    /**
     * Title of this page's tab, used here only for the status lookup.
     */
    String type;
    PortraitManagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_child_portrait;
    }

    @Override
    protected void initView(View view) {
        adapter = new PortraitManagerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvPortraitList.setLayoutManager(layoutManager);
        // The empty view reuses a shared layout: its message text is replaced and the tips and
        // surgery views are hidden.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_portrait_no_order, null);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("还没有签订任何肖像权协议哦~");
        View tv_tips = emptyView.findViewById(R.id.tv_tips);
        tv_tips.setVisibility(View.GONE);
        View tv_surgery = emptyView.findViewById(R.id.tv_surgery);
        tv_surgery.setVisibility(View.GONE);
        // Set before the adapter is attached, so an empty or failed response shows this view
        // instead of a blank list.
        adapter.setEmptyView(emptyView);
        rvPortraitList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadPortraits();
    }

    @Override
    protected void readArguments() {
        if (arguments != null) {
            position = arguments.getInt(KEY_POSITION);
            type = arguments.getString(KEY_TYPE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The visibility hint stops off-screen pages in the pager from each sending a request on
        // resume.
        if (getUserVisibleHint()) {
            loadPortraits();
        }
    }

    private void loadPortraits() {
        JsonObject object = new JsonObject();
        // Paging values are sent as strings while status is an int; only the first page of 500 is
        // requested, and there is no further paging.
        object.addProperty("pageNum", "1");
        object.addProperty("pageSize", "500");
        object.addProperty("docId", UserUtils.getDocId());
        int status = KeyWordUtils.getOrderStatusCode(type, position);
        object.addProperty("status", status);
        // Any position other than 0 or 1 sends no request and leaves the list as it was.
        if (position == 0) {
            DoctorRequestUtil.getDoctorApi()
                    .getPortraitAgreementList(DoctorRequestUtil.jsonToRequestBody(object))
                    .compose(RxUtil.ioMainTransformer())
                    .subscribe(new BaseObserver<NewPortraitListBean>() {
                        @Override
                        protected void onSuccess(@NotNull NewPortraitListBean newPortraitListBean) {
                            if (newPortraitListBean != null && newPortraitListBean.data != null) {
                                adapter.setNewData(newPortraitListBean.data.records);
                            } else {
                                // A missing body or missing data clears the list, so the empty
                                // view appears.
                                adapter.setNewData(null);
                            }
                        }

                        @Override
                        protected void showError(int code, String message) {
                            super.showError(code, message);
                            // After the base class handles the error the list is cleared too, so
                            // rows from an earlier load do not stay on screen.
                            adapter.setNewData(null);
                        }
                    });
        } else if (position == 1) {
            // Same request body and result handling as above, sent to the cashback endpoint
            // instead.
            DoctorRequestUtil.getDoctorApi()
                    .getPortraitCashbackList(DoctorRequestUtil.jsonToRequestBody(object))
                    .compose(RxUtil.ioMainTransformer())
                    .subscribe(new BaseObserver<NewPortraitListBean>() {
                        @Override
                        protected void onSuccess(@NotNull NewPortraitListBean newPortraitListBean) {
                            if (newPortraitListBean != null && newPortraitListBean.data != null) {
                                adapter.setNewData(newPortraitListBean.data.records);
                            } else {
                                adapter.setNewData(null);
                            }
                        }

                        @Override
                        protected void showError(int code, String message) {
                            super.showError(code, message);
                            adapter.setNewData(null);
                        }
                    });
        }
    }

}
