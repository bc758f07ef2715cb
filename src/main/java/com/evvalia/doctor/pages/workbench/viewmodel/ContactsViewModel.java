/*
 * Loads the fan label list and the fan list from the doctor API and publishes each result through
 * its own lazily created LiveData. Each load runs through the shared io/main transformer, and only
 * onSuccess writes a value. A failed request therefore leaves the previous value in place. The
 * keyword and tag holders are only created and returned here, and no loader in this class reads
 * them.
 */
package com.evvalia.doctor.pages.workbench.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.workbench.FansLabelBean;
import com.evvalia.api.bean.doctor.workbench.FansListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 通讯录ViewModel
 */
public class ContactsViewModel extends BaseViewModel {

    private MutableLiveData<FansLabelBean> labelData;
    private MutableLiveData<FansListBean> fansListData;
    private MutableLiveData<String> searchKeyword;
    private MutableLiveData<String> selectedTagId;

    /**
     * Each getter creates its holder on first use and returns that same instance afterwards, so
     * observers and setters always meet on one object.
     */
    public MutableLiveData<FansLabelBean> getLabelData() {
        if (labelData == null) {
            labelData = new MutableLiveData<>();
        }
        return labelData;
    }

    public MutableLiveData<FansListBean> getFansListData() {
        if (fansListData == null) {
            fansListData = new MutableLiveData<>();
        }
        return fansListData;
    }

    public MutableLiveData<String> getSearchKeyword() {
        if (searchKeyword == null) {
            searchKeyword = new MutableLiveData<>();
        }
        return searchKeyword;
    }

    public MutableLiveData<String> getSelectedTagId() {
        if (selectedTagId == null) {
            selectedTagId = new MutableLiveData<>();
        }
        return selectedTagId;
    }

    /**
     * 获取粉丝标签列表
     */
    public void loadFansLabels() {
        // Takes no parameters and replaces the whole label value with each successful response.
        DoctorRequestUtil.getDoctorApi().getFansLabels()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<FansLabelBean>() {

                    @Override
                    protected void onSuccess(@NotNull FansLabelBean fansLabelBean) {
                        getLabelData().setValue(fansLabelBean);
                    }

                });
    }

    /**
     * 获取粉丝列表
     *
     * @param parameterObject 请求参数
     */
    public void loadFansList(JsonObject parameterObject) {
        // The caller-built JsonObject is turned into a request body before sending, so the caller
        // decides every filter and paging field.
        DoctorRequestUtil.getDoctorApi()
                .getFansList(DoctorRequestUtil.jsonToRequestBody(parameterObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<FansListBean>() {

                    @Override
                    protected void onSuccess(@NotNull FansListBean fansListBean) {
                        // setValue only works on the main thread, so this relies on the
                        // transformer delivering the result there.
                        getFansListData().setValue(fansListBean);
                    }

                });
    }
}
