/*
 * Holds a follow flag with a share URL, an integer tag id and the tag's name, in one data object.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

/**
 * 关注状态信息（专为众包详情）
 */
public class AttentionStatusBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public boolean isAttention;
        public String shareUrl;
        public int tagId;
        public String tagName;
    }
}
