/*
 * Represents one comment with its sender, optional target, author flag, face score, like state and
 * nested replies. CommentPagerBean wraps one page of comments with a total count, and
 * CommentDataBean wraps a single comment in a response. CommentBean itself does not extend
 * BaseBean; only the two wrappers do.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class CommentBean {
    
    /**
     * replyId : ea833ee4905144499ea1afc3ced88b84
     * bundleId :
     * content : 不错不错
     * fromUserId : 200090
     * fromName : SampleUserB
     * toUserId :
     * toName :
     * authorId : 199999
     * isAuthor : false
     * createTime :
     * faceNum : 2
     * headImage :
     * isLike : false
     * likeCount : 2
     * <p>
     * toReplyId
     * TYPE
     */

    public String replyId;
    public String bundleId;
    public String content;
    public String fromUserId;
    public String fromName;
    public String toUserId;
    public String toName;
    public String authorId;
    public boolean isAuthor;
    public String createTime;
    public int faceNum; // 颜值值
    public String headImage;
    public boolean isLike;// 点赞
    public int likeCount; // 点赞
    /**
     * Replies use the same type, so each reply carries its own like state and could hold further
     * replies.
     */
    public List<CommentBean> bundleReply; // 回复列表
    public String type;
    public String toReplyId;
    
    /**
     * Toggles the like and keeps likeCount in step: false with 2 becomes true with 3, and calling
     * it again restores false with 2.
     */
    public void changeLike() {
        isLike = !isLike;
        if (isLike) {
            likeCount++;
        } else {
            likeCount--;
        }
    }
    
    public static final class CommentPagerBean extends BaseBean {
        /**
         * data : {"records":[{"replyId":"cf290d7200c04dd2aa533de69ddd8df1","bundleId":"","content":"内容描述","fromUserId":"208315","fromName":"SampleUserC","toUserId":"","toName":"","authorId":"199999","isAuthor":false,"createTime":"","faceNum":1,"headImage":"","isLike":false,"likeCount":1}],"total":4}
         */
        
        public DataEntity data;
        
        public static final class DataEntity {
            /**
             * records : [{"replyId":"cf290d7200c04dd2aa533de69ddd8df1","bundleId":"","content":"内容描述","fromUserId":"208315","fromName":"SampleUserC","toUserId":"","toName":"","authorId":"199999","isAuthor":false,"createTime":"","faceNum":1,"headImage":"","isLike":false,"likeCount":1}]
             * total : 4
             */
            public int total;
            /**
             * records holds only this page, while total counts all comments; the sample has one
             * record against a total of 4.
             */
            public List<CommentBean> records;
        }
    }
    
    public static final class CommentDataBean extends BaseBean {
        public CommentBean data;
    }
}
