/*
 * Holds a list of entries under data; unitPrice is a String, while every other field, including
 * isCharge and epidemicFree, is an int rather than a boolean.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class VideoFaceListBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String unitPrice;
        public int totalAppointments;
        public int perTime;
        public int id;
        public int chargeMethod;
        public int isCharge;
        public int epidemicFree;

    }
}
