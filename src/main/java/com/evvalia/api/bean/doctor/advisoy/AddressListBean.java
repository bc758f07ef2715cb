/*
 * Answer bean for the address list; DataBean is Serializable, so one address can be put as it is
 * into an Intent or Bundle extra.
 */
package com.evvalia.api.bean.doctor.advisoy;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The doctor's clinic addresses (getAddressList).
 */
public class AddressListBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public int addressId;
        public String address;
        public String addressDetail;
    }
}
