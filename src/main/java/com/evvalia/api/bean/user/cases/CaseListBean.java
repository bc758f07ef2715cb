/*
 * Models a list of case entries, each with ids, a status code and its text, a title, content, a
 * days description, a before flag, a label, a cover image and a creation time.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;

import java.util.List;

public final class CaseListBean extends BaseBean {
    
    /**
     * data : [{"title":"测试预约单2","content":"测试 自动取消","status":4,"statusDesc":"待评价","cover":{"origin":"https://oss.example/ossImages/img_1611234113334_1452694332889493498.png","picId":"","thumb":""},"daysDesc":"手术后3天","createTime":"1611225801000"},{"title":"29","content":"123test","status":6,"statusDesc":"待手术","daysDesc":"术前0天","createTime":"1611939184000","cover":{"origin":"https://oss.example/ossImages/img_1611933628616_7908265895511877428.png","picId":"","thumb":""}},{"title":"29","status":2,"statusDesc":"待预约","content":"补充说明text部分","createTime":"1611501484000"}]
     */
    
    public List<DataEntity> data;
    
    public static final class DataEntity {
        /**
         * title : 测试预约单2
         * content : 测试 自动取消
         * status : 4
         * statusDesc : 待评价
         * daysDesc 术前0天 ,术后3天
         * cover : {"origin":"https://oss.example/ossImages/img_1611234113334_1452694332889493498.png","picId":"","thumb":""}
         * createTime : 1611225801000
         */
        
        public String itemId;
        /**
         * A code whose text arrives in statusDesc; the sample pairs 4 with 待评价, 6 with 待手术 and 2
         * with 待预约.
         */
        public int status;
        public String title;
        public String caseId;
        public String content;
        public String statusDesc;
        /**
         * Display text such as 术前0天 or 手术后3天, not a number of days.
         */
        public String daysDesc;
        public boolean isBefore;
        public String label;
        public ImageBean cover;
        /**
         * A string of digits, e.g. "1611225801000", so it must be parsed to a long before any
         * numeric use.
         */
        public String createTime;
    }
}
