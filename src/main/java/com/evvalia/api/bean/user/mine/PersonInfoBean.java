/*
 * Holds a person's profile page: counters, a fans summary, a case list reusing PublishCountBean's
 * case entries, and share info.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ShareBean;

import java.io.Serializable;
import java.util.List;

public class PersonInfoBean extends BaseBean {

    public DataBean data;

    /**
     * Implementing Serializable lets DataBean pass through Java serialization, which also needs
     * each referenced object, such as FansInfoBean and the case entries, to be serializable.
     */
    public static class DataBean implements Serializable {

        public int bePraisedNum;
        public int favoriteNum;
        public int noteNum;
        public FansInfoBean fansInfo;
        public List<PublishCountBean.DataBean.CaseListBean> caseList;

        public ShareBean shareInfo;

        public static class FansInfoBean implements Serializable{

            public String nickName;
            public String headImage;
            public String sex;
            public int fansNum;
            public int attentionNum;

            public boolean isAttention;
        }
    }
}
