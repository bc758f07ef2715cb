/*
 * Lists tasks: DataBean carries an integer total and the task list, and TaskListBean sits beside
 * DataBean rather than inside it.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class FaceTaskListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int totalNumber;
        public List<TaskListBean> taskList;
    }

    public static class TaskListBean {

        /**
         * 1 关注公众号---
         * 2 发表新的笔记,数值大小表明粉值的权重
         * 3 完成签约预约,数值大小表明粉值的权重
         * 4 完成问卷
         */
        public int type;
        /**
         * A primitive boolean, so an unset value reads false.
         */
        public boolean showRule;
        public String buttonName;
        public String icon;
        public String title;
        public String subTitle;
        public List<String> detailsList;
    }
}
