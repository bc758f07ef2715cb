/*
 * Models the detail of one collected case: order and fan info, surgery info, before and recent
 * pictures, a list of timeline items and labels. DataBean reuses nested types from
 * CaseContributionDetailBean and UnlockDocBean, so changing those types changes this payload too.
 * It implements ICaseReviewsBean through reviewsStatus and shareInfo, so code written against that
 * interface handles this bean and CaseContributionDetailBean.DataBean alike. Each ItemListData
 * keeps its own like state, toggled locally by changeLike.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.ProjectLabelBean;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.bean.doctor.mine.ICaseReviewsBean;

import java.util.ArrayList;
import java.util.List;

public final class CaseCollectionDetailBean extends BaseBean {
    
    /**
     * data : {"orderInfo":{"orderNo":"e459134e5b5d41b185a8924be75a325b"},"fansInfo":{"notesNum":"","fansId":"200090","nickName":"SampleUserB","headImage":""},"surgeryInfo":{"orderNo":"e459134e5b5d41b185a8924be75a325b","orderNoDesc":"订单编号: e459134e5b5d41b185a8924be75a325b","address":"四川省都江堰市 上海长海医院","projectName":"面部小轮廓","docId":"199999","bookDate":"2020-12-29 13:29:07","category":1,"patientName":"","docName":"SampleDoctorB","grade":"","hospital":"复旦大学附属中山医院","voiceUrl":"","voiceTime":1},"beforePics":[{"origin":"http://oss.example/1610504441537.jpg","picId":0,"thumb":"http://oss.example/1610504441537.jpg?imageMogr2/thumbnail/!75p/format/png/interlace/1"}],"itemList":[],"recentPics":[],"caseId":"25e60d9bfe0a4a9582ec93a70eb680f2","name":"手术后0天","category":"2","isAttention":false,"label":[]}
     */
    
    public DataBean data;
    
    public static class DataBean implements ICaseReviewsBean {
        /**
         * orderInfo : {"orderNo":"e459134e5b5d41b185a8924be75a325b"}
         * fansInfo : {"notesNum":"","fansId":"200090","nickName":"SampleUserB","headImage":""}
         * surgeryInfo : {"orderNo":"e459134e5b5d41b185a8924be75a325b","orderNoDesc":"订单编号: e459134e5b5d41b185a8924be75a325b","address":"四川省都江堰市 上海长海医院","projectName":"面部小轮廓","docId":"199999","bookDate":"2020-12-29 13:29:07","category":1,"patientName":"","docName":"SampleDoctorB","grade":"","hospital":"复旦大学附属中山医院","voiceUrl":"","voiceTime":1}
         * beforePics : [{"origin":"http://oss.example/1610504441537.jpg","picId":0,"thumb":"http://oss.example/1610504441537.jpg?imageMogr2/thumbnail/!75p/format/png/interlace/1"}]
         * itemList : []
         * recentPics : []
         * caseId : 25e60d9bfe0a4a9582ec93a70eb680f2
         * name : 手术后0天
         * category : 2
         * isAttention : false
         * label : []
         */
        
        public CaseContributionDetailBean.DataBean.OrderInfoBean orderInfo;
        /**
         * fansInfo and orderInfo use types declared in CaseContributionDetailBean.DataBean, and
         * surgeryInfo uses UnlockDocBean.SurgeryInfoBean, so their fields are defined there.
         */
        public CaseContributionDetailBean.DataBean.MyFansInfoBean fansInfo;
        public UnlockDocBean.SurgeryInfoBean surgeryInfo;
        public String caseId;
        public String name;
        /**
         * category is a String here, e.g. "2" in the sample, while
         * CaseContributionDetailBean.DataBean declares its category as an int.
         */
        public String category;
        public boolean isAttention;
        public boolean isUnLock;
        /**
         * Before and recent pictures use the concrete ArrayList type, while items and labels are
         * declared as List.
         */
        public ArrayList<ImageBean> beforePics;
        public ArrayList<ImageBean> recentPics;
        public List<ItemListData> itemList;
        public List<ProjectLabelBean> label;

        public int reviewsStatus; // 0 审核中, 1 审核成功, 2 审核失败　
        public ShareBean shareInfo;

        /**
         * Satisfies ICaseReviewsBean by returning the stored field unchanged, with no mapping of
         * its values.
         */
        @Override
        public int getReviewsStatus() {
            return reviewsStatus;
        }

        @Override
        public ShareBean getShareInfo() {
            return shareInfo;
        }

        /**
         * One timeline entry of the case. Its like state is local, and changeLike updates isLike
         * and likeCount together in memory only.
         */
        public static final class ItemListData {
            /**
             * itemId : 73e825e0e54542d58e68f6b5e9094b9c
             * isBefore : true
             * content : 内容描述
             * pics : ["http://oss.example/1610506679578.jpg"]
             * status : 待审核
             * statusDesc : 加入课程后创建
             * replyCount : 10
             */
            
            public String itemId;
            public boolean isBefore;
            public String content;
            public String status;
            public String statusDesc;
            /**
             * A String, e.g. "10" in the sample, so it must be parsed before any arithmetic.
             */
            public String replyCount;
            public List<ImageBean> pics;
            public String daysDesc;
            
            public boolean isLike;// 点赞
            public int likeCount; // 点赞
            
            /**
             * Not part of the sample payload; starts false and changes only when code sets it.
             */
            public boolean showAllContent = false;
            
            /**
             * Flips isLike and moves likeCount by one in the same direction, so the pair stays
             * consistent: false with 2 becomes true with 3, and a second call returns it to false
             * with 2.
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
    }
}
