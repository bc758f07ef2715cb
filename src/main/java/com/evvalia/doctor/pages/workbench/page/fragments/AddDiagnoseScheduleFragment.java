/*
 * Drives the form for adding or editing a face-to-face (diagnose) schedule entry. readArguments
 * picks the schedule date. initView binds listeners that copy each choice into the diagnose*
 * LiveData fields of an activity-scoped ScheduleViewModel, so those fields always hold the current
 * form state. observeViewModel fills the form from the address list and from a loaded schedule of
 * arrange type 1, writing the same fields. Popups and dialogs opened from onViewClicked return
 * their choices through callbacks that update both the label and the matching ViewModel field.
 * initView uses arrangeDate, so it expects readArguments to have already run.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.evvalia.commonwidget.LeftTipBubbleWindow;
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.viewmodel.ScheduleViewModel;
import com.evvalia.doctor.utils.KeyWordUtils;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.dialog.ChangeDatePopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectAddressPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectDiagnoseTypePopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectRepeatEndDialog;
import com.evvalia.doctor.widgets.dialog.SelectRepeatFrequencyDialog;

import java.util.List;

/**
 * 功能描述：面诊排班
 */

public class AddDiagnoseScheduleFragment extends BaseFragment {

    /**
     * Argument key for the schedule date. readArguments stores its value in arrangeDate and falls
     * back to today's date when the value is missing or empty.
     */
    public static final String DATE_KEY = "date";

    @BindView(R.id.tv_diagnose_date)
    TextView tvDiagnoseDate;
    @BindView(R.id.tv_surgery_type)
    RecordTextView tvSurgeryType;
    @BindView(R.id.tv_surgery_type_content)
    TextView tvSurgeryTypeContent;
    @BindView(R.id.tv_service_fee)
    RecordTextView tvServiceFee;
    @BindView(R.id.sb_select_switch_fee)
    SwitchButton sbSelectSwitchFee;
    @BindView(R.id.tv_money_sign)
    TextView tvMoneySign;
    @BindView(R.id.et_money_content)
    EditText etMoneyContent;
    @BindView(R.id.tv_diagnose_price)
    TextView tvDiagnosePrice;
    @BindView(R.id.rb_am)
    RadioButton rbAm;
    @BindView(R.id.rb_pm)
    RadioButton rbPm;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rg_time_type)
    RadioGroup rgTimeType;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_service_fee)
    RelativeLayout rlServiceFee;
    @BindView(R.id.tv_surgery_time)
    RecordTextView tvSurgeryTime;
    @BindView(R.id.tv_concrete_time)
    RecordTextView tvConcreteTime;
    @BindView(R.id.tv_surgery_hospital)
    RecordTextView tvSurgeryHospital;
    @BindView(R.id.tv_surgery_hospital_content)
    TextView tvSurgeryHospitalContent;
    @BindView(R.id.tv_surgery_address_content)
    TextView tvSurgeryAddressContent;
    @BindView(R.id.tv_note_message)
    TextView tvNoteMessage;
    @BindView(R.id.et_surgery_note_message)
    EditText etSurgeryNoteMessage;
    @BindView(R.id.tv_end_repeat_content)
    TextView tvEndRepeatContent;
    @BindView(R.id.tv_end_repeat)
    RecordTextView tvEndRepeat;
    @BindView(R.id.rl_end_repeat)
    RelativeLayout rlEndRepeat;
    @BindView(R.id.tv_frequency)
    RecordTextView tvFrequency;
    @BindView(R.id.tv_frequency_content)
    TextView tvFrequencyContent;
    @BindView(R.id.rl_frequency)
    RelativeLayout rlFrequency;
    @BindView(R.id.iv_diagnose_question)
    ImageView ivDiagnoseQuestion;
    @BindView(R.id.sb_select_repeat)
    SwitchButton sbSelectRepeat;

    /**
     * Holds the last non-empty address list received. It stays null until the first such list
     * arrives and is read when the address picker opens or reports a selection.
     */
    public AddressListBean addressList;//地址列表
    /**
     * Cached address popup. It is set to null whenever a new non-empty address list arrives, so it
     * is never reused with an older list.
     */
    private SelectAddressPopupWindow addressPopup;//地址选择

    /**
     * Assigned at the start of initView. Every listener and observer below reads and writes it, so
     * they all depend on initView having run first.
     */
    ScheduleViewModel viewModel;//排班服务共享的

    /**
     * 日历展示的日期
     */
    String arrangeDate;
    String displayDate;

    @Override
    protected void initView(View view) {
        // The ViewModel is scoped to the activity, so every field written here is shared with
        // anything else in that activity using ScheduleViewModel. This fragment stores its form
        // state in the diagnose* fields.
        viewModel = new ViewModelProvider(getActivity()).get(ScheduleViewModel.class); //获取排班复用的viewModel

        // diagnoseArrangeDate is filled here as well as in the picker, so the form has a date even
        // if the date picker is never opened.
        tvDiagnoseDate.setText(TimeUtils.formatDateWithWeekday(arrangeDate));
        viewModel.diagnoseArrangeDate.setValue(arrangeDate);
        // Repeat starts off here and changes only through the repeat switch listener or a loaded
        // type 1 schedule.
        viewModel.diagnoseIsRepeat.setValue(false);
        // diagnoseIsCharge holds the "charge a fee" flag here. This default is overwritten a few steps
        // later by the manual listener call.
        viewModel.diagnoseIsCharge.setValue(true); //默认收费

        // The end-repeat and frequency rows are hidden or shown only in this listener and in the
        // loaded-schedule branch of observeViewModel.
        sbSelectRepeat.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // diagnoseIsRepeat carries the repeat flag. The end-repeat and frequency rows appear only
                // while repeat is on.
                viewModel.diagnoseIsRepeat.setValue(isChecked);
                if (isChecked) {//显示结束重复和频率
                    rlEndRepeat.setVisibility(View.VISIBLE);
                    rlFrequency.setVisibility(View.VISIBLE);
                } else {//隐藏结束重复和频率
                    rlEndRepeat.setVisibility(View.GONE);
                    rlFrequency.setVisibility(View.GONE);
                }
            }
        });

        // Keeps diagnoseIsCharge, the service fee row and the tip line in step with the fee
        // switch. Both initView and the schedule observer call it by hand after changing the
        // switch.
        sbSelectSwitchFee.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                viewModel.diagnoseIsCharge.setValue(isChecked);
                if (isChecked) {//显示服务费
                    rlServiceFee.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.VISIBLE);
                } else {//隐藏服务费
                    rlServiceFee.setVisibility(View.GONE);
                    tvTips.setVisibility(View.GONE);
                }
            }
        });

        // A stored diagnose amount locks the fee. The switch is forced on, the amount field is
        // disabled, and the amount is copied into diagnoseBookMoney so it is submitted unchanged.
        if (!TextUtils.isEmpty(UserInfoUtils.getDiagnoseAmount())) {
            sbSelectSwitchFee.setChecked(true);
            ViewUtils.setTextAndMoveCursorToEnd(etMoneyContent, UserInfoUtils.getDiagnoseAmount());
            etMoneyContent.setEnabled(false);
            viewModel.diagnoseBookMoney.setValue(UserInfoUtils.getDiagnoseAmount());
            // This warning replaces the tip text only when a stored amount exists; otherwise the
            // tip keeps its layout text.
            tvTips.setText("提醒：您已设置过面诊服务费，不可修改费用");
            rlServiceFee.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
        }
        // The fee listener is called by hand so that diagnoseIsCharge and the fee rows always match the
        // switch's current state. This holds whether or not the stored-amount branch above turned
        // it on. It also replaces the default true set earlier with the real switch state.
        sbSelectSwitchFee.getOnCheckedChangeListener().onCheckedChanged(sbSelectSwitchFee, sbSelectSwitchFee.isChecked());

        // Maps the time slot buttons to codes: morning is 1, afternoon 2, whole day 3. No default
        // is written here, so diagnoseTimeType keeps its earlier value until a button is checked
        // or a schedule loads. The schedule observer maps these same codes back to buttons.
        rgTimeType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        viewModel.diagnoseTimeType.setValue(3);
                        break;

                    case R.id.rb_am:
                        viewModel.diagnoseTimeType.setValue(1);
                        break;

                    case R.id.rb_pm:
                        viewModel.diagnoseTimeType.setValue(2);
                        break;
                }
            }
        });

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        etMoneyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit mirrors the amount into diagnoseBookMoney, so the ViewModel always holds the
                // latest text.
                viewModel.diagnoseBookMoney.setValue(s.toString());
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
                // Every edit mirrors the note into diagnoseHospitalProcess.
                viewModel.diagnoseHospitalProcess.setValue(s.toString());
            }
        });
    }


    /**
     * Two sources feed the form. The address list is observed with the fragment as owner, while
     * day arrange data is observed with the view lifecycle owner. Either may arrive first, and
     * their handlers are written so the schedule's address wins in both orders.
     */
    @Override
    protected void observeViewModel() { //观察地址列表和排班数据
        viewModel.getAddressListData().observe(this, new BaseViewModelObserver<AddressListBean>() {
            @Override
            public void onChanged(AddressListBean addressListVO) {
                // Only a non-empty list is kept. The first address is preselected and its id
                // stored unless a face-to-face schedule already supplied its own address, and null
                // or empty results leave the current selection as it is.
                if (addressListVO != null && addressListVO.data != null && addressListVO.data.size() > 0) {
                    addressList = addressListVO;
                    addressPopup = null;
                    DayArrangeBean.DataBean arranged = viewModel.dayArrangeData.getValue();
                    // Order matters here. If the address list arrives first, the first address is
                    // shown and later replaced when the schedule's address is written below. If
                    // the schedule arrives first, this early return stops the list from replacing
                    // the schedule's address.
                    if (arranged != null && arranged.arrangeType == 1) {
                        return;
                    }
                    AddressListBean.DataBean dataBean = addressListVO.data.get(0);
                    tvSurgeryHospitalContent.setText(dataBean.address);
                    tvSurgeryAddressContent.setText(dataBean.addressDetail);
                    // The id is stored as text, the same form used by the picker and the schedule
                    // observer.
                    viewModel.diagnoseAddressId.setValue(dataBean.addressId + "");
                }
            }
        });

        // This observer is tied to the fragment view's lifecycle, so it stops receiving day
        // arrange data once the view is destroyed.
        viewModel.dayArrangeData.observe(getViewLifecycleOwner(), new BaseViewModelObserver<DayArrangeBean.DataBean>() {
            @Override
            public void onChanged(DayArrangeBean.DataBean dataVO) {
                // A null value is ignored, and so is any arrange type other than 1, so those leave
                // the form as it is.
                if (dataVO != null) {

                    if (dataVO.arrangeType == 1) {//面诊排班
                        // The ViewModel fields are written first, straight from the record, and
                        // the widgets are updated after that.
                        viewModel.diagnoseConsultType.setValue(dataVO.consultType);//面诊类型
                        viewModel.diagnoseTimeType.setValue(dataVO.timeType);
                        // addressId is turned into text because diagnoseAddressId holds the id as a
                        // string.
                        viewModel.diagnoseAddressId.setValue(dataVO.addressId + "");
                        viewModel.diagnoseIsRepeat.setValue(dataVO.isRepeat);

                        tvSurgeryTypeContent.setText(KeyWordUtils.getConsultTypeName(dataVO.consultType));
                        // Checking a radio button also fires the group listener above, which
                        // writes the same code to diagnoseTimeType again. A timeType outside 1 to
                        // 3 leaves the earlier button checked.
                        if (dataVO.timeType == 1) {//上午
                            rbAm.setChecked(true);
                        } else if (dataVO.timeType == 2) {//下午
                            rbPm.setChecked(true);
                        } else if (dataVO.timeType == 3) {//全天
                            rbAll.setChecked(true);
                        }

                        // diagnoseAmount has to be numeric text. For example, "50" parses to 50.0
                        // and turns charging on with that amount, while "0" turns it off. Setting
                        // the amount text also fires the amount TextWatcher, which writes the same
                        // text to diagnoseBookMoney.
                        if (Double.valueOf(dataVO.diagnoseAmount) > 0) {
                            viewModel.diagnoseIsCharge.setValue(true);
                            viewModel.diagnoseBookMoney.setValue(dataVO.diagnoseAmount);
                            sbSelectSwitchFee.setChecked(true);
                            ViewUtils.setTextAndMoveCursorToEnd(etMoneyContent, dataVO.diagnoseAmount);
                        } else {
                            viewModel.diagnoseIsCharge.setValue(false);
                            sbSelectSwitchFee.setChecked(false);
                        }
                        // After either branch, this call sets the fee rows and diagnoseIsCharge
                        // from the switch state. When the amount is 0 or less, the rows end up
                        // hidden.
                        sbSelectSwitchFee.getOnCheckedChangeListener().onCheckedChanged(sbSelectSwitchFee, sbSelectSwitchFee.isChecked());

                        if (!TextUtils.isEmpty(dataVO.arrangeDate)) {
                            // The date is cut by fixed positions: year from characters 0 to 3,
                            // month from 5 to 6, day from 8 to 9. Anything after the tenth
                            // character is dropped, and a string shorter than ten characters
                            // throws StringIndexOutOfBoundsException.
                            String year = dataVO.arrangeDate.substring(0, 4);
                            String month = dataVO.arrangeDate.substring(5, 7);
                            String day = dataVO.arrangeDate.substring(8, 10);

                            // The weekday index selects a name from getWeekdayNames for the label.
                            // The arrangeDate field is not changed here, so the date picker still
                            // preselects the date read from the arguments.
                            int dayOfWeek = TimeUtils.getWeekdayIndex(year, month, day);
                            tvDiagnoseDate.setText(year + "年" + month + "月" + day + "日" + TimeUtils.getWeekdayNames().get(dayOfWeek));
                            viewModel.diagnoseArrangeDate.setValue(year + "-" + month + "-" + day);//排班日期
                        }

                        // A note is written only when present. Setting the text fires the note
                        // TextWatcher, which copies it into diagnoseHospitalProcess. An empty note
                        // leaves whatever the field already held.
                        if (!TextUtils.isEmpty(dataVO.hospitalProcess))  {//手术备注
                            ViewUtils.setTextAndMoveCursorToEnd(etSurgeryNoteMessage, dataVO.hospitalProcess);
                        }

                        // Replaces the first-address preselection with the schedule's own hospital
                        // and address detail.
                        tvSurgeryHospitalContent.setText(dataVO.addressHospital);
                        tvSurgeryAddressContent.setText(dataVO.addressDetail);

                        if (dataVO.isRepeat) {
                            // Both repeat codes arrive as strings and are parsed with
                            // Integer.valueOf, so they must hold digits.
                            viewModel.diagnoseRepeatFrequency.setValue(Integer.valueOf(dataVO.repeatFrequency));
                            viewModel.diagnoseRepeatEndType.setValue(Integer.valueOf(dataVO.repeatEndType));
                            // The end date is stored in the same dash form as diagnoseArrangeDate,
                            // cut from the first ten characters. With an empty end date,
                            // diagnoseRepeatEndDate keeps its earlier value.
                            if (!TextUtils.isEmpty(dataVO.repeatEndDate)) {
                                String endDate = dataVO.repeatEndDate.substring(0, 4) + "-" + dataVO.repeatEndDate.substring(5, 7) + "-" + dataVO.repeatEndDate.substring(8, 10);
                                viewModel.diagnoseRepeatEndDate.setValue(endDate);
                            }

                            // The rows are shown directly as well as through the switch, so they
                            // appear even if setChecked does not reach the listener.
                            rlEndRepeat.setVisibility(View.VISIBLE);
                            rlFrequency.setVisibility(View.VISIBLE);
                            sbSelectRepeat.setChecked(true);

                            // Frequency codes 1 to 4 become the every-day, every-week, every-month
                            // and every-other-week labels. Any other code leaves the label
                            // unchanged while the ViewModel still holds the parsed code.
                            if (TextUtils.equals("1", dataVO.repeatFrequency)) {
                                tvFrequencyContent.setText("每天");
                            } else if (TextUtils.equals("2", dataVO.repeatFrequency)) {
                                tvFrequencyContent.setText("每周");
                            } else if (TextUtils.equals("3", dataVO.repeatFrequency)) {
                                tvFrequencyContent.setText("每月");
                            } else if (TextUtils.equals("4", dataVO.repeatFrequency)) {
                                tvFrequencyContent.setText("隔周");
                            }

                            // End type 1 shows the "never" label. End type 2 shows the end date
                            // with year, month and day characters, while the ViewModel keeps the
                            // dash form. Any other type leaves the label unchanged.
                            if (TextUtils.equals("1", dataVO.repeatEndType)) {
                                tvEndRepeatContent.setText("永不");
                            } else if (TextUtils.equals("2", dataVO.repeatEndType)) {
                                if (!TextUtils.isEmpty(dataVO.repeatEndDate)) {
                                    String year = dataVO.repeatEndDate.substring(0, 4);
                                    String month = dataVO.repeatEndDate.substring(5, 7);
                                    String day = dataVO.repeatEndDate.substring(8, 10);
                                    tvEndRepeatContent.setText(year + "年" + month + "月" + day + "日");
                                }
                            }
                        } else {
                            // A non-repeating schedule turns the switch off and hides both rows.
                            // The stored frequency and end values are not cleared.
                            sbSelectRepeat.setChecked(false);
                            rlEndRepeat.setVisibility(View.GONE);
                            rlFrequency.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a new popup on each call and preselects the current arrangeDate, so the last picked
     * date is highlighted the next time the picker opens.
     */
    private void showDatePicker() {
        ChangeDatePopupWindow changeDatePopupWindow = new ChangeDatePopupWindow(getActivity());
        changeDatePopupWindow.selectDate(arrangeDate);
        changeDatePopupWindow.setTitle("选择门诊时间");
        changeDatePopupWindow.showAsDropDown(tvSurgeryType);
        changeDatePopupWindow.setSelectDateListener(new ChangeDatePopupWindow.OnSelectDateListener() {
            @Override
            public void onDateSelected(String year, String month, String day, String nyr) {

                // Each picker part ends in one unit character, which is removed with substring(0,
                // length - 1). Month and day are then parsed with parseIntSafe and passed through
                // padTwoDigits before being joined with dashes. A part with no characters would
                // make this substring throw.
                arrangeDate = year.substring(0, year.length() - 1) + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(month.substring(0, month.length() - 1))) + "-" +
                        FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(day.substring(0, day.length() - 1)));
                // arrangeDate is updated together with the ViewModel, so both the next picker
                // opening and the submitted date use the new choice.
                viewModel.diagnoseArrangeDate.setValue(arrangeDate);
                // The label shows the picker's raw parts, while diagnoseArrangeDate keeps the normalized date.
                tvDiagnoseDate.setText(year + month + day + nyr); //赋值
            }
        });
    }

    /**
     * If the popup is reused, a new select listener is set on it each time it opens.
     */
    private void showAddressPicker() {
        // The popup is built once and reused until a new address list arrives, which clears it so
        // the next open builds it with the current addressList.
        if (addressPopup == null) {
            addressPopup = new SelectAddressPopupWindow(getActivity(), addressList);
        }
        addressPopup.showAtLocation(tvSurgeryType, Gravity.BOTTOM, 0, 0);
        addressPopup.setSelectListener(new SelectAddressPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The selection is used only when a list exists and the position is inside it.
                // Otherwise the callback returns and the current address and id are kept.
                if (addressList != null && addressList.data != null) {
                    List<AddressListBean.DataBean> dataList = addressList.data;

                    if (dataList == null || dataList.size() <= 0) {
                        return;
                    }

                    if ((position < 0 || position >= addressList.data.size())) {
                        return;
                    }
                    AddressListBean.DataBean dataBean = addressList.data.get(position);
                    viewModel.diagnoseAddressId.setValue(dataBean.addressId + "");
                    tvSurgeryHospitalContent.setText(dataBean.address);
                    tvSurgeryAddressContent.setText(dataBean.addressDetail);
                }
            }
        });
    }


    /**
     * If there is no arguments Bundle, arrangeDate is left unset. An empty or missing date value
     * is replaced by today's date, built with the same padding as the picker.
     */
    @Override
    protected void readArguments() {
        Bundle arguments = this.arguments;
        if (arguments != null) {
            arrangeDate = arguments.getString(DATE_KEY);
            if (TextUtils.isEmpty(arrangeDate)) {
                arrangeDate = TimeUtils.getTodayYear() + "-" +
                        FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayMonth()))
                        + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayDay()));
            }
        }
    }

    /**
     * Each case opens its own popup or dialog. Selections come back through callbacks that update
     * the label and the matching ViewModel field. Any other id does nothing.
     */
    @OnClick({R.id.tv_diagnose_date, R.id.tv_surgery_type_content, R.id.tv_end_repeat_content, R.id.tv_frequency_content, R.id.tv_surgery_hospital_content,
            R.id.iv_diagnose_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_diagnose_question://面诊收费问号
                // A new bubble is created on each tap. It explains that the diagnose fee does not
                // include the registration fee.
                LeftTipBubbleWindow window = new LeftTipBubbleWindow(getActivity(), "面诊服务费不含挂号费");
                window.showOnAnchor(ivDiagnoseQuestion, 1, 3, 0, 0);
                break;
            case R.id.tv_diagnose_date://面诊时间
                showDatePicker();
                break;
            case R.id.tv_surgery_type_content://面诊类型
                // The current label preselects the popup entry. The placeholder text means nothing
                // has been chosen yet, so no entry is preselected.
                String oldSurgeryType = tvSurgeryTypeContent.getText().toString();
                SelectDiagnoseTypePopupWindow popupWindow = new SelectDiagnoseTypePopupWindow(getActivity());
                if (!TextUtils.equals("请选择面诊类型", oldSurgeryType)) {
                    popupWindow.selectType(oldSurgeryType);
                }
                popupWindow.showAtLocation(tvSurgeryType, Gravity.BOTTOM, 0, 0);
                popupWindow.setSelectListener(new SelectDiagnoseTypePopupWindow.OnSelectListener() {
                    @Override
                    public void onSelect(String item) {
                        tvSurgeryTypeContent.setText(item);
                        // KeyWordUtils.getConsultType turns the chosen label into the code stored
                        // in diagnoseConsultType. This is the reverse of getConsultTypeName used
                        // when a schedule loads.
                        viewModel.diagnoseConsultType.setValue(KeyWordUtils.getConsultType(item));//面诊类型
                    }
                });
                break;
            case R.id.tv_end_repeat_content://结束重复
                // A new dialog is created on each tap, and its result arrives only through
                // onSelectMode.
                new SelectRepeatEndDialog(getActivity(), new SelectRepeatEndDialog.OnSelectListener() {
                    @Override
                    public void onSelectMode(String mode) {
                        tvEndRepeatContent.setText(mode);

                        // Any mode other than "never" is read as a date string and cut at fixed
                        // positions into the dash form. Such a mode must be at least ten
                        // characters long or the substring calls throw.
                        if ("永不".equals(mode)) {
                            viewModel.diagnoseRepeatEndType.setValue(1);
                        } else {
                            viewModel.diagnoseRepeatEndType.setValue(2);
                            String endDate = mode.substring(0, 4) + "-" + mode.substring(5, 7) + "-" + mode.substring(8, 10);
                            viewModel.diagnoseRepeatEndDate.setValue(endDate);
                        }
                    }

                    @Override
                    public void onSelectDate(String year, String month, String day) {

                    }
                }).show();
                break;
            case R.id.tv_frequency_content://重复频率
                SelectRepeatFrequencyDialog dialog = new SelectRepeatFrequencyDialog(getActivity(), new SelectRepeatFrequencyDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String item) {
                        tvFrequencyContent.setText(item);
                        // getRepeatCycleCode turns the label into the numeric code stored in
                        // diagnoseRepeatFrequency. This is the same code the schedule observer
                        // maps back to a label.
                        viewModel.diagnoseRepeatFrequency.setValue(KeyWordUtils.getRepeatCycleCode(item));

                    }
                });
                // The current label preselects the matching item in the dialog before it is shown.
                dialog.selectItem(tvFrequencyContent.getText().toString());
                dialog.show();
                break;
            case R.id.tv_surgery_hospital_content://面诊地址
                showAddressPicker();
                break;
            default:
        }
    }

    /**
     * Layout inflated for this fragment. It must contain every view id bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_diagnose_schedule;
    }
}
