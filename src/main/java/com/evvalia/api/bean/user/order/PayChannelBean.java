/*
 * Lists payment channels under data, each with a String id, a display name and an int channel
 * code.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public final class PayChannelBean extends BaseBean {
    public List<DataEntity> data;

    public static final class DataEntity {
        public String payId;
        public String payName;
        public int payChannel;
    }
}
