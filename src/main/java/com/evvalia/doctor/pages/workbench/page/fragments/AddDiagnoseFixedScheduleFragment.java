/*
 * Builds the form for a weekly fixed outpatient schedule: consult type, address, fee, note, start
 * date, repeat end and morning or afternoon slots for each of seven weekdays. Every user edit is
 * written into LiveData fields of a FixedScheduleViewModel taken from the host activity, so
 * whatever else shares that view model sees the same values. Three observers fill the form from
 * loaded data: the address list supplies a default address, the arrange detail restores slots and
 * fee, and the day arrange restores repeat settings. initView reads startDate, which readArguments
 * sets, and the detail observer works on the weekBeans and scheduleAdapter that initView builds.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.workbench.ArrangeDetailBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.LeftTipBubbleWindow;
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.adapter.FixedScheduleAdapter;
import com.evvalia.doctor.pages.workbench.model.FixArrangeData;
import com.evvalia.doctor.pages.workbench.model.FixedScheduleBean;
import com.evvalia.doctor.pages.workbench.viewmodel.FixedScheduleViewModel;
import com.evvalia.doctor.utils.DateUtil;
import com.evvalia.doctor.utils.KeyWordUtils;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.dialog.SelectAddressPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectDiagnoseTypePopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectRepeatEndDialog;
import com.evvalia.doctor.widgets.dialog.SelectYearMonthDayDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定排班
 */
public class AddDiagnoseFixedScheduleFragment extends BaseFragment {

    /**
     * Key of the start-date argument. It should hold the same yyyy-MM-dd form that
     * readArguments builds when the argument is empty.
     */
    public static final String DATE_ARG = "date";
    /**
     * Fee row, shown only while the fee switch is checked; the switch listener toggles it together
     * with tvTips.
     */
    @BindView(R.id.rl_service_fee)
    RelativeLayout rlServiceFee;
    @BindView(R.id.tv_note_message)
    TextView tvNoteMessage;
    @BindView(R.id.tv_money_sign)
    TextView tvMoneySign;
    @BindView(R.id.et_money_content)
    EditText etMoneyContent;
    @BindView(R.id.et_surgery_note_message)
    EditText etSurgeryNoteMessage;
    @BindView(R.id.iv_diagnose_question)
    ImageView ivDiagnoseQuestion;
    @BindView(R.id.tv_surgery_type)
    RecordTextView tvSurgeryType;
    @BindView(R.id.tv_surgery_type_content)
    TextView tvSurgeryTypeContent;
    @BindView(R.id.tv_surgery_hospital)
    RecordTextView tvSurgeryHospital;
    @BindView(R.id.tv_surgery_hospital_content)
    TextView tvSurgeryHospitalContent;
    @BindView(R.id.tv_surgery_address_content)
    TextView tvSurgeryAddressContent;
    @BindView(R.id.tv_service_fee)
    RecordTextView tvServiceFee;
    @BindView(R.id.sb_select_switch_fee)
    SwitchButton sbSelectSwitchFee;
    @BindView(R.id.tv_diagnose_price)
    TextView tvDiagnosePrice;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_start_content)
    TextView tvStartContent;
    @BindView(R.id.tv_end_repeat)
    TextView tvEndRepeat;
    @BindView(R.id.tv_end_repeat_content)
    TextView tvEndRepeatContent;
    @BindView(R.id.rl_frequency)
    RelativeLayout rlFrequency;
    @BindView(R.id.rl_end_repeat)
    RelativeLayout rlEndRepeat;
    @BindView(R.id.rv_schedule_fixed)
    RecyclerView rvScheduleFixed;
    /**
     * Scoped to the activity in initView, so its LiveData fields hold the form state beyond this
     * fragment's views.
     */
    FixedScheduleViewModel viewModel;
    FixedScheduleAdapter scheduleAdapter;
    /**
     * Built lazily by showAddressPicker and reset to null whenever a new non-empty address list
     * arrives, so the next opening rebuilds it with that list.
     */
    private SelectAddressPopupWindow addressPopup;
    /**
     * Start date in yyyy-MM-dd form; readArguments and the date picker set it, and the picker uses
     * it as its preselected date.
     */
    String startDate;
    public AddressListBean addressList;
    /**
     * Seven day entries with weekNumber 1 to 7, handed to the adapter in initView; the detail
     * observer sets their flags and onSelectChanged reads them back.
     */
    private List<FixedScheduleBean> weekBeans = new ArrayList<>();
    /**
     * Cleared and refilled on each slot change and then set into diagnoseArrangeList, so the view
     * model receives this one list instance each time.
     */
    private List<FixArrangeData> arrangeList = new ArrayList<>();
    String pendingDate;


    /**
     * Registers the three observers that copy loaded data into both the views and the view model
     * fields; each one returns without change when its data is null or lacks its required part.
     */
    @Override
    protected void observeViewModel() {
        viewModel.getAddressListData().observe(this, new BaseViewModelObserver<AddressListBean>() {
            @Override
            public void onChanged(AddressListBean data) {
                // A null or empty address list is ignored, so the previously shown address and
                // addressList stay in place.
                if (data != null && data.data != null && data.data.size() > 0) {
                    addressList = data;
                    // Dropping the cached popup makes the next opening build it from the new list
                    // instead of the old one.
                    addressPopup = null;
                    // The first address becomes the default selection until the user picks another
                    // in the popup.
                    AddressListBean.DataBean addres = data.data.get(0);
                    tvSurgeryHospitalContent.setText(addres.address);
                    tvSurgeryAddressContent.setText(addres.addressDetail);
                    // The address id is kept in diagnoseAddressId. The detail and day observers store the
                    // same id there as a string.
                    viewModel.diagnoseAddressId.setValue(addres.addressId + "");
                }
            }
        });
        viewModel.arrangeDetailData.observe(this, new BaseViewModelObserver<ArrangeDetailBean>() {
            @Override
            public void onChanged(ArrangeDetailBean data) {
                if (data != null && data.data != null) {
                    ArrangeDetailBean.DataBean arrange = data.data;
                    viewModel.diagnoseConsultType.setValue(arrange.consultType);
                    tvSurgeryTypeContent.setText(KeyWordUtils.getConsultTypeName(arrange.consultType));
                    viewModel.diagnoseAddressId.setValue(arrange.addressId + "");
                    tvSurgeryHospitalContent.setText(arrange.addressHospital);
                    tvSurgeryAddressContent.setText(arrange.addressDetail);
                    viewModel.diagnoseArrangeBeginDate.setValue(arrange.arrangeBeginDate);
                    tvStartContent.setText(DateUtil.toDisplayDate(arrange.arrangeBeginDate));
                    // An amount of 0 or less counts as free and turns the switch off; any positive
                    // amount turns it on and fills the fee field with that amount.
                    if (Double.valueOf(arrange.diagnoseAmount) > 0) {
                        viewModel.diagnoseIsCharge.setValue(true);
                        viewModel.diagnoseBookMoney.setValue(arrange.diagnoseAmount + "");
                        sbSelectSwitchFee.setChecked(true);
                        ViewUtils.setTextAndMoveCursorToEnd(etMoneyContent, arrange.diagnoseAmount + "");
                    } else {
                        viewModel.diagnoseIsCharge.setValue(false);
                        sbSelectSwitchFee.setChecked(false);
                    }
                    if (!TextUtils.isEmpty(arrange.hospitalProcess)) {
                        ViewUtils.setTextAndMoveCursorToEnd(etSurgeryNoteMessage, arrange.hospitalProcess);
                        // The note is kept only when it is non-empty. An empty note leaves the
                        // field and surgeryHospitalProcess unchanged.
                        viewModel.surgeryHospitalProcess.setValue(arrange.hospitalProcess);
                    }

                    List<FixArrangeData> list = new ArrayList<>();
                    // When the detail has no arrange entries, diagnoseArrangeList keeps its previous
                    // value rather than being cleared.
                    if (data.data.arrangeData != null && data.data.arrangeData.size() > 0) {
                        // Each loaded entry is matched to the day bean with the same week number;
                        // beans with no matching entry keep whatever flags they already had.
                        for (ArrangeDetailBean.DataBean.ArrangeDataBean arrangeBean : data.data.arrangeData) {
                            for (FixedScheduleBean weekBean : weekBeans) {
                                // timeType 1 means morning only, 2 afternoon only and 3 both; for
                                // example week 3 with timeType 2 leaves bean 3 with only the
                                // afternoon selected, and any other timeType leaves the bean
                                // unchanged.
                                if (arrangeBean.week == weekBean.weekNumber) {
                                    if (arrangeBean.timeType == 3) {
                                        weekBean.isSelectAm = true;
                                        weekBean.isSelectPm = true;
                                    } else if (arrangeBean.timeType == 2) {
                                        weekBean.isSelectAm = false;
                                        weekBean.isSelectPm = true;
                                    } else if (arrangeBean.timeType == 1) {
                                        weekBean.isSelectAm = true;
                                        weekBean.isSelectPm = false;
                                    }
                                }
                            }
                            // An entry is added for every loaded item, even when its week matches
                            // no bean, so the view model list mirrors the loaded data as given.
                            FixArrangeData arrangeData = new FixArrangeData();
                            arrangeData.week = arrangeBean.week;
                            arrangeData.timeType = arrangeBean.timeType;
                            list.add(arrangeData);
                        }
                        viewModel.diagnoseArrangeList.setValue(list);
                        // The bean flags were changed in place, so the adapter is told to redraw
                        // all rows.
                        scheduleAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        viewModel.dayArrangeData.observe(this, new BaseViewModelObserver<DayArrangeBean.DataBean>() {
            @Override
            public void onChanged(DayArrangeBean.DataBean data) {
                // Only day data whose arrangeType is 1 fills this form; any other type is ignored.
                if (data != null&&data.arrangeType==1) {
                    viewModel.diagnoseConsultType.setValue(data.consultType);
                    viewModel.diagnoseTimeType.setValue(data.timeType);
                    viewModel.diagnoseAddressId.setValue(data.addressId + "");
                    viewModel.diagnoseIsRepeat.setValue(data.isRepeat);
                    tvSurgeryTypeContent.setText(KeyWordUtils.getConsultTypeName(data.consultType));
                    // Same rule as in the detail observer: a positive amount sets the fee on and
                    // stores it, otherwise the fee flag is cleared; the switch and fee field are
                    // left as they are here.
                    if (Double.valueOf(data.diagnoseAmount) > 0) {
                        viewModel.diagnoseIsCharge.setValue(true);
                        viewModel.diagnoseBookMoney.setValue(data.diagnoseAmount);
                    } else {
                        viewModel.diagnoseIsCharge.setValue(false);
                    }

                    if (!TextUtils.isEmpty(data.arrangeDate)) {
                        // The fixed positions 0–4, 5–7 and 8–10 take year, month and day from a
                        // date string in yyyy-MM-dd form, so the string must be at least ten
                        // characters long.
                        String year = data.arrangeDate.substring(0, 4);
                        String month = data.arrangeDate.substring(5, 7);
                        String day = data.arrangeDate.substring(8, 10);
                        TimeUtils.getWeekdayIndex(year, month, day);
                    }
                    if (!TextUtils.isEmpty(data.hospitalProcess)) {
                        ViewUtils.setTextAndMoveCursorToEnd(etSurgeryNoteMessage, data.hospitalProcess);
                    }
                    tvSurgeryHospitalContent.setText(data.addressHospital);
                    tvSurgeryAddressContent.setText(data.addressDetail);


                    if (data.isRepeat) {
                        // Frequency and end type arrive as strings and are parsed here; a value
                        // that is not an integer makes Integer.valueOf throw.
                        viewModel.diagnoseRepeatFrequency.setValue(Integer.valueOf(data.repeatFrequency));
                        viewModel.diagnoseRepeatEndType.setValue(Integer.valueOf(data.repeatEndType));
                        if (!TextUtils.isEmpty(data.repeatEndDate)) {
                            String year = data.repeatEndDate.substring(0, 4);
                            String month = data.repeatEndDate.substring(5, 7);
                            String day = data.repeatEndDate.substring(8, 10);
                            // Rebuilding from the first ten characters keeps only the yyyy-MM-dd
                            // part, dropping any time that follows it.
                            String repeatDate = year + "-" + month + "-" + day;
                            viewModel.diagnoseRepeatEndDate.setValue(repeatDate);
                        }
                        rlEndRepeat.setVisibility(View.VISIBLE);
                        rlFrequency.setVisibility(View.VISIBLE);
                        // End type "1" shows "永不" (never) and "2" shows the end date in Chinese
                        // year-month-day form; other values leave the label text unchanged.
                        if (TextUtils.equals("1", data.repeatEndType)) {
                            tvEndRepeatContent.setText("永不");
                        } else if (TextUtils.equals("2", data.repeatEndType)) {
                            if (!TextUtils.isEmpty(data.repeatEndDate)) {
                                String year = data.repeatEndDate.substring(0, 4);
                                String month = data.repeatEndDate.substring(5, 7);
                                String day = data.repeatEndDate.substring(8, 10);
                                tvEndRepeatContent.setText(year + "年" + month + "月" + day + "日");
                            }
                        }
                    } else {
                        // Without repetition both the frequency and end-repeat rows are hidden.
                        rlEndRepeat.setVisibility(View.GONE);
                        rlFrequency.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_diagnose_fixed_schedule;
    }

    @Override
    protected void readArguments() {
        // When the fragment has no arguments at all, startDate stays null rather than falling back
        // to today.
        if (arguments != null) {
            startDate = arguments.getString(DATE_ARG);
            if (TextUtils.isEmpty(startDate)) {
                // Builds today's date with zero-padded month and day, so a month value of 3
                // becomes "03", matching the yyyy-MM-dd form used elsewhere.
                startDate = TimeUtils.getTodayYear() + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayMonth())) + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayDay()));
            }
        }
    }

    @Override
    protected void initView(View v) {
        // Using the activity as owner returns the same view model instance to every fragment of
        // that activity.
        viewModel = new ViewModelProvider(getActivity()).get(FixedScheduleViewModel.class);
        // Starting state: diagnoseIsRepeat is false, the fee flag is on, and the start date is taken from
        // the argument.
        viewModel.diagnoseIsRepeat.setValue(false);
        viewModel.diagnoseIsCharge.setValue(true);
        viewModel.diagnoseArrangeBeginDate.setValue(startDate);
        // Keeps the fee flag, the fee row and the tip in step with the switch on every change.
        sbSelectSwitchFee.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                viewModel.diagnoseIsCharge.setValue(isChecked);
                if (isChecked) {
                    rlServiceFee.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.VISIBLE);
                } else {
                    rlServiceFee.setVisibility(View.GONE);
                    tvTips.setVisibility(View.GONE);
                }
            }
        });
        // A stored fee amount means the fee was already set: the switch is turned on, the amount
        // is filled in and the field is disabled so the fee cannot be changed.
        if (!TextUtils.isEmpty(UserInfoUtils.getDiagnoseAmount())) {
            sbSelectSwitchFee.setChecked(true);
            ViewUtils.setTextAndMoveCursorToEnd(etMoneyContent, UserInfoUtils.getDiagnoseAmount());
            etMoneyContent.setEnabled(false);
            viewModel.diagnoseBookMoney.setValue(UserInfoUtils.getDiagnoseAmount());
            tvTips.setText("提醒：您已设置过面诊服务费，不可修改费用");
            rlServiceFee.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
        }
        // Applies the current switch state once, so the fee row, the tip and diagnoseIsCharge match it
        // even when setChecked above did not run or did not change the state.
        sbSelectSwitchFee.getOnCheckedChangeListener().onCheckedChanged(sbSelectSwitchFee, sbSelectSwitchFee.isChecked());
        // The fee watcher only uses afterTextChanged; the other two callbacks are left empty.
        etMoneyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is mirrored into diagnoseBookMoney, including an empty string when the field
                // is cleared.
                viewModel.diagnoseBookMoney.setValue(editable.toString());
            }
        });
        // The note watcher likewise only acts in afterTextChanged.
        etSurgeryNoteMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The note text is mirrored into diagnoseHospitalProcess on every edit.
                viewModel.diagnoseHospitalProcess.setValue(editable.toString());
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvScheduleFixed.setLayoutManager(layoutManager);
        scheduleAdapter = new FixedScheduleAdapter();
        // Clearing first keeps the list at exactly seven entries if initView runs again for a new
        // view.
        weekBeans.clear();
        for (int i = 1; i <= 7; i++) {
            FixedScheduleBean bean = new FixedScheduleBean();
            bean.weekNumber = i;
            weekBeans.add(bean);
        }
        scheduleAdapter.setNewData(weekBeans);
        rvScheduleFixed.setAdapter(scheduleAdapter);
        // Runs when the user changes a slot in the adapter and rebuilds the whole selection from
        // the day beans.
        scheduleAdapter.setListener(new FixedScheduleAdapter.OnSelectArrangeListener() {
            @Override
            public void onSelectChanged() {
                arrangeList.clear();
                // Days with neither half selected are left out; for example a day 1 bean with both
                // halves selected becomes week 1, timeType 3, and a bean with only the morning
                // becomes timeType 1.
                for (FixedScheduleBean arrangeBean : weekBeans) {
                    if (arrangeBean.isSelectPm && arrangeBean.isSelectAm) {
                        FixArrangeData arrangeData = new FixArrangeData();
                        arrangeData.week = arrangeBean.weekNumber;
                        arrangeData.timeType = 3;
                        arrangeList.add(arrangeData);
                    } else if (arrangeBean.isSelectPm) {
                        FixArrangeData arrangeData = new FixArrangeData();
                        arrangeData.week = arrangeBean.weekNumber;
                        arrangeData.timeType = 2;
                        arrangeList.add(arrangeData);
                    } else if (arrangeBean.isSelectAm) {
                        FixArrangeData arrangeData = new FixArrangeData();
                        arrangeData.week = arrangeBean.weekNumber;
                        arrangeData.timeType = 1;
                        arrangeList.add(arrangeData);
                    }
                }
                // LiveData.setValue notifies observers even though the same list instance is
                // passed every time.
                viewModel.diagnoseArrangeList.setValue(arrangeList);
            }
        });
    }

    /**
     * Routes taps on the five clickable views; each case opens its own picker or tip.
     */
    @OnClick({R.id.tv_surgery_type_content, R.id.tv_surgery_hospital_content, R.id.iv_diagnose_question, R.id.tv_start_content, R.id.tv_end_repeat_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_surgery_type_content:
                String text = tvSurgeryTypeContent.getText().toString();
                SelectDiagnoseTypePopupWindow window = new SelectDiagnoseTypePopupWindow(getActivity());
                // The placeholder text means nothing is chosen yet, so the popup is only
                // preselected when a real type name is shown.
                if (!text.equals("请选择门诊类型")) {
                    window.selectType(text);
                }
                window.showAtLocation(tvSurgeryType, Gravity.BOTTOM, 0, 0);
                window.setSelectListener(new SelectDiagnoseTypePopupWindow.OnSelectListener() {
                    @Override
                    public void onSelect(String name) {
                        tvSurgeryTypeContent.setText(name);
                        // The popup returns a display name, which KeyWordUtils maps back to the
                        // consult type code stored in the view model.
                        viewModel.diagnoseConsultType.setValue(KeyWordUtils.getConsultType(name));
                    }
                });
                break;
            case R.id.tv_surgery_hospital_content:
                showAddressPicker();
                break;
            case R.id.tv_start_content:
                showStartDatePicker();
                break;
            case R.id.tv_end_repeat_content:
                new SelectRepeatEndDialog(getActivity(), new SelectRepeatEndDialog.OnSelectListener() {
                    @Override
                    public void onSelectMode(String repeatDate) {
                        tvEndRepeatContent.setText(repeatDate);
                        // "永不" (never) is end type 1; any other choice is end type 2, and its text
                        // is read with year at positions 0–4, month at 5–7 and day at 8–10, which
                        // fits the year-month-day form shown elsewhere.
                        if ("永不".equals(repeatDate)) {
                            viewModel.diagnoseRepeatEndType.setValue(1);
                        } else {
                            viewModel.diagnoseRepeatEndType.setValue(2);
                            String year = repeatDate.substring(0, 4);
                            String month = repeatDate.substring(5, 7);
                            String day = repeatDate.substring(8, 10);
                            String repeatEndDate = year + "-" + month + "-" + day;
                            viewModel.diagnoseRepeatEndDate.setValue(repeatEndDate);
                        }
                    }

                    @Override
                    public void onSelectDate(String year, String month, String day) {

                    }
                }).show();
                break;
            case R.id.iv_diagnose_question:
                // Shows a bubble next to the question icon stating that the fee excludes the
                // registration fee.
                LeftTipBubbleWindow bubbleWindow = new LeftTipBubbleWindow(getActivity(), "面诊服务费不含挂号费");
                bubbleWindow.showOnAnchor(ivDiagnoseQuestion, 1, 3, 0, 0);
                break;
        }
    }

    /**
     * Opens a year-month-day picker preselected with startDate and, on confirmation, updates
     * startDate, the view model's begin date and the label.
     */
    private void showStartDatePicker() {
        SelectYearMonthDayDialog dialog = new SelectYearMonthDayDialog(getActivity());
        dialog.show();
        dialog.setTitleText("生效日期");
        dialog.setSelectedDate(startDate);
        dialog.setOnSelectDateListener(new SelectYearMonthDayDialog.OnSelectDateListener() {

            @Override
            public void onDateSelected(String first, String second, String third, String forth) {
                // Each picker part ends with a one-character unit suffix that is cut off; for
                // example "3月" gives "3", which is parsed and padded to "03", while the year is
                // used without padding.
                String year = first.substring(0, first.length() - 1);
                String month = FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(second.substring(0, second.length() - 1)));
                String day = FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(third.substring(0, third.length() - 1)));
                startDate = year + "-" + month + "-" + day;
                viewModel.diagnoseArrangeBeginDate.setValue(startDate);
                // The label shows the three parts with their suffixes as the picker returned them,
                // while the view model receives the padded yyyy-MM-dd form.
                tvStartContent.setText(first + second + third);
            }
        });
    }

    /**
     * Opens the address popup and applies the chosen address to the view model and both address
     * labels.
     */
    private void showAddressPicker() {
        // The popup is created with addressList as it stands when opened, and is then reused
        // until a new address list arrives.
        if (addressPopup == null) {
            addressPopup = new SelectAddressPopupWindow(getActivity(), addressList);
        }
        addressPopup.showAtLocation(tvSurgeryType, Gravity.BOTTOM, 0, 0);
        // The listener is set again on each opening; only the latest one matters since it reads
        // addressList when called.
        addressPopup.setSelectListener(new SelectAddressPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // The chosen index is checked against the current list; a missing list or an index
                // out of range leaves the selection unchanged.
                if (addressList != null && addressList.data != null && addressList.data.size() > 0) {
                    if (index >= 0 && index < addressList.data.size()) {
                        AddressListBean.DataBean addressBean = addressList.data.get(index);
                        viewModel.diagnoseAddressId.setValue(addressBean.addressId + "");
                        tvSurgeryHospitalContent.setText(addressBean.address);
                        tvSurgeryAddressContent.setText(addressBean.addressDetail);
                    }
                }
            }
        });

    }
}
