/*
 * Holds a page of note records for a multi-type list: DataBean carries total, hasNextPage and
 * records, and each RecordsBean reports its category as its item type. PicsBean describes one
 * picture and is used for recentPics and beforePics, while pics uses the shared ImageBean.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;

import java.util.List;

public class RelatedNotesListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int total;
        public boolean hasNextPage;
        public List<RecordsBean> records;

    }

    public static class RecordsBean implements MultiItemEntity {

        public String itemId;
        public PicsBean recentPics;
        public int category;
        public String content;
        public String headImage;
        public String author;
        public String totalDes;
        public String articleCoverImg;
        public String caseId;
        public int status;
        public String statusDesc;
        public String likeCount;
        public String title;
        public boolean isLike;
        public PicsBean beforePics;
        public List<ImageBean> pics;

        /**
         * Multi-type adapters from the imported adapter library use this value to pick a layout,
         * so a record with category 2 is bound with whatever layout is registered for type 2.
         */
        @Override
        public int getItemType() {
            return category;
        }

    }

    public static class PicsBean {

        public int width;
        public String format;
        public int height;
        public String cover;
        public String imageType;

    }
}
