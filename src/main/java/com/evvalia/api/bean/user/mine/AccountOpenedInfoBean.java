/*
 * Holds the account-opening status as an int, plus a bind-card flag kept as a string and the
 * holder's name, ID number and phone.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

public class AccountOpenedInfoBean extends BaseBean {

    public DataEntity data;

    public static class DataEntity {
        public int accountStatus;

        public String isBindCard;

        public String name;
        public String idNo;
        public String phone;
    }
}
