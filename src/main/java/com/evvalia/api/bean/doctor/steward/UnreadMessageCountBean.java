/*
 * Response listing unread message counts, one entry per doctor id, both as ints.
 */
package com.evvalia.api.bean.doctor.steward;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 * 各个医管家未读消息数
 */
public class UnreadMessageCountBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public int count;
        public int docId;
    }
}
