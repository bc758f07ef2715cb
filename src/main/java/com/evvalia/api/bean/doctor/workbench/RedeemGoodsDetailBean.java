package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

/**
 * A good the doctor can exchange points for, with the order number prepared for it
 * (getRedeemGoodsDetail).
 */
public class RedeemGoodsDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String orderNo;
        public String productName;
        public String productImg;
        public int perPrice;
        public int maxExchange;
        /**
         * The doctor's points, as text.
         */
        public String totalPoints;
    }
}
