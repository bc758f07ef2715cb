/*
 * Response whose data wraps a records list; each record describes one user with profile fields and
 * three follow-state flags.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class AttentionListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public List<RecordsBean> records;

    }
    /**
     * Declared at top level rather than inside DataBean, so it is referenced as
     * AttentionListBean.RecordsBean.
     */
    public static class RecordsBean {

        public String address;
        public String headImage;
        public String nickName;
        public String sex;
        public String fansId;
        public boolean isSelf;
        public boolean isAttention;
        public boolean isMutualAttention;
    }
}
