/*
 * Loads portrait order data and a percent value for the signed-in doctor and exposes them as
 * LiveData. The fields are package-private and are read through getters. The two request methods
 * write into them from BaseObserver callbacks after RxUtil.ioMainTransformer. The message, order,
 * preview and return-list fields are not written by this class, so any value they carry is posted
 * by other code.
 */
package com.evvalia.doctor.pages.msg.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.portrait.PortraitOrderListBean;
import com.evvalia.api.bean.doctor.portrait.PortraitPreviewInfo;
import com.evvalia.api.bean.doctor.portrait.PortraitReturnListBean;
import com.evvalia.api.bean.doctor.workbench.PercentBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;
import com.evvalia.doctor.pages.msg.model.PortraitOrderBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class PortraitViewModel extends BaseViewModel {
    MutableLiveData<String> percentLiveData = new MutableLiveData<>();
    MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    MutableLiveData<PortraitOrderBean> orderLiveData = new MutableLiveData<>();
    MutableLiveData<PortraitPreviewInfo> previewLiveData = new MutableLiveData<>();
    MutableLiveData<PortraitReturnListBean> returnListLiveData = new MutableLiveData<>();
    MutableLiveData<PortraitOrderListBean.DataBean.RecordsBean> recordLiveData = new MutableLiveData<>();
    MutableLiveData<PortraitOrderListBean> orderListLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData<PortraitOrderListBean.DataBean.RecordsBean> getRecordLiveData() {
        return recordLiveData;
    }

    public MutableLiveData<String> getPercentLiveData() {
        return percentLiveData;
    }

    public MutableLiveData<PortraitOrderBean> getOrderLiveData() {
        return orderLiveData;
    }

    public MutableLiveData<PortraitOrderListBean> getOrderListLiveData() {
        return orderListLiveData;
    }

    public MutableLiveData<PortraitPreviewInfo> getPreviewLiveData() {
        return previewLiveData;
    }

    public MutableLiveData<PortraitReturnListBean> getReturnListLiveData() {
        return returnListLiveData;
    }

    /**
     * Posts the whole response first and then, when records is non-empty, its first record. For
     * example, records [A, B] sets the order list to the response and the record to A, in that
     * order.
     */
    public void loadOrderList(JsonObject jsonObject) {
        DoctorRequestUtil.getDoctorApi()
                .getPortraitOrderList(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<PortraitOrderListBean>() {
                    @Override
                    protected void onSuccess(@NotNull PortraitOrderListBean portraitOrderListBean) {
                        getOrderListLiveData().setValue(portraitOrderListBean);
                        // When the record list is null or empty, recordLiveData is left untouched
                        // and keeps any earlier record instead of being cleared.
                        if (portraitOrderListBean != null
                                && portraitOrderListBean.data != null
                                && portraitOrderListBean.data.records != null
                                && portraitOrderListBean.data.records.size() > 0) {
                            getRecordLiveData().setValue(portraitOrderListBean.data.records.get(0));
                        }
                    }

                    // Failure sets the order list to null but does not touch recordLiveData, which
                    // may still hold a record from an earlier load.
                    @Override
                    protected void showError(int errCode, String errMsg) {
                        super.showError(errCode, errMsg);
                        getOrderListLiveData().setValue(null);
                    }
                });
    }

    /**
     * Sends docId from UserUtils and the given addressId as request parameters. A success without
     * data, or a failure, posts nothing, so the percent observer keeps its previous value.
     */
    public void loadPercent(String addressId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("docId", UserUtils.getDocId());
        params.put("addressId", addressId);
        DoctorRequestUtil.getDoctorApi().getPortraitPercent(params)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<PercentBean>() {
                    @Override
                    protected void onSuccess(@NotNull PercentBean percentBean) {
                        if (percentBean != null && percentBean.data != null)
                            getPercentLiveData().setValue(percentBean.data.percent);
                    }
                });
    }
}
