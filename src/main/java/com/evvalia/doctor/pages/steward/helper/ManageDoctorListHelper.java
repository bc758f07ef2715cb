package com.evvalia.doctor.pages.steward.helper;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.login.UserInfoBean;

/**
 * The doctor an assistant manages: selectedDoctor is the one picked in the doctor lists;
 * doctorChangeData tells the screens that show that doctor's data (the workbench) to reload when
 * a doctor is picked.
 */
public class ManageDoctorListHelper {

    public static final MutableLiveData<UserInfoBean.DataBean.InfoBean> selectedDoctor = new MutableLiveData<>();

    public static final MediatorLiveData<UserInfoBean.DataBean.InfoBean> doctorChangeData = new MediatorLiveData<>();

    static {
        doctorChangeData.addSource(selectedDoctor, doctor -> {
            if (doctor != null) {
                doctorChangeData.setValue(doctor);
            }
        });
    }

    private ManageDoctorListHelper() {
    }
}
