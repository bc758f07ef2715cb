/*
 * Builds an order message bean from a raw message record: the header fields are copied one to one,
 * then the order, project, hospital, amount and service fields are read from the JSON body.
 * fromDataBean is the only code here that fills the bean, and the getters and setters just carry
 * the parsed values to callers. Every amount is kept as the string the body holds, with no numeric
 * parsing, while orderType alone is read as an int.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc : 订单消息体
 */
public class OrderMsgBean extends BaseMsgBean {

    /**
     * All these fields stay null when the record has no body or its body is not valid JSON, except
     * orderType, which then keeps its default 0.
     */
    private String projectName;
    private int orderType;
    private String orderStatus;
    private String orderSubStatus;
    private String orderNumber;
    private String projectTitle;
    private String timeSection;
    private String hospital;
    private String projectImg;
    private String orderAmount;
    private String amountPay;
    private String payAmount;
    private String amountPaid;

    public String getProjectNumber() {
        return projectNumber;
    }

    private String projectNumber;
    /**
     * isServiceMsg and serviceStatus are kept as the body's strings, and nothing here interprets
     * them.
     */
    private String isServiceMsg;

    public String getServiceStatus() {
        return serviceStatus;
    }

    private String serviceStatus;

    public String getProjectImg() {
        return projectImg;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public String getTimeSection() {
        return timeSection;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setAmountPay(String amountPay) {
        this.amountPay = amountPay;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getAmountPay() {
        return amountPay;
    }

    public void setIsServiceMsg(String isServiceMsg) {
        this.isServiceMsg = isServiceMsg;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getHospital() {
        return hospital;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getIsServiceMsg() {
        return isServiceMsg;
    }

    public void setOrderSubStatus(String orderSubStatus) {
        this.orderSubStatus = orderSubStatus;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setProjectImg(String projectImg) {
        this.projectImg = projectImg;
    }

    public String getOrderSubStatus() {
        return orderSubStatus;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setTimeSection(String timeSection) {
        this.timeSection = timeSection;
    }

    /**
     * The header copy runs before parsing, so a body that fails to parse still yields a bean with
     * sender, receiver, read state, time and send type filled in.
     */
    public static OrderMsgBean fromDataBean(MsgBean.OutBean.DataBean data) {
        OrderMsgBean bean = new OrderMsgBean();
        bean.setMsgId(data.getMsgId());
        bean.setFromImId(data.getFromImId());
        bean.setFromNickName(data.getFromNickName());
        bean.setFromHeadImg(data.getFromHeadImg());
        bean.setToImId(data.getToImId());
        bean.setToNickName(data.getToNickName());
        bean.setToHeadImg(data.getToHeadImg());
        bean.setIsRead(data.getIsRead());
        bean.setFromClientType(data.getFromClientType());
        bean.setCreateTime(data.getCreateTime());
        bean.setSendType(data.getSendType());

        try {
            // optString returns an empty string for absent keys, so once the body parses every
            // String field ends up non-null.
            if (data.getBody() != null) {
                JSONObject jsonObject = new JSONObject(data.getBody());
                bean.setProjectName(jsonObject.optString("projectName"));
                // A missing or non-integer orderType leaves it 0.
                bean.setOrderType(jsonObject.optInt("orderType"));
                bean.setOrderStatus(jsonObject.optString("orderStatus"));
                bean.setOrderSubStatus(jsonObject.optString("orderSubStatus"));
                bean.setOrderNumber(jsonObject.optString("orderNumber"));
                // projectTitle reads the projectName key, so getProjectTitle and getProjectName
                // return the same text.
                bean.setProjectTitle(jsonObject.optString("projectName"));
                bean.setTimeSection(jsonObject.optString("timeSection"));
                bean.setHospital(jsonObject.optString("hospital"));
                bean.setProjectImg(jsonObject.optString("projectImg"));
                bean.setOrderNumber(jsonObject.optString("orderNumber"));
                // orderAmount, payAmount and amountPay are separate body keys, each copied into
                // the field of the same name.
                bean.setOrderAmount(jsonObject.optString("orderAmount"));
                bean.setPayAmount(jsonObject.optString("payAmount"));
                bean.setAmountPay(jsonObject.optString("amountPay"));
                bean.setAmountPaid(jsonObject.optString("amountPay"));
                bean.setOrderNumber(jsonObject.optString("orderNumber"));
                bean.setProjectNumber(jsonObject.optString("projectNumber"));
                bean.setIsServiceMsg(jsonObject.optString("isServiceMsg"));
                bean.setServiceStatus(jsonObject.optString("serviceStatus"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tags are set after parsing, so they never depend on the body; msgType matches the
        // beauty card beans, and msgSubType with itemType is what sets this bean apart from them.
        bean.setMsgType("6");
        bean.setMsgSubType("64");
        bean.setItemType(8);
        return bean;
    }

}
