/*
 * Maps an address search response: an int status plus a list of results, each with a name, address
 * and region fields, and a nested longitude and latitude pair.
 */
package com.evvalia.api.bean.doctor.mine;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 百度地图地址搜索实体类
 */
public class BaiDuAddressBean extends BaseBean {

    public int status;
    public List<ResultsBean> results;

    /**
     * Serializable like its nested location, so a result can be serialized whole together with its
     * coordinates.
     */
    public static class ResultsBean implements Serializable {

        public String name;
        public LocationBean location;
        public String address;
        public String province;
        public String city;
        public String area;
        public String telephone;
        public int detail;
        public String uid;
        public String street_id;

        public static class LocationBean implements Serializable {

            /**
             * Both coordinates are doubles, and the Java field default of 0.0 remains when nothing
             * sets them.
             */
            public double lng;
            public double lat;

        }
    }
}
