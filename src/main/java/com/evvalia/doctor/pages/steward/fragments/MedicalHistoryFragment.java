/*
 * Holds the past-history step of a transfer form: two yes/no radio groups, each with an optional
 * description box, plus a surgery-time picker, an expected-effect box and a free remark box. Every
 * edit, radio change or time pick calls saveFormData. That method refreshes the character counters
 * and copies all inputs into the DataBean held by the activity-scoped FillTransferTreatmentModel.
 * It then publishes the result of validateForm as that model's medical-history error. Apart from
 * its views, the fragment keeps no form state of its own, so other users of the shared model see
 * each change as it happens.
 */
package com.evvalia.doctor.pages.steward.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.doctor.steward.TransferTreatmentBean;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.pages.steward.viewmodel.FillTransferTreatmentModel;
import com.evvalia.doctor.widgets.dialog.SelectTextPopupWindow;

import java.util.ArrayList;

/**
 * 既往史
 */
public class MedicalHistoryFragment extends BaseFragment {

    @BindView(R.id.fl_medical_facelift_description)
    FrameLayout flFaceliftDescription;
    @BindView(R.id.et_medical_history_facelift_description)
    EditText etFaceliftDescription;
    @BindView(R.id.tv_medical_history_facelift_text_count)
    TextView tvFaceliftTextCount;
    @BindView(R.id.mrg_medical_history_facelift)
    MyRadioGroup mrgFacelift;

    @BindView(R.id.fl_medical_disease_description)
    FrameLayout flDiseaseDescription;
    @BindView(R.id.et_medical_history_disease_description)
    EditText etDiseaseDescription;
    @BindView(R.id.tv_medical_history_disease_text_count)
    TextView tvDiseaseTextCount;
    @BindView(R.id.mrg_medical_history_disease)
    MyRadioGroup mrgDisease;
    @BindView(R.id.tv_medical_history_surgery_time)
    TextView tvSurgeryTime;
    @BindView(R.id.et_medical_history_effect_description)
    EditText etEffectDescription;
    @BindView(R.id.tv_medical_history_effect_text_count)
    TextView tvEffectTextCount;
    @BindView(R.id.et_medical_history_other_description)
    EditText etOtherDescription;
    @BindView(R.id.tv_medical_history_other_text_count)
    TextView tvOtherTextCount;

    /**
     * Shared with the other fragments of the same activity. It is assigned in initData before any
     * listener is attached.
     */
    private FillTransferTreatmentModel viewModel;

    /**
     * Runs on every input change, so the counters and the model follow the screen. Order matters:
     * the bean is filled and set first, and the error is published last, so anyone reacting to the
     * error sees the updated bean.
     */
    private void saveFormData() {
        // The counters show the current length of every box, including the remark box, which
        // validation does not require.
        tvFaceliftTextCount.setText(String.valueOf(etFaceliftDescription.length()));
        tvDiseaseTextCount.setText(String.valueOf(etDiseaseDescription.length()));
        tvEffectTextCount.setText(String.valueOf(etEffectDescription.length()));
        tvOtherTextCount.setText(String.valueOf(etOtherDescription.length()));

        TransferTreatmentBean.DataBean dataBean = viewModel.getTransferTreatmentData().getValue();
        int faceliftChecked = mrgFacelift.getCheckedPosition();
        // The position is stored one-based: position 0 gives 1 and position 1 gives 2. When
        // nothing is checked, the negative position is shifted too, so -1 gives 0.
        dataBean.hasCosmeticHistory = faceliftChecked + 1;
        // The description is kept only for the first option, the one that reveals the description
        // box. Any other choice stores an empty string, even if the hidden box still holds text.
        dataBean.cosmeticHistoryDesc = faceliftChecked == 0 ? etFaceliftDescription.getText().toString() : "";

        int diseaseChecked = mrgDisease.getCheckedPosition();
        dataBean.hasMedicalHistory = diseaseChecked + 1;
        dataBean.medicalHistoryDesc = diseaseChecked == 0 ? etDiseaseDescription.getText().toString() : "";

        // Stores the label text picked in the popup, or an empty string if nothing has been picked
        // yet.
        dataBean.intendTime = tvSurgeryTime.getText().toString();
        dataBean.effect = etEffectDescription.getText().toString();

        dataBean.remark = etOtherDescription.getText().toString();
        // Setting the bean back notifies observers of the shared LiveData.
        viewModel.getTransferTreatmentData().setValue(dataBean);

        String warning = validateForm();
        viewModel.getMedicalHistoryError().setValue(warning);
    }

    /**
     * Returns the first message that applies, or an empty string when the step is complete. If
     * both groups are unanswered, a combined message is returned. Otherwise the checks run in this
     * order: the cosmetic group, then the disease group, each failing when unanswered or when the
     * first option is chosen with an empty description; then the surgery time; then the expected
     * effect. The remark box is never checked.
     */
    private String validateForm() {
        int faceliftChecked = mrgFacelift.getCheckedPosition();
        int diseaseChecked = mrgDisease.getCheckedPosition();
        if (faceliftChecked < 0 && diseaseChecked < 0) {
            return "请完善既往病史的填写";
        } else if (faceliftChecked < 0) {
            return "请补充是否有整容史的填写";
        } else if (faceliftChecked == 0 && etFaceliftDescription.getText().length() == 0) {
            return "请补充是否有整容史的填写";
        } else if (diseaseChecked < 0) {
            return "请补充是否有特殊疾病史的填写";
        } else if (diseaseChecked == 0 && etDiseaseDescription.getText().length() == 0) {
            return "请补充是否有特殊疾病史的填写";
        } else if (tvSurgeryTime.getText().length() == 0) {
            return "请选择手术期望时间";
        } else if (etEffectDescription.getText().length() == 0){
            return "请填写手术期望效果";
        } else {
            return "";
        }
    }

    private void bindListeners() {
        // One watcher serves all four text boxes. It does not need to know which box changed,
        // because saveFormData rereads every field.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                saveFormData();
            }
        };

        etFaceliftDescription.addTextChangedListener(textWatcher);
        mrgFacelift.setOnItemCheckChangedListener((rb, position) -> {
            // Callbacks for a button that is not checked are ignored, so only the newly selected
            // item triggers a save and a visibility change.
            if (rb.isChecked()) {
                saveFormData();
                // Only the first option reveals the description box, matching saveFormData, which
                // keeps the description only for position 0.
                if (position == 0) {
                    flFaceliftDescription.setVisibility(View.VISIBLE);
                } else {
                    flFaceliftDescription.setVisibility(View.GONE);
                }
            }
        });

        etDiseaseDescription.addTextChangedListener(textWatcher);
        mrgDisease.setOnItemCheckChangedListener((rb, position) -> {
            if (rb.isChecked()) {
                saveFormData();
                if (position == 0 ) {
                    flDiseaseDescription.setVisibility(View.VISIBLE);
                } else {
                    flDiseaseDescription.setVisibility(View.GONE);
                }
            }
        });

        etEffectDescription.addTextChangedListener(textWatcher);
        etOtherDescription.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // Scoped to the activity, so every step fragment gets the same instance. It is set before
        // bindListeners because each listener ends in saveFormData, which reads it.
        viewModel = new ViewModelProvider(getActivity()).get(FillTransferTreatmentModel.class);
        bindListeners();
    }

    @OnClick({R.id.tv_medical_history_surgery_time})
    void onClickListener(View view) {
        int id = view.getId();
        if (id == R.id.tv_medical_history_surgery_time) {
            // The four options are rebuilt on each click. The selection lambda reads this same
            // list, so the chosen index maps straight to its label.
            ArrayList<String> items = new ArrayList<>();
            items.add("一周内");
            items.add("一个月内");
            items.add("三个月内");
            items.add("其他时间");
            SelectTextPopupWindow popupWindow = new SelectTextPopupWindow(getActivity(), "选择手术期望时间", items);
            popupWindow.setSelectListener(position -> {
                tvSurgeryTime.setText(items.get(position));
                saveFormData();
            });
            // The disease counter serves only as the anchor that supplies a window; the popup is
            // placed at the bottom of that window.
            popupWindow.showAtLocation(tvDiseaseTextCount, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected void initView(View parentView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medical_history;
    }
}
