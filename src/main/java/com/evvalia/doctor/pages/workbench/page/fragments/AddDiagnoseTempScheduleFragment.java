/*
 * Collects the input for a temporary diagnosis schedule into a TempScheduleViewModel taken from
 * the activity: consult type, address id, whether to charge, the fee, the note text and the chosen
 * calendar days. initView creates that view model and wires the fee switch, the text watchers and
 * the calendar. The click handler opens the type and address popups. Observers on the address list
 * and on an existing arrangement detail fill the form and the shared dateTimeTypes map, and the
 * calendar reads that map through its controller.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.workbench.ArrangeDetailBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.model.TempArrangeData;
import com.evvalia.doctor.pages.workbench.viewmodel.TempScheduleViewModel;
import com.evvalia.doctor.utils.KeyWordUtils;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.CommonCalendarView;
import com.evvalia.doctor.widgets.dialog.SelectAddressPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectDiagnoseTypePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddDiagnoseTempScheduleFragment extends BaseFragment {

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
    @BindView(R.id.tv_diagnose_price)
    TextView tvDiagnosePrice;
    @BindView(R.id.tv_note_message)
    TextView tvNoteMessage;
    @BindView(R.id.et_surgery_note_message)
    EditText etSurgeryNoteMessage;
    @BindView(R.id.tv_service_fee)
    RecordTextView tvServiceFee;
    @BindView(R.id.tv_money_sign)
    TextView tvMoneySign;
    @BindView(R.id.sb_select_switch_fee)
    SwitchButton sbSelectSwitchFee;
    @BindView(R.id.et_money_content)
    EditText etMoneyContent;
    @BindView(R.id.rl_service_fee)
    RelativeLayout rlServiceFee;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_diagnose_question)
    ImageView ivDiagnoseQuestion;
    @BindView(R.id.calendarView)
    CommonCalendarView calendarView;
    /**
     * Built lazily by showAddressPicker. It is reset to null when a new non-empty address list
     * arrives, so the next show rebuilds it with that list.
     */
    private SelectAddressPopupWindow addressPopupWindow;
    /**
     * The last non-empty address list received. The address popup's listener indexes into it by
     * position.
     */
    public AddressListBean addressListBean;
    String selectedAddressId;
    private HashMap<String, Integer> dateTimeTypeCache = new HashMap<>();
    /**
     * A reused list that onDayStatesChanged clears and refills, then hands to selectedArrangeList
     * as the same object each time.
     */
    List<TempArrangeData> arrangeList = new ArrayList<>();
    /**
     * Map from date key to time type that the calendar reads through getDataSource. It is filled
     * from loaded arrangement details and only ever added to, so entries from an earlier detail
     * stay.
     */
    private HashMap<String,Integer> dateTimeTypes = new HashMap<>();
    /**
     * Argument key for the initial date read in readArguments.
     */
    public static final String DATE_KEY = "date";

    /**
     * Date from the arguments, or today when that argument is empty. It stays null when the
     * fragment has no arguments at all.
     */
    String date;

    /**
     * Binds a new controller on each call. Both initView and every loaded arrangement detail call
     * this, and each controller reads the same dateTimeTypes map.
     */
    private void setupCalendar() {
        calendarView.bindController(new CommonCalendarView.DatePickerController() {
            @Override
            public int getMonthOffset() {
                return 2030;
            }

            @Override
            public HashMap<String, Integer> getDataSource() {
                return dateTimeTypes;
            }

            @Override
            public void onDayStatesChanged(HashMap<String, Integer> dayStates) {
                arrangeList.clear();

                // Days whose state is 0 are dropped, and each other key becomes one
                // TempArrangeData. For example, {a:1, b:0, c:3} yields two entries, a with 1 and c
                // with 3, in the HashMap's unspecified iteration order.
                for(String key : dayStates.keySet()) {
                    if (dayStates.get(key) != 0) {
                        TempArrangeData dateAndTimeType = new TempArrangeData();
                        dateAndTimeType.date = key;
                        dateAndTimeType.timeType = dayStates.get(key);
                        arrangeList.add(dateAndTimeType);
                    }
                }

                viewModel.selectedArrangeList.setValue(arrangeList);
            }

            @Override
            public void onDayBound(Object holder, View cellView, int month, int year, int day) {

            }
        });
    }

    TempScheduleViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_diagnose_temp_schedule;
    }

    @Override
    protected void readArguments() {
        Bundle arguments = this.arguments;
        if (arguments != null) {
            date = arguments.getString(DATE_KEY);
            // A missing or empty date argument is replaced by today's date. It is built from
            // TimeUtils year, month and day: month and day each go through parseIntSafe and
            // padTwoDigits, and the three parts are joined with hyphens.
            if (TextUtils.isEmpty(date)) {
                date = TimeUtils.getTodayYear() + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayMonth())) +
                                "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayDay()));
            }
        }
    }

    @OnClick({R.id.tv_surgery_hospital_content, R.id.tv_surgery_address_content, R.id.tv_surgery_type_content, 2131297876})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The hospital label and the address label both open the same address picker.
            case R.id.tv_surgery_hospital_content:
            case R.id.tv_surgery_address_content: {
                showAddressPicker();
                break;
            }

            case R.id.tv_surgery_type_content:
                // The label's current text decides the preselection. When it equals the fixed
                // string in the check, the popup opens with nothing chosen. Otherwise the label's
                // type is preselected.
                String selectType = tvSurgeryTypeContent.getText().toString();
                // A new popup is made on each click, so no listener from an earlier click carries
                // over.
                SelectDiagnoseTypePopupWindow diagnoseTypePopupWindow = new SelectDiagnoseTypePopupWindow(getActivity());
                if (!TextUtils.equals("请选择门诊类型", selectType)) {
                    diagnoseTypePopupWindow.selectType(selectType);
                }
                diagnoseTypePopupWindow.showAtLocation(tvSurgeryType, Gravity.BOTTOM, 0, 0);
                diagnoseTypePopupWindow.setSelectListener(new SelectDiagnoseTypePopupWindow.OnSelectListener() {
                    @Override
                    public void onSelect(String type) {
                        tvSurgeryTypeContent.setText(type);
                        // diagnoseConsultType receives the code KeyWordUtils maps the chosen type name to.
                        viewModel.diagnoseConsultType.setValue(KeyWordUtils.getConsultType(type));
                    }
                });
                break;
        }
    }

    @Override
    protected void initView(View view) {
        // Scoped to the activity, so any other component that gets TempScheduleViewModel from the
        // same activity shares this state.
        viewModel = new ViewModelProvider(getActivity()).get(TempScheduleViewModel.class);

        // Each view creation starts with submitting false and charging on. The manual listener
        // call below then makes charging match the switch.
        viewModel.submitting.setValue(false);
        viewModel.diagnoseIsCharge.setValue(true);

        sbSelectSwitchFee.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton s, boolean isChecked) {
                viewModel.diagnoseIsCharge.setValue(isChecked);

                // The fee row and the tip show only while charging is on.
                if (isChecked) {
                    rlServiceFee.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.VISIBLE);
                } else {
                    rlServiceFee.setVisibility(View.GONE);
                    tvTips.setVisibility(View.GONE);
                }
            }
        });

        // A fee already saved for the user locks the field: the switch goes on, the amount is
        // filled and disabled, and diagnoseBookMoney is set directly. diagnoseBookMoney is set by hand because the fee
        // watcher is added only below and would not see this text.
        if (!TextUtils.isEmpty(UserInfoUtils.getDiagnoseAmount())) {
            sbSelectSwitchFee.setChecked(true);
            ViewUtils.setTextAndMoveCursorToEnd(etMoneyContent, UserInfoUtils.getDiagnoseAmount());
            etMoneyContent.setEnabled(false);
            viewModel.diagnoseBookMoney.setValue(UserInfoUtils.getDiagnoseAmount());
            tvTips.setText("提醒：您已设置过面诊服务费，不可修改费用");
            rlServiceFee.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
        }

        // Runs the listener by hand so visibility and diagnoseIsCharge match the switch's current state,
        // even when no change event fired.
        sbSelectSwitchFee.getOnCheckedChangeListener().onCheckedChanged(sbSelectSwitchFee, sbSelectSwitchFee.isChecked());

        etMoneyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int text, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int text, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // diagnoseBookMoney follows the fee text as typed, including an empty string.
                viewModel.diagnoseBookMoney.setValue(editable.toString());
            }
        });

        etSurgeryNoteMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int text, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // diagnoseHospitalProcess receives the note text.
                viewModel.diagnoseHospitalProcess.setValue(s.toString());
            }
        });

        setupCalendar();

    }

    private void showAddressPicker() {
        // Created on the first show after each address list load and reused. The select listener
        // is replaced on every show.
        if (addressPopupWindow == null) {
            addressPopupWindow = new SelectAddressPopupWindow(getActivity(), addressListBean);
        }
        // tvSurgeryType only supplies the window to attach to. Gravity.BOTTOM places the popup at
        // the bottom of that window.
        addressPopupWindow.showAtLocation(tvSurgeryType, Gravity.BOTTOM, 0, 0);
        addressPopupWindow.setSelectListener(new SelectAddressPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(int currentPosition) {
                if (addressListBean != null) {
                    List<AddressListBean.DataBean> addressList = addressListBean.data;
                    // The position is checked against the current list, so a position outside it
                    // is ignored.
                    if (addressList != null && addressList.size() > 0
                            && currentPosition >= 0 && currentPosition < addressListBean.data.size()) {
                        // The chosen address id goes into diagnoseAddressId, and its names go into the two
                        // text views.
                        AddressListBean.DataBean addressBean = addressListBean.data.get(currentPosition);
                        viewModel.diagnoseAddressId.setValue(addressBean.addressId + "");
                        tvSurgeryHospitalContent.setText(addressBean.address);
                        tvSurgeryAddressContent.setText(addressBean.addressDetail);
                    }
                }
            }
        });
    }

    @Override
    protected void observeViewModel() {
        // Only a non-empty list is kept. Its first address becomes the default selection, and the
        // popup is dropped so it is rebuilt with the new list. A null or empty result leaves the
        // earlier list and selection in place.
        viewModel.getAddressList().observe(this, new BaseViewModelObserver<AddressListBean>() {
            @Override
            public void onChanged(AddressListBean addressListBean) {
                if (addressListBean != null) {
                    List<AddressListBean.DataBean> addressList = addressListBean.data;
                    if (addressList != null && addressList.size() > 0) {
                        AddDiagnoseTempScheduleFragment.this.addressListBean = addressListBean;
                        addressPopupWindow = null;
                        AddressListBean.DataBean addressBean = addressListBean.data.get(0);
                        tvSurgeryHospitalContent.setText(addressBean.address);
                        tvSurgeryAddressContent.setText(addressBean.addressDetail);
                        viewModel.diagnoseAddressId.setValue(addressBean.addressId + "");
                    }
                }

            }
        });

        // Refills the form from a loaded arrangement: consult type, address, fee, calendar days
        // and note.
        viewModel.arrangeDetail.observe(this, new BaseViewModelObserver<ArrangeDetailBean>() {
            @Override
            public void onChanged(ArrangeDetailBean detailBean) {
                if (detailBean != null && detailBean.data != null) {
                    ArrangeDetailBean.DataBean detail = detailBean.data;

                    viewModel.diagnoseConsultType.setValue(detail.consultType);
                    // The view model keeps the raw consult type code, and the label shows the name
                    // KeyWordUtils maps it to.
                    tvSurgeryTypeContent.setText(KeyWordUtils.getConsultTypeName(detail.consultType));

                    viewModel.diagnoseAddressId.setValue(detail.addressId + "");
                    tvSurgeryHospitalContent.setText(detail.addressHospital);
                    tvSurgeryAddressContent.setText(detail.addressDetail);

                    // Above zero turns fee editing on, copies the amount into diagnoseBookMoney and shows it.
                    // Zero or less turns it off and leaves diagnoseBookMoney unchanged.
                    if (Double.valueOf(detail.diagnoseAmount) > 0) {
                        viewModel.diagnoseIsCharge.setValue(true);
                        viewModel.diagnoseBookMoney.setValue(detail.diagnoseAmount + "");
                        sbSelectSwitchFee.setChecked(true);
                        ViewUtils.setTextAndMoveCursorToEnd(etMoneyContent, detail.diagnoseAmount + "");
                    } else {
                        viewModel.diagnoseIsCharge.setValue(false);
                        sbSelectSwitchFee.setChecked(false);
                    }

                    if (detail.arrangeData != null && detail.arrangeData.size() > 0) {
                        // A fresh local list is used here instead of the field arrangeList. Each
                        // day is also put into dateTimeTypes. If the same date appears twice, the
                        // map keeps the last time type while the list keeps both entries.
                        List<TempArrangeData> arrangeList = new ArrayList<>();
                        for(ArrangeDetailBean.DataBean.ArrangeDataBean adb : detailBean.data.arrangeData) {
                            dateTimeTypes.put(adb.date, adb.timeType);
                            TempArrangeData timeTypeCycleData = new TempArrangeData();
                            timeTypeCycleData.timeType = adb.timeType;
                            timeTypeCycleData.date = adb.date;
                            arrangeList.add(timeTypeCycleData);
                        }

                        viewModel.selectedArrangeList.setValue(arrangeList);
                    }
                    // Runs even when there are no arrangement days. It rebinds the calendar so it
                    // reads dateTimeTypes as it now stands.
                    setupCalendar();

                    // An empty hospitalProcess leaves both the note field and the view model
                    // unchanged.
                    if (!TextUtils.isEmpty(detail.hospitalProcess)) {

                        ViewUtils.setTextAndMoveCursorToEnd(etSurgeryNoteMessage, detail.hospitalProcess);
                        // surgeryHospitalProcess receives hospitalProcess.
                        viewModel.surgeryHospitalProcess.setValue(detail.hospitalProcess);
                    }
                }
            }
        });
    }

}
