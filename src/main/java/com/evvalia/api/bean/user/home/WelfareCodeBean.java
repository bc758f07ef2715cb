/*
 * Response with a single int cashNum, 0 when absent.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

public class WelfareCodeBean extends BaseBean {


    public DataBean data;

    public static class DataBean {

        public int cashNum;
    }
}
