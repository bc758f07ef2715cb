/*
 * Drives the form for creating or editing a surgery entry on a doctor's schedule, mirroring each
 * input into the activity-scoped ScheduleViewModel. readArguments fixes the starting date,
 * initView seeds the view model and wires the switch, radio group and note field, and
 * onViewClicked opens pickers whose callbacks write both the screen labels and view-model values.
 * observeViewModel reacts to two sources. An address list fills in a default location. An existing
 * day arrangement of type 2 overwrites the form with its saved time, place, notes and repeat
 * settings. The two observers coordinate through dayArrangeData, so an arrangement's address is
 * kept no matter which result arrives first.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.viewmodel.ScheduleViewModel;
import com.evvalia.doctor.widgets.dialog.ChangeDatePopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectAddressPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectRepeatEndDialog;
import com.evvalia.doctor.widgets.dialog.SelectRepeatFrequencyDialog;

public class AddSurgeryScheduleFragment extends BaseFragment {

    @BindView(R.id.tv_diagnose_date)
    TextView tvDiagnoseDate;
    @BindView(R.id.tv_surgery_time)
    RecordTextView tvSurgeryTime;
    @BindView(R.id.tv_surgery_hospital)
    RecordTextView tvSurgeryHospital;
    @BindView(R.id.tv_surgery_address_content)
    TextView tvSurgeryAddressContent;
    @BindView(R.id.rg_time_type)
    RadioGroup rgTimeType;
    @BindView(R.id.et_surgery_note_message)
    EditText etSurgeryNoteMessage;
    @BindView(R.id.sb_select_)
    SwitchButton sbSelect;
    @BindView(R.id.tv_frequency_content)
    TextView tvFrequencyContent;
    @BindView(R.id.tv_end_repeat_content)
    TextView tvEndRepeatContent;
    @BindView(R.id.rl_frequency)
    RelativeLayout rlFrequency;
    @BindView(R.id.rl_end_repeat)
    RelativeLayout rlEndRepeat;
    @BindView(R.id.tv_surgery_hospital_content)
    TextView tvSurgeryHospitalContent;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_am)
    RadioButton rbAm;
    @BindView(R.id.rb_pm)
    RadioButton rbPm;
    @BindView(R.id.tv_frequency)
    RecordTextView tvFrequency;
    @BindView(R.id.tv_end_repeat)
    RecordTextView tvEndRepeat;

    @BindView(R.id.tv_concrete_time)
    RecordTextView tvConcreteTime;
    @BindView(R.id.tv_note_message)
    TextView tvNoteMessage;

    /**
     * Built on demand and reset to null whenever a new address list arrives.
     */
    private SelectAddressPopupWindow addressPopupWindow;
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity see
     * the same values.
     */
    ScheduleViewModel scheduleViewModel;
    /**
     * String form of the chosen address id, kept alongside the copy pushed to surgeryAddressId.
     */
    String addressId;
    /**
     * Latest non-empty address list; the popup indexes into its data by position.
     */
    public AddressListBean addressList;

    /**
     * Bundle key read by readArguments; its value should be a yyyy-MM-dd string.
     */
    public static final String DATE_ARG = "date";
    /**
     * Selected surgery date as yyyy-MM-dd, reused to preselect the date picker.
     */
    String date;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_surgery_schedule;
    }

    /**
     * One handler serves four clickable views and switches on the clicked view's id.
     */
    @OnClick({R.id.tv_diagnose_date, R.id.tv_surgery_hospital_content, R.id.tv_end_repeat_content, R.id.tv_frequency_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_diagnose_date:
                showDatePopup();
                break;
            case R.id.tv_surgery_hospital_content:
                //选择地点
                showAddressPopup();
                break;
            case R.id.tv_frequency_content:
                //选择重复频率
                SelectRepeatFrequencyDialog selectRepeatFrequencyDialog = new SelectRepeatFrequencyDialog(getActivity(), new SelectRepeatFrequencyDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String content) {
                        tvFrequencyContent.setText(content);
                        if ("每天".equals(content)) {
                            scheduleViewModel.surgeryRepeatFrequency.setValue(1);
                        } else if ("每周".equals(content)) {
                            scheduleViewModel.surgeryRepeatFrequency.setValue(2);
                        } else if ("每月".equals(content)) {
                            scheduleViewModel.surgeryRepeatFrequency.setValue(3);
                        } else if ("隔周".equals(content)) {
                            scheduleViewModel.surgeryRepeatFrequency.setValue(4);
                        }
                    }
                });
                // Preselects whatever label is currently shown so reopening the dialog starts from
                // the last choice.
                selectRepeatFrequencyDialog.selectItem(tvFrequencyContent.getText().toString());
                selectRepeatFrequencyDialog.show();
                break;
            case R.id.tv_end_repeat_content:
                //结束重复
                SelectRepeatEndDialog selectRepeatEndDialog = new SelectRepeatEndDialog(getActivity(), new SelectRepeatEndDialog.OnSelectListener() {
                    @Override
                    public void onSelectDate(String year, String month, String day) {

                    }

                    @Override
                    public void onSelectMode(String content) {
                        tvEndRepeatContent.setText(content);
                        // "永不" sets end type 1 and leaves any earlier end date in the view model
                        // untouched. Any other label is taken as a date and sets end type 2.
                        if ("永不".equals(content)) {
                            scheduleViewModel.surgeryRepeatEndType.setValue(1);
                        } else {
                            scheduleViewModel.surgeryRepeatEndType.setValue(2);
                            // Picks characters 0–3, 5–6 and 8–9, so a label shaped YYYY年MM月DD日
                            // becomes YYYY-MM-DD. This relies on two-digit month and day; a
                            // shorter label would throw StringIndexOutOfBoundsException.
                            String selectDate = content.substring(0, 4) + "-" + content.substring(5, 7) + "-" + content.substring(8, 10);
                            scheduleViewModel.surgeryRepeatEndDate.setValue(selectDate);
                        }
                    }
                });
                selectRepeatEndDialog.show();
                break;
        }
    }

    private void showAddressPopup() {
        // The popup is built on first open, with addressList as it is at that moment, and reused
        // until a new address list arrives.
        if (addressPopupWindow == null) {
            addressPopupWindow = new SelectAddressPopupWindow(getActivity(), addressList);
        }
        // The window is anchored to the root of tvSurgeryTime's window at the bottom edge, so the
        // anchor view only supplies the window token.
        addressPopupWindow.showAtLocation(tvSurgeryTime, Gravity.BOTTOM, 0, 0);
        // The listener is set again on every open, replacing the earlier one, so it always reads
        // the current addressList field.
        addressPopupWindow.setSelectListener(new SelectAddressPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Guards against a popup built from an older or null list: a position outside the
                // current list is ignored instead of throwing.
                if (addressList != null && addressList.data != null && addressList.data.size() > 0 && position >= 0 && position < addressList.data.size()) {
                    AddressListBean.DataBean selectData = addressList.data.get(position);
                    addressId = selectData.addressId + "";
                    scheduleViewModel.surgeryAddressId.setValue(addressId);
                    tvSurgeryHospitalContent.setText(selectData.address);
                    tvSurgeryAddressContent.setText(selectData.addressDetail);
                }
            }
        });
    }

    private void showDatePopup() {
        ChangeDatePopupWindow changeDateWindow = new ChangeDatePopupWindow(getActivity());
        // Passing the stored date makes the picker open on the current selection instead of a
        // default day.
        changeDateWindow.selectDate(date);
        changeDateWindow.setTitle("选择手术时间");
        changeDateWindow.showAsDropDown(tvSurgeryTime);
        changeDateWindow.setSelectDateListener(new ChangeDatePopupWindow.OnSelectDateListener() {
            @Override
            public void onDateSelected(String year, String month, String day, String weekDay) {
                // Each picker part ends in a one-character unit suffix that is cut off. The number
                // is then parsed and zero-padded, so a month of "5月" becomes "05". The result is a
                // yyyy-MM-dd string for the view model.
                date = year.substring(0, year.length() - 1) + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(month.substring(0, month.length() - 1))) + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(day.substring(0, day.length() - 1)));
                // The label keeps the picker's own suffixed pieces plus the weekday, while the
                // view model gets the normalised date.
                tvDiagnoseDate.setText(year + month + day + weekDay);
                scheduleViewModel.surgeryArrangeDate.setValue(date);
            }
        });
    }

    @Override
    protected void initView(View rootView) {
        // Scoping to the activity, not the fragment, is what lets the values set here be read
        // outside this fragment.
        scheduleViewModel = new ViewModelProvider(getActivity()).get(ScheduleViewModel.class);
        tvDiagnoseDate.setText(TimeUtils.formatDateWithWeekday(date));
        // Seeds the view model with the argument date, and repeat starts off, so a form submitted
        // untouched still has a date and a repeat flag.
        scheduleViewModel.surgeryArrangeDate.setValue(date);
        scheduleViewModel.surgeryIsRepeat.setValue(false);

        sbSelect.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            // Frequency and end-repeat rows are only shown while repeating is on; their view-model
            // values are not cleared when it is turned off.
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                scheduleViewModel.surgeryIsRepeat.setValue(isChecked);
                if (isChecked) {
                    rlEndRepeat.setVisibility(View.VISIBLE);
                    rlFrequency.setVisibility(View.VISIBLE);
                } else {
                    rlEndRepeat.setVisibility(View.GONE);
                    rlFrequency.setVisibility(View.GONE);
                }
            }
        });

        rgTimeType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Time-type codes are 1 for morning, 2 for afternoon and 3 for all day. They must
                // match the values restored from timeType in the arrangement observer.
                switch (checkedId) {
                    case R.id.rb_all:
                        scheduleViewModel.surgeryTimeType.setValue(3);
                        break;
                    case R.id.rb_am:
                        scheduleViewModel.surgeryTimeType.setValue(1);
                        break;
                    case R.id.rb_pm:
                        scheduleViewModel.surgeryTimeType.setValue(2);
                        break;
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
                // Every edit pushes the whole text, so the view model always holds the full note;
                // the programmatic fill in the arrangement observer also passes through here.
                scheduleViewModel.surgeryHospitalProcess.setValue(s.toString());
            }
        });
    }

    @Override
    protected void observeViewModel() {
        scheduleViewModel.getAddressListData().observe(this, new BaseViewModelObserver<AddressListBean>() {
            @Override
            public void onChanged(AddressListBean addressListBean) {
                // When a non-empty list arrives, its first address becomes the default unless a
                // surgery schedule already supplied its own. A null or empty response leaves the
                // current selection as it is.
                if (addressListBean != null && addressListBean.data != null && addressListBean.data.size() > 0) {
                    // Replacing the list and dropping the popup makes the next open build a popup
                    // from these entries instead of the stale ones.
                    addressList = addressListBean;
                    addressPopupWindow = null;
                    DayArrangeBean.DataBean arranged = scheduleViewModel.dayArrangeData.getValue();
                    // An arrangement of type 2 already supplies its own address, so the default is
                    // skipped. If the arrangement arrives later, its observer overwrites whatever
                    // default was set here.
                    if (arranged != null && arranged.arrangeType == 2) {
                        return;
                    }
                    AddressListBean.DataBean dataBean = addressListBean.data.get(0);
                    tvSurgeryHospitalContent.setText(dataBean.address);
                    scheduleViewModel.surgeryAddressId.setValue(dataBean.addressId + "");
                    tvSurgeryAddressContent.setText(dataBean.addressDetail);
                }
            }
        });

        // This observer uses the fragment as lifecycle owner, so it is removed when the fragment
        // is destroyed.
        scheduleViewModel.dayArrangeData.observe(this, new BaseViewModelObserver<DayArrangeBean.DataBean>() {
            @Override
            public void onChanged(DayArrangeBean.DataBean dayArrangeBean) {
                // Only arrangements of type 2 affect this form; null or other types leave every
                // field as it is.
                if (dayArrangeBean != null) {
                    if (dayArrangeBean.arrangeType == 2) {
                        scheduleViewModel.surgeryTimeType.setValue(dayArrangeBean.timeType);
                        scheduleViewModel.surgeryAddressId.setValue("" + dayArrangeBean.addressId);

                        if (dayArrangeBean.timeType == 1) {
                            // Checking a button inside rgTimeType fires the group listener. It
                            // writes the same code that was just set, so the two stay in
                            // agreement.
                            rbAm.setChecked(true);
                        } else if (dayArrangeBean.timeType == 2) {
                            rbPm.setChecked(true);
                        } else if (dayArrangeBean.timeType == 3) {
                            rbAll.setChecked(true);
                        }

                        tvSurgeryHospitalContent.setText(dayArrangeBean.addressHospital);
                        tvSurgeryAddressContent.setText(dayArrangeBean.addressDetail);
                        if (!TextUtils.isEmpty(dayArrangeBean.hospitalProcess)) {
                            ViewUtils.setTextAndMoveCursorToEnd(etSurgeryNoteMessage, dayArrangeBean.hospitalProcess);
                        }

                        if (dayArrangeBean.isRepeat) {
                            // repeatFrequency and repeatEndType arrive as strings and are parsed
                            // here; a non-numeric value throws NumberFormatException.
                            scheduleViewModel.surgeryRepeatFrequency.setValue(Integer.valueOf(dayArrangeBean.repeatFrequency));
                            scheduleViewModel.surgeryRepeatEndType.setValue(Integer.valueOf(dayArrangeBean.repeatEndType));
                            rlEndRepeat.setVisibility(View.VISIBLE);
                            rlFrequency.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(dayArrangeBean.arrangeDate)) {
                                // arrangeDate is read by fixed positions as yyyy?MM?dd with any
                                // one-character separators. The weekday index comes from TimeUtils
                                // and selects the name from its list.
                                String year = dayArrangeBean.arrangeDate.substring(0, 4);
                                String m = dayArrangeBean.arrangeDate.substring(5, 7);
                                String d = dayArrangeBean.arrangeDate.substring(8, 10);
                                int index = TimeUtils.getWeekdayIndex(year, m, d);
                                tvDiagnoseDate.setText(year + "年" + m + "月" + d + "日" + TimeUtils.getWeekdayNames().get(index));
                                scheduleViewModel.surgeryArrangeDate.setValue(year + "-" + m + "-" + d);
                            }

                            if (!TextUtils.isEmpty(dayArrangeBean.repeatEndDate)) {
                                // Normalises the end date to yyyy-MM-dd by the same fixed
                                // positions, whatever separators the server used.
                                String repeatEndDate = dayArrangeBean.repeatEndDate.substring(0, 4) + "-" + dayArrangeBean.repeatEndDate.substring(5, 7) + "-" + dayArrangeBean.repeatEndDate.substring(8, 10);
                                scheduleViewModel.surgeryRepeatEndDate.setValue(repeatEndDate);
                            }
                            sbSelect.setChecked(true);
                            // Codes 1 to 4 map back to the same labels used by the frequency
                            // dialog, so reopening it preselects the restored choice.
                            if (TextUtils.equals("1", dayArrangeBean.repeatFrequency)) {
                                tvFrequencyContent.setText("每天");
                            } else if (TextUtils.equals("2", dayArrangeBean.repeatFrequency)) {
                                tvFrequencyContent.setText("每周");
                            } else if (TextUtils.equals("3", dayArrangeBean.repeatFrequency)) {
                                tvFrequencyContent.setText("每月");
                            } else if (TextUtils.equals("4", dayArrangeBean.repeatFrequency)) {
                                tvFrequencyContent.setText("隔周");
                            }

                            if (TextUtils.equals("1", dayArrangeBean.repeatEndType)) {
                                tvEndRepeatContent.setText("永不");
                            } else if (TextUtils.equals("2", dayArrangeBean.repeatEndType)) {
                                // End type 2 shows the end date as a label in the form the
                                // end-repeat dialog also produces.
                                if (!TextUtils.isEmpty(dayArrangeBean.repeatEndDate)) {
                                    String y = dayArrangeBean.repeatEndDate.substring(0, 4);
                                    String m = dayArrangeBean.repeatEndDate.substring(5, 7);
                                    String d = dayArrangeBean.repeatEndDate.substring(8, 10);
                                    String time = y + "-" + m + "-" + d;
                                    tvEndRepeatContent.setText(y + "年" + m + "月" + d + "日");
                                }
                            }
                        } else {
                            // A non-repeating arrangement switches repeat off and hides its rows,
                            // undoing any earlier repeating state.
                            sbSelect.setChecked(false);
                            rlEndRepeat.setVisibility(View.GONE);
                            rlFrequency.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void readArguments() {
        // With no arguments bundle, date stays null and initView passes null on to the label and
        // view model.
        if (arguments != null) {
            date = arguments.getString(DATE_ARG);
            if (TextUtils.isEmpty(date)) {
                // An empty or missing date falls back to today, zero-padding month and day so the
                // result is yyyy-MM-dd.
                date = TimeUtils.getTodayYear() + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayMonth())) + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayDay()));
            }
        }
    }
}
