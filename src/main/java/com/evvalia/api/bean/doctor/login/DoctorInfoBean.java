/*
 * Answer bean for a doctor profile; DataBean and its nested PositionBean are Serializable, so the
 * whole profile can be written out or put in a Bundle.
 */
package com.evvalia.api.bean.doctor.login;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in doctor's profile (getDoctorInfo / getDoctorInfoById). data is kept in Hawk.
 */
public class DoctorInfoBean extends BaseBean {

    public DataBean data;

    public static class DataBean implements Serializable {
        public int id;
        public String name;
        public String image;
        public String grade;
        public String hospital;
        public String hospitalAddress;
        public String introduce;
        public String signature;
        public String skillDescription;
        public String personalStyle;
        public String inviteFansQrcode;
        public String adviserPhone;
        /**
         * diagnoseAmount is a String, so the amount arrives as text, not as a number.
         */
        public String diagnoseAmount;
        /**
         * A missing field leaves agencyOperation false.
         */
        public boolean agencyOperation;
        /**
         * project holds bare strings, while position wraps each entry in a PositionBean with a
         * single content field.
         */
        public List<String> project;
        public List<PositionBean> position;
        public String practisingImgName;
        public String practisingImgSeal;
        public String professionalTitleImgName;
        public String professionalTitleImgSeal;
        public String qualificationImgName;
        public String qualificationImgSeal;

        public static class PositionBean implements Serializable {
            public String content;
        }
    }
}
