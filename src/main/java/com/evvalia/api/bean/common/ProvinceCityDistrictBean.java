/*
 * Region tree node: each region nests child regions of the same type in regionList. The wrapper's
 * data holds the top level of the tree.
 */
package com.evvalia.api.bean.common;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ProvinceCityDistrictBean {

    public String                  regionCode;
    public String                  regionId;
    public String                  regionName;
    public List <ProvinceCityDistrictBean> regionList;

    public static final class ProvinceCityAreaListData extends BaseBean {
        public List <ProvinceCityDistrictBean> data;
    }

}
