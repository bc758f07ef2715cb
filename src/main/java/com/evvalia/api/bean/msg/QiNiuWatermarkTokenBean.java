/*
 * Carries the data of an upload-token response: the upload token, a picture style name and a
 * domain, all as strings read directly from public fields.
 */
package com.evvalia.api.bean.msg;

import com.evvalia.api.bean.BaseBean;

public final class QiNiuWatermarkTokenBean extends BaseBean {
    
    /**
     * data : {"uptoken":"<UPLOAD_TOKEN>","picStyle":"yy-watermarek","domain":""}
     */
    
    public DataEntity data;
    
    public static final class DataEntity {
        /**
         * uptoken : <UPLOAD_TOKEN>
         * picStyle : yy-watermarek
         * domain :
         */
        
        public String uptoken;
        public String picStyle;
        public String domain;
    }
}
