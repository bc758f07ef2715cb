/*
 * Loads an existing surgery appointment order into the inherited booking form and sends the edited
 * form back as an order modification. initData runs the parent setup and then, when orderNo is
 * set, fetches the order detail and copies its project, note, date, fees, address, urgency and
 * portrait flag into the widgets. It also keeps the response in orderDetail2 and the inherited
 * orderDetail. onSubmitHook builds the modify request from the current widgets plus amounts taken
 * from that response, and closes the screen when the request succeeds. setPortraitEnabled switches
 * a group of fee and note controls together, driven by modifyMode in initView.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Reuses the parent's widgets and state, such as orderNo, bookDate, portraitEnabled and fansBook,
 * and overrides only data loading, view setup and submission.
 */
public class SurgeryAppointmentModifyActivity extends SurgeryAppointmentActivity {

    /**
     * The order detail response, read by onSubmitHook for payAmount and orderAmount; it stays null
     * until the detail request succeeds, and while null both amounts are left out of the modify
     * request.
     */
    private OrderDetailBean orderDetail2;
    /**
     * Urgency flag of the loaded order; it decides whether the urgent fee row is shown.
     */
    private boolean urgent;
    /**
     * Order type code of the loaded order; "3" hides the fee and project panels, any other value
     * shows them.
     */
    private String orderType;

    @Override
    protected void initData() {
        super.initData();

        // With an empty orderNo no request is made and the form keeps whatever the parent setup
        // put in it.
        if (!TextUtils.isEmpty(orderNo)) {
            // An existing order number turns modifyMode off before the request is sent; initView
            // passes modifyMode to setPortraitEnabled.
            modifyMode = false;
            JsonObject params = new JsonObject();
            params.addProperty("orderNo", orderNo);
            // The subscription is bound to the activity lifecycle, so the callback that fills the
            // widgets is not delivered once the screen is gone.
            DoctorRequestUtil.getDoctorApi().getOrderDetail(DoctorRequestUtil.jsonToRequestBody(params))
                    .compose(RxUtil.ioMainTransformer())
                    .compose(bindToLifecycle())
                    .subscribe(new BaseObserver<OrderDetailBean>() {
                        @Override
                        protected void onSuccess(@NotNull OrderDetailBean orderDetailBean) {
                            // A null response or null data leaves every widget and both order
                            // fields untouched.
                            if (orderDetailBean != null && orderDetailBean.data != null) {
                                orderDetail2 = orderDetailBean;
                                etSurgeryProjectContent.setText(orderDetailBean.data.projectName);
                                ViewUtils.setTextAndMoveCursorToEnd(etSurgeryProjectContent, orderDetailBean.data.projectName);

                                OrderDetailBean.DataBean.DocRemarkBean docRemark = orderDetailBean.data.docRemark;
                                if (docRemark != null) {
                                    etSurgeryNoteMessage.setText(docRemark.remarkContent);
                                }

                                if (!TextUtils.isEmpty(orderDetailBean.data.bookDate)) {
                                    // The escaped hyphen splits a year-month-day value into three
                                    // parts; any other part count skips this block and leaves
                                    // currentYear, currentMonthDay and bookDate unchanged.
                                    String[] dateArray = orderDetailBean.data.bookDate.split("\\-");
                                    if (dateArray.length == 3) {
                                        String year = dateArray[0];
                                        String month = FormatUtils.stripLeadingZeros(dateArray[1]);
                                        String day = FormatUtils.stripLeadingZeros(dateArray[2]);

                                        // These keep the parts exactly as received, so bookDate is
                                        // rebuilt identical to the server value; only the label
                                        // uses the stripped month and day.
                                        currentYear = dateArray[0];
                                        currentMonthDay = dateArray[1] + "-" + dateArray[2];
                                        bookDate = dateArray[0] + "-" + dateArray[1] + "-" + dateArray[2];

                                        // The label joins year, month and day with the 年, 月 and 日
                                        // markers and appends the weekday name at the index
                                        // TimeUtils computes.
                                        int index = TimeUtils.getWeekdayIndex(year, month, day);
                                        tvMonthDay.setText(year + "年" + month + "月" + day + "日" + TimeUtils.getWeekdayNames().get(index));
                                    }
                                }

                                // A zero or negative hospital amount leaves the field as it was
                                // here, though the non-fans branch below writes it anyway.
                                if (orderDetailBean.data.hospitalAmount > 0) {
                                    ViewUtils.setTextAndMoveCursorToEnd(etHospitalFeeContent, orderDetailBean.data.hospitalAmount + "");
                                }

                                if (!TextUtils.isEmpty(orderDetailBean.data.hospitalProcess)) {
                                    rlHospitalProcess.setVisibility(View.VISIBLE);
                                    ViewUtils.setTextAndMoveCursorToEnd(etHospitalProcess, orderDetailBean.data.hospitalProcess);
                                } else {
                                    rlHospitalProcess.setVisibility(View.GONE);
                                }

                                // When tempOrderNum is set, the portrait switch is locked and its
                                // title row hidden, whatever modifyMode set earlier.
                                if (!TextUtils.isEmpty(tempOrderNum)) {
                                    sbSelectPortrait.setEnabled(false);
                                    rlPortraitTitle.setVisibility(View.GONE);
                                }

                                // 手术机构
                                ViewUtils.setTextOrHide(tvSurgeryHospitalContent, orderDetailBean.data.address);

                                // 手术地址
                                ViewUtils.setTextOrHide(tvSurgeryAddressContent, orderDetailBean.data.addressDetail);

                                // The loaded portrait flag is stored before updateSendButton runs,
                                // so the button state reflects it; onSubmitHook later uses the
                                // same flag to decide whether beginDate is sent.
                                portraitEnabled = orderDetailBean.data.isPortraiture;
                                updateSendButton();

                                // 是否是粉丝订单
                                if (fansBook) {
                                    // For fans orders only positive amounts are written; otherwise
                                    // both amounts are written as they come, zero included.
                                    if (orderDetailBean.data.surgeryAmount > 0) {
                                        etSurgeryPriceContent.setText(orderDetailBean.data.surgeryAmount + "");
                                    }
                                    if (orderDetailBean.data.hospitalAmount > 0) {
                                        etHospitalFeeContent.setText(orderDetailBean.data.hospitalAmount + "");
                                    }
                                } else {
                                    etSurgeryPriceContent.setText(orderDetailBean.data.surgeryAmount + "");
                                    etHospitalFeeContent.setText(orderDetailBean.data.hospitalAmount + "");
                                }

                                // 是否加急
                                urgent = orderDetailBean.data.isUrgent;
                                // The urgent row appears only for urgent orders, and its fee is
                                // filled only when positive.
                                if (urgent) {
                                    rlPlatformUrgent.setVisibility(View.VISIBLE);
                                    if (orderDetailBean.data.urgentAmount > 0) {
                                        etPlatformFeeAmount.setText(orderDetailBean.data.urgentAmount + "");
                                    }
                                } else {
                                    rlPlatformUrgent.setVisibility(View.GONE);
                                }

                                // 线上服务费
                                tvOnlineFeeAmount.setText(computeOnlineFee() + "");


                                orderType = orderDetailBean.data.orderType;
                                orderDetail = orderDetailBean;

                                // Type "3" hides the fee and project panels; the note becomes
                                // editable only when the server allows sending a custom booking.
                                if (TextUtils.equals(orderType, "3")) {
                                    // 定制预约

                                    llSurgeryFeeInfoPanel.setVisibility(View.GONE);
                                    rlSurgeryProjectContentPanel.setVisibility(View.GONE);

                                    if (orderDetailBean.data.btnCanSendCustomBooking) {
                                        ViewUtils.setEditTextEnabled(etSurgeryNoteMessage, true);
                                        ViewUtils.setTextEnabledColor(tvNoteMessage, true);
                                    }

                                } else {
                                    // 普通预约

                                    llSurgeryFeeInfoPanel.setVisibility(View.VISIBLE);
                                    rlSurgeryProjectContentPanel.setVisibility(View.VISIBLE);
                                }

                                // The send button gets its active style once the order has loaded.
                                ViewUtils.setButtonStyleGray(tvSend, true);
                            }
                        }
                    });
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setPortraitEnabled(modifyMode);
    }

    @Override
    protected void onSubmitHook() {
        // Only the trimmed project name and note text go into the request; prices come from the
        // loaded detail.
        String somSurgeryProjectContent = etSurgeryProjectContent.getText().toString().trim();
        String somSurgeryPriceContent = etSurgeryPriceContent.getText().toString().trim();
        String somOnlineFee = "" + computeOnlineFee();
        String somNoteMessage = etSurgeryNoteMessage.getText().toString().trim();

        JsonObject params = new JsonObject();
        params.addProperty("orderNo", orderNo);
        // The doctor id from UserUtils is sent as userId, with an empty fansRemark.
        params.addProperty("userId", UserUtils.getDocId());
        params.addProperty("fansId", fansId);
        params.addProperty("fansRemark", "");
        params.addProperty("docRemark", somNoteMessage);
        params.addProperty("source", fansSourceChannel);
        params.addProperty("userType", UserInfoUtils.getUserType());
        // Address fields are sent only when the address list has entries, using the entry at
        // selectedAddressIndex.
        if (addressList != null) {
            if (addressList.data != null && addressList.data.size() > 0) {
                params.addProperty("address", addressList.data.get(selectedAddressIndex).address);
                params.addProperty("addressId", addressList.data.get(selectedAddressIndex).addressId);
            }
        }
        // payAmount is copied from the loaded order only when non-empty, and is omitted otherwise.
        if (orderDetail2 != null) {
            if (orderDetail2.data != null && !TextUtils.isEmpty(orderDetail2.data.payAmount)) {
                params.addProperty("payAmount", orderDetail2.data.payAmount);
            }
        }
        params.addProperty("bookDate", bookDate);
        // beginDate mirrors bookDate only when portrait is enabled.
        if (portraitEnabled) {
            params.addProperty("beginDate", bookDate);
        }
        if (orderDetail2 != null) {
            if (orderDetail2.data != null && !TextUtils.isEmpty(orderDetail2.data.orderAmount)) {
                params.addProperty("orderAmount", orderDetail2.data.orderAmount);
            }
        }
        // The modify request always sends orderType "2", whatever type was loaded.
        params.addProperty("orderType", "2");
        params.addProperty("projectName", somSurgeryProjectContent);

        // Sent with the same lifecycle binding as the detail request.
        DoctorRequestUtil.getDoctorApi().modifyOrder(DoctorRequestUtil.jsonToRequestBody(params))
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean listBeanBaseBean) {
                        // A successful modification closes the screen.
                        finish();
                    }
                });
    }

    /**
     * One flag drives the label colors, both switches, four edit fields and the portrait title
     * row, so they always change together.
     */
    private void setPortraitEnabled(boolean enabled) {
        ViewUtils.setTextEnabledColor(tvSurgeryPrice, enabled);
        ViewUtils.setTextEnabledColor(tvServiceFee, enabled);
        ViewUtils.setTextEnabledColor(tvMoneySignPrice, enabled);
        ViewUtils.setTextEnabledColor(tvMoneySignFee, enabled);
        ViewUtils.setTextEnabledColor(tvNoteMessage, enabled);
        ViewUtils.setTextEnabledColor(tvNoteMessage, enabled);
        ViewUtils.setTextEnabledColor(tvExtra, enabled);
        ViewUtils.setTextEnabledColor(tvUrgent, enabled);
        ViewUtils.setTextEnabledColor(tvPortrait, enabled);
        ViewUtils.setTextEnabledColor(tvChargeInfo, enabled);
        sbSelectPlatform.setEnabled(enabled);
        sbSelectPortrait.setEnabled(enabled);
        ViewUtils.setEditTextEnabled(etSurgeryPriceContent, enabled);
        ViewUtils.setEditTextEnabled(etHospitalFeeContent, enabled);
        ViewUtils.setEditTextEnabled(etSurgeryNoteMessage, enabled);
        ViewUtils.setEditTextEnabled(etGuaranteeFeeAmount, enabled);
        // Disabling also hides the portrait title row; enabling shows it again.
        if (!enabled) {
            rlPortraitTitle.setVisibility(View.GONE);
        } else {
            rlPortraitTitle.setVisibility(View.VISIBLE);
        }
    }
}
