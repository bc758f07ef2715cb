/*
 * Collects the data for a referral and submits it. The page shows two fragments, one for choosing
 * the referral item and one for the past medical history. It shares state with them through a
 * FillTransferTreatmentModel: the model reports a medical-history error text and holds the
 * referral bean, and this activity mirrors both in fields. On confirm, the user chooses whether to
 * attach consultation messages; the bean is then turned into JSON, given the patient and doctor
 * ids, and posted. A returned id opens the preview page, and only a RESULT_OK from that page
 * closes this one.
 */
package com.evvalia.doctor.pages.steward;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvalia.api.bean.doctor.steward.CreateTransferTreatmentBean;
import com.evvalia.api.bean.doctor.steward.TransferTreatmentBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.GsonUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.commonwidget.util.MultiTypeUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.steward.fragments.MedicalHistoryFragment;
import com.evvalia.doctor.pages.steward.fragments.TransferTreatmentFragment;
import com.evvalia.doctor.pages.steward.viewmodel.FillTransferTreatmentModel;
import com.evvalia.doctor.widgets.dialog.AddTransferMessageDialog;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 填写转诊相关的资料
 */
public class FillTransferTreatmentActivity extends BaseActivity {

    /**
     * Intent extra key for the other party's IM id; the same key carries the id into the project
     * fragment and into AddConsultHistoryActivity.
     */
    public static final String otherImIdKey = "otherImId";

    @BindView(R.id.rv_fill_in_transfer_treatment)
    MultiTypeView mtv;

    @BindView(R.id.tv_transfer_treatment_ok)
    SuperTextView tvOk;


    //转诊信息
    private TransferTreatmentBean.DataBean transferTreatmentData = new TransferTreatmentBean.DataBean();
    //既往病史
    private String medicalHistory = "请完善既往病史的填写";
    private String otherImId;

    private FillTransferTreatmentModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fill_transfer_treatment;
    }

    @Override
    protected void initView() {
        //选择转诊项目
        FragmentData transferTreatment = new FragmentData(TransferTreatmentFragment.class);
        // Reads otherImId, so readIntentExtras must run before initView; otherwise the fragment
        // receives null.
        transferTreatment.putString(otherImIdKey, otherImId);
        //填写既往病史
        FragmentData medicalHistoryData = new FragmentData(MedicalHistoryFragment.class);
        mtv.setAdapter(MultiTypeUtils.createAdapterFromData(getSupportFragmentManager(), transferTreatment, medicalHistoryData));

        viewModel = new ViewModelProvider(this).get(FillTransferTreatmentModel.class);
        // An empty error text means the history is complete: the field becomes empty, the confirm
        // button takes the theme colour, and submission is allowed. Any other text greys the
        // button and is shown as a toast on confirm. Until the first emission the field keeps its
        // non-empty prompt, so confirm is blocked until the model reports.
        viewModel.getMedicalHistoryError().observe(this, s -> {
            medicalHistory = s;
            tvOk.setSolid(ContextCompat.getColor(getApplicationContext(),
                    TextUtils.isEmpty(medicalHistory)? R.color.color_them : R.color.color_CCCCCC));
        });


        // The view model is seeded with this activity's bean before observing unless it already
        // holds one, so it never starts empty. The observer keeps the local field pointing at the
        // latest value, which is what gets serialized on submit.
        if (viewModel.getTransferTreatmentData().getValue() == null) {
            viewModel.getTransferTreatmentData().setValue(transferTreatmentData);
        }
        viewModel.getTransferTreatmentData().observe(this, new Observer<TransferTreatmentBean.DataBean>() {
            @Override
            public void onChanged(TransferTreatmentBean.DataBean dataBean) {
                transferTreatmentData = dataBean;
            }
        });


    }

    @Override
    protected void readIntentExtras() {
        otherImId = getIntent().getStringExtra(otherImIdKey);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_transfer_treatment_ok)
    public void onOkClick() {
        // Blocks submission while an error text, or the initial prompt, is pending.
        if (!TextUtils.isEmpty(medicalHistory)) {
            ToastUtils.showToast(medicalHistory);
            return;
        }
        // The dialog decides whether selected consultation messages replace msgHistory; either
        // branch ends in submitTransferTreatment.
        new AddTransferMessageDialog(this, new AddTransferMessageDialog.OnAddMessageListener() {
            @Override
            public void onAdd() {
                Intent intent = new Intent(FillTransferTreatmentActivity.this, AddConsultHistoryActivity.class)
                        .putExtra(otherImIdKey, otherImId);
                RxActivityResult.with(FillTransferTreatmentActivity.this)
                        .startForResult(intent)
                        .subscribe(result -> {
                            // A cancelled pick or a result without data submits nothing and leaves
                            // the form open for another attempt.
                            if (result != null && result.getResultCode() == Activity.RESULT_OK &&
                                    result.getData() != null) {
                                ArrayList<String> list =
                                        result.getData().getStringArrayListExtra("msg_ids_list");
                                Gson gson = GsonUtils.getGson();
                                // The bean is serialized and parsed back into a mutable
                                // JsonObject, so fields can be replaced and added without touching
                                // the bean. Example: with two ids chosen, msgHistory becomes a
                                // two-element string array; if the extra is absent, toJson(null)
                                // yields JSON null.
                                JsonObject jsonObject =
                                        JsonParser.parseString(gson.toJson(transferTreatmentData))
                                                .getAsJsonObject();
                                //用选中的咨询记录替换 msgHistory
                                jsonObject.remove("msgHistory");
                                jsonObject.add("msgHistory", JsonParser.parseString(gson.toJson(list)));
                                submitTransferTreatment(jsonObject);
                            }
                        });
            }

            @Override
            public void onDontAdd() {
                // Submits msgHistory as the bean currently holds it.
                Gson gson = GsonUtils.getGson();
                JsonObject jsonObject =
                        JsonParser.parseString(gson.toJson(transferTreatmentData))
                                .getAsJsonObject();
                submitTransferTreatment(jsonObject);
            }
        }).show();
    }

    /**
     * 提交转诊信息
     */
    private void submitTransferTreatment(JsonObject jsonObject) {
        // fansId is the IM id from the intent and docId comes from UserUtils.getDocId(); both
        // overwrite any same-named field from the bean.
        jsonObject.addProperty("fansId", otherImId);
        jsonObject.addProperty("docId", UserUtils.getDocId());
        DoctorRequestUtil.getDoctorApi().createTransferTreatment(jsonObject)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<CreateTransferTreatmentBean>() {
                    @Override
                    protected void onSuccess(@NotNull CreateTransferTreatmentBean bean) {
                        CreateTransferTreatmentBean.DataBean data = bean.data;
                        // The new record's id is all the preview needs; without it the creation is
                        // treated as failed.
                        if (data != null && data.id != null) {
                            Intent intent = new Intent(FillTransferTreatmentActivity.this, PreviewTransferTreatmentActivity.class)
                                    .putExtra(PreviewTransferTreatmentActivity.transferTreatmentIdKey, bean.data.id);
                            RxActivityResult.with(FillTransferTreatmentActivity.this)
                                    .startForResult(intent).subscribe(result -> {
                                if (result == null) return;
                                // PreviewTransferTreatmentActivity sets RESULT_OK only after
                                // sending the referral, so cancelling there returns here with the
                                // form intact.
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    finish();
                                }
                            });
                        } else {
                            ToastUtils.showToast("转诊失败！");
                        }
                    }
                });
    }
}
