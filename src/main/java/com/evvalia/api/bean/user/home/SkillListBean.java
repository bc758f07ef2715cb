/*
 * Response whose data holds a records list of skill entries.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class SkillListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            /**
             * These field names start with a capital letter, so any name-based mapping must match
             * that case.
             */
            public String SkillName;
            public String SkillIcon;
            public String SkillId;
        }
    }
}
