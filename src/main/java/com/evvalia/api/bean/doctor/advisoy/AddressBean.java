package com.evvalia.api.bean.doctor.advisoy;

import com.evvalia.api.bean.BaseBean;

/**
 * One clinic address of the doctor (getAddressDetail).
 */
public class AddressBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String address;
        public String addressDetail;
    }
}
