/*
 * Holds one fan's record with the doctors linked to it. Unlike the other beans here it does not
 * extend BaseBean and declares its own code, data and message fields.
 */
package com.evvalia.api.bean.user.mine;

import java.util.List;

public class FansInfo {

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public String appId;
        public int fansId;
        public String fansName;
        public String fansPatient;
        public String headImgUrl;
        public String openid;
        public String phone;
        public String remarkName;
        public String sex;
        public String trueName;
        public String unionId;
        public String nickName;

        public List<ListFansSelfDoctorBean> listFansSelfDoctor;

        public static class ListFansSelfDoctorBean {

            /**
             * Field names keep snake_case, and the status values are strings while id and
             * receive_count are ints.
             */
            public String consult_status;
            public String grade;
            public String hospital;
            public int id;
            public String image;
            public String name;
            public int receive_count;
            public String registe_status;
            public List<String> project;

        }
    }
}
