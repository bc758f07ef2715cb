/*
 * Holds a total count plus record entries of face number, time and name under data.
 */
package com.evvalia.api.bean.user.wallet;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class FaceScoreRecordsBean extends BaseBean {


    public DataBean data;


    public static class DataBean {

        public int total;
        /**
         * Element type unknown, so items come back as Object.
         */
        public List<?> orders;
        public List<RecordsBean> records;

        public static class RecordsBean {

            public String faceNum;
            public String time;
            public String name;
        }
    }
}
