/*
 * Response whose data holds two lists of id-and-name pairs, one for projects and one for doctors.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class HotListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public List<ProjectSimpleListBean> projectList;
        public List<DoctorSimpleListBean> doctorList;
        /**
         * The two nested types have identical fields but stay separate classes.
         */
        public static class ProjectSimpleListBean {
            public int id;
            public String name;

        }
        public static class DoctorSimpleListBean {
            public int id;
            public String name;

        }
    }
}
