/*
 * Response with one doctor's recruitment detail: profile fields, a deadline, text lists of
 * projects, conditions and rules, and structured project entries.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class RecruitDocDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String id;
        public String name;
        public String image;
        public String grade;
        public String hospital;
        public String receiveCount;
        public String deadline;
        public List<String> projects;
        public List<String> conditions;
        public List<String> rules;
        /**
         * Reuses HomeWelfareDocListBean's ProjectListData type.
         */
        public List<HomeWelfareDocListBean.DataEntity.ProjectListData> projectList;
        public String sign;
    }
}
