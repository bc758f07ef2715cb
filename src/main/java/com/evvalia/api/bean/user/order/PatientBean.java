/*
 * Wraps a single patient record under data, with name, phone, ID card, area code and an int
 * relation code. DataBean implements Serializable, and every field is a String or an int.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;


public class PatientBean extends BaseBean {


    public DataBean data;


    public static class DataBean implements Serializable {

        public String areaCode;
        public String canDelete;
        public String id;
        public String patientName;
        public String userId;
        public int relation;
        public String phone;
        public String idCard;
    }

}
