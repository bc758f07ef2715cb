/*
 * Holds one page of goods orders as records, each with amounts, status, payment and logistics
 * fields, action flags, an address and products.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class GoodsOrderListBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        public List<RecordsBean> records;

        /**
         * RecordsBean is its own class and shares no type with GoodsOrderDetailBean.DataBean, so
         * one cannot be assigned to the other.
         */
        public static class RecordsBean {
            public String description;
            public double orderAmount;
            public double postage;
            public double couponAmount;
            public double discountAmount;
            public double useBalanceAmount;
            public double payAmount;
            /**
             * Unlike the detail bean, realPayAmount here is a double like the other amounts.
             */
            public double realPayAmount;
            public String remark;
            public String createTime;

            public String status;
            public String statusDesc;
            public String payChannel;
            public String payChannelDesc;
            public String payTime;
            public String expressCompany;//物流公司
            public String expressNo;//物流单号
            /**
             * These flags are primitive booleans, so unset values read false.
             */
            public boolean btnCanCancel;
            public boolean btnCanRefund;
            public boolean btnCanComplete;
            public boolean btnCancelRefund;
            public boolean isRemindShipping;
            public boolean isShowDetail;
            public boolean isShowLogistics;
            public boolean isShowCustomerService;
            public String orderNo;
            public ReceiveAddressBean receiveAddress;
            public List<ProductsBean> products;
            public boolean isShowPay;//是否显示去付款按钮

            /**
             * quantity is a string here but an int in the detail bean's ProductsBean, so code
             * handling both needs a conversion.
             */
            public static class ProductsBean {

                public String goodsId;
                public String goodsName;
                public String goodsBrief;
                public String goodsPrice;
                public String quantity;
                public String discountAmount;
                public String goodsImg;
            }

            /**
             * Same shape as the detail bean's address class but a separate type.
             */
            public static class ReceiveAddressBean {

                public String name;
                public String phone;
                public String region;
                public String detail;
            }
        }
    }
}
