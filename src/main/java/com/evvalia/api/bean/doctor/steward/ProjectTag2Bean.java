/*
 * Response carrying second-level project tags; each tag implements the shared tag interface
 * through plain getters and a mutable selection flag, and can hold a nested child list of its own
 * type. The static factory builds tags from bare strings and sets only their names.
 */
package com.evvalia.api.bean.doctor.steward;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.IProjectTagBean;
import com.evvalia.api.utils.ArrayUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 2级项目标签数据
 */
public class ProjectTag2Bean extends BaseBean {

    public List<DataBean> data;

    /**
     * Returns a new, non-null list; when ArrayUtils reports the input empty, the list stays empty,
     * and duplicates are kept in order, e.g. ["nose", "eye"] gives two tags named nose and eye
     * with every other field null.
     */
    public static List<DataBean> createFromString(List<String> strings) {
        List<DataBean> beans = new ArrayList<>();
        if (!ArrayUtils.isEmpty(strings)) {
            for (String string : strings) {
                DataBean bean = new DataBean();
                bean.labelName = string;
                beans.add(bean);
            }
        }
        return beans;
    }

    public static class DataBean implements Serializable, IProjectTagBean {

        public String labelName;
        public String icon;
        public String iconUrl;
        public String labelId;
        /**
         * Read and written through isSelect and setSelect; false until set.
         */
        public boolean isSelect;
        public ArrayList<DataBean> labelList;

        @Override
        public String getIcon() {
            return icon;
        }

        @Override
        public String getIconUrl() {
            return iconUrl;
        }

        @Override
        public String getLabelId() {
            return labelId;
        }

        @Override
        public String getLabelName() {
            return labelName;
        }

        @Override
        public boolean isSelect() {
            return isSelect;
        }

        @Override
        public void setSelect(boolean b) {
            isSelect = b;
        }
    }
}
