/*
 * Response holding a page of feed records with a total count. Each record carries content, like
 * state, author info, share info, pictures and replies. changeLike keeps isLike and likeCount in
 * step when the like state is toggled locally.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.ShareBean;

import java.util.List;

public class HomeAttentionListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int total;
        public List<RecordsBean> records;

    }
    public static class RecordsBean {

        public int caseId;
        public int category;
        public int itemId;
        public String content;
        public int likeCount;
        public boolean isLike;
        public String fansId;
        public String daysDesc;
        public String createTime;
        /**
         * replyCount is a String while likeCount is an int.
         */
        public String replyCount;
        public FansInfoBean fansInfo;
        public ShareBean shareInfo;
        public List<ImageBean> pics;
        public List<ReplyListBean> replyList;

        public void changeLike() {
            // Flip first, then adjust the count by the new state. Example: isLike false, likeCount
            // 5 becomes true, 6, and calling again gives false, 5.
            isLike = !isLike;
            if (isLike) {
                likeCount++;
            } else {
                // No floor: a record with isLike true and likeCount 0 goes to -1.
                likeCount--;
            }
        }

        public static class ReplyListBean {
            public int replyId;
            public String content;
            public String fromName;

        }

        public static class PicsBean {
            public double width;
            public String cover;
            public String src;
            public Object date;
            public String format;
            public double height;
            public String imageType;
        }

        public static class FansInfoBean {
            public int fansId;
            public String nickName;
            /**
             * These fields are typed Object, so callers must check the runtime type before use.
             */
            public Object fansName;
            public Object id;
            public String headImgUrl;
            public List<?> tags;

        }
    }
}
