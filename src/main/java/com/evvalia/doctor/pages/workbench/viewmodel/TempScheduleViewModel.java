/*
 * Holds the LiveData that the temporary schedule screens read and write, and fetches the address
 * list and one arrangement's detail from the doctor API. Only onSuccess writes to addressList and
 * arrangeDetail here, so a failed request leaves their previous values in place. The form fields
 * start with no value; until a screen sets one, getValue() returns null.
 */
package com.evvalia.doctor.pages.workbench.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.workbench.ArrangeDetailBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;
import com.evvalia.doctor.pages.workbench.model.TempArrangeData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Form state of the temporary schedule screen (AddTempScheduleActivity and its diagnose and
 * surgery fragments, which share this instance through the activity). diagnose* fields belong to
 * the diagnose form and surgery* fields to the surgery form. Both write the chosen days to
 * selectedArrangeList. Only the address list and the arrangement detail are loaded here.
 */
public class TempScheduleViewModel extends BaseViewModel {

    /**
     * Boxed Integer: null until set, so unboxing it unchecked throws.
     */
    public MutableLiveData<Integer> diagnoseConsultType = new MutableLiveData<>();

    public MutableLiveData<List<TempArrangeData>> selectedArrangeList = new MutableLiveData<>();

    public MutableLiveData<String> diagnoseAddressId = new MutableLiveData<>();

    public MutableLiveData<String> diagnoseHospitalProcess = new MutableLiveData<>();

    /**
     * Boxed Boolean, null until the form sets it; treat null apart from false.
     */
    public MutableLiveData<Boolean> diagnoseIsCharge = new MutableLiveData<>();

    /**
     * Kept as text; parse it before doing any arithmetic.
     */
    public MutableLiveData<String> diagnoseBookMoney = new MutableLiveData<>();

    public MutableLiveData<String> surgeryAddressId = new MutableLiveData<>();

    public MutableLiveData<String> surgeryHospitalProcess = new MutableLiveData<>();

    /**
     * Neither submitting nor loading is set by the requests in this class.
     */
    public MutableLiveData<Boolean> submitting = new MutableLiveData<>();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Boxed Integer, null until set, like diagnoseConsultType.
     */
    public MutableLiveData<Integer> surgeryTimeType = new MutableLiveData<>();

    public MutableLiveData<String> surgeryRepeatFrequency = new MutableLiveData<>();

    public MutableLiveData<String> surgeryRepeatEndType = new MutableLiveData<>();

    /**
     * Kept as a String; this class sets no date format.
     */
    public MutableLiveData<String> surgeryRepeatEndDate = new MutableLiveData<>();

    // 某一天的排班数据
    public MutableLiveData<DayArrangeBean.DataBean> dayArrange = new MutableLiveData<>();

    // 排班详情数据
    public MutableLiveData<ArrangeDetailBean> arrangeDetail = new MutableLiveData<>();

    // 地址列表数据
    private final MutableLiveData<AddressListBean> addressList = new MutableLiveData<>();

    /**
     * Returns the MutableLiveData itself, so a caller can set it as well as observe it.
     */
    public MutableLiveData<AddressListBean> getAddressList() {
        return addressList;
    }

    /**
     * 加载地址列表
     */
    public void loadAddressList() {
        // setValue must run on the main thread, so the transformer has to deliver the result
        // there.
        DoctorRequestUtil.getDoctorApi()
                .getAddressList()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<AddressListBean>() {
                    @Override
                    protected void onSuccess(@NotNull AddressListBean bean) {
                        // Each success replaces the whole bean.
                        addressList.setValue(bean);
                    }
                });
    }

    /**
     * 获取排班详情
     * @param repeatId 排班ID
     */
    public void loadArrangeDetail(String repeatId) {
        // repeatId is passed on unchecked, null or empty included.
        DoctorRequestUtil.getDoctorApi()
                .getArrangeDetail(repeatId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ArrangeDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull ArrangeDetailBean bean) {
                        // As with the address list, only a success updates this value.
                        arrangeDetail.setValue(bean);
                    }
                });
    }
}
