/*
 * Holds a task list directly under data, where every field is a string.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class TaskBean extends BaseBean {


    public List<DataBean> data;

    public static class DataBean {
        public String buttonName;
        public String icon;
        public String orderNo;
        public String periodDesc;
        public String periodId;
        public String portraitId;
        /**
         * redirectType is a string here, unlike the int field of the same name in
         * AccountBean.PublishInfoBean, so values do not pass between them without conversion.
         */
        public String redirectType;
        public String statusDesc;
        public String subTitle;
        public String taskId;
        public String title;


    }
}
