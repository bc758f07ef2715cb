/*
 * Paged library list response: data holds paging counters and records, each with title, cover,
 * content, status, like state, author, before and recent pictures and an image list. RecordsBean
 * is declared at the outer level rather than inside DataBean.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;

import java.util.List;

public class LibraryListBean extends BaseBean {

    public DataBean data;


    public static class DataBean {

        public int total;
        public int size;
        public int current;
        public boolean searchCount;
        public int pages;
        public boolean hasPreviousPage;
        public boolean hasNextPage;
        public List<RecordsBean> records;
    }

    public static class RecordsBean implements MultiItemEntity {

        public String totalDes; // 数量描述
        public String caseId;
        public String title; // 标题
        /**
         * Returns category, so a multi-type adapter lays out each record by its library category;
         * an absent category reads as 0.
         */
        @Override
        public int getItemType() {
            return category;
        }
        public int category; // 文库类别
        public String articleCoverImg; // 文库首页大图
        public String content;
        public int status; // 状态 0.已申请(未交易) 1.待审核(已交易) 2.审核未过 3.审核通过
        public boolean isLike; // false 未点赞 true 点赞
        public PicsBean beforePics;
        public PicsBean recentPics;
        public String itemId;
        public String author; // 作者
        public String likeCount; // 点赞数量
        public String statusDesc; // 状态描述
        public String headImage;
        public boolean isCheck;
        public List<ImageBean> pics;

        /**
         * Picture metadata: cover, pixel width and height, format and image type.
         */
        public static class PicsBean {

            public String cover;
            public int width;
            public String format;
            public String imageType;
            public int height;

        }
    }
}
