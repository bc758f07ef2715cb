/*
 * Holds one delivery address as a serializable item that does not extend BaseBean; its two nested
 * wrappers do, holding one address or a list of them under data.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public final class AddressBean implements Serializable {
    public String addressId;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String district;
    public String detail;
    public boolean isDefault;

    /**
     * region is kept in addition to the province, city and district fields.
     */
    public String region;

    public static final class AddressData extends BaseBean {
        public AddressBean data;
    }

    public static final class AddressListData extends BaseBean {
        public List<AddressBean> data;
    }
}
