/*
 * Holds doctors as a list directly under data; each entry has an integer id, image, name, grade,
 * hospital and project names.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class MyDoctorBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public int drId;
        public String drImage;
        public String drName;
        public String grade;
        public String hospital;
        public List<String> projects;
    }
}
