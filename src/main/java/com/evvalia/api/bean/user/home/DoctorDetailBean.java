/*
 * Holds a parsed doctor-detail payload with no logic of its own: the outer class extends BaseBean
 * and carries one DataBean in data. DataBean holds a single doctor's profile, including flags,
 * counters and the string lists experience, position and projects, plus a nested CertificateBean
 * with six string fields pairing a name image and a seal image for each of three certificates. All
 * fields are public and meant for direct assignment.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class DoctorDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String belong;
        /**
         * certificate keeps Java's default of null unless something assigns it, so check it before
         * reading any of its fields.
         */
        public CertificateBean certificate;
        public boolean consultStatus;
        public List<String> experience;
        public String grade;
        public String hospital;
        public int id;//医生id
        public String image;
        public String introduce;
        public boolean isFollow;
        public String name;
        public List<String> position;
        public List<String> projects;
        public int receiveCount;
        public boolean registeStatus;
        public String sign;

        public static class CertificateBean {
            /**
             * practisingImgName : string	执业医师资格证 姓名
             * practisingImgSeal : string	执业医师资格证 印章
             * professionalTitleImgName : string	职称证书 姓名
             * professionalTitleImgSeal : string	职称证书 印章
             * qualificationImgName : string	执业资格证 姓名
             * qualificationImgSeal : string	执业资格证 印章
             */

            public String practisingImgName;
            public String practisingImgSeal;
            public String professionalTitleImgName;
            public String professionalTitleImgSeal;
            public String qualificationImgName;
            public String qualificationImgSeal;
        }
    }

}
