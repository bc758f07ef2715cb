package com.evvalia.api.bean.doctor.advisoy;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 * The doctor's common surgery projects (getCommonProjects / sortCommonProjects). isSelected and
 * isEdit are screen state only.
 */
public class CommonProjectBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public int commonSurgeryId;
        public String commonSurgeryName;
        /**
         * 1: usable.
         */
        public int commonSurgeryStatus;
        public boolean isSelected;
        public boolean isEdit;
    }
}
