/*
 * Per-day schedule response; each entry holds one slot's settings (consult and time type, repeat
 * rules, address, fee, date) and can copy itself.
 */
package com.evvalia.api.bean.doctor.workbench;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DayArrangeBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean implements Serializable, Cloneable {

        public int consultType; // 1-1对1会诊 2-2对2多学科会诊
        public String repeatEndDate;
        public String addressDetail;
        public String repeatId;
        public String repeatFrequency;
        public String addressId;
        public String arrangeId;
        public String repeatEndType;
        public boolean isRepeat;
        public int timeType; // 1-上午 2-下午 3-全天
        public int arrangeType; // 0未开启 1 不可预约 3已预约 4可预约
        public String addressHospital;
        public String diagnoseAmount;
        public String hospitalProcess;
        public double charge;
        public String arrangeDate;

        /**
         * Shallow copy via Object.clone; every field here is a primitive or an immutable String,
         * so the copy shares nothing mutable. If cloning throws, a blank DataBean is returned
         * instead, so the result is never null.
         */
        @Override
        @NonNull
        public DataBean clone() {
            DataBean copy = null;
            try {
                copy = (DataBean) super.clone(); // Object-> DataBean 类型转换
            } catch (Exception e) {
                e.printStackTrace();
                copy = new DataBean();
            }
            return copy;
        }
    }
}
