/*
 * Holds one wallet balance under data as a double, which reads 0.0 if never set.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

public final class WalletBalanceBean extends BaseBean {


    public DataEntity data;

    public static final class DataEntity {

        public double balanceAmount;
    }
}
