/*
 * Models the surgery information of an order returned as data: order number, doctor, grade,
 * hospital, address, project, booking date, amount, patient, category, a voice recording and
 * pictures. The case detail beans reuse SurgeryInfoBean as their surgeryInfo, so its fields serve
 * those payloads too.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;

import java.io.Serializable;
import java.util.List;

public class UnlockDocBean extends BaseBean {
    
    /**
     * data : {"orderNo":"616af47fcddc44b19bcbbea172238ee7","orderNo":"616af47fcddc44b19bcbbea172238ee7","address":"CC","projectName":"面部小轮廓","docId":"199998","bookDate":"2020-12-30","patientName":"11","docName":"SampleUserA","hospital":"示例医院A","voiceUrl":"https://oss.example/ossImages/199998/sample.mp3","voiceTime":50,"pics":[{"origin":"https://oss.example/ossImages/199998/1609303937070.jpg","picId":"","thumb":""}]}
     */
    
    public SurgeryInfoBean data;
    
    /**
     * Serializable because CaseContributionDetailBean.DataBean, which is Serializable, holds it as
     * a field; any field added here must keep it serializable.
     */
    public static class SurgeryInfoBean implements Serializable {
        /**
         * orderNo : 616af47fcddc44b19bcbbea172238ee7
         * orderNo : 616af47fcddc44b19bcbbea172238ee7
         * address : CC
         * projectName : 面部小轮廓
         * docId : 199998
         * bookDate : 2020-12-30
         * patientName : 11
         * docName : SampleUserA
         * hospital : 示例医院A
         * voiceUrl : https://oss.example/ossImages/199998/sample.mp3
         * voiceTime : 50
         * pics : [{"origin":"https://oss.example/ossImages/199998/1609303937070.jpg","picId":"","thumb":""}]
         */
        
        public String orderNo;
        public String docId;
        public String docName;
        public String grade;
        public String hospital;
        public String address;
        public String projectName;
        /**
         * Kept as text; the samples show both a plain date and a date followed by a time, so
         * callers must not assume a single format.
         */
        public String bookDate;
        /**
         * A string, not a number, so any arithmetic needs parsing first.
         */
        public String amount;
        public String headImage;
        public String patientName;
        public int category;
        public String voiceUrl;
        /**
         * An int paired with voiceUrl; the sample gives 50 with a recording url, and other samples
         * give 0 or 1 with an empty url.
         */
        public int voiceTime;
        public int status;
        public List<ImageBean> pics;
    }
}
