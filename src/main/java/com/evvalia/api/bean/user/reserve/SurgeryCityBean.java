/*
 * Holds a city list plus a current-location city under data, both using the same CityEntity type
 * with a name and two int ids.
 */
package com.evvalia.api.bean.user.reserve;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public final class SurgeryCityBean extends BaseBean {


    public DataBean data;

    public static class DataBean {


        public List<CityEntity> allCity;
        /**
         * May be null independently of allCity, so each needs its own check.
         */
        public CityEntity currentLocationCity;

        public static class CityEntity {
            public String name;
            public int cityId;
            public int id;
        }
    }
}
