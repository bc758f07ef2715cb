/*
 * Groups booking parameters for a doctor reservation into one Serializable object, without
 * extending BaseBean. Every field is a String except bookType, so numeric or date values such as
 * diagnosisAmount and bookDate travel as text and must be parsed by whoever uses them.
 */
package com.evvalia.api.bean.user.reserve;

import java.io.Serializable;


public class DocHomePageReserveBean implements Serializable{
    public String docId;
    public String arrangeId;
    public String patientId;
    public String addressId;
    public String address;
    public String relationId;
    public String relationType;
    public String hasConsult;
    /**
     * The only primitive field; it reads 0 when never assigned.
     */
    public int bookType;
    public String consultType;
    public String diagnosisAmount;
    public String knowWhere;
    public String hospital;
    public String bookingProject;
    public String timeType;
    public String bookDate;
    public String projectName;
    public String hospitalProcess;
}
