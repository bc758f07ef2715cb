/*
 * Holds a page of order records, reached through data.records, with no behaviour beyond two small
 * remark holders. Each record carries display text, money amounts, booking dates, button-enable
 * flags, countdown flags and two remark sub-objects, all as public mutable fields with no
 * validation. Fields typed Object take any value, so whoever reads them must check the runtime
 * type before casting. The remark classes expose the same fields both directly and through getters
 * and setters, and both routes reach the same storage.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class OrderListBean extends BaseBean {



    /**
     * Stays null until assigned, so callers must check it, and then data.records, before walking
     * the list.
     */
    public DataBean data;


    public static class DataBean {


        public List<RecordsBean> records;


        /**
         * One order row; nothing here checks that amounts, status strings or flags agree with one
         * another.
         */
        public static class RecordsBean {

            public String projectName;
            public String userName;
            /**
             * Object-typed fields such as this one may be null or any type, so unboxing or casting
             * without an instanceof check can throw.
             */
            public Object patientName;
            public boolean isRealName;
            public String docTitle;
            /**
             * Primitive int and boolean fields read 0 or false when never assigned, so an unset
             * value can't be told from a real zero or false.
             */
            public int docId;
            public int fansId;
            /**
             * discountAmount, amountPaid and orderAmount are doubles, so sums of them carry binary
             * floating-point rounding.
             */
            public double discountAmount;
            public double amountPaid;
            public double orderAmount;
            public String bookDate;
            public String bookTime;
            public String calendarType;
            public String orderNo;
            public String createTime;
            public String address;
            public Object addressId;
            public String title;
            public String orderType;
            public Object surplusServiceCharge;
            public String addressDetail;
            /**
             * Status values such as billingStatus, orderStatus and subStatus are plain strings, so
             * tests must compare text with equals, not ==.
             */
            public String billingStatus;
            public String bookCode;
            public String bookTimeDesc;
            public Object bookingCountdown;
            public int bookingCountdownDay;
            /**
             * Boolean btnCan flags default to false, while the Object-typed ones such as
             * btnCanConfirmRefund may be null, so only the boolean ones can be read directly in a
             * condition.
             */
            public boolean btnCanBooking;
            public boolean btnCanCancel;
            public boolean btnCanCancelRefund;
            public boolean btnCanConfirmModifyBooking;
            public Object btnCanConfirmRefund;
            public boolean btnCanConfirmSendCustomBooking;
            public boolean btnCanDone;
            public boolean btnCanInvoice;
            public boolean btnCanModifyBooking;
            public Object btnCanModifyCustomBooking;
            public Object btnCanMoreCustom;
            public boolean btnCanPay;
            public boolean btnCanPreviewInvoice;
            public boolean btnCanReBooking;
            public boolean btnCanRefund;
            public boolean btnCanSendAgreeRefund;
            public boolean btnCanSendCustomBooking;
            public boolean btnCanSendRejectRefund;
            public Object btnCanService;
            public Object btnShowEdit;
            /**
             * bookingCountdown above is an Object, while these countdown switches are primitive
             * booleans and bookingCountdownDay is an int that defaults to 0.
             */
            public boolean canBookingCountdown;
            public boolean canCountdown;
            public boolean canModifyCountdown;
            public boolean canRefundCountdown;
            public boolean canSendBookingCountdown;
            public Object chargeDes;
            public Object chargeId;
            public String chargeImg;
            public Object checkTime;
            public Object consultName;
            public int consultType;
            public String createTimeFormat;
            public double depositPercent;
            public DocRemarkBean docRemark;
            public Object doctorGrade;
            public Object doctorHospital;
            public Object doctorName;
            public Object doctorPic;
            public Object doctorRemarkTime;
            public Object editTime;
            public Object fansName;
            public Object fansNo;
            public Object fansPic;
            public FansRemarkBean fansRemark;
            public String fansSubTitle;
            public String fansTitle;
            public Object fansType;
            public Object financialAuditTime;
            public Object headImage;
            public int id;
            public boolean isCall;
            /**
             * isContinue and isRefund are Strings, unlike the neighbouring boolean is-fields, so
             * checking them means comparing text.
             */
            public String isContinue;
            public boolean isCustom;
            public boolean isDiagnoseCancel;
            public boolean isDiagnosis;
            public Object isDoctorCheckReject;
            public boolean isNeedCheck;
            public boolean isPay;
            public String isRefund;
            public boolean isSurgery;
            public Object lat;
            public Object lng;
            public Object merchantNo;
            public Object modifyBookingCountdown;
            public boolean needPay;
            public Object nickName;
            public Object noteTime;
            public String operateTime;
            public String operateTimeDesc;
            public String operator;
            public Object orderCurrentOrderAmount;
            public Object orderCurrentPayAmount;
            public Object orderOriginOrderAmount;
            public Object orderOriginPayAmount;
            public String orderSource;
            public String orderStatus;
            public String orderTypeDesc;
            public String orderTypeTitle;
            public Object patientTelphoneFormat;
            public double payAmount;
            public String payChannel;
            public String payChannelDesc;
            public Object paySerialNumber;
            public Object payTime;
            public Object payTimeDesc;
            public double platformPercent;
            public Object processDesc;
            public Object realPhone;
            /**
             * As a List<?>, its element type is unknown, and add accepts only null; reads give
             * back Object.
             */
            public List<?> records;
            public double reduce;
            public Object refundStatus;
            public Object remarkName;
            public String sendTime;
            public boolean showBookCode;
            public String source;
            public String sourceDesc;
            public String statusDesc;
            public String statusDetailDesc;
            public String subStatus;
            public String subTitle;
            public String theme;
            public Object trueName;
            public String userInfo;

            /**
             * Remark holder whose two fields are Object, so getRemarkContent may return any type
             * or null.
             */
            public static class FansRemarkBean {
                public Object remarkContent;
                public Object remarkTime;

                public Object getRemarkContent() {
                    return remarkContent;
                }

                public Object getRemarkTime() {
                    return remarkTime;
                }

                public void setRemarkContent(Object remarkContent) {
                    this.remarkContent = remarkContent;
                }

                public void setRemarkTime(Object remarkTime) {
                    this.remarkTime = remarkTime;
                }
            }

            /**
             * Same shape as FansRemarkBean but String-typed, so its values can be used as text
             * without a cast.
             */
            public static class DocRemarkBean {
                public String remarkContent;
                public String remarkTime;

                public String getRemarkContent() {
                    return remarkContent;
                }

                public String getRemarkTime() {
                    return remarkTime;
                }

                public void setRemarkContent(String remarkContent) {
                    this.remarkContent = remarkContent;
                }

                public void setRemarkTime(String remarkTime) {
                    this.remarkTime = remarkTime;
                }
            }
        }
    }

}
