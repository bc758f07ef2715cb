/*
 * Cashback period list response; percent and amount are strings here, unlike the double-typed
 * return list.
 */
package com.evvalia.api.bean.doctor.portrait;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class PortraitReturnCashBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String periodName;
        public String percent;
        public String amount;

    }
}
