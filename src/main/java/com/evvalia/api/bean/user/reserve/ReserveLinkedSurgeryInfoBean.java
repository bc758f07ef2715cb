/*
 * Lists surgery entries linked to a reservation under data, each with status, patient, name,
 * booking date, order number and a relation id and type.
 */
package com.evvalia.api.bean.user.reserve;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public final class ReserveLinkedSurgeryInfoBean extends BaseBean {

    /**
     * Declared as ArrayList, a Serializable class, and its DataEntity elements are Serializable
     * too, so the whole list can be serialized together.
     */
    public ArrayList<DataEntity> data;

    public static final class DataEntity implements Serializable{

        public int status;
        public String patientId;
        public String name;
        public String bookDate;
        public String orderNo;
        public String relationId;
        public String relationType;
        public String patientName;
    }
}
