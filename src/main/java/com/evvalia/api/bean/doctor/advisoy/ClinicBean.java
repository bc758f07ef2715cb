package com.evvalia.api.bean.doctor.advisoy;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 * Clinic times of the doctor (getClinicList / sendClinics).
 */
public class ClinicBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public int consultTimeId;
        public String consultDate;
        /**
         * Day of the week, 1 to 7.
         */
        public int dayType;
        public int relativeDay;
        /**
         * 1 to 4: the kind of consultation.
         */
        public int consultType;
        public int consultStatus;
        public int limitNumber;
        public String address;
    }
}
