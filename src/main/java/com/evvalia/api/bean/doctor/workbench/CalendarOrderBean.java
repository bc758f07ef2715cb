package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class CalendarOrderBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public int orderType; // 1-诊断 2-手术
        public String orderTypeDesc; // 订单类型描述
        public String patientName; // 患者姓名
        public String orderName; // 标题 诊断显示 1对1会诊 手术显示手术名称
        public String orderNo; // 订单编号
        public String headImg; // 头像
        public String tips; // 说明
        public String fansId; // 粉丝ID
        /**
         * May be a non-numeric word such as "待定", so check it before parsing it as a clock time.
         */
        public String time; // 时间 "9:00" "待定"
    }
}
