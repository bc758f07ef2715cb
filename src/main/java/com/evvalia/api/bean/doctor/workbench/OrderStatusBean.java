/*
 * Holds a list of entries, each pairing the skey and svalue Strings with an int scount.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class OrderStatusBean extends BaseBean {


    public List<DataBean> data;

    public static class DataBean {

        public String skey;
        public int scount;
        public String svalue;

    }
}
