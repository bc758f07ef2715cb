/*
 * Holds a wallet summary under data: amount and balance as strings, a title, and a card-binding
 * flag.
 */
package com.evvalia.api.bean.user.wallet;

import com.evvalia.api.bean.BaseBean;

public class WalletAccountBean extends BaseBean {
    public DataBean data;

    public static class DataBean {

        public String amount;
        public String title;
        public boolean isBindCard;
        public String balance;
    }
}
