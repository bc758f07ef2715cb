/*
 * A fragment for entering a fixed weekly surgery schedule: effective date, repeat end, hospital
 * address, a note and morning/afternoon choices for each weekday. It does not submit anything
 * itself. Every value is written into a FixedScheduleViewModel obtained from the activity, so
 * other parts of that activity read the same values. readArguments fills selectedDate. initView
 * creates the ViewModel, seeds the begin date and builds seven weekday rows shared with the
 * adapter. The observers in observeViewModel use viewModel and adapter, which initView assigns,
 * and they refill the form from address, arrange detail or day arrange data, so the last of these
 * to arrive decides the shown address and surgeryAddressId.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.adapter.FixedScheduleAdapter;
import com.evvalia.doctor.pages.workbench.model.FixArrangeData;
import com.evvalia.doctor.pages.workbench.model.FixedScheduleBean;
import com.evvalia.doctor.pages.workbench.viewmodel.FixedScheduleViewModel;
import com.evvalia.doctor.utils.DateUtil;
import com.evvalia.doctor.widgets.dialog.SelectAddressPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectRepeatEndDialog;
import com.evvalia.doctor.widgets.dialog.SelectYearMonthDayDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @descri 新增手术排班(固定排班)
 */
public class AddSurgeryFixedScheduleFragment extends BaseFragment {

    /**
     * Both the hospital row and the address row open the same address popup. The repeat-end row
     * builds a new dialog on every click.
     */
    @OnClick({R.id.tv_start_content, R.id.tv_end_repeat_content,
            R.id.tv_surgery_address_content, R.id.tv_surgery_hospital_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_content:
                showDatePicker();
                break;
            case R.id.tv_surgery_address_content:
            case R.id.tv_surgery_hospital_content:
                showAddressPopup();
                break;
            case R.id.tv_end_repeat_content:
                // onSelectDate is empty, so only onSelectMode changes state. It updates the label,
                // surgeryRepeatEndType and, for a dated end, surgeryRepeatEndDate.
                SelectRepeatEndDialog dialog = new SelectRepeatEndDialog(getActivity(), new SelectRepeatEndDialog.OnSelectListener() {
                    @Override
                    public void onSelectDate(String year, String month, String day) {
                    }

                    @Override
                    public void onSelectMode(String data) {
                        // The label shows the dialog's text exactly as received, units included.
                        tvEndRepeatContent.setText(data);
                        // surgeryRepeatEndType holds the repeat-end type: 1 means never ("永不"), 2 means a
                        // specific date. These are the same codes as repeatEndType in the day
                        // observer.
                        if ("永不".equals(data)) {
                            viewModel.surgeryRepeatEndType.setValue(1);
                        } else {
                            viewModel.surgeryRepeatEndType.setValue(2);
                            // Assumes the text is shaped "yyyy年MM月dd日" with two-digit month and
                            // day, giving "yyyy-MM-dd". A shorter string throws. surgeryRepeatEndDate
                            // receives this end date.
                            String dateResult = data.substring(0, 4) + "-" + data.substring(5, 7) + "-" + data.substring(8, 10);
                            viewModel.surgeryRepeatEndDate.setValue(dateResult);
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    @BindView(R.id.tv_surgery_hospital)
    RecordTextView tvSurgeryHospital;
    @BindView(R.id.tv_surgery_hospital_content)
    TextView tvSurgeryHospitalContent;
    @BindView(R.id.tv_surgery_address_content)
    TextView tvSurgeryAddressContent;
    @BindView(R.id.tv_start_content)
    TextView tvStartContent;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end_repeat_content)
    TextView tvEndRepeatContent;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_note_message)
    TextView tvNoteMessage;
    @BindView(R.id.rv_schedule_fixed)
    RecyclerView rvScheduleFixed;
    @BindView(R.id.et_surgery_note_message)
    EditText etSurgeryNoteMessage;

    /**
     * Argument key read by readArguments to preset the effective date.
     */
    public static final String ARG_DATE = "date";
    /**
     * Held as yyyy-MM-dd once set by readArguments or the date picker. It stays null if the
     * fragment has no arguments.
     */
    String selectedDate; // 支持外部传入
    String remark;

    /**
     * Always seven rows after initView. This same list is handed to the adapter and is changed in
     * place by the adapter's selection and by the arrange detail observer.
     */
    private List<FixedScheduleBean> weekSchedules = new ArrayList<>();

    /**
     * Rebuilt on every selection change, and this same list instance is what gets posted to
     * surgeryArrangeList.
     */
    private List<FixArrangeData> selectedArranges = new ArrayList<>();

    FixedScheduleAdapter adapter;
    FixedScheduleViewModel viewModel;

    /**
     * Replaced only by the address observer, and only when the incoming list has at least one
     * entry; until then it is null.
     */
    public AddressListBean addressList; // 安排地址

    private SelectAddressPopupWindow addressPopup; // 手术或者就诊 - 安排地址, 弹框

    /**
     * Compared by reference with addressList to decide whether the popup must be rebuilt.
     */
    private AddressListBean popupAddressList; // list the popup was created with

    /**
     * 展示日期选择器
     */
    private void showDatePicker() {
        // A new picker is made on each call. It is preselected with selectedDate, which may still
        // be null when no arguments were given.
        SelectYearMonthDayDialog picker = new SelectYearMonthDayDialog(getActivity());
        picker.show();
        picker.setTitleText("生效日期");
        picker.setSelectedDate(selectedDate);
        picker.setOnSelectDateListener(new SelectYearMonthDayDialog.OnSelectDateListener() {
            // Each part loses its last character (its unit), and month and day are parsed to ints
            // before padTwoDigits. For example, month "3月" becomes "3" and then 3.
            @Override
            public void onDateSelected(String year, String month, String day, String week) {
                // 去掉末尾的"年"、"月"、"日"
                selectedDate = year.substring(0, year.length() - 1) +
                        "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(month.substring(0, month.length() - 1))) +
                        "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(day.substring(0, day.length() - 1)));

                // surgeryArrangeBeginDate holds the effective date as yyyy-MM-dd. The label below keeps the units
                // for display.
                viewModel.surgeryArrangeBeginDate.setValue(selectedDate); // 生效日期

                // The label joins the raw parts with their units, unlike the unit-free value
                // stored in selectedDate.
                tvStartContent.setText(year + month + day);
            }
        });
    }

    /**
     * 展示安排地址弹框
     */
    private void showAddressPopup() {
        // Created on first open with the addressList current at that time; later opens reuse this
        // instance until addressList is replaced.
        if (addressPopup == null || popupAddressList != addressList) {
            // addressList may still be null here if no non-empty list has arrived; the popup is
            // built with it as it is.
            addressPopup = new SelectAddressPopupWindow(getActivity(), addressList);
            popupAddressList = addressList;
        }
        // Shown anchored to tvSurgeryHospital at the bottom. A new listener is set on every open.
        addressPopup.showAtLocation(tvSurgeryHospital, Gravity.BOTTOM, 0, 0);
        addressPopup.setSelectListener(new SelectAddressPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Reads addressList at the time of selection. A position outside the data, or an
                // empty list, leaves the fields and the ViewModel unchanged.
                if (addressList != null) {
                    List<AddressListBean.DataBean> data = addressList.data;
                    if (data != null && data.size() > 0 && position >= 0 && position < addressList.data.size()) {
                        AddressListBean.DataBean bean = addressList.data.get(position);

                        // The chosen address id goes to surgeryAddressId, like the default address.
                        viewModel.surgeryAddressId.setValue(bean.addressId + "");

                        tvSurgeryHospitalContent.setText(bean.address);
                        tvSurgeryAddressContent.setText(bean.addressDetail);
                    }
                }
            }
        });
    }

    @Override
    protected void observeViewModel() {
        // The first address in the list becomes the default. It overwrites whatever hospital,
        // address and surgeryAddressId were shown before, including values filled in by the detail
        // or day observers.
        viewModel.getAddressListData().observe(AddSurgeryFixedScheduleFragment.this, new BaseViewModelObserver<AddressListBean>() {
            @Override
            public void onChanged(AddressListBean addressListBean) {
                if (addressListBean != null) {
                    List<AddressListBean.DataBean> data1 = addressListBean.data;
                    if (data1 != null && data1.size() > 0) {
                        AddSurgeryFixedScheduleFragment.this.addressList = addressListBean;
                        AddressListBean.DataBean newAddress = addressListBean.data.get(0);

                        tvSurgeryHospitalContent.setText(newAddress.address);   // 医院
                        // surgeryAddressId carries the address id, not a date.
                        viewModel.surgeryAddressId.setValue(newAddress.addressId + ""); // 地址ID
                        tvSurgeryAddressContent.setText(newAddress.addressDetail);   // 地址
                    }
                }
            }
        });

        // 根据修改的时候需要获取具体数据
        viewModel.arrangeDetailData.observe(AddSurgeryFixedScheduleFragment.this, new BaseViewModelObserver<ArrangeDetailBean>() {
            @Override
            public void onChanged(ArrangeDetailBean arrangeDetailBean) {
                // Fills the form when an existing arrangement is edited. Null data leaves the form
                // untouched.
                if (arrangeDetailBean != null) {
                    ArrangeDetailBean.DataBean data = arrangeDetailBean.data;
                    if (data != null) {
                        viewModel.surgeryAddressId.setValue("" + data.addressId);
                        tvSurgeryHospitalContent.setText(data.addressHospital); // 具体哪家医院
                        tvSurgeryAddressContent.setText(data.addressDetail); // 具体哪个地址
                        // surgeryArrangeBeginDate - 生效日期
                        viewModel.surgeryArrangeBeginDate.setValue(data.arrangeBeginDate);
                        // 生效日期
                        tvStartContent.setText(DateUtil.toDisplayDate(data.arrangeBeginDate));

                        // 安排备注 hospitalProcess
                        if (!TextUtils.isEmpty(data.hospitalProcess)) {
                            // The TextWatcher also copies this text into surgeryHospitalProcess,
                            // so the setValue that follows writes the same value again.
                            ViewUtils.setText(etSurgeryNoteMessage, data.hospitalProcess);
                            // 修改ViewModel中的surgeryHospitalProcess参数
                            viewModel.surgeryHospitalProcess.setValue(data.hospitalProcess);
                        }

                        // 展示安排数据 - 更新勾选的item
                        List<FixArrangeData> tempArrangeList = new ArrayList<>();
                        List<ArrangeDetailBean.DataBean.ArrangeDataBean> arrangeData = arrangeDetailBean.data.arrangeData;
                        if (arrangeData != null && arrangeData.size() > 0) {
                            // Each week in arrangeData is matched to the row with the same
                            // weekNumber (1 to 7). Rows not listed keep their earlier flags,
                            // because nothing here clears them.
                            for (ArrangeDetailBean.DataBean.ArrangeDataBean arrangeDataBean : arrangeDetailBean.data.arrangeData) {
                                for (FixedScheduleBean item : weekSchedules) {
                                    if (arrangeDataBean.week == item.weekNumber) {
                                        int timeType = arrangeDataBean.timeType;
                                        // timeType 3 means both halves, 2 afternoon only and 1
                                        // morning only. Any other value leaves the row's flags as
                                        // they were, but the entry is still copied below.
                                        if (timeType == 3) {
                                            item.isSelectAm = true;
                                            item.isSelectPm = true;
                                        } else if (timeType == 2) {
                                            item.isSelectAm = false;
                                            item.isSelectPm = true;
                                        } else if (timeType == 1) {
                                            item.isSelectAm = true;
                                            item.isSelectPm = false;
                                        }
                                    }
                                }

                                // Every entry is copied, duplicates included. For a repeated week,
                                // the later entry sets the row flags, but both entries end up in
                                // the list.
                                FixArrangeData arrangeBean = new FixArrangeData();
                                arrangeBean.week = arrangeDataBean.week;
                                arrangeBean.timeType = arrangeDataBean.timeType;

                                tempArrangeList.add(arrangeBean);
                            }

                            // Rows were changed in place, so the adapter must be refreshed. When
                            // arrangeData is empty, neither surgeryArrangeList nor the rows change.
                            viewModel.surgeryArrangeList.setValue(tempArrangeList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        // 根据日期来获取具体安排数据
        viewModel.dayArrangeData.observe(AddSurgeryFixedScheduleFragment.this, new BaseViewModelObserver<DayArrangeBean.DataBean>() {
            @Override
            public void onChanged(DayArrangeBean.DataBean data) {
                // Only arrangeType 2 entries fill the form; any other type is ignored.
                if (data != null) {
                    int arrangeType = data.arrangeType;
                    if (arrangeType != 2) {
                        return;
                    }

                    // 更新界面
                    viewModel.surgeryTimeType.setValue(data.timeType);

                    // This overwrites the address set by the address list observer when this data
                    // arrives later.
                    viewModel.surgeryAddressId.setValue("" + data.addressId); // 安排地址id
                    tvSurgeryHospitalContent.setText(data.addressHospital); // 地址
                    tvSurgeryAddressContent.setText(data.addressDetail); // 安排地址

                    // 处理注意事项
                    if (!TextUtils.isEmpty(data.hospitalProcess)) {
                        // There is no direct setValue here; the TextWatcher copies the text into
                        // surgeryHospitalProcess.
                        ViewUtils.setText(etSurgeryNoteMessage, data.hospitalProcess);
                    }

                    // 重复安排数据
                    if (data.isRepeat) {
                        // Integer.valueOf parses the string fields and throws
                        // NumberFormatException if repeatFrequency or repeatEndType is not
                        // numeric.
                        viewModel.surgeryRepeatFrequency.setValue(Integer.valueOf(data.repeatFrequency));
                        viewModel.surgeryRepeatEndType.setValue(Integer.valueOf(data.repeatEndType));

                        if (!TextUtils.isEmpty(data.arrangeDate)) {
                            TimeUtils.getWeekdayIndex(
                                    data.arrangeDate.substring(0, 4), // year
                                    data.arrangeDate.substring(5, 7), // month
                                    data.arrangeDate.substring(8, 10) // day
                            );
                        }

                        String endRepeatDate = ""; // 每周重复结束
                        if (!TextUtils.isEmpty(data.repeatEndDate)) {
                            // Assumes repeatEndDate has at least ten characters, with the year at
                            // 0-3, the month at 5-6 and the day at 8-9. The characters at 4 and 7
                            // are replaced by '-', whatever they were.
                            endRepeatDate = data.repeatEndDate.substring(0, 4) + "-" +
                                    data.repeatEndDate.substring(5, 7) + "-" +
                                    data.repeatEndDate.substring(8, 10);
                            // 周重复结束日期
                            viewModel.surgeryRepeatEndDate.setValue(endRepeatDate);
                        }

                        // 重复结束
                        if (TextUtils.equals("1", data.repeatEndType)) {
                            // 重复结束是永不还是具体哪天
                            tvEndRepeatContent.setText("永不");
                        } else if (TextUtils.equals("2", data.repeatEndType)) {
                            if (!TextUtils.isEmpty(data.repeatEndDate)) {
                                // 具体哪一天
                                String year = data.repeatEndDate.substring(0, 4);
                                String month = data.repeatEndDate.substring(5, 7);
                                String day = data.repeatEndDate.substring(8, 10);

                                String endDate = year + "-" + month + "-" + day;

                                // The label uses the same year/month/day unit form that
                                // onSelectMode parses when the user picks a dated end.
                                tvEndRepeatContent.setText(year + "年" + month + "月" + day + "日");
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void readArguments() {
        // When arguments is null, selectedDate is left unset.
        Bundle arguments = this.arguments;
        if (arguments != null) {
            // 接收第一个界面传递的时间参数
            selectedDate = arguments.getString(ARG_DATE);

            // An empty or missing date falls back to today's date from TimeUtils, built in the
            // same yyyy-MM-dd shape as the picker's result.
            if (TextUtils.isEmpty(selectedDate)) {
                // 默认今天
                selectedDate = TimeUtils.getTodayYear() +
                        "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayMonth())) +
                        "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayDay()));
            }
        }
    }

    /**
     * The ViewModel is taken from the activity, so other fragments of that activity read and write
     * the same instance.
     */
    @Override
    protected void initView(View view) {
        // 绑定ViewModel的修改参数
        viewModel = new ViewModelProvider(getActivity()).get(FixedScheduleViewModel.class);

        // surgeryArrangeBeginDate carries the effective date from the arguments.
        viewModel.surgeryArrangeBeginDate.setValue(selectedDate);

        // 安排备注
        etSurgeryNoteMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the programmatic ViewUtils.setText in the observers,
                // copies the note into surgeryHospitalProcess.
                viewModel.surgeryHospitalProcess.setValue(s.toString());
            }
        });

        // 固定排班
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // A vertical LinearLayoutManager shows the seven weekdays as a list.
        rvScheduleFixed.setLayoutManager(manager);

        // RecyclerView
        adapter = new FixedScheduleAdapter();
        // 一周7天
        weekSchedules.clear();
        // weekNumber runs from 1 to 7, the values that arrangeData.week is matched against.
        for (int i = 1; i <= 7; i++) {
            FixedScheduleBean bean = new FixedScheduleBean();
            bean.weekNumber = i; // 周一到周七
            weekSchedules.add(bean);
        }
        // The list is passed by reference, so later in-place flag changes show only after
        // notifyDataSetChanged.
        adapter.setNewData(weekSchedules);
        rvScheduleFixed.setAdapter(adapter);

        // Called by the adapter after a row's selection changes.
        adapter.setListener(new FixedScheduleAdapter.OnSelectArrangeListener() {
            @Override
            public void onSelectChanged() {
                // 更新选择的数据
                selectedArranges.clear();
                for (FixedScheduleBean item: weekSchedules) {
                    // Both halves give timeType 3, afternoon only 2, morning only 1, and a row
                    // with neither is left out. For example, Monday with both halves and Wednesday
                    // afternoon give [(1,3),(3,2)].
                    if (item.isSelectPm && item.isSelectAm) {
                        FixArrangeData bean = new FixArrangeData();
                        bean.week = item.weekNumber;
                        bean.timeType = 3;
                        selectedArranges.add(bean);
                    } else if (item.isSelectPm) {
                        FixArrangeData bean = new FixArrangeData();
                        bean.week = item.weekNumber;
                        bean.timeType = 2;
                        selectedArranges.add(bean);
                    } else if (item.isSelectAm) {
                        FixArrangeData bean = new FixArrangeData();
                        bean.week = item.weekNumber;
                        bean.timeType = 1;
                        selectedArranges.add(bean);
                    }
                }
                // 发送更新的安排
                viewModel.surgeryArrangeList.setValue(selectedArranges);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The layout inflated for this fragment; it must contain every id named in the @BindView
        // fields.
        return R.layout.fragment_add_surgery_fixed_schedule;
    }
}
