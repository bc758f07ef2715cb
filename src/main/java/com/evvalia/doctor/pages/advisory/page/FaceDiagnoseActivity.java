/*
 * Books or edits a face-to-face consultation for one fan and posts it as a single order.
 * readIntentExtras supplies the fan id, order numbers, preset project name and the isModify flag;
 * initData loads the fan's profile and the hospital address list, and initView shows today's date
 * and the initial button states. Taps in onViewClicked open pickers that write back into bookDate,
 * isMorning, addressId, selectedProjects and the selection flags. The send button calls
 * updateOrder when isModify is true and submitOrder otherwise; both build a JSON body from those
 * fields and the on-screen labels and finish the screen on success.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.advisoy.FansSourceBean;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.advisory.viewmodel.AppointmentViewModel;
import com.evvalia.doctor.utils.KeyWordUtils;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.ChangeDatePopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectAddressPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectConsultProjectDialog;
import com.evvalia.doctor.widgets.dialog.SelectDiagnoseTypePopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectMonthAndDayPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectYearPopupWindow;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FaceDiagnoseActivity extends BaseActivity {

    /**
     * Extra keys read in readIntentExtras; callers must use these constants so the bundle lookups
     * match.
     */
    public static final String FANS_ID_KEY = "fans_id";
    public static final String MODIFY_KEY = "modify";
    public static final String FANS_BOOK_KEY = "fans_book";
    public static final String ORDER_NUM_KEY = "order_num";
    public static final String PROJECT_NAME_KEY = "project_name";
    public static final String ORDER_NO_KEY = "order_no";

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tv_send_timer)
    TextView tvSendTimer;
    @BindView(R.id.tv_diagnose_date)
    TextView tvDiagnoseDate;
    @BindView(R.id.stv_am_time)
    SuperTextView stvAmTime;
    @BindView(R.id.stv_pm_time)
    SuperTextView stvPmTime;
    @BindView(R.id.rl_hospital_process)
    RelativeLayout rlHospitalProcess;
    @BindView(R.id.tv_service_fee)
    RecordTextView tvServiceFee;
    @BindView(R.id.tv_note_message)
    TextView tvNoteMessage;
    @BindView(R.id.tv_concrete_time)
    RecordTextView tvConcreteTime;
    @BindView(R.id.tv_send)
    SuperTextView tvSend;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_surgery_project_content)
    TextView tvSurgeryProjectContent;
    @BindView(R.id.tv_surgery_type)
    RecordTextView tvSurgeryType;
    @BindView(R.id.tv_surgery_type_content)
    TextView tvSurgeryTypeContent;
    @BindView(R.id.tv_surgery_price)
    RecordTextView tvSurgeryPrice;
    @BindView(R.id.et_surgery_money_content)
    EditText etSurgeryMoneyContent;
    @BindView(R.id.tv_money_sign)
    TextView tvMoneySign;
    @BindView(R.id.et_surgery_note_message)
    EditText etSurgeryNoteMessage;
    @BindView(R.id.rl_service_fee)
    RelativeLayout rlServiceFee;
    @BindView(R.id.sb_select_switch)
    SwitchButton sbSelectSwitch;
    @BindView(R.id.tv_send_timer_chose)
    TextView tvSendTimerChose;
    @BindView(R.id.et_hospital_process)
    EditText etHospitalProcess;
    @BindView(R.id.tv_surgery_project)
    RecordTextView tvSurgeryProject;
    @BindView(R.id.tv_surgery_time)
    RecordTextView tvSurgeryTime;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_fans_source_content)
    TextView tvFansSourceContent;
    @BindView(R.id.tv_surgery_hospital)
    RecordTextView tvSurgeryHospital;
    @BindView(R.id.tv_surgery_hospital_content)
    TextView tvSurgeryHospitalContent;
    @BindView(R.id.tv_surgery_address_content)
    TextView tvSurgeryAddressContent;
    @BindView(R.id.tv_hospital_process)
    TextView tvHospitalProcess;

    // 是否选择了上午时间段
    public boolean isMorning = false;
    // 是否是点击了受理时间点
    public boolean isTimeSelected = false;

    // 发布、编辑，用这个区分
    boolean isModify = true;
    // 粉丝预约 专用
    boolean isFansBook = false;

    /**
     * Set by the address request in initData; null until that request succeeds. updateOrder and
     * submitOrder send address fields only when it holds at least one entry.
     */
    public AddressListBean addressList;
    /**
     * 地址id
     */
    String addressId;

    /**
     * Sent as fansId in both order bodies and used to fetch the fan profile, so it must be read
     * from the intent before initData runs.
     */
    String fansId;
    String channelName;
    /**
     * Preset from the intent and shown in the project label by initView; the order bodies read the
     * label text rather than this field.
     */
    String projectName;    // 预约项目
    /**
     * orderNo is sent only by submitOrder. tempOrderNo is sent by updateOrder when non-empty, and
     * its presence also disables the consultation-type label.
     */
    String orderNo, tempOrderNo;

    /**
     * 预约日期
     */
    String bookDate = TimeUtils.getTodayYear() + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayMonth())) +
            "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayDay()));
    private SelectYearPopupWindow yearPopup;
    private SelectMonthAndDayPopupWindow monthDayPopup;
    /**
     * Created once, on the first address tap, with whatever addressList held at that moment; later
     * opens reuse that instance.
     */
    private SelectAddressPopupWindow addressPopup;


    /**
     * Set only by the type popup's callback; updateOrder refuses to send until it is true. Text
     * written by loadConsultType does not set it.
     */
    public boolean isConsultTypeSelected = false;
    public boolean isProjectSelected = false;

    /**
     * Last non-empty project list returned by the project dialog; it is passed back into the
     * dialog so earlier choices can be shown again.
     */
    private List<ProjectTag2Bean.DataBean> selectedProjects;

    String reservedText, reservedHint, reservedTag;

    AppointmentViewModel appointmentViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_diagnose;
    }

    @Override
    protected void initData() {
        // The view model is obtained here, but nothing else in this class reads it.
        appointmentViewModel = ViewModelProviders.of(this).get(AppointmentViewModel.class);

        // 发布时 获取粉丝来源
        JsonObject params = new JsonObject();
        params.addProperty("fansId", fansId);
        // Loads avatar, nickname and source channel for fansId. bindToLifecycle ties the
        // subscription to the activity lifecycle, so a late response does not touch the views once
        // that binding ends.
        DoctorRequestUtil.getDoctorApi().getFansSource(fansId)
                .compose(RxUtil.ioMainTransformer()).compose(bindToLifecycle()).subscribe(new BaseObserver<FansSourceBean>() {
            @Override
            protected void onSuccess(@NotNull FansSourceBean s) {
                // An empty response leaves the header views as laid out; the source line is filled
                // only when a channel name exists.
                if (s != null && s.data != null) {
                    BaseImageUtil.loadCircleImage(FaceDiagnoseActivity.this, ivAvatar, s.data.headImgUrl);
                    tvNickname.setText(s.data.nickname);
                    channelName = s.data.channelName;
                    if (!TextUtils.isEmpty(channelName)) {
                        tvFansSourceContent.setText("粉丝来源：" + channelName);
                    }
                }
            }
        });

        // Loads the doctor's addresses; the first entry becomes the default hospital so an order
        // can be sent without opening the picker.
        DoctorRequestUtil.getDoctorApi().getAddressList()
                .compose(RxUtil.ioMainTransformer()).compose(bindToLifecycle()).subscribe(
                new BaseObserver<AddressListBean>() {
                    @Override
                    protected void onSuccess(@NotNull AddressListBean bean) {
                        // Stored before the size check, so an empty list still replaces any
                        // earlier value and later blocks the address fields from being sent.
                        addressList = bean;

                        if (bean != null && bean.data != null && bean.data.size() > 0) {
                            AddressListBean.DataBean data = bean.data.get(0);
                            // addressId is kept as a String by concatenating onto an empty string,
                            // matching how it is added to the JSON body.
                            addressId = "" + data.addressId;
                            tvSurgeryHospitalContent.setText(data.address);
                            tvSurgeryAddressContent.setText(data.addressDetail);
                        }
                    }
                }
        );
    }

    @Override
    protected void initView() {
        // 日期
        final int index = TimeUtils.getWeekdayIndex(TimeUtils.getTodayYear(), TimeUtils.getTodayMonth(), TimeUtils.getTodayDay());
        // The weekday index picks a name from the list.
        String todayWeek = TimeUtils.getWeekdayNames().get(index);
        // Label uses the raw month and day values, while bookDate holds the zero-padded form; both
        // start out as today.
        tvDiagnoseDate.setText(TimeUtils.getTodayYear() + "年" + TimeUtils.getTodayMonth() + "月" + TimeUtils.getTodayDay()
                + "日" + todayWeek);

        if (!TextUtils.isEmpty(projectName)) {
            tvSurgeryProjectContent.setText(projectName);
        }
        // With a temporary order number present, the consultation-type label is disabled, so its
        // click case in onViewClicked cannot reopen the type popup.
        if (!TextUtils.isEmpty(tempOrderNo)) {
            tvSurgeryTypeContent.setEnabled(false);
        }
        // Both slot buttons start unfilled, matching isTimeSelected being false; a slot tap fills
        // exactly one of them.
        ViewUtils.setFilledButtonStyle(stvAmTime, false);
        ViewUtils.setFilledButtonStyle(stvPmTime, false);
        ViewUtils.setButtonStyleGray(tvSend, true);
        // The fee row starts hidden and is shown only while the switch is on; the amount field is
        // still read by both order methods whatever the switch state.
        rlServiceFee.setVisibility(View.GONE);

        TextChangeListener mTextChangeListener = new TextChangeListener();
        etSurgeryMoneyContent.addTextChangedListener(mTextChangeListener);
        sbSelectSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Switch state is not stored; only the fee row's visibility follows it.
                if (isChecked) {
                    rlServiceFee.setVisibility(View.VISIBLE);
                } else {
                    rlServiceFee.setVisibility(View.GONE);
                }
            }
        });

        etSurgeryNoteMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    class TextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int cont) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Reads every extra from one bundle and returns early on a missing intent or bundle, leaving
     * the defaults: isModify true, isFansBook false, strings null.
     */
    @Override
    protected void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        fansId = bundle.getString(FANS_ID_KEY);
        // Defaults to true, so an intent without this extra makes the send button go to
        // updateOrder.
        isModify = bundle.getBoolean(MODIFY_KEY, true);
        orderNo = bundle.getString(ORDER_NO_KEY);

        isFansBook = bundle.getBoolean(FANS_BOOK_KEY, false);
        tempOrderNo = bundle.getString(ORDER_NUM_KEY);
        projectName = bundle.getString(PROJECT_NAME_KEY);
    }

    /**
     * Single click entry for the slot buttons, date, send, project, type and hospital views,
     * dispatched on the view id.
     */
    @OnClick({R.id.tv_diagnose_date, R.id.tv_send, R.id.stv_pm_time, R.id.stv_am_time, R.id.tv_surgery_project_content,
            R.id.tv_surgery_type_content, R.id.tv_surgery_hospital_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The morning and afternoon cases set isMorning, mark a slot as chosen and fill the
            // matching button. The order methods map these to fixed bookTime strings.
            case R.id.stv_am_time:
                isMorning = true;
                // 上午
                isTimeSelected = true;
                ViewUtils.setFilledButtonStyle(stvAmTime, true);
                ViewUtils.setFilledButtonStyle(stvPmTime, false);
                break;
            case R.id.stv_pm_time:
                isMorning = false;
                isTimeSelected = true;
                ViewUtils.setFilledButtonStyle(stvAmTime, false);
                ViewUtils.setFilledButtonStyle(stvPmTime, true);
                break;
            case R.id.tv_diagnose_date:
                // 收键盘
                hideKeyboard();
                showDatePicker();
                break;
            // isModify decides which endpoint is used; the validation differs between the two
            // paths.
            case R.id.tv_send:
                if (isModify) {
                    updateOrder();
                } else {
                    submitOrder();
                }
                break;
            case R.id.tv_surgery_hospital_content:
                // 收键盘
                hideKeyboard();
                showAddressPicker();
                break;
            case R.id.tv_surgery_project_content:
                // Project choice is only available when isModify is true; otherwise the tap is
                // ignored.
                if (!isModify) {
                    return;
                }

                // The dialog gets the current selection and a callback. An empty or null result
                // leaves the previous selection, flag and label unchanged.
                SelectConsultProjectDialog selectConsultProjectDialog = new SelectConsultProjectDialog(FaceDiagnoseActivity.this,
                        selectedProjects, projects -> {
                    if (projects != null && projects.size() > 0) {
                        isProjectSelected = true;
                        selectedProjects = projects;
                        StringBuilder stringBuffer = new StringBuilder();
                        // Joins labels with '+' and no trailing separator: labels A, B and C give
                        // "A+B+C", while a single label A gives just "A".
                        for (int i = 0; i < projects.size(); i++) {
                            if (i == projects.size() - 1) {
                                stringBuffer.append(projects.get(i).labelName);
                            } else {
                                stringBuffer.append(projects.get(i).labelName + "+");
                            }
                        }
                        tvSurgeryProjectContent.setText(stringBuffer.toString());
                    }
                }
                );
                selectConsultProjectDialog.show();
                break;
            case R.id.tv_surgery_type_content:
                // Like the project case, the type popup opens only when isModify is true.
                if (!isModify) {
                    return;
                }

                String oldType = tvSurgeryTypeContent.getText().toString();
                SelectDiagnoseTypePopupWindow selectDiagnoseTypePopupWindow = new SelectDiagnoseTypePopupWindow(this);
                // The placeholder text means nothing is chosen yet; any other label is passed to
                // the popup so it pre-selects the current type.
                if (!TextUtils.equals("请选择面诊类型", oldType)) {
                    selectDiagnoseTypePopupWindow.selectType(oldType);
                }
                selectDiagnoseTypePopupWindow.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
                // The listener is attached after showAtLocation; the choice only updates the label
                // and the flag, and updateOrder later turns that label back into a code.
                selectDiagnoseTypePopupWindow.setSelectListener(new SelectDiagnoseTypePopupWindow.OnSelectListener() {
                    @Override
                    public void onSelect(String type) {
                        isConsultTypeSelected = true;
                        tvSurgeryTypeContent.setText(type);
                    }
                });
                break;
        }
    }

    /**
     * Called after a new date is picked; asks for that day's arrangement and shows the
     * consultation type for the current slot.
     */
    private void loadConsultType() {
        // Uses bindUntilEvent with DESTROY, so the response is dropped once the activity is
        // destroyed.
        DoctorRequestUtil.getDoctorApi().getDayArrange(bookDate).compose(RxUtil.ioMainTransformer()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DayArrangeBean>() {
                    @Override
                    protected void onSuccess(@NotNull DayArrangeBean b) {
                        // Only entries with arrangeType 1 are used; a morning slot matches
                        // timeType 1 and an afternoon slot timeType 2. Every match overwrites the
                        // label, so the last matching entry wins, and no match leaves the label as
                        // it was.
                        if (isMorning) {
                            for (int i = 0; i < b.data.size(); i++) {
                                if (b.data.get(i).arrangeType == 1 && b.data.get(i).timeType == 1) {
                                    tvSurgeryTypeContent.setText(KeyWordUtils.getConsultTypeName(b.data.get(i).consultType));
                                }
                            }
                        } else {
                            for (int i = 0; i < b.data.size(); i++) {
                                if (b.data.get(i).arrangeType == 1 && b.data.get(i).timeType == 2) {
                                    tvSurgeryTypeContent.setText(KeyWordUtils.getConsultTypeName(b.data.get(i).consultType));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 更新预约面诊
     */
    private void updateOrder() {
        // The note is capped at 15 characters before the other checks run; an empty note passes.
        String docOption = etSurgeryNoteMessage.getText().toString();
        if (docOption != null && !TextUtils.isEmpty(docOption)) {
            if (docOption.length() > 15) {
                ToastUtils.showToast("最多输入15个字哦~");
                return;
            }
        }
        // Checks run in a fixed order (time slot, type, project) and stop at the first one that
        // fails, so only one toast shows per tap.
        if (!isTimeSelected) {
            ToastUtils.showToast("请选择具体时间段");
            return;
        }

        if (!isConsultTypeSelected) {
            ToastUtils.showToast("请选择面诊类型");
            return;
        }

        if (!isProjectSelected) {
            ToastUtils.showToast("请选择面诊项目");
            return;
        }

        String projectName = tvSurgeryProjectContent.getText().toString().trim();
        String orderAmount = etSurgeryMoneyContent.getText().toString().trim();
        String fansRemark = etSurgeryNoteMessage.getText().toString().trim();

        JsonObject params = new JsonObject();
        // The temporary order number is sent only when present, linking this update to that order.
        if (!TextUtils.isEmpty(tempOrderNo)) {
            params.addProperty("tempOrderNo", tempOrderNo);
        }
        // Admission process text is sent only when its row is visible and the trimmed text is
        // non-empty.
        if (rlHospitalProcess.getVisibility() == View.VISIBLE) {
            // 有就传
            String s = etHospitalProcess.getText().toString().trim();
            if (!TextUtils.isEmpty(s)) {
                params.addProperty("admissionProcess", s);
            }
        }
        // The note field is sent as docRemark, and fansRemark is always an empty string.
        params.addProperty("userId", UserUtils.getDocId());
        params.addProperty("fansId", fansId);
        params.addProperty("fansRemark", "");
        params.addProperty("docRemark", fansRemark);
        params.addProperty("userType", UserInfoUtils.getUserType());
        // Converts the visible type label into its code through KeyWordUtils, so the label must
        // hold a name that helper recognises.
        params.addProperty("consultType", KeyWordUtils.getConsultType(tvSurgeryTypeContent.getText().toString()));
        // 只要地址列表有数据，就传
        if (addressList != null && addressList.data != null && addressList.data.size() > 0) {
            // Sends the label text together with addressId; both come from the same list entry,
            // either the default in initData or the picker choice.
            params.addProperty("address", tvSurgeryHospitalContent.getText().toString());
            params.addProperty("addressId", addressId);
        }
        params.addProperty("bookDate", bookDate);
        // Only the slot is chosen on screen; each slot maps to one fixed time string.
        if (isMorning) {
            params.addProperty("bookTime", "上午09:00");
        } else {
            params.addProperty("bookTime", "下午13:30");
        }
        // The same trimmed amount is used for orderAmount and payAmount; an empty field sends an
        // empty string.
        params.addProperty("orderAmount", orderAmount);  // 预收金额
        params.addProperty("payAmount", orderAmount); // 实收金额
        params.addProperty("orderType", "1");

        // Project name comes from the label, so a preset name from the intent is sent unless the
        // dialog replaced it.
        params.addProperty("projectName", tvSurgeryProjectContent.getText().toString().trim());

        // On success the screen closes; the request is tied to the activity lifecycle through
        // bindToLifecycle.
        DoctorRequestUtil.getDoctorApi().updateFaceDiagnoseOrder(DoctorRequestUtil.jsonToRequestBody(params))
                .compose(RxUtil.ioMainTransformer()).compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        finish();
                    }
                });
    }

    /**
     * 提交预约面诊
     */
    private void submitOrder() {
        // In this path only the time slot is required; type, project and note length are not
        // checked before sending.
        String fansRemark = etSurgeryNoteMessage.getText().toString();
        if (!isTimeSelected) {
            ToastUtils.showToast("请选择具体时间段");
            return;
        }
        String projectName = tvSurgeryProjectContent.getText().toString().trim();
        String orderAmount = etSurgeryMoneyContent.getText().toString().trim();
        String docRemark = etSurgeryNoteMessage.getText().toString().trim();

        JsonObject params = new JsonObject();
        // orderNo from the intent identifies the order being submitted; it may be null when the
        // extra was absent.
        params.addProperty("orderNo", orderNo);
        params.addProperty("userId", UserUtils.getDocId());
        params.addProperty("fansId", fansId);
        params.addProperty("fansRemark", "");
        params.addProperty("docRemark", docRemark);
        params.addProperty("userType", UserInfoUtils.getUserType());
        // Type label text may come from loadConsultType, since the type popup cannot be opened in
        // this mode.
        params.addProperty("consultType", KeyWordUtils.getConsultType(tvSurgeryTypeContent.getText().toString()));

        // Address fields are added only when the address list has entries, the same rule as in
        // updateOrder.
        if (addressList != null && addressList.data != null && addressList.data.size() > 0) {
            params.addProperty("address", tvSurgeryHospitalContent.getText().toString());
            params.addProperty("addressId", addressId);
        }
        params.addProperty("bookDate", bookDate);
        if (isMorning) {
            params.addProperty("bookTime", "上午09:00");
        } else {
            params.addProperty("bookTime", "下午13:30");
        }
        params.addProperty("orderAmount", orderAmount);  // 预收金额
        params.addProperty("payAmount", orderAmount); // 实收金额
        params.addProperty("orderType", "1");

        // Unlike updateOrder, the project label is sent untrimmed.
        params.addProperty("projectName", tvSurgeryProjectContent.getText().toString());

        DoctorRequestUtil.getDoctorApi().submitFaceDiagnoseOrder(DoctorRequestUtil.jsonToRequestBody(params))
                .compose(RxUtil.ioMainTransformer()).compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean b) {
                        finish();
                    }
                });
    }

    /**
     * 选择日期
     */
    private void showDatePicker() {
        // A new date popup is built on each tap, pre-selected with the current bookDate.
        ChangeDatePopupWindow changeDatePopupWindow = new ChangeDatePopupWindow(this);
        changeDatePopupWindow.selectDate(bookDate);
        changeDatePopupWindow.setTitle("选择面诊时间");
        changeDatePopupWindow.showAsDropDown(viewActionBar);
        changeDatePopupWindow.setSelectDateListener(new ChangeDatePopupWindow.OnSelectDateListener() {
            @Override
            public void onDateSelected(String year, String month, String day, String week) {
                // Each part arrives with one trailing unit character, which substring drops: a
                // month of "3月" becomes "3", is parsed, and passes through padTwoDigits, matching
                // the form bookDate is built in at field setup.
                bookDate = year.substring(0, year.length() - 1) + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(month.substring(0, month.length() - 1)))
                        + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(day.substring(0, day.length() - 1)));
                // The label shows the picker's parts as received, units and weekday included.
                tvDiagnoseDate.setText(year + month + day + week);
                // A new date can change the day's arrangement, so the type label is refreshed for
                // the currently selected slot.
                loadConsultType();
            }
        });
    }

    /**
     * 选择医院
     */
    private void showAddressPicker() {
        // Reusing the popup keeps its state between opens; it is built from addressList as it
        // stood on the first tap.
        if (addressPopup == null) {
            addressPopup = new SelectAddressPopupWindow(this, addressList);
        }
        addressPopup.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
        // The listener is set again on every open; the chosen position is looked up in addressList
        // and updates addressId and both address labels together.
        addressPopup.setSelectListener(new SelectAddressPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // 地址处理
                if (addressList != null && addressList.data != null && addressList.data.size() > 0) {
                    if (position >= 0 && position <= addressList.data.size()) {
                        AddressListBean.DataBean data = addressList.data.get(position);
                        addressId = "" + data.addressId;
                        tvSurgeryHospitalContent.setText(data.address);
                        tvSurgeryAddressContent.setText(data.addressDetail);
                    }
                }
            }
        });
    }
}
