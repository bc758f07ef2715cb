/*
 * Holds one page of orders under data: paging counters beside a records list whose entries mirror
 * many of OrderDetailBean's fields. Many fields that are String or boolean in OrderDetailBean are
 * declared Object here, so reading them needs an instanceof check and cast, or toString on a
 * non-null value. Reference fields stay null and primitives stay zero when unset.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class OrderListBean extends BaseBean {

    public DataBean data;

    /**
     * current, pages, size and total are ints and searchCount is a boolean; nothing here keeps
     * them consistent with the length of records.
     */
    public static class DataBean {
        public int current;
        public int pages;
        public boolean searchCount;
        public int size;
        public int total;
        public List<RecordsBean> records;

        public static class RecordsBean {

            /**
             * id, docId and fansId are ints here, whereas OrderDetailBean.DataBean declares fansId
             * as a String, so values moved between the two need conversion.
             */
            public int id;
            public int docId;
            public String docTitle;
            public int fansId;
            /**
             * Object-typed fields such as this one carry no declared type, so a caller that
             * expects text must check the runtime type before casting.
             */
            public Object doctorHospital;
            public Object doctorGrade;
            public Object consultType;
            public Object consultName;
            public double depositPercent;
            public String subTitle;
            public double platformPercent;
            public String title;
            public String billingStatus;
            public String patientName;
            public String orderStatus;
            public String nickName;
            /**
             * docRemark and fansRemark use this class's own nested remark types, not
             * OrderDetailBean's, so they can't be passed where those are expected.
             */
            public DocRemarkBean docRemark;
            public double lng;
            public double lat;
            public Object headImage;
            public String fansName;
            public String createTime;
            public String orderSource;
            public boolean isSurgery;
            public String projectName;
            public String orderType;
            public Object fansNo;
            public String theme;
            public String patientTelphoneFormat;
            /**
             * refundStatus is Object here but a String in OrderDetailBean.DataBean.
             */
            public Object refundStatus;
            public String remarkName;
            public Object operator;
            public String operateTime;
            public double reduce;
            public FansRemarkBean fansRemark;
            public String userName;
            public String trueName;
            public String sendTime;
            public String source;
            public boolean isDiagnosis;
            public boolean needPay;
            public Object modifyBookingCountdown;
            public String orderNo;
            public String address;
            public String addressDetail;
            public Object addressId;
            /**
             * amountPaid is a double, but orderAmount and payAmount further down are Strings.
             */
            public double amountPaid;
            public String bookCode;
            public String bookDate;
            public String bookTime;
            public String bookTimeDesc;
            public Object bookingCountdown;
            public int bookingCountdownDay;
            public boolean btnCanBooking;
            public boolean btnCanCancel;
            public boolean btnCanCancelRefund;
            public boolean btnCanConfirmModifyBooking;
            /**
             * btnCanConfirmRefund, btnCanModifyCustomBooking, btnCanMoreCustom, btnCanService and
             * btnShowEdit are Object while the other btnCan flags are boolean, so when unset the
             * boolean flags read false and these five read null.
             */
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
            public String calendarType;
            public boolean canBookingCountdown;
            public boolean canCountdown;
            public boolean canModifyCountdown;
            public boolean canRefundCountdown;
            public boolean canSendBookingCountdown;
            public Object chargeDes;
            public Object chargeId;
            public Object chargeImg;
            public Object checkTime;
            public String createTimeFormat;
            public double discountAmount;
            public Object doctorRemarkTime;
            /**
             * editRecords has a wildcard element type, so entries can be read only as Object and
             * nothing but null can be added.
             */
            public List<?> editRecords;
            public String editTime;
            public String fansPic;
            public String fansSubTitle;
            public String fansTitle;
            public String fansType;
            public Object financialAuditTime;
            public String isContinue;
            public boolean isCustom;
            public boolean isDiagnoseCancel;
            public Object isDoctorCheckReject;
            public boolean isNeedCheck;
            public boolean isPay;
            public boolean isRealName;
            public String isRefund;
            public Object merchantNo;
            public Object noteTime;
            public String operateTimeDesc;
            public String orderAmount;
            /**
             * The four current and origin amount fields are Object here, unlike the Strings of the
             * same names in OrderDetailBean.DataBean.
             */
            public Object orderCurrentOrderAmount;
            public Object orderCurrentPayAmount;
            public Object orderOriginOrderAmount;
            public Object orderOriginPayAmount;
            public String orderTypeDesc;
            public String orderTypeTitle;
            public String payAmount;
            public String payChannel;
            public String payChannelDesc;
            public Object paySerialNumber;
            public Object payTime;
            public Object payTimeDesc;
            public Object processDesc;
            public boolean showBookCode;
            public String sourceDesc;
            public String statusDesc;
            public String statusDetailDesc;
            public String subStatus;
            public Object surplusServiceCharge;
            public String userInfo;

            /**
             * remarkContent and remarkTime are Strings here but Object in FansRemarkBean below,
             * despite the matching names.
             */
            public static class DocRemarkBean {

                public String remarkContent;
                public String remarkTime;

            }

            public static class FansRemarkBean {

                public Object remarkContent;
                public Object remarkTime;

            }
        }
    }
}
