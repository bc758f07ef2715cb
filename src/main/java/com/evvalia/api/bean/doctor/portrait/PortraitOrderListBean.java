/*
 * Paged order list response: data carries paging counters (total, size, current page, page count,
 * next and previous flags) and a list of order records. Each record keeps its ids, project name,
 * amounts and surgery time as strings, so callers must parse amounts before doing any arithmetic.
 */
package com.evvalia.api.bean.doctor.portrait;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PortraitOrderListBean extends BaseBean {

    public DataBean data;

    /**
     * Serializable along with its records, so a whole page can be serialized in one step.
     */
    public static class DataBean implements Serializable {

        public int total;
        public int size;
        public int current;
        public boolean searchCount;
        public int pages;
        public boolean hasNextPage;
        public boolean hasPreviousPage;
        public List<RecordsBean> records;

        public static class RecordsBean implements Serializable {

            public String id;
            public String orderNo;
            public String status;
            public String patientId;
            public String projectName;
            public String payAmount;
            public String orderAmount;
            public String name;
            public String surgeryTime;
            public String headImg;
            public String nickname;
            public String fansId;
            public String addressId;

        }
    }
}
