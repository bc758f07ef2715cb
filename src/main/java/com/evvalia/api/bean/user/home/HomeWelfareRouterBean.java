/*
 * Response whose data holds two lists of text lines, conditions and rules.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class HomeWelfareRouterBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        public List<String> conditions;
        public List<String> rules;
    }
}
