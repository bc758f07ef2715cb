/*
 * Holds two integer case counts and a list of case entries.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PublishCountBean extends BaseBean {

    public DataBean data;

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and changing the
     * fields breaks reading copies serialized earlier.
     */
    public static class DataBean implements Serializable {

        public int wildCaseNum;
        public int selfCaseNum;
        public List<CaseListBean> caseList;

        public static class CaseListBean implements Serializable {

            public int caseId;
            public String name;
            public String category;
            public String cover;
        }
    }
}
