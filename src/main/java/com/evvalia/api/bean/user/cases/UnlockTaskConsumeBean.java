/*
 * Carries two counts, totalNum and consume, as ints; the sample has totalNum 1 with consume 0.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;

public class UnlockTaskConsumeBean extends BaseBean {
    
    /**
     * data : {"totalNum":1,"consume":0}
     */
    
    public DataBean data;
    
    public static class DataBean {
        /**
         * totalNum : 1
         * consume : 0
         */
        
        public int totalNum;
        public int consume;
    }
}
