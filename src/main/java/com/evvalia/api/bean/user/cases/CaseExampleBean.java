/*
 * Holds example content for a case: a signature string and a list of entries, each pairing a label
 * such as 日常生活 with its content text.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class CaseExampleBean extends BaseBean {
    
    /**
     * data : {"list":[{"content":"","label":"日常生活"}],"signature":""}
     */
    
    public DataBean data;
    
    public static class DataBean {
        /**
         * list : [{"content":"","label":"日常生活"}]
         * signature :
         */
        
        public String signature;
        public List<ListBean> list;
        
        public static final class ListBean {
            /**
             * content :
             * label : 日常生活
             */
            public String content;
            public String label;
        }
    }
}
