/*
 * Models the all-category search result: a list of doctors as NewDoctorDetailData, a list of cases
 * that reuses PublishBean.DataBean.RecordsBean, and a fans list.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.NewDoctorDetailData;

import java.util.List;

public final class SearchNewResultAllBean extends BaseBean {
    
    /**
     * data : {"doctorList":[{"brief":"","docId":"210012","name":"SampleDoctorC","media":0,"specialNames":"","job":"","isAttention":false,"hospital":"上海长海医院","smallHead":"https://oss.example/ossImages/doctor/img_1615285363317_1118831270177443195.jpg","accumulateCert":28,"courseNum":2,"projects":["乳房手术","鼻综合"],"groupId":"","groupName":"","caseList":[{"caseId":"d759f19fa6954823bd9a552e09cd5dab","category":1,"isBefore":true,"age":"25","label":"乳腺增生","projectName":"乳房手术-隆胸(假体隆胸)"}]}],"caseList":[{"behindDesc":"21","category":2,"introduce":"意外受伤：车祸/轧伤/创伤","isBefore":true,"patientName":"SamplePatient","projectName":"眉毛移植","reviewsDesc":"","reviewsStatus":1}],"fansList":[]}
     */
    
    public DataEntity data;
    
    public static final class DataEntity {
        /**
         * Declared as Object with no element type, so any use needs a cast; the sample sends an
         * empty array.
         */
        public Object fansList;
        public List<NewDoctorDetailData> doctorList;
        /**
         * Because it reuses RecordsBean, case entries here share that type's fields and its
         * changeLike toggle.
         */
        public List<PublishBean.DataBean.RecordsBean> caseList;
    }
}
