package com.evvalia.doctor.pages.workbench.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Holds form state for the schedule screen. Of these fields only addressListData is loaded in this
 * class; dayArrangeData and the rest stay null until callers set them.
 */
public class ScheduleViewModel extends BaseViewModel {

    public MutableLiveData<Integer> timeSlotIndex = new MutableLiveData<>();

    public MutableLiveData<String> startDate = new MutableLiveData<>();

    public MutableLiveData<String> endDate = new MutableLiveData<>();

    public MutableLiveData<Boolean> isEditable = new MutableLiveData<>();

    public MutableLiveData<Integer> weekDayIndex = new MutableLiveData<>();

    public MutableLiveData<Integer> repeatCount = new MutableLiveData<>();

    public MutableLiveData<String> startTime = new MutableLiveData<>();

    public MutableLiveData<String> endTime = new MutableLiveData<>();

    public MutableLiveData<Integer> slotCount = new MutableLiveData<>();

    public MutableLiveData<String> remark = new MutableLiveData<>();

    public MutableLiveData<String> dateLabel = new MutableLiveData<>();

    public MutableLiveData<String> weekLabel = new MutableLiveData<>();

    public MutableLiveData<Boolean> isSaving = new MutableLiveData<>();

    public MutableLiveData<Boolean> isDeleting = new MutableLiveData<>();

    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>();

    public MutableLiveData<Integer> pageSize = new MutableLiveData<>();

    public MutableLiveData<String> addressId = new MutableLiveData<>();

    public MutableLiveData<String> addressName = new MutableLiveData<>();

    public MutableLiveData<Integer> dayCount = new MutableLiveData<>();

    // 地址列表数据
    public MutableLiveData<AddressListBean> addressListData = new MutableLiveData<>();

    // 某一天的排班数据
    public MutableLiveData<DayArrangeBean.DataBean> dayArrangeData = new MutableLiveData<>();

    /**
     * Returns the public field itself, so the getter and the field are the same LiveData.
     */
    public MutableLiveData<AddressListBean> getAddressListData() {
        return addressListData;
    }

    /**
     * 加载地址列表
     */
    public void loadAddressList() {
        // Only success updates the value. A failed request keeps the previous address list and
        // notifies nobody.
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
