/*
 * Plain holder of order payment fields, all kept as strings, with no logic.
 */
package com.evvalia.doctor.pages.msg.model;

public class PortraitOrderBean {
    public String beginDate;
    /** 提交订单价格*/
    public String advance;
    /** 总期数*/
    public String periods;
    /** 每期分期价格*/
    public String periodId;
    public String cashbackAmount;

}
