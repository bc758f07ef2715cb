/*
 * Single contact response for one fans member: ids, names, phone, agreement status and avatar,
 * plus lists of images and reports and an untyped tag list.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ContactsFansBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String fansType;
        public String fansName; // 粉丝名字
        public int fansId;
        public String nickname; // 微信昵称
        public String agreementStatus; // 委托状态
        public String headImgUrl;
        public int id;
        public String phone; // 医生备注电话
        /**
         * Declared as Object, so the parsed value need not be a string; check its type before
         * casting.
         */
        public Object remark; // 粉丝备注
        public String trueName; // 真实姓名
        public List<FansImageBean> fansImage;
        public List<ReportListBean> reportList;
        public List<?> tags;

        public static class FansImageBean {

            public int id;
            public String sType;
            public String url;
            public String des;
        }

        /**
         * Report entry with relation, report id, patient name, a numeric id and a string status.
         */
        public static class ReportListBean {

            public String relation;
            public String reportId;
            public String patientName;
            public int id;
            public String status;
        }
    }
}
