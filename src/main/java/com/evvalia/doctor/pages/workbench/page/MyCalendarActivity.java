/*
 * Shows a month calendar whose days carry markers from each day's hasDiagnose and hasSurgery
 * flags, with the orders of the selected day listed below it. Resuming, a month swipe or a
 * "schedule_refresh" event calls loadMonthData. Its response marks the days, reads the calendar's
 * selected day into selectedDate and then calls loadOrders for that day. Tapping a day calls
 * loadOrders directly. Each orders response fills the adapter, then updateHeader writes the date
 * and weekday into the header, the empty view and the year-month title, while currentMonth
 * (yyyy-MM) and selectedDate (yyyy-MM-dd) are the state these calls share.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.doctor.workbench.CalendarMonthBean;
import com.evvalia.api.bean.doctor.workbench.CalendarOrderBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.calendar.Calendar;
import com.evvalia.commonwidget.calendar.CalendarLayout;
import com.evvalia.commonwidget.calendar.CalendarView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.CalendarAdapter;
import com.evvalia.doctor.widgets.dialog.SelectMonthDialog;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class MyCalendarActivity extends BaseActivity
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    @BindView(R.id.calendar_view)
    CalendarView mCalendarView;
    @BindView(R.id.rv_schedule)
    RecyclerView rvSchedule;
    @BindView(R.id.calendar_layout)
    CalendarLayout calendarLayout;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    /**
     * Created in initData; the callbacks in loadMonthData and loadOrders both use it.
     */
    CalendarAdapter calendarAdapter;

    /**
     * headerTitle and emptyTitle come from views inflated in initHeaderViews, not from the layout
     * binding; updateHeader writes the same text to both so the date shows whether or not the list
     * is empty.
     */
    TextView headerTitle;
    TextView emptyTitle;
    /**
     * Set only by the month picker callback and passed back to the picker on the next open; null
     * until the first pick.
     */
    String selectedYear;
    String selectedMonth;
    /**
     * Month sent to getCalendarMonth, as the year plus a two-digit month, so month 3 gives a -03
     * suffix; onMonthChange replaces it.
     */
    String currentMonth = TimeUtils.getTodayYear() + "-" + FormatUtils.padTwoDigits(Integer.valueOf(TimeUtils.getTodayMonth()));
    /**
     * Day sent to getCalendarOrders, as yyyy-MM-dd with month and day padded; it starts at today
     * and is overwritten by updateSelectedDate and onCalendarSelect.
     */
    String selectedDate = TimeUtils.getTodayYear() + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayMonth())) + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayDay()));

    @Override
    protected int getLayoutId() {
        return R.layout.layout_schedule;
    }

    @Override
    protected void readIntentExtras() {
    }

    /**
     * Fetches the marked days for monthDate, then chains into loadOrders, so every month load also
     * reloads the orders of the selected day.
     */
    private void loadMonthData(String monthDate) {
        DoctorRequestUtil.getDoctorApi()
                .getCalendarMonth(monthDate)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<CalendarMonthBean>() {
                    @Override
                    protected void onSuccess(@NotNull CalendarMonthBean bean) {
                        // A null body or list leaves the current markers and the order list as
                        // they are.
                        if (bean == null || bean.data == null) return;
                        Map<String, Calendar> map = new HashMap<>();
                        for (int i = 0; i < bean.data.size(); i++) {
                            String date = bean.data.get(i).date;
                            if (TextUtils.isEmpty(date)) continue;
                            // date is expected as yyyy-MM-dd
                            int year = Integer.valueOf(date.substring(0, 4));
                            // Fixed substring positions: characters 0-4 are the year, 5-7 the
                            // month and 8-10 the day, so a month slice of 03 gives 3; a non-empty
                            // date shorter than ten characters, or with non-digits in those
                            // places, throws.
                            int month = Integer.valueOf(date.substring(5, 7));
                            int day = Integer.valueOf(date.substring(8, 10));
                            Calendar calendar = buildCalendar(year, month, day, bean.data.get(i).hasDiagnose, bean.data.get(i).hasSurgery);
                            // Keyed by the calendar's toString(); a later entry with the same key
                            // replaces the earlier one.
                            map.put(calendar.toString(), calendar);
                        }
                        // Replaces the markers shown in the calendar with this month's set.
                        mCalendarView.setSchemeDate(map);
                        // Reads the selection after the markers are set, so the orders request
                        // below uses the day the calendar now shows as selected rather than an
                        // older selectedDate.
                        updateSelectedDate();
                        loadOrders(selectedDate);
                    }
                });
    }


    private void initHeaderViews() {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // RecyclerView.
        View top = LayoutInflater.from(this).inflate(R.layout.layout_schedule_header, null);
        headerTitle = top.findViewById(R.id.tv_header_title);
        // The header sits above the order rows and is rewritten by updateHeader after each orders
        // response.
        calendarAdapter.addHeaderView(top);

        View bottom = LayoutInflater.from(this).inflate(R.layout.layout_schedule_empty, null);
        emptyTitle = bottom.findViewById(R.id.tv_empty_title);
        // Given to the adapter for the case with no orders; emptyTitle carries the same date text
        // as the header.
        calendarAdapter.setEmptyView(bottom);
    }

    @Override
    protected void initView() {
        ViewUtils.expandTouchArea(tvYearMonth);
    }

    /**
     * Copies the calendar's current selection into selectedDate in yyyy-MM-dd form, padding month
     * and day to two digits.
     */
    public void updateSelectedDate() {
        Calendar calendar = mCalendarView.getSelectedCalendar();
        selectedDate = calendar.getYear() + "-" + FormatUtils.padTwoDigits(calendar.getMonth()) + "-" + FormatUtils.padTwoDigits(calendar.getDay());
    }

    @Override
    protected void initData() {
        rvSchedule.setLayoutManager(new LinearLayoutManager(this));
        calendarAdapter = new CalendarAdapter(this);
        rvSchedule.setAdapter(calendarAdapter);
        // Must follow the creation of calendarAdapter, because initHeaderViews attaches its views
        // to it.
        initHeaderViews();

        // The first title uses today's unpadded month; updateHeader later rewrites it from the
        // selected day.
        tvYearMonth.setText(TimeUtils.getTodayYear() + "年" + TimeUtils.getTodayMonth() + "月");
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        // Limits the calendar to the span from the first day of today's month up to the fixed
        // upper bound in this call.
        mCalendarView.setRange(Integer.valueOf(TimeUtils.getTodayYear()), Integer.valueOf(TimeUtils.getTodayMonth()), 1, 2050, 1, 1);
        // The observer is bound to this activity's lifecycle; each event reloads currentMonth,
        // which in turn reloads the selected day's orders.
        LiveEventBus.get("schedule_refresh", Object.class)
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        loadMonthData(currentMonth);
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so schedule changes made in MyScheduleActivity
        // show up here.
        loadMonthData(currentMonth);
    }

    @OnClick({R.id.tv_year_month, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                openActivity(MyScheduleActivity.class);
                break;
            case R.id.tv_year_month:
                SelectMonthDialog picker = new SelectMonthDialog(this, new SelectMonthDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String year, String month) {
                        selectedYear = year;
                        selectedMonth = month;

                        // Scrolls to day 1 of the picked month; year and month arrive as strings
                        // and must be numeric.
                        mCalendarView.scrollToCalendar(Integer.valueOf(year), Integer.valueOf(month), 1);
                    }
                });
                picker.show();

                picker.getYearIndex(selectedYear);
                picker.getYearIndex(selectedMonth);
                break;
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /**
     * Fills the header, the empty view and the title from one Calendar. getWeek 0 maps to the
     * Sunday label and 1 to 6 map to Monday through Saturday, while any other value leaves the
     * weekday blank.
     */
    private void updateHeader(Calendar calendar) {
        String week = "";
        switch (calendar.getWeek()) {
            case 1:
                week = "（周一）";
                break;
            case 2:
                week = "（周二）";
                break;
            case 3:
                week = "（周三）";
                break;
            case 4:
                week = "（周四）";
                break;
            case 5:
                week = "（周五）";
                break;
            case 6:
                week = "（周六）";
                break;
            case 0:
                week = "（周日）";
                break;
        }
        headerTitle.setText(FormatUtils.padTwoDigits(calendar.getMonth()) + "月" + FormatUtils.padTwoDigits(calendar.getDay()) + "日 " + week);
        emptyTitle.setText(FormatUtils.padTwoDigits(calendar.getMonth()) + "月" + FormatUtils.padTwoDigits(calendar.getDay()) + "日 " + week);
        // The title keeps the month unpadded, while the header and empty texts pad month and day,
        // so month 3 shows as 03 there and as 3 here.
        tvYearMonth.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
    }

    /**
     * Builds the marker day for one date. Each true flag adds one scheme with its own color and
     * label, so a day with both flags carries two schemes and a day with neither carries none.
     */
    private Calendar buildCalendar(int year, int month, int day, boolean hasDiagnose, boolean hasSurgery) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        if (hasDiagnose) {
            calendar.addScheme(0xFF4D9DFF, "门诊");
        }
        if (hasSurgery) {
            calendar.addScheme(0xFFFF595F, "手术");
        }

        return calendar;
    }

    /**
     * Fetches the orders for date and shows them; the header always describes the calendar's
     * current selection, which every caller in this class has just passed in as date.
     */
    private void loadOrders(String date) {
        DoctorRequestUtil.getDoctorApi()
                .getCalendarOrders(date)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<CalendarOrderBean>() {
                    @Override
                    protected void onSuccess(@NotNull CalendarOrderBean bean) {
                        // A missing body or list clears the rows instead of keeping the previous
                        // day's orders.
                        if (bean == null || bean.data == null) {
                            calendarAdapter.setNewData(null);
                        } else {
                            calendarAdapter.setNewData(bean.data);
                        }
                        // Runs after every successful response, empty or not, so the date text
                        // follows the selection.
                        updateHeader(mCalendarView.getSelectedCalendar());
                    }

                    @Override
                    protected void showError(int code, String jsonErrMsg) {
                        super.showError(code, jsonErrMsg);
                    }
                });
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The stored selection and the request use the same yyyy-MM-dd string.
        selectedDate = calendar.getYear() + "-" + FormatUtils.padTwoDigits(calendar.getMonth()) + "-" + FormatUtils.padTwoDigits(calendar.getDay());
        loadOrders(calendar.getYear() + "-" + FormatUtils.padTwoDigits(calendar.getMonth()) + "-" + FormatUtils.padTwoDigits(calendar.getDay()));
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Stores the new month before loading, so later refresh events and resumes reload this
        // month rather than today's.
        currentMonth = year + "-" + FormatUtils.padTwoDigits(month);
        loadMonthData(currentMonth);
    }
}
