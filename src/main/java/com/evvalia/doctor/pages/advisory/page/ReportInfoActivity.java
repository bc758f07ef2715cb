/*
 * Shows one report's details and lets an assistant user approve or reject it. The report id comes
 * from the launching intent, and the page body is a ReportInfoFragment hosted as the only item of
 * a MultiTypeView list. ReportInfoViewModel loads the report, and its observer shows the
 * approve/reject bar only for status "1" seen by an assistant. Approving goes through a confirm
 * dialog and rejecting through a reason picker. Both post auditReport and then reload the report,
 * so the bar is decided again from the fresh data.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.ReportInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.advisory.dialog.ReportInfoDialogManager;
import com.evvalia.doctor.pages.advisory.page.fragments.ReportInfoFragment;
import com.evvalia.doctor.pages.advisory.viewmodel.ReportInfoViewModel;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReportInfoActivity extends BaseActivity {

    /**
     * Key the launching intent must use for the report id; readIntentExtras reads it.
     */
    public static final String EXTRA_REPORT_ID = "report_id";
    @BindView(R.id.rv_report_info)
    MultiTypeView rvReportInfo;
    @BindView(R.id.tv_reject)
    SuperTextView tvReject;
    @BindView(R.id.tv_agree)
    SuperTextView tvAgree;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private MultiTypeAdapter<Object> adapter;

    ReportInfoViewModel viewModel;

    /**
     * Null if the extra is absent, in which case every load and audit request carries a null id.
     */
    String reportId;
    /**
     * Kept in a field because the button lambdas dismiss it, and a local could not be referenced
     * inside its own initializer; each agree tap replaces it with a new dialog.
     */
    TwoButtonDialog confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_info;
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ReportInfoViewModel.class);
        // Needs reportId to be set by readIntentExtras already. The observer below receives the
        // result whenever the LiveData emits.
        viewModel.requestReportInfo(reportId);
        viewModel.getReportInfo().observe(this, new BaseViewModelObserver<ReportInfoBean>() {
            @Override
            public void onChanged(ReportInfoBean reportInfoBean) {
                // The bar is visible only for status "1" and an assistant user. For example,
                // status "1" with an assistant gives VISIBLE, status "1" with another user gives
                // GONE, and status "2" or a null bean or data gives GONE. TextUtils.equals accepts
                // a null status and returns false.
                if (reportInfoBean != null && reportInfoBean.data != null) {
                    if (TextUtils.equals("1", reportInfoBean.data.status)) {
                        if (UserInfoUtils.isAssistantUser()) {
                            llBottom.setVisibility(View.VISIBLE);
                        } else {
                            llBottom.setVisibility(View.GONE);
                        }
                    } else {
                        llBottom.setVisibility(View.GONE);
                    }
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initView() {
        adapter = new MultiTypeAdapter<>(buildItems(), new ItemBinderFactory(getSupportFragmentManager()));
        rvReportInfo.setAdapter(adapter);
    }

    /**
     * Exactly one entry, so the whole scrolling body is that single fragment row.
     */
    private List<Object> buildItems() {
        List<Object> items = new ArrayList<>();
        items.add(new FragmentData(ReportInfoFragment.class));
        return items;
    }

    @Override
    protected void readIntentExtras() {
        reportId = getIntent().getStringExtra(EXTRA_REPORT_ID);
    }

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_reject, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reject:
                // rejectReport runs only from the reason callback, so the chosen reason is what
                // gets sent.
                ReportInfoDialogManager.showReportInfoDialog(this, new ReportInfoDialogManager.OnChooseReasonListener() {
                    @Override
                    public void onReasonChosen(String reason) {
                        rejectReport(reason);
                    }
                });
                break;
            case R.id.tv_agree:
                // Approval needs an explicit confirm; the cancel button only dismisses.
                confirmDialog= new TwoButtonDialog.Builder(this)
                        .setTitle("审核通过后，粉丝报道信息将被直接推送给医生，确定审核通过？")
                        .setContent("")
                        .setSureButton("确定通过", (dialog, which) -> {
                            confirmDialog.dismiss();
                            approveReport();
                        })
                        .setCancelButton("取消", ((dialog, which) -> confirmDialog.dismiss()))
                        .build();
                confirmDialog.show();
                break;
            default:
                break;
        }
    }

    private void approveReport() {
        // Result 1 marks approval; rejectReport sends 2 plus a reason.
        JsonObjectUtils mParams = JsonObjectUtils.newPut("reportId", reportId)
                .put("result", 1);
        DoctorRequestUtil.getDoctorApi().auditReport(mParams)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        // The reload pushes a new bean to the observer in initData, which
                        // recomputes the bar's visibility. Only onSuccess is overridden, so a
                        // failed audit triggers no reload here.
                        viewModel.requestReportInfo(reportId);
                    }
                });
    }

    private void rejectReport(String reason) {
        // Same request as approveReport, but with result 2 and the reason picked in the dialog.
        JsonObjectUtils mParams = JsonObjectUtils.newPut("reportId", reportId)
                .put("result", 2)
                .put("reason", reason);
        DoctorRequestUtil.getDoctorApi().auditReport(mParams)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        viewModel.requestReportInfo(reportId);
                    }
                });
    }
}
