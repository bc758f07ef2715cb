/*
 * Keeps the form state of a fixed-schedule editor, with separate surgery and diagnose groups
 * covering time type, address, arrange list, repeat rules, begin date and hospital process.
 * Callers set and observe these holders directly. Two loaders fetch the address list and one
 * arrangement's detail and publish each into its LiveData. Only the success path writes, so a
 * failed request leaves the old value. dayArrangeData is declared here but no method in this class
 * writes it.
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
import com.evvalia.doctor.pages.workbench.model.FixArrangeData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FixedScheduleViewModel extends BaseViewModel {

    /**
     * Fields prefixed surgery and diagnose form two parallel groups, so a change to one group's
     * shape usually has a counterpart in the other.
     */
    public MutableLiveData<Integer> surgeryTimeType = new MutableLiveData<>();

    public MutableLiveData<String> surgeryAddressId = new MutableLiveData<>();

    // 排班列表数据
    public MutableLiveData<List<FixArrangeData>> surgeryArrangeList = new MutableLiveData<>();

    public MutableLiveData<Boolean> isEditable = new MutableLiveData<>();

    public MutableLiveData<Integer> surgeryRepeatFrequency = new MutableLiveData<>();

    public MutableLiveData<Integer> surgeryRepeatEndType = new MutableLiveData<>();

    public MutableLiveData<String> surgeryRepeatEndDate = new MutableLiveData<>();

    public MutableLiveData<String> surgeryHospitalProcess = new MutableLiveData<>();

    public MutableLiveData<String> surgeryArrangeBeginDate = new MutableLiveData<>();

    public MutableLiveData<Integer> diagnoseTimeType = new MutableLiveData<>();

    public MutableLiveData<List<FixArrangeData>> diagnoseArrangeList = new MutableLiveData<>();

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

    public MutableLiveData<String> diagnoseArrangeBeginDate = new MutableLiveData<>();

    public MutableLiveData<String> diagnoseHospitalProcess = new MutableLiveData<>();

    public MutableLiveData<Integer> diagnoseConsultType = new MutableLiveData<>();

    // 地址列表数据
    public MutableLiveData<AddressListBean> addressListData = new MutableLiveData<>();

    // 某一天的排班数据
    public MutableLiveData<DayArrangeBean.DataBean> dayArrangeData = new MutableLiveData<>();

    // 排班详情数据
    public MutableLiveData<ArrangeDetailBean> arrangeDetailData = new MutableLiveData<>();

    /**
     * Returns the public field itself, so reading through the getter or through the field gives
     * the same holder.
     */
    public MutableLiveData<AddressListBean> getAddressListData() {
        return addressListData;
    }

    /**
     * 加载地址列表
     */
    public void loadAddressList() {
        // Takes no parameters; each success replaces the whole address list value.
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

    /**
     * 获取排班详情
     * @param arrangeId 排班ID
     */
    public void loadArrangeDetail(String arrangeId) {
        // The arrangeId is passed straight to the API. Unlike the address loader, the result is
        // written to the field directly rather than through a getter.
        DoctorRequestUtil.getDoctorApi()
                .getArrangeDetail(arrangeId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ArrangeDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull ArrangeDetailBean bean) {
                        arrangeDetailData.setValue(bean);
                    }
                });
    }
}
