/*
 * Response holding one page of doctor entries with paging counters. Each doctor carries a deadline
 * and a list of projects, each project with a needed count.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 *
 * 首页福利专区医生列表信息
 */
public class HomeWelfareDocListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int total;
        public int size;
        public int pageNum;
        public int pageSize;
        public List<DataEntity> records;
    }

    /**
     * DataEntity is also used by HomeSuggestListBean, and through ProjectListData by
     * RecruitDocDetailBean, so field changes affect those too.
     */
    public static class DataEntity {

        public String id;
        public String name;
        public String image;
        public String grade;
        public String hospital;
        public String receiveCount;
        /**
         * isParticipate is a String, not a boolean, so compare its text.
         */
        public String isParticipate;
        //有效期
        public String deadline;
        //项目列表
        public List<ProjectListData> projectList;

        public static final class ProjectListData {
            public String projectId;
            public String projectName;
            public int needCount;
        }

    }
}
