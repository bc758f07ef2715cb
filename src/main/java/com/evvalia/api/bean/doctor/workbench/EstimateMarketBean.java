/*
 * Estimated marketing earnings response: an int point total plus a list of projects, each with
 * name, type, description and amounts split between platform and doctor, as strings.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 * 预估营销收益接口
 */
public class EstimateMarketBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int totalPoints;
        public List<ListBean> list;

        public static class ListBean {
            public String projectAmount;
            public String projectDesc;
            public String projectName;
            public String projectType;
            public String projectTypeDesc;
            public String platformAmount;
            public String doctorAmount;
        }
    }
}
