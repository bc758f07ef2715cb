/*
 * Groups an account summary into one data object with three parts: counters, wallet amounts and a
 * list of published items. The part classes are nested in AccountBean itself rather than in
 * DataBean, so they are referenced as AccountBean.WalletBean and so on.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class AccountBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public BaseInfoBean baseInfo;
        public WalletBean wallet;
        public List<PublishInfoBean> publishInfo;
    }

    public static class BaseInfoBean {

        public int attentionNum;
        public int couponNum;
        public int faceNum;
        public int patientNum;
        public int doctorNum;

        public boolean isNewCoupon;
    }

    public static class WalletBean {

        public String cardNum;
        /**
         * Balance and withdraw amounts are strings, so any arithmetic on them needs parsing first.
         */
        public String balanceAmount;
        public String withdrawAmount;

        public String tip;
    }

    public static class PublishInfoBean {

        public String title;
        public String subTitle;
        public String icon;
        public int redirectType;
        public String relationId;
        public String statusDesc;
    }
}
