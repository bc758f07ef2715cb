/*
 * Describes coupons: DataBean wraps a list of RecordsBean entries, and the two wrappers at the end
 * reuse RecordsBean for a single coupon and for a bare list under data.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class CouponListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public List<RecordsBean> records;

        public static class RecordsBean {

            /**
             * The discount amount is kept as a string, so comparing or summing coupons needs
             * parsing first.
             */
            public String couponDiscountAmount;
            public String expireTimeDes;
            public int status;
            public String statusDes;
            public String couponId;
            public String name;
            public String usageRangeDes;
            public String usageModeDes;
            public String expireTime;
            public List<String> goodsIds;//商品Id列表
            public String schemeObj;//优惠券限制条件，全场通用，如果不为空则为服务类型+科室类型+项目类型的组合
            public String schemeId;
            /**
             * Assigning false matches Java's default for boolean, so the field starts false either
             * way until code toggles it.
             */
            public boolean showRule = false;//是否显示使用规则，内部字段
            /**
             * 1：是新用户优惠券
             * 0：或null：不是新用户优惠券
             */
            public boolean isNewCoupon;
        }
    }

    public static final class CouponDataBean extends BaseBean {
        public DataBean.RecordsBean data;
    }

    public static final class CouponListArrayBean extends BaseBean {
        public List<DataBean.RecordsBean> data;
    }
}
