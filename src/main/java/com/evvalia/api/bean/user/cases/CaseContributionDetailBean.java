/*
 * Models the detail of one item of a case together with its context: the case name and category,
 * the item's position among all items with the ids of its neighbours, order, fan and surgery info,
 * cover, labels and share data. DataBean is Serializable and implements ICaseReviewsBean, and
 * CaseCollectionDetailBean reuses its nested OrderInfoBean and MyFansInfoBean. ItemInfoBean
 * carries the item's content, pictures, certification state and local like state. OrderInfoBean
 * converts its bookDate text to milliseconds on demand and caches the result.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.ProjectLabelBean;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.bean.doctor.mine.ICaseReviewsBean;
import com.evvalia.api.utils.AppDateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CaseContributionDetailBean extends BaseBean {
    
    /**
     * data : {"orderInfo":{"orderNo":"a924b3389f2e4b9ba0a110a54b8f59f0"},"fansInfo":{"notesNum","fansId":"199998","nickName":"SampleUserA","headImage":""},"surgeryInfo":{"orderNo":"a924b3389f2e4b9ba0a110a54b8f59f0","orderNoDesc":"订单编号: a924b3389f2e4b9ba0a110a54b8f59f0","address":"北京","projectName":"少女/后妈针","docId":"199999","bookDate":"2020-12-31","patientName":"","docName":"SampleDoctorA","hospital":"示例医院B","voiceUrl":"","voiceTime":0},"itemInfo":{"reason":"","certStatus":"待审核","certStatusDesc":"加入课程后创建","reasonPics":[]},"cover":{"origin":"","picId":"","thumb":""},"caseId":"ff1f1078eeae4c8e806a1a8307eaf455","next":"","name":"正在变美中","category":2,"isCaseLibrary":false,"pre":"","curr":3,"total":"3"}
     */
    
    public DataBean data;
    
    /**
     * Serializable, so every field type it holds, including ShareBean, ImageBean and
     * ProjectLabelBean, must also be serializable for an instance to be written out.
     */
    public static class DataBean implements Serializable, ICaseReviewsBean {
        /**
         * orderInfo : {"orderNo":"a924b3389f2e4b9ba0a110a54b8f59f0"}
         * fansInfo : {"notesNum","fansId":"199998","nickName":"SampleUserA","headImage":""}
         * surgeryInfo : {"orderNo":"a924b3389f2e4b9ba0a110a54b8f59f0","orderNoDesc":"订单编号: a924b3389f2e4b9ba0a110a54b8f59f0","address":"北京","projectName":"少女/后妈针","docId":"199999","bookDate":"2020-12-31","patientName":"","docName":"SampleDoctorA","hospital":"示例医院B","voiceUrl":"","voiceTime":0}
         * itemInfo : {"reason":"","certStatus":"待审核","certStatusDesc":"加入课程后创建","reasonPics":[]}
         * cover : {"origin":"","picId":"","thumb":""}
         * caseId : ff1f1078eeae4c8e806a1a8307eaf455
         * next :
         * name : 正在变美中
         * category : 2
         * isCaseLibrary : false
         * pre :
         * curr : 3
         * total : 3
         */
        public MyFansInfoBean fansInfo;
        public ItemInfoBean itemInfo;
        public String name; // 楼层名
        /**
         * next and pre hold the itemIds of the neighbouring items; in the sample next is empty at
         * curr 3 of total 3, the last item.
         */
        public String next; // 下一条 itemId
        public String pre; // 上一条 itemId
        public int category; // 1 无痕记, 2 贡献记
        /**
         * curr and total are ints; the sample sends curr as the number 3 and total as the string
         * "3".
         */
        public int curr; // 第几条
        public int total; // 总条数
        public ImageBean cover;
        public String caseId;
        public boolean isCaseLibrary; // 是否在案例库
        public boolean canDelete; // 是否可删除, 用来控制删除按钮的显示
        public boolean canEdit; // 是否可编辑, 用来控制编辑按钮的显示
        public ShareBean shareInfo;
        public boolean isUnLock;
        public OrderInfoBean orderInfo;
        public UnlockDocBean.SurgeryInfoBean surgeryInfo;
        public List<ProjectLabelBean> label;

        public int reviewsStatus; // 0 审核中, 1 审核成功, 2 审核失败　

        @Override
        public int getReviewsStatus() {
            return reviewsStatus;
        }

        @Override
        public ShareBean getShareInfo() {
            return shareInfo;
        }

        /**
         * Details of the item itself, combining content fields, before and after pictures with
         * descriptions, certification fields and like state.
         */
        public static class ItemInfoBean implements Serializable {
            
            /**
             * reason :
             * certStatus : 待审核
             * certStatusDesc : 加入课程后创建
             * reasonPics : []
             */
            
            public String itemId;
            /**
             * itemId : e03d7015bfe346ca821d9ecc25546cab
             * content : 哈哈哈
             * isLike : false
             * picDate : 2020-12-31
             * todayDesc : 下午58
             */
            
            public String content;
            public String picDate;
            public String todayDesc;
            public boolean isBefore;
            public String beforeDesc;
            public String afterDesc;
            public String daysDesc;
            public ImageBean cover;
            public List<ImageBean> beforePics;
            public List<ImageBean> pics;

            public boolean isLike;// 点赞
            public int likeCount; // 点赞
            
            /**
             * certStatus : 1
             * certStatusDesc : 审核成功
             */
            public String reason;
            public String certReason;
            /**
             * An int code here; the field comment pairs 1 with 审核成功 in certStatusDesc, while the
             * class-level sample shows the text 待审核.
             */
            public int certStatus;
            public int replyCount; // 评论数
            public int status; // 状态
            public String statusDesc; // 状态描述
            public String certStatusDesc;
            public ArrayList<ImageBean> certPics;
            
            /**
             * Same toggle as the other beans: isLike flips and likeCount moves one step with it,
             * so false with 5 becomes true with 6.
             */
            public void changeLike() {
                isLike = !isLike;
                if (isLike) {
                    likeCount++;
                } else {
                    likeCount--;
                }
            }
        }
        
        /**
         * Fan info that CaseCollectionDetailBean also uses; relationId and isAttention are not in
         * the sample and stay null and false until set.
         */
        public static class MyFansInfoBean implements Serializable {
            
            /**
             * notesNum :
             * fansId : 199998
             * nickName : SampleUserA
             * headImage :
             */
            
            public String notesNum;
            public String fansId;
            public String nickName;
            public String headImage;
            public String relationId;

            public boolean isAttention;
        }
        
        /**
         * Order info that CaseCollectionDetailBean also uses; bookDate is kept as text and its
         * millisecond value is computed lazily.
         */
        public static class OrderInfoBean implements Serializable {
            /**
             * orderNo : a924b3389f2e4b9ba0a110a54b8f59f0
             * orderNoDesc : 订单编号: a924b3389f2e4b9ba0a110a54b8f59f0
             * address : 北京
             * projectName : 少女/后妈针
             * docId : 199999
             * bookDate : 2020-12-31
             * patientName :
             * docName : SampleDoctorA
             * hospital : 示例医院B
             * voiceUrl :
             * voiceTime : 0
             */
            
            public String orderNo;
            public String docId;
            public String docName;
            public String bookDate;
            /**
             * Cache of the parsed bookDate; any value below 1, including the initial 0, means not
             * yet computed. It is private but not transient, so a serialized instance carries the
             * cached value with it.
             */
            private long bookDateMills;
            
            /**
             * On the first call, parses bookDate through AppDateUtil.parse with the pattern
             * yyyy年MM月dd and stores the millis; later calls return the stored value. Because the
             * cache test is bookDateMills < 1, a result of 0 or less is recomputed on every call,
             * and changing bookDate after the first call does not refresh the cache.
             */
            public long getBookDateMills() {
                if (bookDateMills < 1) {
                    bookDateMills = AppDateUtil.parse(bookDate, "yyyy年MM月dd").getTimeInMillis();
                }
                return bookDateMills;
            }
        }
    }
}
