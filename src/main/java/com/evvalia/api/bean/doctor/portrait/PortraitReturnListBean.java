/*
 * Cashback period list response with double percent and amount; its entries are reused by both
 * preview beans.
 */
package com.evvalia.api.bean.doctor.portrait;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class PortraitReturnListBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String periodName;
        public double percent;
        public double amount;
    }
}
