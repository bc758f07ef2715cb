/*
 * Paged charge project response: data holds paging counters and a list of charge records with
 * amounts, project, doctor and hospital fields. Records implement MultiItemEntity, so a multi-type
 * list adapter can pick each row's layout from its charge type.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ChargeProjectBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int total;
        public int size;
        public int current;
        public boolean searchCount;
        public int pages;
        public boolean hasNextPage;
        public boolean hasPreviousPage;
        public List<RecordsBean> records;

        public static class RecordsBean implements MultiItemEntity {

            public double discountAmount;
            public double payAmount;
            public String createTime;
            public String serialNo;
            public int projectId;
            public String doctorGrade;
            public String hospital;
            public int stype; // 1诊金2 经纪人咨询费3 手术费4 术前预售5 急诊费6手术折扣费7无折扣费
            public int saleCount;
            public int id;
            public double orderAmount;
            public String bannerUrl;
            public int docId;
            public String projectName;
            public int depositPercent;
            public double reduce;
            public int chargeId;
            public String doctorName;

            /**
             * Returns stype directly, so each charge type value selects one item view type; a
             * missing field leaves the int at 0, which matches none of the listed types.
             */
            @Override
            public int getItemType() {
                return stype;
            }

            public List<String> chargeImgList;
        }
    }
}
