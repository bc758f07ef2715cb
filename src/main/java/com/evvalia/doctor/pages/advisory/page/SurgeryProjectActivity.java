/*
 * Collects and submits a surgery booking for one fan: booking date, first return-cash date,
 * surgery address, fan source and a doctor's remark. Intent extras decide between creating a new
 * order and working on an existing order number. initData then loads the fan's profile, the
 * address list and, for an existing order, its details, and each response fills labels and shared
 * fields when it arrives. Picker popups write chosen dates and addresses back into the same fields
 * (bookYear, bookMonthDay, returnCashYear, returnCashMonthDay, addressIndex, fansSource). The send
 * button reads those fields and, by isModify and orderType, calls one of three submit methods,
 * each of which closes the screen on success.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.advisoy.FansSourceBean;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.ResourcesUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.SelectAddressPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectFansSourcePopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectMonthAndDayPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectYearPopupWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * State lives in package-private fields shared by the network callbacks, the picker listeners and
 * the submit methods. A submit reads whatever the fields hold when send is tapped, which can still
 * be the today defaults if a response has not arrived yet.
 */
public class SurgeryProjectActivity extends BaseActivity {

    /**
     * Intent extra keys read in readIntentExtras. EXTRA_MODIFY defaults to true there, so a caller
     * that omits it gets the new-order path unless EXTRA_ORDER_NO is also set, because initData
     * clears isModify whenever an order number is present.
     */
    public static final String EXTRA_FANS_ID  = "fans_id";
    public static final String EXTRA_MODIFY   = "modify";
    public static final String EXTRA_ORDER_NO = "order_no";
    /**
     * Mode values passed to showYearPicker and showMonthDayPicker to say whether a pick updates
     * the booking date or the first return-cash date; they are compared inside the picker
     * listeners and are not used as activity request codes.
     */
    public static final int    REQUEST_SELECT_DATE        = 1;
    public static final int    REQUEST_SELECT_RETURN_DATE = 2;

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tv_send)
    SuperTextView tvSend;
    @BindView(R.id.tv_year)
    TextView      tvYear;
    @BindView(R.id.tv_month_day)
    TextView      tvMonthDay;
    @BindView(R.id.tv_surgery_hospital)
    RecordTextView tvSurgeryHospital;
    @BindView(R.id.tv_surgery_hospital_content)
    TextView tvSurgeryHospitalContent;
    @BindView(R.id.tv_surgery_address_content)
    TextView tvSurgeryAddressContent;
    @BindView(R.id.tv_surgery_time)
    RecordTextView tvSurgeryTime;
    @BindView(R.id.tv_return_cash_time)
    RecordTextView tvReturnCashTime;
    @BindView(R.id.tv_return_cash_time_day)
    TextView tvReturnCashTimeDay;
    @BindView(R.id.tv_return_cash_time_year)
    TextView tvReturnCashTimeYear;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_nickname_pre)
    TextView tvNicknamePre;
    @BindView(R.id.tv_fans_source)
    RecordTextView tvFansSource;
    @BindView(R.id.tv_fans_source_content)
    TextView tvFansSourceContent;
    @BindView(R.id.tv_note_message)
    TextView tvNoteMessage;
    @BindView(R.id.et_surgery_note_message)
    EditText etSurgeryNoteMessage;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    /**
     * Row holding the first return-cash date; the order-detail response shows it when the order's
     * isPortraiture flag is set and hides it otherwise.
     */
    @BindView(R.id.rl_first_return_cash_date)
    RelativeLayout rlFirstReturnCashDate;

    /**
     * Each picker field is replaced by a new popup every time its picker is opened, so only the
     * most recent instance is kept.
     */
    private SelectYearPopupWindow yearPopup;
    private SelectMonthAndDayPopupWindow monthDayPopup;
    private SelectAddressPopupWindow addressPopup;
    /**
     * The booking date is held as a year string plus a month-day string joined by "-", each part
     * passed through parseIntSafe and padTwoDigits. Submits send bookYear + "-" + bookMonthDay,
     * and validateReturnCashDate parses the same join with the pattern yyyy-MM-dd. Both default to
     * today.
     */
    String bookYear     = TimeUtils.getTodayYear();
    String bookMonthDay = FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayMonth())) + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayDay()));
    /**
     * The return-cash date starts equal to the booking date, keeps the same two-part shape and is
     * sent as beginDate.
     */
    String returnCashYear = bookYear;
    String returnCashMonthDay = bookMonthDay;
    /**
     * Last address-list response. addressIndex points into its data list and starts at 0, matching
     * the first entry that the address response writes into the hospital and address labels.
     */
    private AddressListBean addressList;
    int addressIndex = 0;
    String selectedAddress;
    String selectedAddressId;
    String fansId;
    /**
     * Source code sent as "source": "1", "2" or "3", mapped to and from the three source labels in
     * the fan-info response and the source picker. An unrecognised value from the server is
     * replaced with "1".
     */
    String fansSource;
    /**
     * True sends tv_send to submitNewOrder. initData sets it to false when an order number was
     * passed, before the order-detail request is made.
     */
    boolean isModify = true;
    String bookingStatus;
    String  orderNo;
    /**
     * Full order-detail response, kept so the send handler can read btnCanSendCustomBooking for
     * type "3" orders; it is assigned in the same callback as orderType, so both are set together.
     */
    OrderDetailBean orderDetail;

    @BindView(R.id.rv_item_doctor_project_title)
    LinearLayout rvItemDoctorProjectTitle;
    @BindView(R.id.iv_item_doctor_project_image)
    ImageView    ivItemDoctorProjectImage;
    @BindView(R.id.tv_item_doctor_project_name)
    TextView     tvItemDoctorProjectName;
    @BindView(R.id.tv_item_doctor_project_order_amount)
    TextView     tvItemDoctorProjectOrderAmount;
    @BindView(R.id.tv_item_doctor_project_discount_amount)
    TextView     tvItemDoctorProjectDiscountAmount;
    @BindView(R.id.ll_item_doctor_project_sub_panel)
    LinearLayout llItemDoctorProjectSubPanel;
    @BindView(R.id.tv_item_doctor_project_nikename)
    TextView     tvItemDoctorProjectNikename;
    @BindView(R.id.tv_item_doctor_project_patient_name)
    TextView     tvItemDoctorProjectPatientName;
    @BindView(R.id.tv_item_doctor_project_patient_phone)
    TextView     tvItemDoctorProjectPatientPhone;
    @BindView(R.id.rv_item_doctor_project_panel)
    RelativeLayout rvItemDoctorProjectPanel;
    String displayDate;
    String remark;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_surgey_project;
    }

    @Override
    protected void readIntentExtras() {
        // A missing intent or missing extras leave fansId and orderNo null and isModify true.
        Intent intent = getIntent();
        if (null == intent) return;
        Bundle bundle = intent.getExtras();
        if (null == bundle) return;
        fansId = bundle.getString(EXTRA_FANS_ID);
        isModify = bundle.getBoolean(EXTRA_MODIFY, true);
        orderNo = bundle.getString(EXTRA_ORDER_NO);
    }

    @Override
    protected void initView() {
        // Both date rows start at today: the year label gets a "年" suffix, and the day label joins
        // month, day and the weekday name that getWeekdayIndex picks from getWeekdayNames. These
        // labels are read back later, because showMonthDayPicker cuts the last character off the
        // year label to recover the year.
        tvYear.setText(TimeUtils.getTodayYear() + "年");
        int weekIndex = TimeUtils.getWeekdayIndex(TimeUtils.getTodayYear(), TimeUtils.getTodayMonth(), TimeUtils.getTodayDay());
        tvMonthDay.setText(TimeUtils.getTodayMonth() + "月" + TimeUtils.getTodayDay() + "日" + TimeUtils.getWeekdayNames().get(weekIndex));
        tvReturnCashTimeYear.setText(TimeUtils.getTodayYear() + "年");
        tvReturnCashTimeDay.setText(TimeUtils.getTodayMonth() + "月" + TimeUtils.getTodayDay() + "日" + TimeUtils.getWeekdayNames().get(weekIndex));
        initListeners();
        // Sets the remark label and box to the enabled or disabled colour by the intent flag. The
        // order-detail response can only switch them to enabled, for type "3" orders that allow a
        // custom booking.
        setRemarkEnabled(isModify);
    }

    @Override
    protected void initData() {
        JsonObject params = new JsonObject();
        params.addProperty("fansId", fansId);
        // Fan profile request: fills the avatar, nickname and source label. The source label
        // becomes tappable only when the stored source is not one of the three known codes.
        DoctorRequestUtil.getDoctorApi().getFansInfo(fansId)
                .compose(RxUtil.ioMainTransformer())
                .compose(bindLifecycle())
                .subscribe(new BaseObserver<FansSourceBean>() {
                    @Override
                    protected void onSuccess(@NotNull FansSourceBean fansSourceBean) {
                        if (fansSourceBean == null) return;
                        if (fansSourceBean.data == null) return;
                        BaseImageUtil.loadCircleImage(SurgeryProjectActivity.this, ivAvatar, fansSourceBean.data.headImgUrl);
                        tvNickname.setText(fansSourceBean.data.nickname);
                        fansSource = fansSourceBean.data.source;
                        // Known source codes get the triangle drawable on the right and the
                        // matching label. No click listener is attached in these branches, so the
                        // source cannot be changed from this screen.
                        if ("1".equals(fansSource)) {
                            Drawable drawable = ResourcesUtils.getDrawable(R.drawable.ic_triangle);
                            tvFansSourceContent.setCompoundDrawables(null, null, drawable, null);
                            tvFansSourceContent.setText("平台");
                        } else if ("2".equals(fansSourceBean.data.source)) {
                            Drawable drawable = ResourcesUtils.getDrawable(R.drawable.ic_triangle);
                            tvFansSourceContent.setCompoundDrawables(null, null, drawable, null);
                            tvFansSourceContent.setText("报道");
                        } else if ("3".equals(fansSourceBean.data.source)) {
                            Drawable drawable = ResourcesUtils.getDrawable(R.drawable.ic_triangle);
                            tvFansSourceContent.setCompoundDrawables(null, null, drawable, null);
                            tvFansSourceContent.setText("其他");
                        } else {
                            // Unknown or missing source: show the first label, default fansSource
                            // to "1" and let the user pick. The picked label is mapped back to a
                            // code, and a label outside the three leaves fansSource as it was.
                            tvFansSourceContent.setText("平台");
                            fansSource = "1";
                            tvFansSourceContent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SelectFansSourcePopupWindow fansSourcePopupWindow = new SelectFansSourcePopupWindow(SurgeryProjectActivity.this);
                                    fansSourcePopupWindow.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
                                    fansSourcePopupWindow.setSelectListener(new SelectFansSourcePopupWindow.OnSelectListener() {
                                        @Override
                                        public void onSelect(String sourceName) {
                                            tvFansSourceContent.setText(sourceName);
                                            if (TextUtils.equals("平台", sourceName)) {
                                                fansSource = "1";
                                            } else if (TextUtils.equals("报道", sourceName)) {
                                                fansSource = "2";
                                            } else if (TextUtils.equals("其他", sourceName)) {
                                                fansSource = "3";
                                            }
                                        }
                                    });

                                }
                            });
                        }
                    }
                });

        // Address-list request: only the first entry is shown, in step with addressIndex 0. A
        // missing or empty list leaves the labels untouched, and the submits then send no address
        // fields.
        DoctorRequestUtil.getDoctorApi().getAddressList()
                .compose(RxUtil.ioMainTransformer())
                .compose(bindLifecycle())
                .subscribe(new BaseObserver<AddressListBean>() {
                    @Override
                    protected void onSuccess(@NotNull AddressListBean addressListBean) {
                        addressList = addressListBean;
                        if (addressList== null)return;
                        if (addressList.data== null)return;
                        if (addressList.data.size() >0){
                            tvSurgeryHospitalContent.setText(addressListBean.data.get(0).address);
                            tvSurgeryAddressContent.setText(addressListBean.data.get(0).addressDetail);
                        }
                    }
                });

        // An order number switches the screen to working on that order. isModify is cleared here,
        // before the response arrives, so a send tapped while the detail is still loading skips
        // submitNewOrder. With orderType still null, neither the "2" nor the "3" branch matches
        // and nothing is sent.
        if (!TextUtils.isEmpty(orderNo)) {
            isModify = false;
            JsonObject params1 = new JsonObject();
            params1.addProperty("orderNo", orderNo);
            DoctorRequestUtil.getDoctorApi().getOrderDetail(DoctorRequestUtil.jsonToRequestBody(params1))
                    .compose(RxUtil.ioMainTransformer())
                    .compose(bindLifecycle())
                    .subscribe(new BaseObserver<OrderDetailBean>() {
                        @Override
                        protected void onSuccess(@NotNull OrderDetailBean orderDetailBean) {
                            if (orderDetailBean== null)return;
                            if (orderDetailBean.data== null)return;
                            // An existing doctor remark is copied into the remark box.
                            if (orderDetailBean.data.docRemark!= null){
                                etSurgeryNoteMessage.setText(orderDetailBean.data.docRemark.remarkContent);
                            }
                            // bookDate must split into exactly three "-" parts, otherwise the
                            // today defaults stay. The fields keep the server's month and day text
                            // as it is, while the labels show them with leading zeros stripped and
                            // the weekday computed from the same parts.
                            if (!TextUtils.isEmpty(orderDetailBean.data.bookDate)){
                                String [] result = orderDetailBean.data.bookDate.split("\\-");
                                if (result.length==3){
                                    String year = result[0];
                                    String month = FormatUtils.stripLeadingZeros(result[1]);
                                    String day = FormatUtils.stripLeadingZeros(result[2]);
                                    tvYear.setText(year+"年");
                                    bookYear = result[0];
                                    bookMonthDay = result[1]+"-"+result[2];
                                    int weekIndex2 = TimeUtils.getWeekdayIndex(year, month, day);
                                    tvMonthDay.setText(month + "月" + day + "日" + TimeUtils.getWeekdayNames().get(weekIndex2));
                                }
                            }

                            // The return-cash date in portraitInfo.begin is parsed with the
                            // "yyyy年MM月dd日" pattern and reformatted to yyyy-MM-dd so it can be
                            // split the same way as bookDate. Text that fails to parse is caught
                            // and leaves the defaults. The !isModify test passes here because
                            // initData cleared the flag before sending this request.
                            if (orderDetailBean.data.isPortraiture){
                                if (!isModify){
                                    rlFirstReturnCashDate.setVisibility(View.VISIBLE);
                                    if (orderDetailBean.data.portraitInfo!= null){
                                        if (!TextUtils.isEmpty(orderDetailBean.data.portraitInfo.begin)){
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
                                            try {
                                                String displayDate = sdf.format(sdf1.parse(orderDetailBean.data.portraitInfo.begin));
                                                String [] result = displayDate.split("\\-");
                                                if (result.length==3){
                                                    String year = result[0];
                                                    String month = FormatUtils.stripLeadingZeros(result[1]);
                                                    String day = FormatUtils.stripLeadingZeros(result[2]);
                                                    tvReturnCashTimeYear.setText(year+"年");
                                                    returnCashYear = result[0];
                                                    returnCashMonthDay = result[1]+"-"+result[2];
                                                    int weekIndex2 = TimeUtils.getWeekdayIndex(year, month, day);
                                                    tvReturnCashTimeDay.setText(month + "月" + day + "日" + TimeUtils.getWeekdayNames().get(weekIndex2));
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }

                            // Visibility follows isPortraiture on every response. For a
                            // non-portraiture order the return-cash row is hidden, while
                            // returnCashYear and returnCashMonthDay keep their values.
                            if (orderDetailBean.data.isPortraiture){
                                rlFirstReturnCashDate.setVisibility(View.VISIBLE);
                            }else {
                                rlFirstReturnCashDate.setVisibility(View.GONE);
                            }

                            // orderType decides both the project panel here and the submit path in
                            // onViewClicked. Only "3" shows the panel, filled with project name,
                            // original and discount prices, nickname, patient name and phone, and
                            // the chargeImg image.
                            orderType = orderDetailBean.data.orderType;
                            orderDetail = orderDetailBean;
                            if (TextUtils.equals(orderType,"3")){
                                rvItemDoctorProjectPanel.setVisibility(View.VISIBLE);
                                tvItemDoctorProjectName.setText(orderDetailBean.data.projectName);
                                tvItemDoctorProjectOrderAmount.setText("原价￥"+ orderDetailBean.data.orderAmount);
                                tvItemDoctorProjectDiscountAmount.setText("￥"+orderDetailBean.data.discountAmount);
                                tvItemDoctorProjectNikename.setText(orderDetailBean.data.nickName);
                                tvItemDoctorProjectPatientName.setText(orderDetailBean.data.patientName);
                                tvItemDoctorProjectPatientPhone.setText(orderDetailBean.data.patientTelphoneFormat);
                                // The remark fields are switched to enabled only when the order
                                // allows a custom booking, the same flag that sends tv_send to
                                // submitOrderRemark.
                                if (orderDetailBean.data.btnCanSendCustomBooking){
                                    ViewUtils.setTextEnabledColor(etSurgeryNoteMessage, true);
                                    ViewUtils.setTextEnabledColor(tvNoteMessage, true);
                                }
                                BaseImageUtil.loadCommonImage(SurgeryProjectActivity.this,ivItemDoctorProjectImage,orderDetailBean.data.chargeImg);
                            }else {
                                rvItemDoctorProjectPanel.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    /**
     * Click dispatcher for the bound views; each picker case hides the soft keyboard before
     * opening its bottom popup.
     */
    @OnClick({R.id.tv_send, R.id.tv_year, R.id.tv_month_day, R.id.tv_return_cash_time_day, R.id.tv_return_cash_time_year, R.id.tv_surgery_hospital_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Send routing: a new order when isModify is true; otherwise type "2" is edited,
                // and type "3" gets a remark update if it allows a custom booking and an edit if
                // it does not. Any other order type sends nothing.
                if (isModify){
                    submitNewOrder();
                }else {
                    if (TextUtils.equals(orderType,"2")){
                        submitOrderEdit();
                    }
                    else if (TextUtils.equals(orderType,"3")){
                        if (orderDetail.data.btnCanSendCustomBooking){
                            submitOrderRemark();
                        }else {
                            submitOrderEdit();//修改已有订单
                        }
                    }


                }
                break;
            case R.id.tv_month_day:
                hideKeyboard();
                showMonthDayPicker(tvMonthDay, REQUEST_SELECT_DATE);
                break;
            case R.id.tv_return_cash_time_day:
                hideKeyboard();
                showMonthDayPicker(tvReturnCashTimeDay, REQUEST_SELECT_RETURN_DATE);
                break;
            case R.id.tv_return_cash_time_year:
                hideKeyboard();
                showYearPicker(tvReturnCashTimeYear, REQUEST_SELECT_RETURN_DATE);
                break;
            case R.id.tv_year:
                hideKeyboard();
                showYearPicker(tvYear, REQUEST_SELECT_DATE);
                break;
            case R.id.tv_surgery_hospital_content:
                hideKeyboard();
                showAddressPicker();
                break;
            default:
                break;
        }
    }


    /**
     * Opens the year popup, shown at the bottom of the window, and seeds it with bookYear in both
     * modes, so a return-cash year pick starts from the booking year.
     */
    private void showYearPicker(TextView target, int mode) {
        yearPopup = new SelectYearPopupWindow(SurgeryProjectActivity.this,bookYear);
        yearPopup.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
        yearPopup.setSelectListener(new SelectYearPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(String year) {
                // The target label shows the picked text whole, while the stored year drops its
                // last character, the suffix the year labels carry. The picked text is therefore
                // expected to end in exactly one suffix character.
                target.setText(year);
                if (mode == REQUEST_SELECT_DATE) {
                    bookYear = year.substring(0,year.length()-1);
                } else if (mode == REQUEST_SELECT_RETURN_DATE) {
                    returnCashYear = year.substring(0,year.length()-1);
                    // Only return-cash picks check the ordering; changing the booking date
                    // afterwards does not re-run validateReturnCashDate.
                    validateReturnCashDate();
                }
            }
        });

    }

    private void setRemarkEnabled(boolean enabled) {
        ViewUtils.setTextEnabledColor(tvNoteMessage, enabled);
        ViewUtils.setTextEnabledColor(etSurgeryNoteMessage, enabled);
    }

    /**
     * Builds the month-day popup from the year shown in the matching label together with
     * bookMonthDay in both modes, then calls setInitialDate with today's month and day whatever
     * date is stored.
     */
    private void showMonthDayPicker(TextView target, int mode) {
        String year = "";
        // The year is read back from the year label matching the mode and its trailing "年" is cut
        // off. When the label is empty, today's year is used instead.
        TextView yearView = mode == REQUEST_SELECT_RETURN_DATE ? tvReturnCashTimeYear : tvYear;
        if (yearView != null && !TextUtils.isEmpty(yearView.getText())){
             year = yearView.getText().toString();
        }else {
            year = "";
        }
        if (TextUtils.isEmpty(year)){
            monthDayPopup = new SelectMonthAndDayPopupWindow(SurgeryProjectActivity.this,TimeUtils.getTodayYear(),bookMonthDay);
        }else {
            year = year.substring(0,year.length()-1);
            monthDayPopup = new SelectMonthAndDayPopupWindow(SurgeryProjectActivity.this,year,bookMonthDay);
        }
        monthDayPopup.setInitialDate(TimeUtils.getTodayMonth(),TimeUtils.getTodayDay());
        monthDayPopup.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
        monthDayPopup.setSelectListener(new SelectMonthAndDayPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(String year, String month, String day, String weekName) {
                // The label gets the picker's month, day and weekday strings joined as given. The
                // stored value cuts the last character off month and day, parses each with
                // parseIntSafe and pads it with padTwoDigits, giving the month-day shape that
                // validateReturnCashDate and the submits expect.
                target.setText(month + day + weekName);
               if (mode==REQUEST_SELECT_DATE){
                   bookMonthDay = FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(month.substring(0,month.length()-1))) +"-"+FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(day.substring(0,day.length()-1)));
               }else  if (mode==REQUEST_SELECT_RETURN_DATE){
                   returnCashMonthDay = FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(month.substring(0,month.length()-1))) +"-"+FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(day.substring(0,day.length()-1)));
                   // As with the year picker, only return-cash picks trigger the ordering check.
                   validateReturnCashDate();
               }

            }
        });
    }

    /**
     * Only warns: a return-cash date before the booking date shows a toast, but both values stay
     * set and submission is not blocked. Equal dates pass. If either side cannot be parsed, the
     * ParseException is caught and nothing is shown.
     */
    private void validateReturnCashDate() {
        // A new formatter is built on every call. SimpleDateFormat parses leniently by default, so
        // out-of-range month or day values roll over into a later date instead of raising
        // ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(returnCashYear + "-" + returnCashMonthDay);
            Date book = sdf.parse(bookYear + "-" + bookMonthDay);
            boolean result = date.getTime() < book.getTime();
            if (result) {
                ToastUtils.showToast("首次返现时间不得早于手术时间，请修改");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void initListeners() {

    }

    private void initDefaults() {

    }

    /**
     * Creates a type "2" order for fansId. It sends the doctor id and user type, the trimmed
     * remark as docRemark, an empty fansRemark, fansSource, both dates and, when the list has
     * entries, the address at addressIndex. Only success is handled here, by closing the screen.
     */
    private void submitNewOrder() {
        String beizhu = etSurgeryNoteMessage.getText().toString().trim();
        JsonObject params = new JsonObject();
        params.addProperty("userId", UserUtils.getDocId());
        params.addProperty("fansId", fansId);
        params.addProperty("fansRemark", "");
        params.addProperty("docRemark", beizhu);
        params.addProperty("source", fansSource);
        params.addProperty("userType", UserInfoUtils.getUserType());
        if (addressList!=null){
            if (addressList.data!=null){
                if (addressList.data.size()>0){
                    params.addProperty("address", addressList.data.get(addressIndex).address);
                    params.addProperty("addressId", addressList.data.get(addressIndex).addressId);
                }
            }
        }

        // Dates are sent in their stored shape: the year, "-", then the month-day string.
        params.addProperty("bookDate", bookYear+"-"+bookMonthDay);
        params.addProperty("beginDate", returnCashYear+"-"+returnCashMonthDay);
        params.addProperty("orderType", "2");

        DoctorRequestUtil.getDoctorApi().createOrder(DoctorRequestUtil.jsonToRequestBody(params))
                .compose(RxUtil.ioMainTransformer())
                .compose(bindLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        finish();
                    }
                });
    }

    /**
     * The popup receives the current addressList, which is still null if the address response has
     * not arrived. The listener checks the list again before using a picked position.
     */
    private void showAddressPicker() {
        addressPopup = new SelectAddressPopupWindow(SurgeryProjectActivity.this,addressList);
        addressPopup.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
        addressPopup.setSelectListener(new SelectAddressPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                if (addressList== null)return;
                if (addressList.data== null)return;
                if (addressList.data.size()<=0)return;
                if (position<0)return;
                if (position>addressList.data.size())return;
                // A valid pick updates addressIndex, which all three submit methods read, and
                // rewrites both address labels.
                selectedAddress = addressList.data.get(position).address;
                selectedAddressId = addressList.data.get(position).addressId + "";
                addressIndex = position;
                tvSurgeryHospitalContent.setText(addressList.data.get(position).address);
                tvSurgeryAddressContent.setText(addressList.data.get(position).addressDetail);
            }
        });
    }

    /**
     * Order type text from the detail response; it stays null until that response arrives or when
     * no order number was passed.
     */
    String orderType;
    /**
     * Used for type "3" orders that allow a custom booking. It sends orderNo, the trimmed remark
     * as doctorRemark, source, the address at addressIndex and both dates to updateOrderRemark,
     * then closes the screen.
     */
    private void submitOrderRemark() {
        String beizhu = etSurgeryNoteMessage.getText().toString().trim();
        JsonObject params = new JsonObject();
        params.addProperty("orderNo", orderNo);
        params.addProperty("doctorRemark", beizhu);
        params.addProperty("source",fansSource);
        if (addressList!=null){
            if (addressList.data!=null){
                if (addressList.data.size()>0){
                    params.addProperty("address", addressList.data.get(addressIndex).address);
                    params.addProperty("addressId", addressList.data.get(addressIndex).addressId);
                }
            }
        }
        params.addProperty("beginDate", returnCashYear+"-"+returnCashMonthDay);
        params.addProperty("bookDate", bookYear+"-"+bookMonthDay);

        DoctorRequestUtil.getDoctorApi().updateOrderRemark(DoctorRequestUtil.jsonToRequestBody(params))
                .compose(RxUtil.ioMainTransformer())
                .compose(bindLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        finish();
                    }
                });
    }

    /**
     * Edits an existing order as type "2". Unlike the other two submits, it sends no remark and no
     * beginDate, so this request carries only the booking date, address, source and identifiers.
     */
    private void submitOrderEdit() {
        JsonObject params = new JsonObject();
        params.addProperty("orderNo", orderNo);
        params.addProperty("userId", UserUtils.getDocId());
        params.addProperty("fansId", fansId);
        params.addProperty("fansRemark", "");
        params.addProperty("source", fansSource);
        params.addProperty("userType", UserInfoUtils.getUserType());
        if (addressList!=null){
            if (addressList.data!=null){
                if (addressList.data.size()>0){
                    params.addProperty("address", addressList.data.get(addressIndex).address);
                    params.addProperty("addressId", addressList.data.get(addressIndex).addressId);
                }
            }
        }

        params.addProperty("bookDate", bookYear+"-"+bookMonthDay);
        params.addProperty("orderType", "2");

        DoctorRequestUtil.getDoctorApi().editOrder(DoctorRequestUtil.jsonToRequestBody(params))
                .compose(RxUtil.ioMainTransformer())
                .compose(bindLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        finish();
                    }
                });
    }
}
