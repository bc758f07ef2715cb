/*
 * Carries the caseId from a response, wrapped in a data object with that single string field.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;

public final class CertificationResultIdBean extends BaseBean {
    
    /**
     * data : {"caseId":"a51c770d7a69486abf658bb29733189f"}
     */
    
    public DataEntity data;
    
    public static final class DataEntity {
        /**
         * caseId : a51c770d7a69486abf658bb29733189f
         */
        
        public String caseId;
    }
}
