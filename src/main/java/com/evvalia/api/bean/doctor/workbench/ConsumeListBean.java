package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ConsumeListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        /**
         * consumptionPoints  消费积分
         * billName  账单名称
         * orderList
         * Integer  订单类型 1-知识库文库 2-知识库视频 3-充值 4-团队二维码
         * String  订单编号
         * String  商品名称
         * String	单价
         * String	数量
         * String	总价
         * int  1-待支付, 2-已支付, 3-已取消, 4-已失效
         * String 图片
         * String 创建时间，格式（YYYY-MM-dd hh24:mi）
         */
        public String consumptionPoints;
        public String billName;
        public List<OrderBean> orderList;

        public static class OrderBean {
            /**
             * Type codes 1 to 4 are listed in the comment above.
             */
            public int orderType;
            public String orderNo;
            public String productName;
            /**
             * Prices and quantity are strings; parse them before computing totals.
             */
            public String unitPrice;
            public String quantity;
            public String totalPrice;
            /**
             * Holds the status code from the comment above, 1 to 4.
             */
            public int statue;
            public String imgUrl;
            public String createTime;
        }
    }

}
