/*
 * Response whose data returns the integer id of the newly added tag.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

/**
 * 添加标签接口返回
 */
public class AddTagBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int tagId;
    }
}
