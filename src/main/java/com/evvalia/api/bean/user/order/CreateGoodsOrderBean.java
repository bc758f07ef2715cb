/*
 * Holds a created order's number and its amount to pay as a double.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

public final class CreateGoodsOrderBean extends BaseBean {


    public DataEntity data;

    public static final class DataEntity {

        public double payAmount;

        public String orderNo;
    }
}
