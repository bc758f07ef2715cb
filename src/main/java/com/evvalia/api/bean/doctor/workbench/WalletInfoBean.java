/*
 * Holds wallet figures under data; every points value is a String, so sums or comparisons need
 * parsing, and isActive is the only boolean.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

public class WalletInfoBean extends BaseBean {


    public DataBean data;

    public static class DataBean {

        public String rewardPoints;
        public String consumablePoints;
        public String todayIncomePoints;
        public String monthIncomePoints;
        public String name;
        public boolean isActive;

    }
}
