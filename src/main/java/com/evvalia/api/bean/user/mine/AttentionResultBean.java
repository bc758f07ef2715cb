/*
 * Reports the outcome of a follow action: two follow flags and an integer faceNum count, all in
 * one data object.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

public class AttentionResultBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public boolean isAttention;
        public boolean isMutualAttention;
        public int faceNum;
    }
}
