/*
 * Response wrapper carrying a list of tags. Each DataBean serves both as an IProjectTagBean and,
 * through MultiItemEntity, as a multi-type list adapter item whose itemType picks its view type.
 * Selection state lives on the bean itself.
 */
package com.evvalia.api.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ProjectTagBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean implements IProjectTagBean, MultiItemEntity {

        public String iconName;
        public int    sort;
        public String name;
        public String icon;
        public String iconUrl;
        public int    id;
        public boolean isSelect;
        public int itemType;

        @Override
        public String getIcon() {
            return icon;
        }

        @Override
        public String getIconUrl() {
            return iconUrl;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Converts the numeric id to text, e.g. 7 becomes "7"; an unset id yields "0".
         */
        @Override
        public String getLabelId() {
            return String.valueOf(id);
        }

        @Override
        public String getLabelName() {
            return name;
        }

        @Override
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Changes the bean in place, so the new state is seen by every holder of this instance.
         */
        @Override
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
