/*
 * Response wrapper for one doctor's details. Its DataBean implements IDocBean by mapping its own
 * fields onto the interface getters, so it can be used wherever the shared doctor view is
 * expected. Alongside those fields it carries certificate images, share info and several status
 * flags that the interface does not expose.
 */
package com.evvalia.api.bean.common;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class DoctorDetailBean extends BaseBean {

    public DataBean data;

    /**
     * Field names differ from the getters: image feeds getHeaderImage, projects feeds getProject
     * and id feeds getDocId.
     */
    public static class DataBean implements IDocBean {

        public String                 date;
        public String                 hospital;
        public String                 id;
        public String                 image;
        public String                 introduce;
        public boolean                isFollow;
        public boolean                isChecked;
        public CertificateBean        certificate;
        public ShareBean              shareInfo;
        public int                    receiveCount;
        public String                 grade;
        public boolean                consultStatus;
        public String                 historyId;
        public String                 name;
        public String                 belong;
        public String                 sign;
        /**
         * Typed as Object, so its shape is whatever the deserializer produces.
         */
        public Object                 experience;
        public List<String>           projects;
        public boolean                registeStatus;
        public List<String>           position;

        @Override
        public String getDocId() {
            return id;
        }

        @Override
        public String getDocName() {
            return name;
        }

        @Override
        public String getGrade() {
            return grade;
        }

        @Override
        public String getHeaderImage() {
            return image;
        }

        @Override
        public String getHospital() {
            return hospital;
        }

        @Override
        public List<String> getProject() {
            return projects;
        }

        @Override
        public boolean isFollow() {
            return isFollow;
        }


        public DataBean() {
        }

        /**
         * Builds a bean carrying only the id; for example, new DataBean("42").getDocId() returns
         * "42", while the other getters return null or false.
         */
        public DataBean(String doctorId) {
            this.id = doctorId;
        }

        /**
         * Serializable because Java serialization of DataBean, itself Serializable through
         * IDocBean, needs every non-null field to be serializable.
         */
        public static class CertificateBean implements java.io.Serializable {

            public String practisingImgName;
            public String professionalTitleImgSeal;
            public String professionalTitleImgName;
            public String qualificationImgSeal;
            public String qualificationImgName;
            public String practisingImgSeal;
        }

    }
}
