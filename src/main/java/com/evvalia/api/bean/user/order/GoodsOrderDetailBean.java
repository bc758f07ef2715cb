/*
 * Holds one goods order's detail: amounts, status and payment text, logistics, flags for which
 * actions apply, the receive address and the product list.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class GoodsOrderDetailBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        /**
         * realPayAmount is a string while every other amount here is a double, so totals mixing
         * them need parsing first.
         */
        public String realPayAmount;
        public String description;
        public String remark;
        public String createTime;
        public double orderAmount;
        public double goodsTotalAmount;
        public double postage;
        public double couponAmount;
        public double discountAmount;
        public double useBalanceAmount;
        public double payAmount;
        public String status;
        public String statusDesc;
        public String payChannel;
        public String payChannelDesc;
        public String payTime;
        public String expressCompany;//物流公司
        public String expressNo;//物流单号
        /**
         * The btn and isShow flags are primitive booleans, so an unset flag reads the same as an
         * explicit false.
         */
        public boolean btnCanCancel;
        public boolean btnCanRefund;
        public boolean btnCanComplete;
        public boolean btnCancelRefund;
        public boolean isRemindShipping;
        public boolean isShowDetail;
        public boolean isShowLogistics;
        public String orderNo;
        public ReceiveAddressBean receiveAddress;
        public List<ProductsBean> products;
        public boolean isShowPay;//是否显示去付款按钮
        public boolean isShowCustomerService;

        public static class ProductsBean {

            public String goodsId;
            public String goodsName;
            public String goodsBrief;
            /**
             * Price and discount are strings here and quantity an int, unlike GoodsBean which uses
             * doubles for price and discount.
             */
            public String goodsPrice;
            public String discountAmount;
            public String goodsImg;
            public int quantity;
        }

        /**
         * The address holds only a region string and a detail line, not the separate province,
         * city and district fields of AddressBean.
         */
        public static class ReceiveAddressBean {

            public String name;
            public String phone;
            public String region;
            public String detail;
        }
    }
}
