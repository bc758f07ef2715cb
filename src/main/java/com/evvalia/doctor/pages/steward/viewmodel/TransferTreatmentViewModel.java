package com.evvalia.doctor.pages.steward.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.steward.TransferTreatmentBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * A saved referral, shown by the preview and the referral card and their section fragments; a
 * failed load posts null.
 */
public class TransferTreatmentViewModel extends BaseViewModel {

    private final MutableLiveData<TransferTreatmentBean.DataBean> transferTreatmentData = new MutableLiveData<>();

    public MutableLiveData<TransferTreatmentBean.DataBean> getTransferTreatmentData() {
        return transferTreatmentData;
    }

    /**
     * The referral just created, before it is sent.
     */
    public void loadTransferTreatment(String transferTreatmentId) {
        load(transferTreatmentId);
    }

    /**
     * The referral of a card in the chat.
     */
    public void loadTransferTreatmentCard(String transferTreatmentId) {
        load(transferTreatmentId);
    }

    private void load(String transferTreatmentId) {
        DoctorRequestUtil.getDoctorApi().getTransferTreatment(transferTreatmentId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<TransferTreatmentBean>() {
                    @Override
                    protected void onSuccess(@NotNull TransferTreatmentBean bean) {
                        transferTreatmentData.setValue(bean.data);
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        transferTreatmentData.setValue(null);
                    }
                });
    }
}
