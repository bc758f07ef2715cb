/*
 * Doctor list entry that implements IDocBean directly over its own fields. A nested BaseBean
 * wrapper's data holds a page of these records.
 */
package com.evvalia.api.bean.common;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class NewDoctorDetailData implements IDocBean {

    public String       doctorId;
    public String       headImage;
    public String       doctorName;
    public boolean      isFollow;
    public String       hospital;
    public String       grade;
    /**
     * Not part of IDocBean, so code holding only the interface cannot read it.
     */
    public boolean      isLiveBroadcast;
    public List <String> project;

    @Override
    public String getDocId() {
        return doctorId;
    }

    @Override
    public String getDocName() {
        return doctorName;
    }

    @Override
    public String getGrade() {
        return grade;
    }

    @Override
    public String getHeaderImage() {
        return headImage;
    }

    @Override
    public String getHospital() {
        return hospital;
    }

    @Override
    public List <String> getProject() {
        return project;
    }

    @Override
    public boolean isFollow() {
        return isFollow;
    }

    public static final class NewDoctorPageBean extends BaseBean {
        public DataEntity data;

        public static final class DataEntity {
            public List <NewDoctorDetailData> records;
        }
    }

}
