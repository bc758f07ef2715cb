/*
 * Holds two amounts kept as strings, one named singleCase and one named wildCase.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;

public class CaseCashAmountBean extends BaseBean {
    
    public DataBean data;
    
    public static class DataBean {
        public String singleCase;
        public String wildCase;
    }
}
