/*
 * Holds four counts under data, all as Strings, so any arithmetic on them needs parsing first.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

public class WorkbenchNumInfoBean extends BaseBean{


    public DataBean data;

    public static class DataBean {

        public String totalFansNum;
        public String orderFansNum;
        public String caseNum;
        public String articleNum;

    }
}
