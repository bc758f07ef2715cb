/*
 * Wraps only a String id under data, with no other payload.
 */
package com.evvalia.api.bean.user.reserve;

import com.evvalia.api.bean.BaseBean;

public final class BeautyCommitBean extends BaseBean {


    public DataBean data;

    public static class DataBean {

        public String id;

    }
}
