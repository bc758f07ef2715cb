/*
 * Shows the doctor's charge projects in a list, with a header that switches the list into a
 * multi-select delete mode. initView creates the adapter, and it must do so before initHeader,
 * which attaches the header to that adapter. onResume then fetches the first page of projects, so
 * the list refreshes every time the screen returns, including after the add screen closes. The
 * header's three controls and the adapter's select mode change together: the delete icon shows
 * while select mode is off, and cancel and delete show while it is on. A confirmed deletion posts
 * the selected charge ids, reloads the list and leaves select mode.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.api.bean.doctor.workbench.ChargeProjectBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.ChargeProjectsMultiAdapter;
import com.evvalia.doctor.utils.Finder;

import org.jetbrains.annotations.NotNull;

/**
 * @describe：服务项目列表
 */

public class ChargeProjectsActivity extends BaseActivity {
    /**
     * Bound by ChargeProjectsActivity_ViewBinding from the layout returned by getLayoutId.
     */
    @BindView(R.id.rv_my_projects)
    RecyclerView rvMyProjects;
    @BindView(R.id.tv_add)
    SuperTextView tvAdd;
    /**
     * Null until initView creates it, which is why every header click handler checks it first.
     */
    ChargeProjectsMultiAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_charge_project;
    }

    @Override
    protected void initListener() {
    }

    /**
     * Builds the list header and wires its three buttons; it ends with an unguarded
     * adapter.setHeaderView, so the adapter must already exist when this runs.
     */
    private void initHeader() {
        // Inflated with no parent, so the layout parameters on the header's XML root are not
        // applied here.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_rv_projects_header, null, false);
        ImageView ivDelete = Finder.find(view, R.id.iv_delete);//按钮图片
        TextView tvDelete = Finder.find(view, R.id.tv_delete);//按钮文字-删除
        TextView tvCancel = Finder.find(view, R.id.tv_cancel);//按钮文字-取消
        ivDelete.setOnClickListener(v -> {
            if (adapter != null) {
                // Toggling rather than setting true relies on the delete icon being visible only
                // while select mode is off; notifyDataSetChanged redraws every row so their
                // selection state shows.
                adapter.setSelectMode(!adapter.isSelectMode());
                adapter.notifyDataSetChanged();
            }
            ivDelete.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        });
        // Mirrors the delete icon handler: it toggles select mode back off and restores the idle
        // header.
        tvCancel.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.setSelectMode(!adapter.isSelectMode());
                adapter.notifyDataSetChanged();
            }
            ivDelete.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        });
        tvDelete.setOnClickListener(v -> {
            if (adapter != null) {
                // With nothing selected the tap does nothing, not even a confirmation dialog.
                if (adapter.getSelectedRecords() != null && adapter.getSelectedRecords().size() > 0) {
                    DialogUtils.showTwoButtonDialog(this, "确定删除所选项目或服务吗？", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The body has the shape {"ids": [...]}, holding one chargeId per
                            // selected record in the order getSelectedRecords returns them.
                            JsonObject jsonObject = new JsonObject();
                            JsonArray jsonArray = new JsonArray();
                            for (ChargeProjectBean.DataBean.RecordsBean selectedRecord : adapter.getSelectedRecords()) {
                                jsonArray.add(selectedRecord.chargeId);
                            }
                            jsonObject.add("ids", jsonArray);
                            DoctorRequestUtil.getDoctorApi().deleteChargeProjects(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                                    .compose(RxUtil.ioMainTransformer())
                                    .subscribe(new BaseObserver<ProjectTagBean>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            // Closes the confirmation dialog on failure; select
                                            // mode and the header stay as they were, so the user
                                            // can retry.
                                            DialogUtils.dismissCurrent();
                                        }

                                        @Override
                                        protected void onSuccess(@NotNull ProjectTagBean projectTagBean) {
                                            // After success the list is reloaded from the server
                                            // and the header returns to its idle state, just as a
                                            // tap on cancel would do.
                                            DialogUtils.dismissCurrent();
                                            loadProjects();
                                            if (adapter != null) {
                                                adapter.setSelectMode(!adapter.isSelectMode());
                                                adapter.notifyDataSetChanged();
                                            }
                                            ivDelete.setVisibility(View.VISIBLE);
                                            tvCancel.setVisibility(View.GONE);
                                            tvDelete.setVisibility(View.GONE);
                                        }

                                        @Override
                                        protected void showError(int code, String message) {
                                            super.showError(code, message);
                                            // Also closes the dialog when BaseObserver reports an
                                            // error through showError.
                                            DialogUtils.dismissCurrent();
                                        }
                                    });
                        }
                    });
                }
            }

        });

        adapter.setHeaderView(view);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Starts with no data; loadProjects fills it later through setNewData.
        adapter = new ChargeProjectsMultiAdapter(this, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMyProjects.setAdapter(adapter);
        rvMyProjects.setLayoutManager(layoutManager);
        initHeader();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first, so projects added on the edit screen appear
        // on return.
        loadProjects();
    }

    /**
     * Asks for page 1 with a page size of 100 and never requests a later page, so projects beyond
     * the first hundred are not fetched.
     */
    final void loadProjects() {
        JsonObject map = new JsonObject();
        map.addProperty("pageNum", 1);
        map.addProperty("pageSize", 100);
        DoctorRequestUtil.getDoctorApi().getChargeProjects(DoctorRequestUtil.jsonToRequestBody(map))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ChargeProjectBean>() {
                    @Override
                    protected void onSuccess(@NotNull ChargeProjectBean chargeProjectBean) {
                        if (chargeProjectBean != null) {
                            ChargeProjectBean.DataBean records = chargeProjectBean.data;
                            if (records != null) {
                                // setNewData replaces the whole list; a response without a data
                                // object leaves the current list untouched.
                                adapter.setNewData(records.records);
                            }
                        }
                    }
                });
    }

    /**
     * Opens the edit screen with no extras; the list picks up changes through onResume when it
     * closes.
     */
    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        launchActivity(EditChargeProjectActivity.class);
    }
}
