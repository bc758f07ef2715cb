/*
 * Holds summary values under data: a showMarket flag, earningPoints as a double, and orderNumber,
 * billStatus and billTitle as Strings.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

public final class PointsDetailStatisticsBean extends BaseBean {

    public DataEntity data;

    public static class DataEntity {
        public boolean showMarket;
        public double earningPoints;
        public String orderNumber;
        public String billStatus;
        public String billTitle;

    }

}
