/*
 * Holds the full state of one order as a flat DataBean under data, plus small nested types for
 * remarks, modification records and portrait cashback periods. There is no behaviour: callers read
 * the public fields directly, and the btnCan, can-Countdown and is flags are plain stored values,
 * not computed here. Unassigned reference fields stay null and primitives stay zero or false, so a
 * nested object such as portraitInfo or fansRemark must be null-checked before its fields are
 * read.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class OrderDetailBean extends BaseBean {

    public DataBean data;


    /**
     * Several fields echo ones in OrderListBean.DataBean.RecordsBean, but here they have concrete
     * types where that class uses Object.
     */
    public static class DataBean {

        public String orderStatus;
        public int docId;
        public String orderNo;
        public String fansId;
        public String fansType;
        public String projectName;
        public String payChannel;
        /**
         * isRefund and isContinue are Strings, unlike the boolean isPay and isDiagnosis below, so
         * they can't be tested directly in a condition.
         */
        public String isRefund;
        public String isContinue;
        public String operator;
        public String address;
        public boolean isPay;
        public boolean isDiagnosis;
        public boolean isDiagnoseCancel;
        public String orderType;
        public String payChannelDesc;
        public String source;
        public String sendTime;
        public String billingStatus;
        public String doctorHospital;
        public String doctorGrade;
        public String doctorName;
        public String fansName;
        public String fansPic;
        public String chargeId;
        public String fansNo;
        public String chargeImg;
        public String bookCode;
        public String doctorPic;
        public String isDoctorCheckReject;
        /**
         * lat and lng are primitive doubles, so an unset location reads as 0.0 rather than null
         * and can't be told apart from a real zero.
         */
        public double lat;
        public double lng;
        public String sourceDesc;
        /**
         * payAmount is a String, while amountPaid, surgeryAmount and discountAmount are doubles;
         * combining them means parsing the String, which fails on null or non-numeric text.
         */
        public String payAmount;
        public int id;
        public String consultType;
        public String title;
        public String doctorRemarkTime;
        /**
         * depositPercent and platformPercent are doubles here, whereas
         * ProjectDetailBean.DataBean.depositPercent is an int, so copying across needs a cast that
         * drops any fraction.
         */
        public double depositPercent;
        public double platformPercent;
        public boolean isCustom;
        public String fansTitle;
        public String headImage;
        public String payTime;
        public String operateTimeDesc;
        public String consultName;
        public String docTitle;
        public String nickName;
        public FansRemarkBean fansRemark;
        public String editTime;
        public double surgeryAmount;
        public String statusDetailDesc;
        public boolean isNeedCheck;
        public String theme;
        public double discountAmount;
        public double reduce;
        public String modifyBookingCountdown;
        public String orderSource;
        public String payTimeDesc;
        public String addressDetail;
        public String addressId;
        public double amountPaid;
        public String bookDate;
        public String bookTime;
        public String bookTimeDesc;
        public String bookingCountdown;
        public int bookingCountdownDay;
        public boolean btnCanBooking;
        public boolean btnCanCancel;
        public boolean btnCanCancelRefund;
        public boolean btnCanConfirmModifyBooking;
        /**
         * btnCanConfirmRefund is a String among mostly boolean btnCan flags, as are
         * btnCanModifyCustomBooking, btnCanMoreCustom, btnCanService and btnShowEdit; each needs
         * its own check instead of a boolean test.
         */
        public String btnCanConfirmRefund;
        public boolean btnCanConfirmSendCustomBooking;
        public boolean btnCanDone;
        public boolean btnCanInvoice;
        public boolean btnCanModifyBooking;
        public String btnCanModifyCustomBooking;
        public String btnCanMoreCustom;
        public boolean btnCanPay;
        public boolean btnCanPreviewInvoice;
        public boolean btnCanReBooking;
        public boolean btnCanRefund;
        public boolean btnCanSendAgreeRefund;
        public boolean btnCanSendCustomBooking;
        public boolean btnCanSendRejectRefund;
        public boolean btnCanSendTempOrder;
        public String btnCanService;
        public boolean btnCanShowSigned;
        public boolean btnCanSigned;
        public String btnShowEdit;
        public boolean btnShowEditTemp;
        public String calendarType;
        public boolean canBookingCountdown;
        public boolean canCountdown;
        public boolean canModifyCountdown;
        public boolean canRefundCountdown;
        public boolean canSendBookingCountdown;
        public String chargeDes;
        public String checkTime;
        public String createTime;
        public String createTimeFormat;
        public DocRemarkBean docRemark;
        public String fansSubTitle;
        public String financialAuditTime;
        public double hospitalAmount;
        public String hospitalProcess;
        public boolean isCall;
        public boolean isDeposit;
        public boolean isPortraiture;
        public boolean isRealName;
        public boolean isShowReSigned;
        public boolean isSurgery;
        public boolean isUrgent;
        public String merchantNo;
        public boolean needPay;
        public String noteTime;
        public String operateTime;
        /**
         * These five amount fields are all Strings, so comparing current values with origin values
         * means parsing each one first.
         */
        public String orderAmount;
        public String orderCurrentOrderAmount;
        public String orderCurrentPayAmount;
        public String orderOriginOrderAmount;
        public String orderOriginPayAmount;
        public String orderTypeDesc;
        public String orderTypeTitle;
        public String patientName;
        public String patientTelphoneFormat;
        public String paySerialNumber;
        public String portraitDeposit;
        /**
         * portraitInfo stays null when unset; its cashbackList holds CashBackBean entries.
         */
        public PortraitInfoBean portraitInfo;
        public String processDesc;
        /**
         * Each entry of records is a ModifyRecordsBean; the list is null, not empty, when unset.
         */
        public List<ModifyRecordsBean> records;
        public String refundStatus;
        public String remarkName;
        public boolean showBookCode;
        public String statusDesc;
        public String subStatus;
        public String subTitle;
        public String surplusServiceCharge;
        public String trueName;
        public double urgentAmount;
        public String userInfo;
        public String userName;

        /**
         * Every field here is a String apart from lat and lng, including id, status and the
         * amounts, so any numeric use needs parsing.
         */
        public static class ModifyRecordsBean {
            public String address;
            public String bookDate;
            public String bookTime;
            public String createOrderTime;
            public String createTime;
            public String createUser;
            public String hospital;
            public String id;
            public double lat;
            public double lng;
            public String logType;
            public String orderAmount;
            public String orderId;
            public String orderNo;
            public String payAmount;
            public String projectName;
            public String status;
            public String updateTime;
        }

        /**
         * FansRemarkBean and DocRemarkBean below have the same two String fields but are separate
         * types, so one can't be assigned to the other.
         */
        public static class FansRemarkBean {
            public String remarkContent;
            public String remarkTime;
        }

        /**
         * Element type of PortraitInfoBean.cashbackList; amount and percent are doubles, unlike
         * the String cashbackAmount on PortraitInfoBean.
         */
        public static class CashBackBean {
            public double amount;
            public double percent;
            public String periodName;
            public String status;
        }

        public static class PortraitInfoBean {
            public String agreementId;
            public String begin;
            public String cashbackAmount;
            public List<CashBackBean> cashbackList;
            public String periodId;
            public String periodName;
        }

        public static class DocRemarkBean {
            public String remarkContent;
            public String remarkTime;
        }
    }
}
