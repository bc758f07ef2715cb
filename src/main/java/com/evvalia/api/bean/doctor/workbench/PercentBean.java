/*
 * Wraps a single percent value held as a String, so numeric use requires parsing.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

public class PercentBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String percent;

    }
}
