package com.evvalia.doctor.pages.steward.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.steward.TransferTreatmentBean;
import com.evvalia.doctor.base.BaseViewModel;

/**
 * The referral form shared by FillTransferTreatmentActivity and its fragments: the data filled in
 * so far, and the first unmet requirement of the medical history ("" when it is complete).
 */
public class FillTransferTreatmentModel extends BaseViewModel {

    private final MutableLiveData<TransferTreatmentBean.DataBean> transferTreatmentData = new MutableLiveData<>();

    private final MutableLiveData<String> medicalHistoryError = new MutableLiveData<>();

    public MutableLiveData<TransferTreatmentBean.DataBean> getTransferTreatmentData() {
        return transferTreatmentData;
    }

    public MutableLiveData<String> getMedicalHistoryError() {
        return medicalHistoryError;
    }
}
