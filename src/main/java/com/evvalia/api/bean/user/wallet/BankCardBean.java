/*
 * Lists the user's withdrawal cards under data, with display details such as logo, masked number,
 * vein images and gradient colours.
 */
package com.evvalia.api.bean.user.wallet;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class BankCardBean extends BaseBean {

    /**
     * Both constants are ints like DataBean.bandType, but nothing in this class ties them to that
     * field.
     */
    public static final int BANK_TYPE = 1;
    public static final int ALIPAY_TYPE = 2;


    public List<DataBean> data;

    public static class DataBean {

        public String bankLogo;
        public String bankNumber;
        public String rightVeinImg;
        public String leftVeinImg;
        public String gradualColorEnd;
        /**
         * Reads 0 when never set, a value that matches neither BANK_TYPE nor ALIPAY_TYPE.
         */
        public int bandType;
        public String bankName;
        public String gradualColorStart;
        public String cardId;
        public String cardTypeDesc;
    }
}
