/*
 * Holds a card lookup result; the fields keep snake_case names, and both classes are final so they
 * cannot be subclassed.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

public final class BankCardBinBean extends BaseBean {

    public DataEntity data;

    public static final class DataEntity {
        public String card_type;
        public String bank_name;
        public String bank_code;
    }
}
