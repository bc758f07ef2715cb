/*
 * Builds and sends a surgery appointment order that a doctor fills in for one fan. Loading starts
 * three requests: the fan profile, the doctor's common projects and the hospital address list. The
 * first address is then shown, and its revenue percent is fetched into portraitPercent. As the
 * money fields change, watchers recompute the order total and the online fee and gate the send
 * button. On send, with modifyMode or fansBook set, the order goes straight to createOrder, or,
 * with portrait cashback on, is copied into a PortraitPreviewInfo. That object is saved as JSON
 * under "portrait" and handed to the agreement flow. The activity finishes on RESULT_OK. All steps
 * share the activity's fields (flags, periodId, bookDate, selectedAddressIndex, portraitPercent)
 * instead of passing values as parameters.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.advisoy.CommonProjectBean;
import com.evvalia.api.bean.doctor.advisoy.FansSourceBean;
import com.evvalia.api.bean.doctor.portrait.PortraitPreviewInfo;
import com.evvalia.api.bean.doctor.portrait.PortraitReturnListBean;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.bean.doctor.workbench.PercentBean;
import com.evvalia.api.bean.doctor.workbench.PeriodListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.GsonUtils;
import com.evvalia.api.utils.SPUtil;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.LeftTipBubbleWindow;
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.advisory.adapter.CommonProjectDragAdapter;
import com.evvalia.doctor.pages.msg.adapter.PortraitReturnCashAdapter;
import com.evvalia.doctor.pages.msg.page.LinkedProjectActivity;
import com.evvalia.doctor.utils.EsignRealNameUtils;
import com.evvalia.doctor.utils.PortraitAgreementUtils;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.ChangeDatePopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectAddressPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectDatePopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectMonthAndDayPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectPeriodsPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectYearPopupWindow;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;
import com.evvalia.doctor.widgets.dragview.DragFlowLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class SurgeryAppointmentActivity extends BaseActivity {
    /**
     * Intent extra keys read in readIntentExtras. When absent, "modify" defaults to true and
     * "fans_book" to false, and the other extras stay null.
     */
    public static final String EXTRA_MODIFY = "modify";
    public static final String EXTRA_FANS_ID = "fans_id";
    public static final String EXTRA_ORDER_NO = "order_no";
    public static final String EXTRA_TEMP_ORDER_NUM = "temp_order_num";
    public static final String EXTRA_FANS_BOOK = "fans_book";
    public static final String EXTRA_PROJECT_NAME = "project_name";
    /**
     * Tells the shared picker methods which fields a selection writes. ONE is the surgery date,
     * which rewrites bookDate in showDatePicker. TWO is a return-cash field, whose picker only
     * updates the tapped TextView and, for the year picker, returnCashYear.
     */
    public static final int REQUEST_CODE_ONE = 1;
    public static final int REQUEST_CODE_TWO = 2;
    /**
     * Set from the getAddressList response, even when that response holds no entries. The address
     * picker and buildOrderParams index into it with selectedAddressIndex.
     */
    public AddressListBean addressList;
    String currentYear = TimeUtils.getTodayYear();
    /**
     * Today as "MM-dd" with zero padding, e.g. month 3 and day 5 give "03-05".
     * showReturnDatePicker combines it with currentYear into the earliest allowed first cashback
     * date.
     */
    String currentMonthDay = FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayMonth())) + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayDay()));
    String fansId;
    String addressId;
    /**
     * Surgery date as "yyyy-MM-dd", starting at today. It is replaced only by a surgery-date pick
     * and is sent both as the order's bookDate and as the portrait beginDate.
     */
    String bookDate = TimeUtils.getTodayYear() + "-" +  FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayMonth())) + "-" +  FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayDay()));
    /**
     * Filled when a cashback period is picked. validateReturnCash treats it as required, so no
     * cashback schedule is requested and no portrait send proceeds while it is empty.
     */
    String periodId;
    String returnCashYear;
    String returnDateYear;
    String returnDateMonth;
    String returnDateDay;
    String hospitalAddress;
    String tempOrderNum;
    String orderNo;
    String projectName;
    /**
     * Percentage of the order total that counts as the doctor's share, kept as a string for
     * BigDecimal. It stays "100" until loadHospitalPercent returns a value for the selected
     * address, and with "100" the whole total is the share.
     */
    String portraitPercent = "100";
    boolean fansBook = false;
    boolean portraitEnabled = false;
    /**
     * Together with fansBook, decides whether tapping send runs the order flow here or calls
     * onSubmitHook instead.
     */
    boolean modifyMode = true;
    /**
     * Mirror the platform switch and the guarantee radio group. computeOnlineFee,
     * computeOrderTotal, updateSendButton and buildOrderParams read them to decide which optional
     * amounts are included.
     */
    boolean platformEnabled;
    boolean guaranteeEnabled;
    /**
     * True while the common-project chips are in edit mode. In that mode, chip taps are ignored,
     * delete is allowed, and typing in the project field does not change the highlighted chip.
     */
    boolean editingProjects = false;
    boolean projectsExpanded = false;
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tv_send)
    SuperTextView tvSend;
    @BindView(R.id.tv_send_timer)
    TextView tvSendTimer;
    @BindView(R.id.tv_send_timer_chose)
    TextView tvSendTimerChose;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.sv_container)
    ScrollView svContainer;
    @BindView(R.id.tv_surgery_time)
    RecordTextView tvSurgeryTime;
    @BindView(R.id.tv_surgery_hospital)
    RecordTextView tvSurgeryHospital;
    @BindView(R.id.tv_surgery_hospital_content)
    TextView tvSurgeryHospitalContent;
    @BindView(R.id.tv_surgery_address_content)
    TextView tvSurgeryAddressContent;
    @BindView(R.id.tv_surgery_price)
    RecordTextView tvSurgeryPrice;
    @BindView(R.id.et_surgery_price_content)
    EditText etSurgeryPriceContent;
    @BindView(R.id.et_hospital_fee_content)
    EditText etHospitalFeeContent;
    @BindView(R.id.et_platform_fee_amount)
    EditText etPlatformFeeAmount;
    @BindView(R.id.tv_order_total_amount)
    TextView tvOrderTotalAmount;
    @BindView(R.id.tv_online_fee_amount)
    TextView tvOnlineFeeAmount;
    @BindView(R.id.tv_surgery_project)
    RecordTextView tvSurgeryProject;
    @BindView(R.id.rl_surgery_project_content_panel)
    RelativeLayout rlSurgeryProjectContentPanel;
    @BindView(R.id.tv_words_num)
    TextView tvWordsNum;
    @BindView(R.id.et_surgery_project_content)
    EditText etSurgeryProjectContent;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;
    @BindView(R.id.tv_platform_fee)
    RecordTextView tvPlatformFee;
    @BindView(R.id.tv_platform_fee_sign)
    TextView tvPlatformFeeSign;
    @BindView(R.id.tv_service_fee)
    RecordTextView tvServiceFee;
    @BindView(R.id.ll_surgery_fee_info_panel)
    LinearLayout llSurgeryFeeInfoPanel;
    @BindView(R.id.tv_money_sign_fee)
    TextView tvMoneySignFee;
    @BindView(R.id.tv_note_message)
    TextView tvNoteMessage;
    @BindView(R.id.et_surgery_note_message)
    EditText etSurgeryNoteMessage;
    @BindView(R.id.iv_portrait_question)
    ImageView ivPortraitQuestion;
    @BindView(R.id.tv_guarantee_fee)
    RecordTextView tvGuaranteeFee;
    @BindView(R.id.tv_guarantee_fee_sign)
    TextView tvGuaranteeFeeSign;
    @BindView(R.id.tv_hospital_process)
    TextView tvHospitalProcess;
    @BindView(R.id.et_hospital_process)
    EditText etHospitalProcess;
    @BindView(R.id.tv_charge_info)
    TextView tvChargeInfo;
    @BindView(R.id.tv_money_sign_price)
    TextView tvMoneySignPrice;
    @BindView(R.id.rl_guarantee)
    RelativeLayout rlGuarantee;
    @BindView(R.id.rl_platform_urgent)
    RelativeLayout rlPlatformUrgent;
    @BindView(R.id.rl_hospital_process)
    RelativeLayout rlHospitalProcess;
    @BindView(R.id.radio_button_charge)
    RadioButton radioButtonCharge;
    @BindView(R.id.radio_button_un_charge)
    RadioButton radioButtonUnCharge;
    @BindView(R.id.rl_portrait_title)
    RelativeLayout rlPortraitTitle;
    @BindView(R.id.ll_s_panel)
    LinearLayout llSPanel;
    @BindView(R.id.sb_select_platform)
    SwitchButton sbSelectPlatform;
    @BindView(R.id.sb_select_portrait)
    SwitchButton sbSelectPortrait;
    @BindView(R.id.ll_portrait_info)
    LinearLayout llPortraitInfo;
    @BindView(R.id.view_portrait_divider)
    View viewPortraitDivider;
    @BindView(R.id.tv_portrait)
    TextView tvPortrait;
    @BindView(R.id.radio_group_guarantee)
    RadioGroup radioGroupGuarantee;
    @BindView(R.id.tv_set_return_cash)
    TextView tvSetReturnCash;
    @BindView(R.id.et_return_cash)
    EditText etReturnCash;
    @BindView(R.id.et_guarantee_fee_amount)
    EditText etGuaranteeFeeAmount;
    @BindView(R.id.tv_return_cash)
    TextView tvReturnCash;
    @BindView(R.id.tv_return_cash_time)
    RecordTextView tvReturnCashTime;
    @BindView(R.id.tv_return_cash_time_year)
    TextView tvReturnCashTimeYear;
    @BindView(R.id.tv_extra)
    TextView tvExtra;
    @BindView(R.id.tv_return_cash_time_day)
    TextView tvReturnCashTimeDay;
    @BindView(R.id.rv_return_cash_list)
    RecyclerView rvReturnCashList;
    @BindView(R.id.rl_first_return_cash_date)
    RelativeLayout rlFirstReturnCashDate;
    @BindView(R.id.tv_select_period)
    TextView tvSelectPeriod;
    @BindView(R.id.tv_select_return_date)
    TextView tvSelectReturnDate;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_fans_source_content)
    TextView tvFansSourceContent;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_common_projects)
    LinearLayout llCommonProjects;
    @BindView(R.id.dgv_common_projects)
    DragFlowLayout dgvCommonProjects;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    @BindView(R.id.tv_collapse)
    TextView tvCollapse;
    @BindView(R.id.tv_edit_common_projects)
    TextView tvEditCommonProjects;
    String fansSourceChannel;
    /**
     * Starts at 0 to match the first address that initData shows. buildOrderParams always reads
     * the address at this index.
     */
    int selectedAddressIndex = 0;
    private SelectMonthAndDayPopupWindow monthDayPopup;
    private SelectAddressPopupWindow addressPopup;
    private SelectYearPopupWindow yearPopup;
    TwoButtonDialog twoButtonDialog;
    CommonDialog deleteDialog;
    PortraitReturnCashAdapter returnCashAdapter;
    CommonProjectDragAdapter commonProjectAdapter;
    /**
     * Backing list for the drag layout. It is mutated in place and then pushed with replaceAll, so
     * every change must be followed by a replaceAll to show up.
     */
    List<CommonProjectBean.DataBean> commonProjects = new ArrayList<>();
    /**
     * Preview object saved to SPUtil before the agreement flow. buildOrderParams fills orderInfo,
     * attachPortraitInfo fills portraitInfo and links both into it, and loadReturnCashList sets
     * its cashback list.
     */
    private PortraitPreviewInfo portraitPreviewInfo = new PortraitPreviewInfo();
    private PortraitPreviewInfo.OrderInfo orderInfo = new PortraitPreviewInfo.OrderInfo();
    private PortraitPreviewInfo.PortraitInfo portraitInfo = new PortraitPreviewInfo.PortraitInfo();
    PeriodListBean periodList;
    OrderDetailBean orderDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_surgey_appointment;
    }

    @Override
    protected void readIntentExtras() {
        // Each level is null-checked, so a launch without extras keeps the field defaults and
        // leaves fansId, orderNo, tempOrderNum and projectName null.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                fansId = bundle.getString(EXTRA_FANS_ID);
                modifyMode = bundle.getBoolean(EXTRA_MODIFY, true);
                fansBook = bundle.getBoolean(EXTRA_FANS_BOOK, false);
                orderNo = bundle.getString(EXTRA_ORDER_NO);
                tempOrderNum = bundle.getString(EXTRA_TEMP_ORDER_NUM);
                projectName = bundle.getString(EXTRA_PROJECT_NAME);
            }
        }

    }

    @Override
    protected void initData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("fansId", fansId);
        // Fan header data. Avatar and nickname are set whenever data is present, but the source
        // label is written only when a channel name exists, so it otherwise keeps its layout text.
        DoctorRequestUtil.getDoctorApi().getFansSource(fansId)
        .compose(RxUtil.ioMainTransformer())
        .compose(bindToLifecycle())
        .subscribe(new BaseObserver<FansSourceBean>() {
            @Override
            protected void onSuccess(@NotNull FansSourceBean response) {
                if (response != null && response.data != null) {
                    BaseImageUtil.loadCircleImage(SurgeryAppointmentActivity.this,ivAvatar,response.data.headImgUrl);
                    tvNickname.setText(response.data.nickname);
                    fansSourceChannel = response.data.channelName;
                    if (!TextUtils.isEmpty(fansSourceChannel)) {
                        tvFansSourceContent.setText("粉丝来源：" + fansSourceChannel);
                    }
                }
            }
        });

        loadCommonProjects();

        // Only a non-empty list updates the hospital labels, sets addressId and loads the percent.
        // With an empty list, addressId stays null and portraitPercent stays at its current value.
        DoctorRequestUtil.getDoctorApi().getAddressList()
        .compose(RxUtil.ioMainTransformer())
        .compose(bindToLifecycle())
        .subscribe(new BaseObserver<AddressListBean>() {
            @Override
            protected void onSuccess(@NotNull AddressListBean response) {
                addressList = response;
                if (response != null
                    && response.data != null && response.data.size() > 0) {
                    // Index 0 matches the default selectedAddressIndex, so the address shown here
                    // is the one buildOrderParams sends until the user picks another.
                    tvSurgeryHospitalContent.setText(response.data.get(0).address);
                    tvSurgeryAddressContent.setText(response.data.get(0).addressDetail);
                    addressId = "" + response.data.get(0).addressId;
                    loadHospitalPercent();
                }
            }
        });
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(projectName)) {
            // Runs before bindInputListeners attaches the text watchers, so none of them fire for
            // this prefilled project name.
            ViewUtils.setTextAndMoveCursorToEnd(etSurgeryProjectContent, projectName);
        }
        ViewUtils.expandTouchArea(tvEditCommonProjects);
        ViewUtils.expandTouchArea(ivPortraitQuestion);
        ViewUtils.setNumLengthFilter(etHospitalFeeContent,2,10, new InputFilter[0]);
        ViewUtils.setNumLengthFilter(etPlatformFeeAmount,2,10, new InputFilter[0]);
        ViewUtils.setNumLengthFilter(etSurgeryPriceContent,2,10, new InputFilter[0]);
        ViewUtils.setNumLengthFilter(etReturnCash,2,10, new InputFilter[0]);
        // All fields are empty at this point, so this leaves the send button in its disabled
        // style.
        updateSendButton();
        // Header shows today's date with year, month and day suffixes, followed by the weekday
        // name found by its index in the TimeUtils list.
        int todayWeek = TimeUtils.getWeekdayIndex(TimeUtils.getTodayYear(), TimeUtils.getTodayMonth(), TimeUtils.getTodayDay());
        tvMonthDay.setText(TimeUtils.getTodayYear() + "年"
                + TimeUtils.getTodayMonth() + "月"
                + TimeUtils.getTodayDay()
                + "日" + TimeUtils.getWeekdayNames().get(todayWeek));
        // Initial word counter. The span colours only the first character, which is the single
        // count digit.
        SpannableString spannableString = new SpannableString("0/15");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2CD6B1"));
        spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvWordsNum.setText(spannableString);
        setupReturnCashList();
        bindInputListeners();
        // Turning the platform option on reveals the urgent-fee row. Both fee labels and the
        // button are refreshed because the urgent amount becomes required for the online fee.
        sbSelectPlatform.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                platformEnabled = isChecked;
                if (isChecked) {
                    rlPlatformUrgent.setVisibility(View.VISIBLE);
                } else {
                    rlPlatformUrgent.setVisibility(View.GONE);
                }
                computeOnlineFee();
                updateSendButton();
            }
        });
        sbSelectPortrait.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    // Portrait cashback is enabled only from the real-name onVerified callback. If
                    // that callback never runs, portraitEnabled stays false even though the switch
                    // is checked.
                    EsignRealNameUtils.checkRealName(SurgeryAppointmentActivity.this, new EsignRealNameUtils.OnRealNameListener() {
                        @Override
                        public void onVerified() {
                            setPortraitEnabled(true);
                        }
                    });

                } else {
                    setPortraitEnabled(false);
                }
            }
        });

        // Checked before the group listener is attached, so that listener does not run for this
        // default and guaranteeEnabled keeps its initial false.
        radioButtonUnCharge.setChecked(true);

        radioGroupGuarantee.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Charging a deposit disables manual entry of the cashback amount. The
                    // guarantee-amount stream then copies the deposit into etReturnCash, so
                    // cashback equals deposit.
                    case R.id.radio_button_charge:{
                        guaranteeEnabled = true;
                        rlGuarantee.setVisibility(View.VISIBLE);
                        tvSetReturnCash.setText("肖像权保证金");
                        etReturnCash.setEnabled(false);
                        etReturnCash.setHint("请输入肖像权保证金金额");
                        computeOnlineFee();
                    }
                        break;
                    case R.id.radio_button_un_charge: {
                        guaranteeEnabled = false;
                        rlGuarantee.setVisibility(View.GONE);
                        tvSetReturnCash.setText("肖像权返现金额");
                        etReturnCash.setEnabled(true);
                        etReturnCash.setHint("请输入肖像权返现金额");
                        computeOnlineFee();
                    }
                    break;

                }
            }
        });
    }

    @OnClick({R.id.tv_select_return_date, R.id.tv_select_period, R.id.tv_month_day, R.id.tv_return_cash_time_year,
             R.id.tv_return_cash_time_day, R.id.tv_edit_common_projects, R.id.tv_look,
             R.id.tv_surgery_hospital_content, R.id.tv_expand, R.id.tv_collapse, R.id.tv_send,
             R.id.iv_portrait_question

    })
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.iv_portrait_question: {
                new LeftTipBubbleWindow(SurgeryAppointmentActivity.this, "肖像权返现是指，和粉丝签署肖像权协议，使用粉丝案例推广，返还粉丝一定消费金额，了解详情请点击右侧查看肖像权协议。", ViewUtils.dpToPx(170.0F)).showOnAnchor(ivPortraitQuestion,1,3,0,0);
            }
                break;
            // Re-runs the height check, which clamps the chip area again whenever its content is
            // taller than the limit.
            case R.id.tv_collapse: {
                projectsExpanded = false;
                adjustCommonProjectsHeight();
            }
                break;
            case R.id.tv_send: {
                // Checks run in a fixed order. A negative online fee blocks sending first. With
                // portrait cashback on, the amount and period must then be present. Without a
                // deposit, the cashback must fit in the order total.
                if (modifyMode || fansBook) {
                    if (computeOnlineFee() < 0) {
                        ToastUtils.showToast("线上收费不可为负");
                        return;
                    }

                    if (portraitEnabled) {
                        if (!TextUtils.isEmpty(validateReturnCash())) {
                            ToastUtils.showToast(validateReturnCash());
                            return;
                        }

                        if (!guaranteeEnabled) {
                            // 判断返现金额是否大于订单总额，开启肖像权并且不收取肖像权保证金
                            if (new BigDecimal(computeOrderTotal()).subtract(new BigDecimal(etReturnCash.getText().toString())).doubleValue() < 0) {
                                ToastUtils.showToast("肖像权返现金额最高不能超过订单总费用");
                                return;
                            }

                            // Share = total × portraitPercent / 100. Example: total 1000 at
                            // percent "60" gives a share of 600, and cashback 700 leaves -100. The
                            // dialog then asks whether the platform should advance the difference
                            // before continuing.
                            if (new BigDecimal(computeOrderTotal()).multiply(new BigDecimal(portraitPercent)).divide(new BigDecimal(100)).subtract(new BigDecimal(etReturnCash.getText().toString())).doubleValue() < 0) {
                                // 返现金额超出医生分成，超出的部分平台垫付
                                twoButtonDialog = new TwoButtonDialog.Builder(this)
                                        .setContent("肖像权返现金额已大于医生分成，超出部分由平台垫付？")
                                        .setTitle("")
                                        .setSureButton("平台垫付", (dialog, buttonView) -> {
                                            // Confirming runs the same preview, save and agreement
                                            // steps as the normal path below. attachPortraitInfo
                                            // sets advance to "1" for this case.
                                            twoButtonDialog.dismiss();
                                            // 这个界面的数据绑定到PortraitPreviewInfo对象上
                                            attachPortraitInfo(buildOrderParams());
                                            SPUtil.putString("portrait", GsonUtils.getGson().toJson(portraitPreviewInfo, PortraitPreviewInfo.class));
                                            PortraitAgreementUtils.startAgreementForResult(SurgeryAppointmentActivity.this, result -> {
                                                if (result != null && result.getResultCode() == RESULT_OK) {
                                                    finish();
                                                }
                                            });
                                        }).setCancelButton("返回设置", (dialog,  buttonView) -> {
                                    twoButtonDialog.dismiss();
                                }).build();
                                twoButtonDialog.show();
                                return;
                            } else {
                                // 返现金额未超出医生分成
                                portraitInfo.advance = "2";
                            }
                        }

                        // 这个界面的数据绑定到PortraitPreviewInfo对象上
                        attachPortraitInfo(buildOrderParams());
                        // The agreement screen reads the preview from the "portrait" SPUtil entry,
                        // so it has to be written before the screen starts. The activity closes
                        // only when the agreement returns RESULT_OK.
                        SPUtil.putString("portrait", GsonUtils.getGson().toJson(portraitPreviewInfo, PortraitPreviewInfo.class));
                        PortraitAgreementUtils.startAgreementForResult(SurgeryAppointmentActivity.this, result -> {
                            if (result != null && result.getResultCode() == RESULT_OK) {
                                finish();
                            }
                        });
                    } else {
                        // Without portrait cashback, no agreement is needed and the order is
                        // posted immediately.
                        submitOrder();
                    }
                } else {
                    // Does nothing in this class, so sending is a no-op when neither modifyMode
                    // nor fansBook is set.
                    onSubmitHook();
                }
            }
                break;
            case R.id.tv_expand: {
                projectsExpanded = true;
                expandCommonProjects();
            }
                break;
            case R.id.tv_edit_common_projects: {
                // Entering edit mode flags each item with isEdit and makes the chips draggable.
                // replaceAll redraws them with those flags.
                if (!editingProjects) {
                    editingProjects = true;
                    tvEditCommonProjects.setText("完成");
                    dgvCommonProjects.setDraggable(true);
                    if (commonProjects != null && commonProjects.size() > 0) {
                        for (int i = 0; i < commonProjects.size(); i++) {
                            commonProjects.get(i).isEdit = true;
                        }
                        dgvCommonProjects.getDragItemManager().replaceAll(commonProjects);
                    }
                } else {
                    List<String> ids = new ArrayList<>();
                    // Leaving edit mode reads the IDs in the drag manager's current order, which
                    // reflects the user's rearrangement. That order is posted under
                    // "commonSurgeryIdS".
                    for (int i = 0; i < dgvCommonProjects.getDragItemManager().getItems().size(); i++) {
                        CommonProjectBean.DataBean dataBean = (CommonProjectBean.DataBean) dgvCommonProjects.getDragItemManager().getItems().get(i);
                        ids.add("" + dataBean.commonSurgeryId);
                    }
                    JsonObject json = new JsonObject();
                    JsonArray array = new JsonArray();
                    for (String id : ids) {
                        array.add(id);
                    }
                    json.add("commonSurgeryIdS", array);
                    DoctorRequestUtil.getDoctorApi().sortCommonProjects(json)
                    .compose(RxUtil.ioMainTransformer())
                    .subscribe(new BaseObserver<CommonProjectBean>() {
                        @Override
                        protected void onSuccess(@NotNull CommonProjectBean response) {
                            // After the sort succeeds, the list is fetched again and edit mode
                            // ends only inside that success. If either request does not succeed,
                            // the screen stays in edit mode.
                            DoctorRequestUtil.getDoctorApi().getCommonProjects()
                            .compose(RxUtil.ioMainTransformer())
                            .compose(SurgeryAppointmentActivity.this.bindToLifecycle())
                            .subscribe(new BaseObserver<CommonProjectBean>() {
                                @Override
                                protected void onSuccess(@NotNull CommonProjectBean commonProjectBean) {
                                    if (commonProjectBean != null && commonProjectBean.data != null) {
                                        tvEditCommonProjects.setText("编辑");
                                        dgvCommonProjects.setDraggable(false);
                                        editingProjects = false;
                                        commonProjects.clear();
                                        commonProjects.addAll(commonProjectBean.data);
                                        if (commonProjects != null && commonProjects.size() > 0) {
                                            setupCommonProjectDrag();
                                        }
                                    }
                                }
                            });
                        }
                    });

                }
            }
                break;
            case R.id.tv_look: {
                PortraitAgreementUtils.viewAgreement(this, null, null);
            }
                break;
            case R.id.tv_surgery_hospital_content: {
                hideKeyboard();
                showAddressPicker();
            }
                break;
            case R.id.tv_month_day: {
                hideKeyboard();
                // REQUEST_CODE_ONE makes the selection rewrite bookDate as well as the label.
                showDatePicker(tvMonthDay, REQUEST_CODE_ONE);
            }
                break;
            case R.id.tv_return_cash_time_year: {
                hideKeyboard();
                showYearPicker(tvReturnCashTimeYear, REQUEST_CODE_TWO);
            }
                break;
            case R.id.tv_return_cash_time_day: {
                hideKeyboard();
                // REQUEST_CODE_TWO only updates the label. bookDate and the return-cash fields are
                // untouched here.
                showDatePicker(tvReturnCashTimeDay, REQUEST_CODE_TWO);
            }
                break;
            case R.id.tv_select_period: {
                showPeriodPicker();
            }
            break;
            case R.id.tv_select_return_date: {
                showReturnDatePicker();
            }
            break;
        }
    }

    private void submitOrder() {
        // tempOrderNo is included only when one was passed in. A successful response closes the
        // screen, and there is no success handling beyond that.
        JsonObject params = buildOrderParams();
        DoctorRequestUtil.getDoctorApi().createOrder(DoctorRequestUtil.jsonToRequestBody(params))
        .compose(RxUtil.ioMainTransformer())
        .compose(bindToLifecycle())
        .subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onSuccess(@NotNull BaseBean response) {
                SurgeryAppointmentActivity.this.finish();
            }
        });
    }

    private void showPlatformAdvanceDialog() {
        twoButtonDialog = new TwoButtonDialog.Builder(this)
                .setContent("肖像权返现金额已大于医生分成，超出部分由平台垫付？")
                .setTitle("")
                .setSureButton("平台垫付", (dialog, buttonView) -> twoButtonDialog.dismiss())
                .setCancelButton("返回设置", (dialog, buttonView) -> twoButtonDialog.dismiss())
                .build();
        twoButtonDialog.show();
    }

    private void bindInputListeners() {
        // Each RxTextView stream emits the current text on subscribe, which skip(1) drops.
        // debounce waits 600 ms after the last change, e.g. typing "500" quickly emits once.
        // observeOn brings the result back to the main thread after debounce's background
        // scheduler.
        RxTextView.textChanges(etReturnCash)
        .debounce(600, TimeUnit.MILLISECONDS)
        .skip(1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CharSequence charSequence) {
                // A new cashback schedule is requested only when the amount is non-empty and a
                // period is chosen. Clearing the field leaves the previously loaded list on
                // screen.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    String valid = validateReturnCash();
                    if (TextUtils.isEmpty(valid)) {
                        loadReturnCashList();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        RxTextView.textChanges(etHospitalFeeContent)
        .debounce(600, TimeUnit.MILLISECONDS)
        .skip(1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CharSequence charSequence) {
                // computeOrderTotal's return value is ignored here. It is called for its side
                // effects on the total label and the cashback hint.
                updateSendButton();
                computeOnlineFee();
                computeOrderTotal();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        RxTextView.textChanges(etPlatformFeeAmount)
        .debounce(600, TimeUnit.MILLISECONDS)
        .skip(1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CharSequence charSequence) {
                // The hospital-fee field is checked only when the price check returns true. Both
                // fee labels and the button are then refreshed regardless of the result.
                if (ViewUtils.validateDecimalInput(etSurgeryPriceContent, true)) {
                    ViewUtils.validateDecimalInput(etHospitalFeeContent, true);
                }
                computeOnlineFee();
                computeOrderTotal();
                updateSendButton();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        RxTextView.textChanges(etGuaranteeFeeAmount)
        .debounce(600, TimeUnit.MILLISECONDS)
        .skip(1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CharSequence charSequence) {
                // While portrait and deposit are both on, the deposit text is copied into the
                // disabled cashback field. That triggers the cashback watchers and stream, which
                // refresh the button and reload the schedule.
                if (portraitEnabled && guaranteeEnabled) {
                    if (!TextUtils.isEmpty(charSequence.toString())) {
                        ViewUtils.setTextAndMoveCursorToEnd(etReturnCash, charSequence.toString());
                    } else {
                        etReturnCash.setText("");
                    }
                }
                computeOnlineFee();
                updateSendButton();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // The price uses a plain watcher instead of a debounced stream, so the total, fee and
        // button update on every keystroke.
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                computeOrderTotal();
                computeOnlineFee();
                updateSendButton();
            }
        };
        etSurgeryPriceContent.addTextChangedListener(priceWatcher);

        etSurgeryProjectContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter colouring covers the count digits, e.g. length 7 gives "7/15" with one
                // coloured character, and length 12 gives "12/15" with two.
                int length = s.length();
                SpannableString spannableString = new SpannableString(length + "/15");
                int end;
                if (length >= 10) {
                    end = 2;
                } else {
                    end = 1;
                }
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2CD6B1"));
                spannableString.setSpan(colorSpan, 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvWordsNum.setText(spannableString);

                // When the typed text exactly equals a chip name, that chip is highlighted and all
                // others cleared. This is skipped in edit mode and for empty text, which leaves
                // the previous highlight in place.
                if (!editingProjects && !TextUtils.isEmpty(s.toString())) {
                    for (int i = 0; i < commonProjects.size(); i++) {
                        commonProjects.get(i).isSelected = false;
                        if (TextUtils.equals(s.toString(), commonProjects.get(i).commonSurgeryName)) {
                            commonProjects.get(i).isSelected = true;
                        }
                    }

                    dgvCommonProjects.getDragItemManager().replaceAll(commonProjects);
                }
                updateSendButton();
            }
        });

        // A non-debounced watcher so the send button reacts immediately to the cashback field,
        // while the debounced stream above handles the slower schedule request.
        etReturnCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });

    }

    /**
     * Online fee = price + urgent fee (platform on) + deposit (deposit on) − hospital fee, rounded
     * half-up to two decimals. Example: 10000 + 500 + 200 − 3000 = 7700.0. If any required input
     * is empty, the label shows the placeholder in grey and 0 is returned, which the send check
     * accepts.
     */
    public double computeOnlineFee() {
        double platformPrice = 0;
        double guaranteeFee = 0;

        if (!TextUtils.isEmpty(etSurgeryPriceContent.getText().toString().trim())) {
            double surgeryPrice = Double.valueOf(etSurgeryPriceContent.getText().toString().trim());
            if (platformEnabled) {
                if (!TextUtils.isEmpty(etPlatformFeeAmount.getText().toString().trim())) {
                    platformPrice = Double.valueOf(etPlatformFeeAmount.getText().toString().trim());
                } else {
                    tvOnlineFeeAmount.setText("自动生成");
                    tvOnlineFeeAmount.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
                    return 0;
                }
            }

            if (guaranteeEnabled) {
                if (!TextUtils.isEmpty(etGuaranteeFeeAmount.getText().toString().trim())) {
                    guaranteeFee = Double.valueOf(etGuaranteeFeeAmount.getText().toString().trim());
                } else {
                    tvOnlineFeeAmount.setText("自动生成");
                    tvOnlineFeeAmount.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
                    return 0;
                }
            }

            if (!TextUtils.isEmpty(etHospitalFeeContent.getText().toString().trim())) {
                double doctorDescPrice = Double.valueOf(etHospitalFeeContent.getText().toString().trim());
                double onlineFee = 0;
                if (platformEnabled) {
                    onlineFee = new BigDecimal(surgeryPrice).add(new BigDecimal(platformPrice)).add(new BigDecimal(guaranteeFee)).subtract(new BigDecimal(doctorDescPrice)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                } else {
                    onlineFee = new BigDecimal(surgeryPrice).add(new BigDecimal(guaranteeFee)).subtract(new BigDecimal(doctorDescPrice)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
                // A negative result greys the button at this moment and is still shown and
                // returned. A later updateSendButton call decides the button only from which
                // fields are filled.
                if (onlineFee < 0) {
                    ViewUtils.setButtonStyleGray(tvSend, false);
                }
                if (portraitEnabled && guaranteeEnabled) {
                    // With a deposit, the label adds the deposit in smaller grey text after the
                    // coloured fee. Both spans find their target text by matching the exact
                    // substrings built here.
                    String info = "¥" + onlineFee + "  (含肖像权保证金¥" + guaranteeFee + ")";
                    TextDecorator.decorate(tvOnlineFeeAmount, info)
                    .setTextColor(R.color.color_them, new String[] {"¥" + onlineFee})
                    .setTextColor(R.color.color_666666, new String[] {"(含肖像权保证金¥" + guaranteeFee + ")"})
                    .setAbsoluteSize(ViewUtils.dpToPx(this, 12.0F), new String[] {"(含肖像权保证金¥" + guaranteeFee + ")"})
                    .build();
                } else {
                    tvOnlineFeeAmount.setText("¥" + onlineFee);
                    tvOnlineFeeAmount.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_them));
                }
                return onlineFee;
            } else {
                tvOnlineFeeAmount.setText("自动生成");
                tvOnlineFeeAmount.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
                return 0;
            }
        } else {
            tvOnlineFeeAmount.setText("自动生成");
            tvOnlineFeeAmount.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
            return 0;
        }
    }

    /**
     * Returns the first missing item's message, checking the amount before the period, or "" when
     * both are set. Every caller treats "" as valid.
     */
    private String validateReturnCash() {
        if (TextUtils.isEmpty(etReturnCash.getText())) {
            return "请输入返现金额";
        }
        if (TextUtils.isEmpty(periodId)) {
            return "请选择返现期数";
        }
        return "";
    }

    /**
     * Send needs the hospital fee, surgery price and project, and the urgent fee while the platform
     * switch is on. With portrait cashback, a period
     * also counts as required; it counts as chosen once tvSelectPeriod no longer shows this exact
     * text.
     */
    public void updateSendButton() {
        boolean enabledFlag = false;
        if (portraitEnabled) {
            enabledFlag = !TextUtils.isEmpty(etHospitalFeeContent.getText())
                    && !TextUtils.isEmpty(etSurgeryPriceContent.getText())
                    && !TextUtils.isEmpty(etSurgeryProjectContent.getText())
                    && !TextUtils.equals("请选择返现期", tvSelectPeriod.getText().toString());
        } else {
            enabledFlag = !TextUtils.isEmpty(etHospitalFeeContent.getText())
                    && !TextUtils.isEmpty(etSurgeryPriceContent.getText())
                    && !TextUtils.isEmpty(etSurgeryProjectContent.getText());
        }
        if (platformEnabled && TextUtils.isEmpty(etPlatformFeeAmount.getText().toString().trim())) {
            enabledFlag = false;
        }
        if (enabledFlag) {
            ViewUtils.setButtonStyleGray(tvSend, true);
        } else {
            ViewUtils.setButtonStyleGray(tvSend, false);
        }
    }

    /**
     * Called for send when neither modifyMode nor fansBook is set. It is empty here and protected,
     * so a subclass can override it.
     */
    protected void onSubmitHook() {

    }

    /**
     * Order total = price plus the urgent fee while the platform option is on, rounded half-up to
     * two decimals, e.g. 10000 + 500 = 10500.0. If price is empty, or the urgent fee is needed but
     * empty, the label shows the grey placeholder and 0 is returned.
     */
    private double computeOrderTotal() {
        double platformApprovePrice = 0;
        if (!TextUtils.isEmpty(etSurgeryPriceContent.getText().toString().trim())) {
            double orderPrice = Double.valueOf(etSurgeryPriceContent.getText().toString().trim());
            if (platformEnabled) {
                if (!TextUtils.isEmpty(etPlatformFeeAmount.getText().toString().trim())) {
                    platformApprovePrice = Double.valueOf(etPlatformFeeAmount.getText().toString().trim());
                } else {
                    tvOrderTotalAmount.setText("自动生成");
                    tvOrderTotalAmount.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
                    return 0;
                }
            }

            double orderTotal = orderPrice;
            if (platformEnabled) {
                orderTotal = new BigDecimal(orderTotal).add(new BigDecimal(platformApprovePrice)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
            tvOrderTotalAmount.setText("¥" + orderTotal);
            tvOrderTotalAmount.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_them));
            // Reads the switch itself, not portraitEnabled, so the hint can update while real-name
            // verification is still pending. Example cap: 10500 × 60 / 100 = 6300.0. Dividing by
            // 100 always terminates, so the unscaled divide cannot throw.
            if (sbSelectPortrait.isChecked()) {
                double maxReturnCash = new BigDecimal(orderTotal).multiply(new BigDecimal(portraitPercent)).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                etReturnCash.setHint("请输入肖像权返现金额，须≤" + maxReturnCash);
            }
            return orderTotal;
        }
        tvOrderTotalAmount.setText("自动生成");
        tvOrderTotalAmount.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
        return 0;
    }

    private void setupReturnCashList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReturnCashList.setLayoutManager(manager);
        returnCashAdapter = new PortraitReturnCashAdapter();
        rvReturnCashList.setAdapter(returnCashAdapter);
        // Nested scrolling is off so the list scrolls together with the outer ScrollView instead
        // of on its own.
        rvReturnCashList.setNestedScrollingEnabled(false);
    }

    /**
     * Shows or hides the whole portrait block and resets the cashback hint either way. Fee and
     * button are recomputed because portraitEnabled changes which fields updateSendButton
     * requires.
     */
    private void setPortraitEnabled(boolean flag) {
        portraitEnabled = flag;
        resetReturnCashHint();
        if (flag) {
            viewPortraitDivider.setVisibility(View.VISIBLE);
            rlPortraitTitle.setVisibility(View.VISIBLE);
            llPortraitInfo.setVisibility(View.VISIBLE);
            radioGroupGuarantee.setVisibility(View.VISIBLE);
        } else {
            llPortraitInfo.setVisibility(View.GONE);
            viewPortraitDivider.setVisibility(View.GONE);
            rlPortraitTitle.setVisibility(View.GONE);
            radioGroupGuarantee.setVisibility(View.GONE);
            // 清除肖像权保证金
            if (rlGuarantee.getVisibility() != View.GONE) {
                guaranteeEnabled = false;
                radioButtonUnCharge.setChecked(true);
                rlGuarantee.setVisibility(View.GONE);
            }
        }
        computeOnlineFee();
        updateSendButton();
    }

    private void resetReturnCashHint() {
        etReturnCash.setHint("请输入肖像权返现金额");
    }


    private void showAddressPicker() {
        // A new popup is built on every tap from the current addressList, which may still be null
        // if the list request has not returned.
        addressPopup = new SelectAddressPopupWindow(this, addressList);
        addressPopup.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
        addressPopup.setSelectListener(new SelectAddressPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                if (addressList != null && addressList.data != null && addressList.data.size() > 0 && index >= 0 &&
                        index <= addressList.data.size()) {
                    // A pick updates the index used by buildOrderParams, the addressId and both
                    // labels. It also refetches portraitPercent, so cap checks use the old percent
                    // until that response arrives.
                    selectedAddressIndex = index;
                    hospitalAddress = addressList.data.get(index).address;
                    addressId = "" + addressList.data.get(index).addressId;
                    loadHospitalPercent();
                    tvSurgeryHospitalContent.setText(addressList.data.get(index).address);
                    tvSurgeryAddressContent.setText(addressList.data.get(index).addressDetail);
                }
            }
        });
    }

    private void showPeriodPicker() {
        // Periods are fetched on every tap, and the popup opens only when the server returns at
        // least one.
        DoctorRequestUtil.getDoctorApi().getPeriodList()
        .compose(RxUtil.ioMainTransformer())
        .subscribe(new BaseObserver<PeriodListBean>() {
            @Override
            protected void onSuccess(@NotNull PeriodListBean response) {
                if (response.data != null && response.data.size() > 0) {
                    SelectPeriodsPopupWindow periodPopup = new SelectPeriodsPopupWindow(SurgeryAppointmentActivity.this, response);
                    periodPopup.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
                    periodPopup.setSelectListener(new SelectPeriodsPopupWindow.OnSelectListener() {
                        @Override
                        public void onSelect(String period, String periodId) {
                            // The label changes before updateSendButton runs, which is what that
                            // method checks for a chosen period. The stored periodId then lets an
                            // already-entered amount reload the schedule at once.
                            tvSelectPeriod.setText(period);
                            updateSendButton();
                            SurgeryAppointmentActivity.this.periodId = periodId;
                            if (!TextUtils.isEmpty(etReturnCash.getText().toString())) {
                                String valid = validateReturnCash();
                                if (TextUtils.isEmpty(valid)) {
                                    loadReturnCashList();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Every value put into the request JSON is also copied into orderInfo, so the saved preview
     * matches what is sent. orderAmount and surgeryAmount both come from the price field, and
     * payAmount is computeOnlineFee's result as a string, e.g. "7700.0".
     */
    private JsonObject buildOrderParams() {
        String projectText = etSurgeryProjectContent.getText().toString().trim();
        String orderAmount = etSurgeryPriceContent.getText().toString().trim();
        String payAmount = computeOnlineFee() + "";

        String docRemark = etSurgeryNoteMessage.getText().toString().trim();
        JsonObject json = new JsonObject();
        if (!TextUtils.isEmpty(tempOrderNum)) {
            json.addProperty("tempOrderNo", tempOrderNum);
        }
        // The admission process is sent only while its row is visible and the text is non-blank.
        if (rlHospitalProcess.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(etHospitalProcess.getText().toString().trim())) {
                json.addProperty("admissionProcess", etHospitalProcess.getText().toString().trim());
            }
        }


        json.addProperty("userId", UserUtils.getDocId());
        orderInfo.docId = UserUtils.getDocId();
        json.addProperty("fansId", fansId);
        orderInfo.fansId = fansId;
        json.addProperty("fansRemark", "");
        json.addProperty("docRemark", docRemark);
        orderInfo.docRemark = docRemark;
        json.addProperty("userType", UserInfoUtils.getUserType());
        orderInfo.userType = UserInfoUtils.getUserType();

        // The address keys are omitted entirely when no address list has loaded.
        if (addressList != null && addressList.data != null && addressList.data.size() > 0) {
            json.addProperty("address", addressList.data.get(selectedAddressIndex).address);
            orderInfo.address = addressList.data.get(selectedAddressIndex).address;
            json.addProperty("addressId", addressList.data.get(selectedAddressIndex).addressId);
            orderInfo.addressId = "" + addressList.data.get(selectedAddressIndex).addressId;
        }

        json.addProperty("payAmount", payAmount);
        orderInfo.payAmount = payAmount;

        String surgeryAmount = etSurgeryPriceContent.getText().toString().trim();
        json.addProperty("surgeryAmount", surgeryAmount);
        orderInfo.surgeryAmount = surgeryAmount;

        String hospitalAmount = etHospitalFeeContent.getText().toString().trim();
        json.addProperty("hospitalAmount", hospitalAmount);
        orderInfo.hospitalAmount = hospitalAmount;

        // urgentAmount and portraitDeposit are added only when their option is on and the field is
        // non-blank. Otherwise the key is absent from the request.
        if (platformEnabled) {
            String urgentAmount = etPlatformFeeAmount.getText().toString().trim();
            if (!TextUtils.isEmpty(urgentAmount)) {
                json.addProperty("urgentAmount", urgentAmount);
                orderInfo.urgentAmount = urgentAmount;
            }
        }

        if (guaranteeEnabled) {
            String portraitDeposit = etGuaranteeFeeAmount.getText().toString().trim();
            if (!TextUtils.isEmpty(portraitDeposit)) {
                json.addProperty("portraitDeposit", portraitDeposit);
                orderInfo.portraitDeposit = portraitDeposit;
            }
        }

        json.addProperty("bookDate", bookDate);
        orderInfo.bookDate = bookDate;

        json.addProperty("orderAmount", orderAmount);
        orderInfo.orderAmount = orderAmount;

        // Order type is always sent as the string "2" from this screen.
        json.addProperty("orderType", 2 + "");
        orderInfo.orderType = 2 + "";

        json.addProperty("projectName", projectText);
        orderInfo.projectName = projectText;
        return json;
    }

    /**
     * Adds the cashback fields to the given JSON and to portraitInfo, using bookDate as beginDate.
     * It then links portraitInfo into orderInfo and orderInfo into portraitPreviewInfo. The send
     * path discards the returned JSON and saves only the linked preview object.
     */
    private JsonObject attachPortraitInfo(JsonObject json) {
        json.addProperty("cashbackAmount", etReturnCash.getText().toString());
        portraitInfo.cashbackAmount = etReturnCash.getText().toString();
        json.addProperty("periodId", periodId);
        portraitInfo.periodId = periodId;
        json.addProperty("beginDate", bookDate);
        portraitInfo.beginDate = bookDate;
        // advance becomes "1" when cashback exceeds the doctor's share and "2" otherwise. Example:
        // total 1000 at percent 60 with cashback 700 gives "1", and with cashback 500 gives "2".
        if (new BigDecimal(computeOrderTotal()).multiply(new BigDecimal(portraitPercent)).divide(new BigDecimal(100)).subtract(new BigDecimal(etReturnCash.getText().toString())).doubleValue() < 0) {
            portraitInfo.advance = "1";
        } else {
            portraitInfo.advance = "2";
        }
        json.addProperty("advance", portraitInfo.advance);
        orderInfo.portraitInfo = portraitInfo;
        portraitPreviewInfo.orderInfo = orderInfo;
        return json;
    }

    private void showYearPicker(TextView view, final int requestCode) {
        switch (requestCode) {
            case REQUEST_CODE_ONE:
                // The picker opens at the year stored for that request code. returnCashYear is
                // null until the first return-cash pick.
                yearPopup = new SelectYearPopupWindow(this, currentYear);
                break;
            case REQUEST_CODE_TWO:
                yearPopup = new SelectYearPopupWindow(this, returnCashYear);
                break;
        }
        yearPopup.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
        yearPopup.setSelectListener(new SelectYearPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(String year) {
                view.setText(year);
                switch (requestCode) {
                    case REQUEST_CODE_ONE:
                        // The selected string loses its final character, the picker's year suffix,
                        // before being stored. The label keeps the full string.
                        currentYear = year.substring(0,year.length() - 1);
                        break;
                    case REQUEST_CODE_TWO:
                        returnCashYear = year.substring(0,year.length() - 1);
                        break;
                }
            }
        });
    }

    /**
     * A selection rewrites bookDate only when the surgery date field opened the picker. Each part loses its
     * one-character suffix, and month and day are padded, e.g. a month of 3 becomes "03".
     */
    private void showDatePicker(TextView view, final int requestCode) {
        ChangeDatePopupWindow datePopup = new ChangeDatePopupWindow(this);
        // Opens at the current bookDate, which is also what a surgery-date pick replaces.
        datePopup.selectDate(bookDate);
        datePopup.showAsDropDown(viewActionBar);
        datePopup.setSelectDateListener(new ChangeDatePopupWindow.OnSelectDateListener() {
            @Override
            public void onDateSelected(String year, String month, String day, String week) {
                if (requestCode == REQUEST_CODE_ONE) {
                    bookDate = year.substring(0, year.length() - 1) + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(month.substring(0, month.length() - 1)))
                            + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(day.substring(0, day.length() - 1)));
                }
                // The label shows the picker's parts joined as given, suffixes and weekday
                // included.
                view.setText(year + month + day + week);
            }
        });
    }

    /**
     * Shows a confirm dialog whose title highlights the project name. Confirming sends the delete
     * and closes the dialog without waiting for the response. The item is removed from
     * commonProjects and the chips are redrawn only after the delete succeeds.
     */
    private void showDeleteDialog(final CommonProjectBean.DataBean data) {
        (deleteDialog = new CommonDialog(this, R.layout.common_dialog_two_button) {
            @Override
            public void bindView(DialogViewHolder holder) {
                TextView cancel = (TextView) holder.findView(R.id.tv_cancel);
                TextView ok = (TextView) holder.findView(R.id.tv_sure);
                TextView title = (TextView) holder.findView(R.id.title);
                TextView content = (TextView) holder.findView(R.id.content);
                ok.setTextColor(Color.parseColor("#333333"));
                title.setVisibility(View.VISIBLE);
                TextDecorator.decorate(title, "确定删除" + data.commonSurgeryName + "?")
                        .setTextColor(R.color.color_them, new String[] {data.commonSurgeryName})
                        .build();
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DoctorRequestUtil.getDoctorApi().deleteCommonProject("" + data.commonSurgeryId)
                        .compose(RxUtil.ioMainTransformer())
                        .subscribe(new BaseObserver<BaseBean>() {
                            @Override
                            protected void onSuccess(@NotNull BaseBean response) {
                                commonProjects.remove(data);
                                dgvCommonProjects.getDragItemManager().replaceAll(commonProjects);
                            }
                        });
                        if (null != deleteDialog) {
                            deleteDialog.dismiss();
                            deleteDialog = null;
                        }
                    }
                });

            }
        })
                .setDimAmount(0.3)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewUtils.dpToPx(SurgeryAppointmentActivity.this, 300.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clears the field on any dismissal, so a later showDeleteDialog always
                        // builds a new dialog.
                        if (null != deleteDialog) {
                            deleteDialog = null;
                        }
                    }
                }).show();
    }

    /**
     * Runs after each full list load. It rechecks the chip area's height, turns dragging off and
     * installs a new click handler and adapter before pushing commonProjects.
     */
    private void setupCommonProjectDrag() {
        adjustCommonProjectsHeight();
        dgvCommonProjects.setDraggable(false);
        dgvCommonProjects.setOnItemClickListener(new DragFlowLayout.OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public boolean onItemClick(DragFlowLayout parent, View view, MotionEvent event, int position) {
                View root = view.findViewById(R.id.ll_container);
                CommonProjectBean.DataBean data = (CommonProjectBean.DataBean) dgvCommonProjects.getDragAdapter().getItemData(view);
                if (!editingProjects) {
                    // Taps count only outside edit mode and only when the touch point lies inside
                    // the chip's ll_container. Otherwise false is returned and the tap is not
                    // consumed.
                    if (ViewUtils.isPointInViewOnScreen(root,(int) event.getRawX(), (int) event.getRawY())) {
                        // A chip with status 1 is selected at once. Any other status opens
                        // LinkedProjectActivity first and selects the project only after that
                        // screen returns RESULT_OK.
                        if (data.commonSurgeryStatus == 1) {
                            for (int i = 0; i < commonProjects.size(); i++) {
                                commonProjects.get(i).isSelected = false;
                                if (TextUtils.equals(data.commonSurgeryName, commonProjects.get(i).commonSurgeryName)) {
                                    commonProjects.get(i).isSelected = true;
                                }
                            }
                            dgvCommonProjects.getDragItemManager().replaceAll(commonProjects);
                            // Setting the text also runs the project-field watcher with the same
                            // name, which repeats the highlight just applied.
                            ViewUtils.setTextAndMoveCursorToEnd(etSurgeryProjectContent, data.commonSurgeryName);
                        } else {
                            RxActivityResult.with(SurgeryAppointmentActivity.this).startForResult(new Intent(SurgeryAppointmentActivity.this, LinkedProjectActivity.class)
                                    .putExtra("commonSurgeryName", data.commonSurgeryName)
                                    .putExtra("commonSurgeryId", "" + data.commonSurgeryId)).subscribe(result -> {
                                if (result == null) return;
                                if (result.getResultCode() == RESULT_OK) {
                                    ToastUtils.showToast("关联成功");
                                    selectCommonProjectByName(data.commonSurgeryName);
                                }
                            });
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        commonProjectAdapter = new CommonProjectDragAdapter();
        commonProjectAdapter.setOnClickListener(new CommonProjectDragAdapter.OnClickListener() {
            @Override
            public void onDelete(CommonProjectBean.DataBean data) {
                if (editingProjects) {
                    showDeleteDialog(data);
                }
            }
        });
        dgvCommonProjects.setDragAdapter(commonProjectAdapter);
        dgvCommonProjects.getDragItemManager().replaceAll(commonProjects);
    }

    private void selectCommonProjectByName(String name) {
        // Reloads the list from the server instead of reusing commonProjects, then highlights
        // every chip whose name equals name and fills the project field.
        DoctorRequestUtil.getDoctorApi().getCommonProjects()
        .compose(RxUtil.ioMainTransformer())
        .compose(bindToLifecycle())
        .subscribe(new BaseObserver<CommonProjectBean>() {
            @Override
            protected void onSuccess(@NotNull CommonProjectBean response) {
                if (response != null && response.data != null) {
                    commonProjects.clear();
                    commonProjects.addAll(response.data);
                    for (int i = 0; i < commonProjects.size(); i++) {
                        commonProjects.get(i).isSelected = false;
                        if (TextUtils.equals(name, commonProjects.get(i).commonSurgeryName)) {
                            commonProjects.get(i).isSelected = true;
                        }
                    }

                    dgvCommonProjects.getDragItemManager().replaceAll(commonProjects);
                    ViewUtils.setTextAndMoveCursorToEnd(etSurgeryProjectContent, name);
                }
            }
        });
    }

    /**
     * Percent is looked up per doctor and addressId. A response without data leaves
     * portraitPercent at its previous value.
     */
    private void loadHospitalPercent() {
        HashMap<String, String> params = new HashMap<>();
        params.put("docId", UserUtils.getDocId());
        params.put("addressId", addressId);
        DoctorRequestUtil.getDoctorApi().getPercent(params)
        .compose(RxUtil.ioMainTransformer())
        .subscribe(new BaseObserver<PercentBean>() {
            @Override
            protected void onSuccess(@NotNull PercentBean response) {
                if (response != null && response.data != null) {
                    portraitPercent = response.data.percent;
                }
            }
        });
    }

    private void loadReturnCashList() {
        // Repeats the validation so a direct call cannot send a request without both the amount
        // and the period.
        String valid = validateReturnCash();
        if (!TextUtils.isEmpty(valid)) {
            return;
        }

        JsonObject json = new JsonObject();
        json.addProperty("cashbackAmount", etReturnCash.getText().toString());
        json.addProperty("periodId", periodId);
        DoctorRequestUtil.getDoctorApi().getPortraitReturnList(DoctorRequestUtil.jsonToRequestBody(json))
        .compose(RxUtil.ioMainTransformer())
        .subscribe(new BaseObserver<PortraitReturnListBean>() {
            @Override
            protected void onSuccess(@NotNull PortraitReturnListBean response) {
                if (response != null && response.data != null) {
                    // The schedule is stored on the preview object as well as shown. The preview
                    // saved on send therefore carries the most recently loaded list.
                    portraitPreviewInfo.cashbackList = response.data;
                    returnCashAdapter.setNewData(portraitPreviewInfo.cashbackList);
                }
            }
        });
    }

    private void loadCommonProjects() {
        // First load of the chips. setupCommonProjectDrag runs whenever data is present, even when
        // the list is empty.
        DoctorRequestUtil.getDoctorApi().getCommonProjects()
        .compose(RxUtil.ioMainTransformer())
        .compose(bindToLifecycle())
        .subscribe(new BaseObserver<CommonProjectBean>() {
            @Override
            protected void onSuccess(@NotNull CommonProjectBean response) {
                if (response != null && response.data != null) {
                    commonProjects.clear();
                    commonProjects.addAll(response.data);
                    setupCommonProjectDrag();
                }
            }
        });
    }

    private void showReturnDatePicker() {
        SelectDatePopupWindow popup = new SelectDatePopupWindow(this);
        popup.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
        popup.setOnSelectListener(new SelectDatePopupWindow.OnSelectListener() {
            @Override
            public void onSelect(String year, String month, String day) {
                // The picked date is compared with today, built from currentYear and
                // currentMonthDay. An earlier day is rejected with a toast and nothing changes.
                // Today itself passes because the test is strict less-than.
                SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = dataFormat.parse(year + "-" + month + "-" +day);
                    Date now = dataFormat.parse(currentYear + "-" + currentMonthDay);
                    boolean expired = date.getTime() < now.getTime();
                    if (expired) {
                        ToastUtils.showToast("首次返现时间不得早于手术时间，请修改");
                        return;
                    } else {
                        returnDateYear = year;
                        returnDateMonth = month;
                        returnDateDay = day;
                        tvSelectReturnDate.setText(year + "-" + month + "-" + day);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                updateSendButton();
                if (!TextUtils.isEmpty(etReturnCash.getText().toString())) {
                    String valid = validateReturnCash();
                    if (TextUtils.isEmpty(valid)) {
                        loadReturnCashList();
                    }
                }
            }
        });

        // Called after the listener is set, with the last accepted return date, which is null
        // before the first pick.
        popup.setDate(returnDateYear, returnDateMonth, returnDateDay);
    }

    private void adjustCommonProjectsHeight() {
        // Posted so the measured height is read after the chips have been laid out with the latest
        // items.
        dgvCommonProjects.post(new Runnable() {
            @Override
            public void run() {
                // Content taller than 114 dp, converted by ViewUtils.dpToPx, clamps the container
                // to that height and shows the expand control. Otherwise the container wraps its
                // content. Both controls end up hidden, because the later GONE calls override the
                // first VISIBLE.
                if (dgvCommonProjects.getMeasuredHeight() > ViewUtils.dpToPx(SurgeryAppointmentActivity.this, 114.0F)) {
                    ViewGroup.LayoutParams params = llCommonProjects.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewUtils.dpToPx(SurgeryAppointmentActivity.this, 114.0F);
                    llCommonProjects.setLayoutParams(params);
                    // collapsed
                    tvCollapse.setVisibility(View.GONE);
                    tvExpand.setVisibility(View.VISIBLE);
                } else {
                    // expanded
                    tvCollapse.setVisibility(View.VISIBLE);
                    tvExpand.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = llCommonProjects.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    llCommonProjects.setLayoutParams(params);
                    tvCollapse.setVisibility(View.GONE);
                    tvExpand.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Expands without measuring. The container wraps the full chip content, and only the collapse
     * control is shown.
     */
    private void expandCommonProjects() {
        tvCollapse.setVisibility(View.VISIBLE);
        tvExpand.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = llCommonProjects.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llCommonProjects.setLayoutParams(params);
    }
}
