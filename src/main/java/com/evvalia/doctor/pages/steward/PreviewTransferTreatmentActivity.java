/*
 * Shows a created referral read-only and, on confirmation, sends it to the doctor. The referral id
 * arrives by intent and a TransferTreatmentViewModel loads it. Three fragments show the readme,
 * the referral details and the consultation history. Sending sets RESULT_OK before closing, which
 * is the signal FillTransferTreatmentActivity waits for to close itself; cancelling closes without
 * a result.
 */
package com.evvalia.doctor.pages.steward;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.commonwidget.util.MultiTypeUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.steward.fragments.TransferTreatmentConsultHistoryFragment;
import com.evvalia.doctor.pages.steward.fragments.TransferTreatmentInfoFragment;
import com.evvalia.doctor.pages.steward.fragments.TransferTreatmentReadmeFragment;
import com.evvalia.doctor.pages.steward.viewmodel.TransferTreatmentViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PreviewTransferTreatmentActivity extends BaseActivity {

    /**
     * Extra key the fill page uses to pass the id of the newly created referral.
     */
    public static final String transferTreatmentIdKey = "transferTreatmentId";
    @BindView(R.id.rv_proview_in_transfer_treatment)
    MultiTypeView mtv;

    private String transferTreatmentId;
    private TransferTreatmentViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_proview_transfer_treatment;
    }

    @Override
    protected void initView() {
        //预览界面
        List<FragmentData> list = new ArrayList<>();
        list.add(new FragmentData(TransferTreatmentReadmeFragment.class));
        list.add(new FragmentData(TransferTreatmentInfoFragment.class));
        list.add(new FragmentData(TransferTreatmentConsultHistoryFragment.class));
        mtv.setAdapter(MultiTypeUtils.createAdapterFromList(getSupportFragmentManager(),list));
        viewModel =
                new ViewModelProvider(this).get(TransferTreatmentViewModel.class);
        // Uses the id read in readIntentExtras, so that method must run before initView; a missing
        // extra passes null to the load.
        viewModel.loadTransferTreatment(transferTreatmentId);
    }

    @Override
    protected void readIntentExtras() {
        transferTreatmentId = getIntent().getStringExtra(transferTreatmentIdKey);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_preview_transfer_treatment_cancel,
              R.id.tv_preview_transfer_treatment_to_doctor})
    public void onClick(View view) {
        // Both buttons are routed here by the binding and told apart by view id.
        switch (view.getId()) {
            case R.id.tv_preview_transfer_treatment_cancel:
                // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller
                // keeps its form open.
                finish();
                break;
            case R.id.tv_preview_transfer_treatment_to_doctor:
                transferToDoctor();
                break;
        }
    }

    /**
     * 转诊到医生那里
     */
    private void transferToDoctor() {
        DoctorRequestUtil.getDoctorApi()
                .sendTransferTreatment(transferTreatmentId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean result) {
                        // The result is set before finish so that it reaches the caller; only this
                        // success path closes the page after sending.
                        setResult(Activity.RESULT_OK);
                        ToastUtils.showToast("转诊成功");
                        finish();
                    }
                });

    }
}
