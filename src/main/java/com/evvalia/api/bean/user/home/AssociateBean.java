/*
 * Response carrying a list of name-and-count entries; total defaults to 0 when not set.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class AssociateBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public int total;
    }
}
