/*
 * Paged fans list response: data carries paging counters and records, each with names, avatar, ids
 * and a tag list.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class FansListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int total;
        public int size;
        public int current;
        public boolean searchCount;
        public int pages;
        public List<RecordsBean> records;

        public static class RecordsBean {

            public String nickName;

            public String headImgUrl;

            public String fansName;

            public int fansId;

            public int id;

            public List<TagsBean> tags;

            public static class TagsBean {

                public int id;

                public String name;

                /**
                 * Defaults to false; lets each tag carry a selection state alongside its id and
                 * name.
                 */
                public boolean isSelect;

            }
        }
    }
}
