/*
 * Holds one service order's detail in a single data object: booking date and time, doctor and fan
 * details, amounts, status text, many action flags, an origin record, remarks from both sides and
 * portrait cashback data. Many fields are typed Object, so they accept any value and readers must
 * check the runtime type before casting. The nested classes are reached only through DataBean's
 * fields.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class OrderDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * lat and lng are doubles here but Object in OriginBean, so values from the two cannot be
         * copied across without a type check.
         */
        public double lat;
        public double lng;
        /**
         * Object-typed fields like this one have no fixed type; cast only after an instanceof
         * check, since a wrong cast throws ClassCastException.
         */
        public Object orderOriginOrderAmount;
        public String bookDate;
        public String bookTime;
        public OriginBean origin;
        /**
         * bookingCountdown is an Object while bookingCountdownDay further down is an int, which
         * reads 0 when unset.
         */
        public Object bookingCountdown;
        public String nickName;
        public String trueName;
        public String docTitle;
        public boolean isDiagnosis;
        public String processDesc;
        public String docId;
        public String fansPic;
        public int consultType;
        public Object doctorGrade;
        public Object merchantNo;
        public String fansId;
        public Object headImage;
        public Object chargeId;
        public String orderSource;
        public String title;
        public String chargeImg;
        public Object chargeDes;
        /**
         * orderAmount, payAmount, reduce and discountAmount are doubles, so arithmetic on them
         * carries binary floating-point rounding; for example 0.1 plus 0.2 gives
         * 0.30000000000000004.
         */
        public double orderAmount;
        public Object remarkName;
        public String userName;
        public Object orderCurrentPayAmount;
        public String orderNo;
        public String operateTime;
        public String operator;
        public Object orderCurrentOrderAmount;
        public String fansType;
        public String fansTitle;
        public boolean isCustom;//是否是定制项目
        public String userInfo;
        public String fansSubTitle;
        public String projectName;
        /**
         * id is a primitive int, so an unset id reads 0.
         */
        public int id;
        public String doctorName;
        public String editTime;
        public String orderType;
        public Object paySerialNumber;
        public String createTimeFormat;
        public String orderStatus;
        /**
         * Each btnCan flag is a primitive boolean, so an unset flag reads false, the same as an
         * explicit false.
         */
        public boolean btnCanModifyBooking;
        public boolean btnCanBooking;
        public String patientTelphoneFormat;
        public boolean isDeposit;
        public boolean isPortraiture;
        public PortraitInfoBean portraitInfo;

        public String orderTypeTitle;
        public Object refundStatus;
        public double reduce;
        public FansRemarkBean fansRemark;
        public double payAmount;
        public boolean canCountdown;
        public String doctorHospital;
        public String createTime;
        public Object checkTime;
        public String subStatus;
        public DocRemarkBean docRemark;
        public String patientId;

        public boolean isNeedCheck;

        public String fansName;
        /**
         * isRefund, and isContinue further down, are strings rather than booleans like the other
         * is-fields, so they must be compared as text.
         */
        public String isRefund;

        public int bookingCountdownDay;

        public boolean isDiagnoseCancel;
        public Object doctorRemarkTime;
        public boolean isCall;
        public String address;
        public Object consultName;
        public String source;
        public String operateTimeDesc;
        /**
         * 自定义商品
         */
        public Object btnCanMoreCustom;
        public String isContinue;

        /**
         * 是否显示重新签约按钮
         */
        public boolean isShowReSigned;
        public boolean isPay;//是否已支付
        public String subTitle;
        public Object modifyBookingCountdown;
        //是否可以发送预约工单
        public boolean canSendBookingCountdown;
        public boolean btnCanDone;
        //预约工单是否可以被修改
        public boolean canModifyCountdown;
        public String calendarType;
        public boolean canRefundCountdown;
        public Object realPhone;
        public boolean btnCanRefund;
        public Object surplusServiceCharge;
        public String orderTypeDesc;
        public Object isDoctorCheckReject;
        public double depositPercent;
        public double platformPercent;
        public boolean btnCanSendAgreeRefund;
        public Object financialAuditTime;
        public Object btnCanService;
        public double discountAmount;
        public String payChannel;
        public Object noteTime;
        public boolean btnCanCancelRefund;
        public String bookCode;

        public String statusDetailDesc;
        public boolean btnCanCancel;
        public boolean btnCanPay;
        public boolean btnCanConfirmRefund;
        public boolean btnCanModifyCustomBooking;
        public String addressDetail;
        public Object addressId;
        /**
         * amountPaid and payAmount are separate doubles; nothing here keeps them consistent with
         * each other or with orderAmount.
         */
        public double amountPaid;
        public String billingStatus;
        public String bookTimeDesc;
        public boolean btnCanConfirmModifyBooking;
        public boolean btnCanConfirmSendCustomBooking;
        public boolean btnCanInvoice;
        public boolean btnCanPreviewInvoice;
        public boolean btnCanReBooking;
        public boolean btnCanSendCustomBooking;
        public boolean btnCanSendRejectRefund;
        public boolean btnCanShowSigned;
        public boolean btnCanSigned;
        public Object btnShowEdit;
        public boolean canBookingCountdown;
        public String doctorPic;
        public Object fansNo;
        public String hospitalFlow;
        public String hospitalProcess;
        public boolean isRealName;
        public boolean isSurgery;
        public boolean needPay;
        public Object orderOriginPayAmount;
        public String patientName;
        public String payChannelDesc;
        public Object payTime;
        public Object payTimeDesc;
        public double portraitDeposit;
        /**
         * records is a wildcard list, so elements read only as Object and nothing except null can
         * be added.
         */
        public List<?> records;
        public String sendTime;
        public boolean showBookCode;
        public String sourceDesc;
        public String statusDesc;
        public String theme;

        /**
         * OriginBean repeats booking, amount and location fields in its own type; its lat, lng,
         * createUser and updateTime are untyped Objects.
         */
        public static class OriginBean {

            public String bookDate;
            public String bookTime;
            public String projectName;
            public int orderId;
            public Object createUser;
            public String status;
            public String orderNo;
            public String hospital;
            public double orderAmount;
            public double payAmount;

            public String logType;
            public String address;
            public int id;
            public String createTime;
            public Object updateTime;

            public Object lat;
            public Object lng;
        }

        public static class DocRemarkBean {

            public String remarkTime;
            public String remarkContent;

            /**
             * The getters and setters read and write the same public fields, so direct field
             * access and accessor calls always see the same value.
             */
            public String getRemarkTime() {
                return remarkTime;
            }

            public void setRemarkTime(String remarkTime) {
                this.remarkTime = remarkTime;
            }

            public String getRemarkContent() {
                return remarkContent;
            }

            public void setRemarkContent(String remarkContent) {
                this.remarkContent = remarkContent;
            }
        }

        /**
         * Same shape as DocRemarkBean but both fields are Object, so reading remark text needs a
         * type check first.
         */
        public static class FansRemarkBean {

            public Object remarkTime;
            public Object remarkContent;

            public Object getRemarkTime() {
                return remarkTime;
            }

            public void setRemarkTime(Object remarkTime) {
                this.remarkTime = remarkTime;
            }

            public Object getRemarkContent() {
                return remarkContent;
            }

            public void setRemarkContent(Object remarkContent) {
                this.remarkContent = remarkContent;
            }
        }

        /**
         * Holds portrait agreement data: a begin string, a cashback list, a total cashbackAmount,
         * a long agreement id and period id and name.
         */
        public static class PortraitInfoBean {

            public String begin;
            public List<CashBackListData> cashbackList;

            public double cashbackAmount;

            /**
             * agreementId is a long, so ids past the int range fit; an unset value reads 0.
             */
            public long agreementId;
            public String periodId;
            public String periodName;

            /**
             * Each cashback entry has an amount, a percent, a period name and an integer status,
             * which reads 0 when unset.
             */
            public static final class CashBackListData {
                public double amount;
                public double percent;
                public String periodName;
                public int status;
            }
        }
    }
}
