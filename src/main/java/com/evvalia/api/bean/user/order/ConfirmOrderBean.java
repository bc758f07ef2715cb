/*
 * Holds an order confirmation: the delivery address, amounts, coupon id and product list in one
 * data object.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public final class ConfirmOrderBean extends BaseBean {


    public DataEntity data;

    public static final class DataEntity {

        public AddressBean addressInfo;

        /**
         * orderAmount and discountAmount are strings while the other amounts are doubles, so
         * combining them needs parsing.
         */
        public String orderAmount;

        public String discountAmount;
        public String couponId;

        public double couponAmount;

        public double realPayAmount;

        public double payAmount;

        public double postage;

        public List<GoodsBean> products;
    }
}
