/*
 * Models a paged list of published case records. DataBean carries the paging numbers and flags of
 * the payload. Each RecordsBean holds one case card: category, cover, days text, before flag,
 * label, title, status, author and doctor data, review state and like state.
 * SearchNewResultAllBean also uses RecordsBean as the element type of its caseList.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;

import java.util.List;

public class PublishBean extends BaseBean {
    
    /**
     * data : {"records":[{"caseId":"7e69eae60ac4440e88a834d4c5d82622","category":1,"cover":{"origin":"https://oss.example/ossImages/img_1610019603345_2092678826988574081.png","picId":"","thumb":""},"daysDesc":"术前0天","isBefore":true,"label":"","title":"示例标题","status":4,"category":2，"statusDesc":"待评价"}],"total":9,"size":5,"current":1,"orders":[],"optimizeCountSql":true,"searchCount":true,"maxLimit":null,"countId":null,"pages":2}
     */
    
    public DataBean data;

    public static class DataBean {
        /**
         * records : [{"caseId":"7e69eae60ac4440e88a834d4c5d82622","category":1,"cover":{"origin":"https://oss.example/ossImages/img_1610019603345_2092678826988574081.png","picId":"","thumb":""},"daysDesc":"术前0天","isBefore":true,"label":"","title":"示例标题","status":4,"statusDesc":"待评价"}]
         * total : 9
         * size : 5
         * current : 1
         * orders : []
         * optimizeCountSql : true
         * searchCount : true
         * maxLimit : null
         * countId : null
         * pages : 2
         */
        
        public int total;
        public int size;
        /**
         * The numbers follow the sample: total 9 at size 5 gives pages 2, with current 1 as the
         * first page; pages comes from the payload and is not computed here.
         */
        public int current;
        public boolean optimizeCountSql;
        public boolean searchCount;
        public boolean hitCount;
        public boolean hasNextPage;
        public boolean hasPreviousPage;
        /**
         * maxLimit and countId are Strings; the sample sends null for both, so they stay null.
         */
        public String maxLimit;
        public String countId;
        public int pages;
        /**
         * Has no element type; the sample sends an empty array.
         */
        public List<?> orders;
        public List<RecordsBean> records;

      public static class RecordsBean {
            /**
             * caseId : 7e69eae60ac4440e88a834d4c5d82622
             * category : 1
             * cover : {"origin":"https://oss.example/ossImages/img_1610019603345_2092678826988574081.png","picId":"","thumb":""}
             * daysDesc : 术前0天
             * isBefore : true
             * label :
             * title : 示例标题
             * status : 4
             * category : 2
             * statusDesc : 待评价
             */

            public String caseId;
            /**
             * An int code; CaseContributionDetailBean's comment names 1 as 无痕记 and 2 as 贡献记.
             */
            public int category;
            public ImageBean cover;
            public String daysDesc;
            public boolean isBefore;
            public String label;
            public String title;
            public int status;
            public String statusDesc;

            public String content;
            public boolean isLike;
            public int likeCount;
            public String fansId;
            public String author;
            public String headImage;
            public String docName;
            public String docId;
            public String itemId;

            public int reviewsStatus; // 0 审核中, 1 审核成功, 2 审核失败　
            public String reviewsDesc;// 审核结果说明
            
            /**
             * Toggles the like locally: isLike flips and likeCount follows by one, e.g. true with
             * 7 becomes false with 6.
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
