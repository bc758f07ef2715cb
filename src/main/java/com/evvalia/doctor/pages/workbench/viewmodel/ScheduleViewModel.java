/*
 * Keeps the form state of a schedule editor in parallel surgery and diagnose groups: time type,
 * address, arrange date, repeat flag, repeat frequency and end rules, and hospital process.
 * Callers set and observe these holders directly. The only loader fetches the address list and
 * publishes it, writing only on success, so a failed request leaves the old list. dayArrangeData
 * is declared here but no method in this class writes it.
 */
package com.evvalia.doctor.pages.workbench.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class ScheduleViewModel extends BaseViewModel {

    /**
     * Fields prefixed surgery and diagnose mirror each other, so a change to one group often needs
     * the same change in the other.
     */
    public MutableLiveData<Integer> surgeryTimeType = new MutableLiveData<>();

    public MutableLiveData<String> surgeryAddressId = new MutableLiveData<>();

    public MutableLiveData<String> surgeryArrangeDate = new MutableLiveData<>();

    public MutableLiveData<Boolean> surgeryIsRepeat = new MutableLiveData<>();

    public MutableLiveData<Integer> surgeryRepeatFrequency = new MutableLiveData<>();

    public MutableLiveData<Integer> surgeryRepeatEndType = new MutableLiveData<>();

    public MutableLiveData<String> surgeryRepeatEndDate = new MutableLiveData<>();

    public MutableLiveData<String> surgeryHospitalProcess = new MutableLiveData<>();

    public MutableLiveData<Integer> diagnoseTimeType = new MutableLiveData<>();

    public MutableLiveData<String> diagnoseArrangeDate = new MutableLiveData<>();

    public MutableLiveData<String> diagnoseAddressId = new MutableLiveData<>();

    /**
     * The booking amount is kept as a String rather than a number.
     */
    public MutableLiveData<String> diagnoseBookMoney = new MutableLiveData<>();

    public MutableLiveData<Boolean> diagnoseIsRepeat = new MutableLiveData<>();

    public MutableLiveData<Boolean> diagnoseIsCharge = new MutableLiveData<>();

    public MutableLiveData<Integer> diagnoseRepeatFrequency = new MutableLiveData<>();

    public MutableLiveData<Integer> diagnoseRepeatEndType = new MutableLiveData<>();

    public MutableLiveData<String> diagnoseRepeatEndDate = new MutableLiveData<>();

    public MutableLiveData<String> diagnoseHospitalProcess = new MutableLiveData<>();

    public MutableLiveData<Integer> diagnoseConsultType = new MutableLiveData<>();

    // 地址列表数据
    public MutableLiveData<AddressListBean> addressListData = new MutableLiveData<>();

    // 某一天的排班数据
    public MutableLiveData<DayArrangeBean.DataBean> dayArrangeData = new MutableLiveData<>();

    /**
     * Returns the public field itself, so the getter and the field are the same holder.
     */
    public MutableLiveData<AddressListBean> getAddressListData() {
        return addressListData;
    }

    /**
     * 加载地址列表
     */
    public void loadAddressList() {
        // Takes no parameters; each success replaces the whole address list value, and nothing is
        // written on failure.
        DoctorRequestUtil.getDoctorApi()
                .getAddressList()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<AddressListBean>() {
                    @Override
                    protected void onSuccess(@NotNull AddressListBean bean) {
                        getAddressListData().setValue(bean);
                    }
                });
    }
}
