/*
 * Holds task data as three lists under data, each with its own element type: basis tasks, growth
 * tasks and reward groups. Reward groups nest one level deeper, with each TaskRewardInfoListBean
 * holding a rewardList of RewardInfoListBean. All four element types are nested in TaskInfoBean
 * itself, not in DataBean.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class TaskInfoBean extends BaseBean {

    public DataBean data;


    public static class DataBean {

        public int stage;
        public boolean taskStatus;
        public String taskName;
        public List<BasisTaskInfoListBean> basisTaskList;
        public List<GrowthTaskInfoListBean> growthTaskList;
        public List<TaskRewardInfoListBean> taskRewardList;

    }

    public static class TaskRewardInfoListBean {

        public String rewardTypeName;
        public List<RewardInfoListBean> rewardList;

    }

    public static class RewardInfoListBean {

        public String buttonName;
        public boolean status;
        public String rewardName;
        public int rewardCode;
        public int rewardStatus;

    }

    public static class GrowthTaskInfoListBean {

        public String name;
        public int code;
        public boolean status;
        /**
         * completeNum and goalNum are plain ints, and nothing here bounds completeNum by goalNum.
         */
        public int completeNum;
        public int goalNum;

    }

    public static class BasisTaskInfoListBean {

        public String name;
        public int code;
        public String desc;
        public String icon;
        public boolean status;

    }
}
