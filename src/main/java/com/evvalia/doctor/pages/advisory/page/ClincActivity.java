/*
 * Lists the doctor's clinics for one fan and sends the ones the user selects. The fan id comes
 * from the intent. loadClinicList posts the doctor and fan ids and puts the returned data into
 * ClincAdapter, which tracks selection. Tapping send joins the selected consultTimeId values with
 * "|" and asks for confirmation; submitConsultIds then posts them and closes the page on success.
 * Every path shares the adapter built in initView, so it must exist before any response arrives or
 * any button is pressed.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.advisoy.ClinicBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.advisory.adapter.ClincAdapter;
import com.evvalia.doctor.pages.advisory.model.PageInfo;
import com.evvalia.doctor.widgets.CustomLoadMoreView;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 已选门诊
 */
public class ClincActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tv_select_content)
    TextView tvSelectContent;
    @BindView(R.id.rv_clinc_list)
    RecyclerView rvClincList;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Intent key for the fan id; readIntentExtras reads it, and both requests send it as fansId.
     */
    public static final String EXTRA_FANS_ID = "fans_id";

    private ClincAdapter adapter;
    private String fansId;
    private PageInfo pageInfo = new PageInfo();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clinc_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the list right after base setup. The success handler writes to adapter, so
        // initView must have created it by the time the response is delivered.
        loadClinicList();
    }

    @Override
    protected void initData() {
        // Also requests the list from initData; each success replaces the adapter's contents with
        // the returned data.
        loadClinicList();
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvClincList.setLayoutManager(layoutManager);
        adapter = new ClincAdapter();

        // Inflated with no parent because the adapter attaches the empty view itself and shows it
        // while the list has no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null
        );
        adapter.setEmptyView(emptyView);
        rvClincList.setAdapter(adapter);
    }

    @Override
    protected void readIntentExtras() {
        // A missing extra leaves fansId null, and Gson then writes it into the request bodies as a
        // JSON null.
        fansId = getIntent().getStringExtra(EXTRA_FANS_ID);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        // Only send is handled; a cancel tap reaches this method but does nothing here.
        if (view.getId() == R.id.tv_send) {
            // With no selection there is no dialog and no request.
            if (adapter.getSelectedItems() == null || adapter.getSelectedItems().size() <= 0) {
                return ;
            }

            StringBuilder sb = new StringBuilder();
            for (ClinicBean.DataBean dataBean : adapter.getSelectedItems()) {
                LogUtils.log(dataBean.address);
                // Each id is followed by "|", and the trailing bar is removed below.
                sb.append(dataBean.consultTimeId).append("|");
            }
            // At least one item was appended, so there is always a trailing bar to drop. Example:
            // ids 7 and 9 build "7|9|", which becomes "7|9".
            final String finalIds = sb.substring(0, sb.length() -1);

            // The confirmation text includes the selected count, and the request is sent only from
            // this dialog's confirm button.
            DialogUtils.showTwoButtonDialog(this, "确定发送" + adapter.getSelectedItems().size() + "个已选门诊给该粉丝吗？", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 发送门诊id
                    submitConsultIds(finalIds);
                    // The dialog closes right after the request starts, not when it completes.
                    DialogUtils.dismissCurrent();
                }
            });
        }
    }

    private void submitConsultIds(String consultIds) {

        // Body fields: the doctor id from UserUtils, the fan id, userType, the joined ids, and
        // fromClient 1.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("docId", UserUtils.getDocId());
        jsonObject.addProperty("fansId", fansId);
        jsonObject.addProperty("userType", "");
        jsonObject.addProperty("ids", consultIds);
        jsonObject.addProperty("fromClient", 1);

        DoctorRequestUtil.getDoctorApi().sendClinics(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ClinicBean>() {
                    @Override
                    protected void onSuccess(@NotNull ClinicBean o) {
                        // Only a success closes the page; the ClinicBean body is not read.
                        finish();
                    }
                });
    }

    private void loadClinicList() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("docId", UserUtils.getDocId());
        jsonObject.addProperty("fansId", fansId);
        jsonObject.addProperty("fromClient", 1);
        DoctorRequestUtil.getDoctorApi().getClinicList(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ClinicBean>() {
                    @Override
                    protected void onSuccess(@NotNull ClinicBean clinicBean) {
                        // A missing body or data list leaves the current list unchanged.
                        if (clinicBean == null || clinicBean.data == null) {
                            return;
                        }

                        // Replaces the list rather than appending, so each load shows only the
                        // latest response.
                        adapter.setList(clinicBean.data);

                    }
                });
    }

    private void setupLoadMore() {
        // Uses CustomLoadMoreView as the footer and calls loadClinicList whenever the adapter asks
        // for more.
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadClinicList();
            }
        });
    }
}
