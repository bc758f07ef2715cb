/*
 * Lets the user pick days for a temporary surgery arrangement on a calendar, choose an address and
 * write a note, storing the choices in a TempScheduleViewModel scoped to the host activity.
 * initView obtains that view model and hooks up the note field and the calendar. initData needs
 * the view model, so it must run after initView. initData then observes the address list, an
 * existing arrangement's detail and a single day's arrangement, and each of these rewrites the
 * shown address and the view-model fields. The calendar reads arrangeTypes as its data source and
 * reports day changes back through selectedArrangeList.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.workbench.ArrangeDetailBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.model.TempArrangeData;
import com.evvalia.doctor.pages.workbench.viewmodel.TempScheduleViewModel;
import com.evvalia.doctor.widgets.CommonCalendarView;
import com.evvalia.doctor.widgets.dialog.SelectAddressPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 临时手术安排
 */
public class AddSurgeryTempScheduleFragment extends BaseFragment {

    /**
     * Bundle key for the day string read in readArguments.
     */
    final static public String DATE_ARG = "date";

    @BindView(R.id.tv_surgery_hospital)
    RecordTextView tvSurgeryHospital;
    @BindView(R.id.tv_surgery_hospital_content)
    TextView tvSurgeryHospitalContent;
    @BindView(R.id.tv_surgery_address_content)
    TextView tvSurgeryAddressContent;
    @BindView(R.id.calendarView)
    CommonCalendarView calendarView;
    @BindView(R.id.et_surgery_note_message)
    EditText etSurgeryNoteMessage;
    @BindView(R.id.tv_note_message)
    TextView tvNoteMessage;

    /**
     * Maps a day key to its timeType and is handed to the calendar as its data source. It is
     * filled from an arrangement's detail, and nothing in this class removes entries.
     */
    private HashMap<String, Integer> arrangeTypes = new HashMap<>();
    String date;

    private SelectAddressPopupWindow addressPopup;

    TempScheduleViewModel viewModel;
    public AddressListBean addressList;

    /**
     * Rebuilt on each calendar change and set as the value of selectedArrangeList. Because the
     * same list object is cleared and refilled every time, the value held by the view model
     * changes in place.
     */
    List<TempArrangeData> arrangeList = new ArrayList<>();

    @Override
    protected void readArguments() {
        final Bundle args = arguments;
        if (args != null) {
            // A missing or empty date argument falls back to today as year-month-day, with month
            // and day each run through parseIntSafe and padTwoDigits. When arguments itself is
            // null, nothing here runs and date stays null.
            date = args.getString(DATE_ARG);
            if (TextUtils.isEmpty(date)) {
                date = TimeUtils.getTodayYear() +
                        "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayMonth()))
                        + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayDay()));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_surgery_temp_schedule;
    }

    @Override
    protected void initView(View view) {
        // Scoped to getActivity(), so this fragment shares one view model instance with the host
        // activity and with any other fragment that uses the same provider.
        viewModel = new ViewModelProvider(getActivity()).get(TempScheduleViewModel.class);
        // Starts with the shared loading flag off.
        viewModel.loading.setValue(false);
        etSurgeryNoteMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit of the note is mirrored into viewModel.surgeryHospitalProcess, so that field always
            // holds the current note text.
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.surgeryHospitalProcess.setValue(s.toString());
            }
        });
        // Binds the calendar once the view exists; initData calls setupCalendar again after an
        // arrangement loads.
        setupCalendar();
    }

    private void setupCalendar() {
        calendarView.bindController(new CommonCalendarView.DatePickerController() {
            @Override
            public HashMap<String, Integer> getDataSource() {
                return arrangeTypes;
            }

            @Override
            public int getMonthOffset() {
                return 2030;
            }

            @Override
            public void onDayStatesChanged(HashMap<String, Integer> map) {
                // Example: a map {"a": 0, "b": 2} yields one entry, with date "b" and timeType 2.
                // Days whose state is 0 are left out, and the order follows the map's key
                // iteration, not the calendar.
                arrangeList.clear();
                for(String key : map.keySet()){
                    if(map.get(key)!=0){
                        TempArrangeData arrangeData = new TempArrangeData();
                        arrangeData.date = key;
                        arrangeData.timeType = map.get(key);
                        arrangeList.add(arrangeData);
                    }
                }
                viewModel.selectedArrangeList.setValue(arrangeList);
            }

            @Override
            public void onDayBound(Object data, View cellView, int year, int month, int day) {
                // The cell's tag must hold a GridViewHolder, otherwise the cast throws.
                CommonCalendarView.GridViewHolder holder = (CommonCalendarView.GridViewHolder) cellView.getTag();
                // Today's year, month and day come as strings and are parsed again for each cell.
                // The else branch hides the label, so a cell bound again for another day does not
                // keep showing it.
                if (year == Integer.valueOf(TimeUtils.getTodayYear()) &&
                        month == Integer.valueOf(TimeUtils.getTodayMonth()) &&
                        day == Integer.valueOf(TimeUtils.getTodayDay())) {

                    holder.todayText.setVisibility(View.VISIBLE);
                } else {
                    holder.todayText.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The popup is built on first use and reused until a new address list arrives. The select
     * listener is set again on every show.
     */
    private void showAddressPicker() {
        if (addressPopup == null) {
            addressPopup = new SelectAddressPopupWindow(getActivity(), addressList);
        }
        // onSelect reads the field addressList at tap time. That matches the list the popup was
        // built from, because initData drops the cached popup whenever addressList is replaced.
        addressPopup.showAtLocation(tvSurgeryHospital, Gravity.BOTTOM, 0, 0);
        addressPopup.setSelectListener(new SelectAddressPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // A missing or empty list, or a position outside 0..size-1, is ignored and leaves
                // the current address unchanged.
                if (addressList != null && addressList.data != null
                        && addressList.data.size() > 0 && position >= 0 && position < addressList.data.size()) {
                    final AddressListBean.DataBean b = addressList.data.get(position);
                    selectedAddressId = b.addressId + "";
                    // The picked address id goes into viewModel.surgeryAddressId. The address list and
                    // the arrangement detail write the same field, so the last writer wins.
                    viewModel.surgeryAddressId.setValue(selectedAddressId);
                    tvSurgeryHospitalContent.setText(b.address);
                    tvSurgeryAddressContent.setText(b.addressDetail);
                }
            }
        });
    }

    /**
     * Id of the last address picked in the popup, as a string. The observers in initData write
     * surgeryAddressId directly and leave this field unchanged.
     */
    String selectedAddressId;

    @Override
    protected void initData() {
        viewModel.getAddressList().observe(this, new BaseViewModelObserver<AddressListBean>() {
            @Override
            public void onChanged(AddressListBean bean) {
                // A null or empty address list is ignored, so the previous selection stays.
                if (bean != null && bean.data != null && bean.data.size() > 0) {
                    addressList = bean;
                    // Dropping the cached popup makes the next showAddressPicker build a new one
                    // from this bean.
                    addressPopup = null;
                    // The first address becomes the default for both labels and for
                    // surgeryAddressId.
                    final AddressListBean.DataBean b = bean.data.get(0);
                    tvSurgeryHospitalContent.setText(b.address);
                    viewModel.surgeryAddressId.setValue(b.addressId + "");
                    tvSurgeryAddressContent.setText(b.addressDetail);
                }
            }
        });
        // Loading an existing arrangement overrides the shown address and note, and copies each
        // date's timeType into both arrangeTypes and selectedArrangeList.
        viewModel.arrangeDetail.observe(this, new BaseViewModelObserver<ArrangeDetailBean>() {
            @Override
            public void onChanged(ArrangeDetailBean detailBean) {
                if (detailBean != null && detailBean.data != null) {
                    ArrangeDetailBean.DataBean data = detailBean.data;
                    viewModel.surgeryAddressId.setValue(data.addressId+"");
                    tvSurgeryHospitalContent.setText(data.addressHospital);
                    tvSurgeryAddressContent.setText(data.addressDetail);
                    // An empty hospitalProcess keeps the current note in both the edit text and
                    // the view model.
                    if(!TextUtils.isEmpty(data.hospitalProcess)){
                        ViewUtils.setTextAndMoveCursorToEnd(etSurgeryNoteMessage,data.hospitalProcess);
                        viewModel.surgeryHospitalProcess.setValue(data.hospitalProcess);
                    }
                    List<TempArrangeData> list = new ArrayList<>();
                    // Each date is written into arrangeTypes, overwriting any earlier timeType for
                    // that date. It is also copied into a new list, so selectedArrangeList gets a
                    // fresh object here rather than arrangeList.
                    for(ArrangeDetailBean.DataBean.ArrangeDataBean b : detailBean.data.arrangeData){
                        arrangeTypes.put(b.date,b.timeType);
                        TempArrangeData arrangeData = new TempArrangeData();
                        arrangeData.timeType = b.timeType;
                        arrangeData.date = b.date;
                        list.add(arrangeData);
                    }
                    viewModel.selectedArrangeList.setValue(list);
                    // Binds a new controller after arrangeTypes has been filled, so the calendar's
                    // data source now holds the loaded dates.
                    setupCalendar();
                }
            }
        });
        // Observed with the fragment as owner, like the observers above. Only arrangeType 2 is
        // applied.
        viewModel.dayArrange.observe(this, new BaseViewModelObserver<DayArrangeBean.DataBean>() {
            @Override
            public void onChanged(DayArrangeBean.DataBean dataBean) {
                if (dataBean != null && dataBean.arrangeType == 2) {
                    viewModel.surgeryTimeType.setValue(dataBean.timeType);
                    viewModel.surgeryAddressId.setValue(dataBean.addressId+"");
                    tvSurgeryHospitalContent.setText(dataBean.addressHospital);
                    tvSurgeryAddressContent.setText(dataBean.addressDetail);
                    if(!TextUtils.isEmpty(dataBean.hospitalProcess)){
                        ViewUtils.setTextAndMoveCursorToEnd(etSurgeryNoteMessage,dataBean.hospitalProcess);
                    }
                    // Repeat frequency, end type and end date are written only for repeating
                    // arrangements; for other arrangements these view-model fields keep their
                    // earlier values.
                    if (dataBean.isRepeat){
                        viewModel.surgeryRepeatFrequency.setValue(dataBean.repeatFrequency);
                        viewModel.surgeryRepeatEndType.setValue(dataBean.repeatEndType);
                        if(!TextUtils.isEmpty(dataBean.arrangeDate)){
                            TimeUtils.getWeekdayIndex(dataBean.arrangeDate.substring(0, 4), dataBean.arrangeDate.substring(5, 7), dataBean.arrangeDate.substring(8, 10));
                        }
                        if(!TextUtils.isEmpty(dataBean.repeatEndDate)){
                            // Keeps characters 0-4, 5-7 and 8-10 joined with dashes, so the string
                            // must be at least ten characters long, in year-month-day order.
                            // Anything after the tenth character, such as a time part, is dropped,
                            // and a shorter string throws StringIndexOutOfBoundsException.
                            String s = dataBean.repeatEndDate.substring(0, 4)+"-"+dataBean.repeatEndDate.substring(5, 7)+"-"+dataBean.repeatEndDate.substring(8, 10);
                            viewModel.surgeryRepeatEndDate.setValue(s);
                        }
                    }
                }
            }
        });
    }

    /**
     * Tapping either address label opens the same picker.
     */
    @OnClick({R.id.tv_surgery_hospital_content, R.id.tv_surgery_address_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_surgery_address_content:
            case R.id.tv_surgery_hospital_content:
                showAddressPicker();
                break;
            default:
                break;
        }
    }
}
