/*
 * Holds one analysis entry under data: an int stage with title, subtitle and icon Strings, and a
 * stageContent list of Strings.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class TaskAnalysisBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String levelIcon;
        public int stage;
        public String title;
        public String stageIcon;
        public String subTitle;
        public List<String> stageContent;

    }
}
