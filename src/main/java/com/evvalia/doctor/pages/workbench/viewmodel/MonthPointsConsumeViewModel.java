/*
 * Loads the monthly points consumption list for a caller-built request and publishes it through
 * consumeListData. The field is package-private, so classes outside the package reach it only
 * through the getter, which returns the same instance.
 */
package com.evvalia.doctor.pages.workbench.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.workbench.ConsumeListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class MonthPointsConsumeViewModel extends BaseViewModel {

    /**
     * Created eagerly, so observers can attach before the first load.
     */
    MutableLiveData<ConsumeListBean> consumeListData = new MutableLiveData<>();

    public MutableLiveData<ConsumeListBean> getConsumeListData() {
        return consumeListData;
    }

    /**
     * 获取月度点数消耗列表
     */
    public void loadConsumeList(JsonObject requestObject) {
        // requestObject is handed to getConsumeList as the JsonObject itself, without
        // DoctorRequestUtil.jsonToRequestBody. Failure keeps the last value.
        DoctorRequestUtil.getDoctorApi()
                .getConsumeList(requestObject)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ConsumeListBean>() {

                    @Override
                    protected void onSuccess(@NotNull ConsumeListBean consumeListBean) {
                        // Each success replaces the whole list value, with no merging of pages.
                        consumeListData.setValue(consumeListBean);
                    }

                });
    }
}
