/*
 * Response carrying a list of cities, each a name and a String id.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class CityBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String id;
    }
}
