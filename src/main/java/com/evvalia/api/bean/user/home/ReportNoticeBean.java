/*
 * Response carrying a list of notices, each a tipType string and a list of doctor references.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ReportNoticeBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String tipType;
        /**
         * msgContent is null when absent.
         */
        public List<MsgContentBean> msgContent;

        public static class MsgContentBean {
            public String docName;
            public String docId;
            public String docHeadImage;
        }
    }

}
