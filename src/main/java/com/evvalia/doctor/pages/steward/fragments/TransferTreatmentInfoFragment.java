/*
 * Shows the client details of a transferred consultation. It observes a
 * TransferTreatmentBean.DataBean held in a TransferTreatmentViewModel scoped to the host activity,
 * so whatever loads that view model elsewhere in the activity drives this screen. initData
 * registers one observer. Each non-null emission rewrites the name row, phone, cosmetic and
 * medical history lines, intended surgery time, effect and remark. The views it writes are fields
 * filled by TransferTreatmentInfoFragment_ViewBinding.
 */
package com.evvalia.doctor.pages.steward.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.steward.TransferTreatmentBean;
import com.evvalia.api.utils.StringUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.pages.steward.viewmodel.TransferTreatmentViewModel;

/**
 * <p> Description: 转向诊管家信息
 */
public class TransferTreatmentInfoFragment extends BaseFragment {

    @BindView(R.id.ll_transfer_treatment_info_user_name)
    LinearLayout llTransferTreatmentInfoUserName;
    @BindView(R.id.tv_transfer_treatment_info_user_name)
    TextView tvTransferTreatmentInfoUserName;
    @BindView(R.id.tv_transfer_treatment_info_mobile)
    TextView tvTransferTreatmentInfoMobile;
    @BindView(R.id.tv_transfer_treatment_info_cosmetic)
    TextView tvTransferTreatmentInfoCosmetic;
    @BindView(R.id.tv_transfer_treatment_info_medical)
    TextView tvTransferTreatmentInfoMedical;
    @BindView(R.id.tv_transfer_treatment_info_surgery_time)
    TextView tvTransferTreatmentInfoSurgeryTime;
    @BindView(R.id.tv_transfer_treatment_info_surgery_effect)
    TextView tvTransferTreatmentInfoSurgeryEffect;
    @BindView(R.id.tv_transfer_treatment_info_other_remark)
    TextView tvTransferTreatmentInfoOtherRemark;

    private TransferTreatmentViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_treatment_info;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // Using the activity as the provider owner returns the same view model instance to each
        // fragment of that activity that asks, including TransferTreatmentReadmeFragment, so both
        // show one shared data set.
        viewModel = new ViewModelProvider(getActivity()).get(TransferTreatmentViewModel.class);
        viewModel.getTransferTreatmentData().observe(this, new Observer<TransferTreatmentBean.DataBean>() {
            @Override
            public void onChanged(TransferTreatmentBean.DataBean data) {
                // A null emission leaves every view showing its previous content.
                if (null == data) return;
                // TextUtils.isEmpty is true for null as well as "", so a missing name hides the
                // whole name row instead of showing a blank label.
                if (TextUtils.isEmpty(data.fansName)) {
                    llTransferTreatmentInfoUserName.setVisibility(View.GONE);
                } else {
                    llTransferTreatmentInfoUserName.setVisibility(View.VISIBLE);
                    tvTransferTreatmentInfoUserName.setText(data.fansName);
                }
                tvTransferTreatmentInfoMobile.setText(StringUtils.formatPhone(data.fansPhone));
                // Only the value 1 counts as having a history; 0 or any other number shows the
                // no-history text. Example: hasCosmeticHistory 1 with description "abc" gives
                // "有整容史【abc】".
                if(data.hasCosmeticHistory == 1){
                    tvTransferTreatmentInfoCosmetic.setText("有整容史【"+data.cosmeticHistoryDesc+"】");
                }else{
                    tvTransferTreatmentInfoCosmetic.setText("无整容史");
                }
                // Same rule as the cosmetic line: 1 puts medicalHistoryDesc inside the brackets,
                // anything else shows the no-history text.
                if(data.hasMedicalHistory == 1){
                    tvTransferTreatmentInfoMedical.setText("有特殊疾病史【"+data.medicalHistoryDesc+"】");
                }else{
                    tvTransferTreatmentInfoMedical.setText("无特殊疾病史");
                }
                // These three are written without empty checks, so a null or empty field clears
                // the view's text.
                tvTransferTreatmentInfoSurgeryTime.setText(data.intendTime);
                tvTransferTreatmentInfoSurgeryEffect.setText(data.effect);
                tvTransferTreatmentInfoOtherRemark.setText(data.remark);
            }
        });
    }

    @Override
    protected void readArguments() {

    }
}
