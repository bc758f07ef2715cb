/*
 * Models a list of cases linked to orders. Each serializable entry carries the case id and name,
 * booking date, patient and doctor names, order number, a status text and the last upload time,
 * all as strings.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public final class LinkedOrderCaseBean extends BaseBean {
    
    /**
     * data : [{"caseId":"c94ecb7171e94065a37f6884d42e7766","name":"术后2天，已经好很多了。","bookDate":"2020-12-30","patientName":"","docName":"SampleDoctorA","orderNo":"5ea23023afd142f5a3831ed1bdc1c1ee"}]
     */
    
    public List<DataEntity> data;
    
    public static final class DataEntity implements Serializable {
        /**
         * caseId : c94ecb7171e94065a37f6884d42e7766
         * name : 术后2天，已经好很多了。
         * bookDate : 2020-12-30
         * patientName :
         * docName : SampleDoctorA
         * orderNo : 5ea23023afd142f5a3831ed1bdc1c1ee
         */
        
        public String caseId;
        public String name;
        public String bookDate;
        public String patientName;
        public String docName;
        public String orderNo;
        /**
         * statusDesc and lastUploadTime are not in the sample payload and remain null until set.
         */
        public String statusDesc;
        public String lastUploadTime;
    }
}
