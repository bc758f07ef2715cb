package com.evvalia.api.bean.doctor.portrait;

import java.util.List;

/**
 * Not a BaseBean. cashbackList reuses PortraitReturnListBean.DataBean, so changing that class
 * changes this one too.
 */
public class PortraitPreviewInfo {

    public List<PortraitReturnListBean.DataBean> cashbackList;
    public OrderInfo orderInfo;

    public static class OrderInfo {

        public String docRemark; // 医生简介附加
        /**
         * Several amounts here are ranges kept as text and may not parse as a single number.
         */
        public String orderAmount; // 订单金额范围
        public String payAmount; // 实付金额范围
        public String address; // 医院地址
        public String hospitalAmount; // 到院金额
        public String surgeryAmount; // 手术金额
        public String docId; // 医生ID
        public String orderType; // 预售类型 2-限时预售
        public String portraitDeposit; // 定金 范围
        public String source; // 来源 APP-APP
        public String userType; // 诊金类型 2-自体脂肪
        public String orderNo; // 订单编号
        public String addressId; // 医院ID
        public String projectName; // 项目名称
        public String urgentAmount; // 紧急金额
        public String userId; // 选择手术团队的ID
        /**
         * A separate type from PortraitRepairPreviewInfo.PortraitInfo, which adds orderId.
         */
        public PortraitInfo portraitInfo;
        public String fansId; // 粉丝ID
        public String bookDate; // 下单时间
    }

    public static class PortraitInfo {
        public String advance; // 定金（已支付）
        public String beginDate; // 下单时间
        public String cashbackAmount; // 尾款范围
        public String periodId; // 尾款获取期数
        public String periods; // 最大分期数
    }
}
