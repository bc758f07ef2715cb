/*
 * Response holding two int appointment counts: a weekly repeat quota and the month's remaining
 * slots.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

/**
 * 排班提交时可预约数量信息
 */
public class BookInfoBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int repeatAppointNum; // 每周可预约次数
        public int currentAppointNum; // 本月剩余可预约次数
    }
}
