/*
 * Case tag list response; each tag has a string id and a display name.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 * 案例标签获取
 */
public class CaseTagBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String tagId;
        public String tagName;
    }
}
