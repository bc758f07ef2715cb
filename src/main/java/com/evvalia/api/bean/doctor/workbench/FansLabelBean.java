package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 * The doctor's fan tags (getFansLabels). isSelect is screen state only.
 */
public class FansLabelBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public int tagId;
        public String name;
        /**
         * How many fans carry the tag.
         */
        public int sumCount;
        public boolean isSelect;
    }
}
