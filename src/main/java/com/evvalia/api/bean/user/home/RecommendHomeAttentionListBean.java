/*
 * Response whose data holds records of pictures, a like count and author info with a follow flag.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;

import java.util.List;

public class RecommendHomeAttentionListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public List<ImageBean> pics;
            public FansInfoBean fansInfo;
            public int likeCount;

            public static class FansInfoBean {
                public String headImage;
                public String nickName;
                /**
                 * fansId is an int here, while AttentionListBean uses a String fansId; fansCount
                 * is a String.
                 */
                public int fansId;
                public String fansCount;
                public boolean isAttention;

            }

        }
    }
}
