/*
 * Shows a month calendar of the doctor's schedule, marks days that have clinic or surgery
 * arrangements, and refreshes the date labels for the selected day. An instance initializer sets
 * currentMonth and selectedDate from today. onResume, a month change and a "schedule_refresh"
 * event all call loadMonthArrangements. That method marks the month's days on the calendar, reads
 * the selected day back from the calendar and then calls loadDayArrangements, whose response
 * updates the date labels. Tapping a date also loads that day, and the add button passes
 * selectedDate on to AddScheduleActivity.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.bean.doctor.workbench.MonthArrangeBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.calendar.Calendar;
import com.evvalia.commonwidget.calendar.CalendarLayout;
import com.evvalia.commonwidget.calendar.CalendarView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.widgets.dialog.SelectMonthDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

//排班表
public class ScheduleActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {

    @BindView(R.id.calendar_view)
    CalendarView mCalendarView; //日历控件
    @BindView(R.id.rv_schedule)
    RecyclerView rvSchedule;             //排班信息
    @BindView(R.id.calendar_layout)
    CalendarLayout calendarLayout;   //日历容器
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;     //年、月
    @BindView(R.id.tv_add)
    SuperTextView tvAdd;              //添加排班

    /**
     * Both come from layouts inflated in initHeaderViews, and updateHeaderTitle gives them the
     * same date text.
     */
    TextView headerTitle;              //列表头部的日期样式
    TextView emptyTitle;               //空布局的日期样式

    /**
     * currentMonth is year, dash and two-digit month, so month 3 gives "<year>-03". selectedDate
     * adds a dash and a two-digit day in the same way; it is what the add button sends.
     */
    String currentMonth;           //当前年月
    String selectedDate;                //选中日期

    {
        // Runs before any lifecycle method, so both fields hold today's values before the first
        // request.
        currentMonth = TimeUtils.getTodayYear() + "-" + FormatUtils.padTwoDigits(Integer.valueOf(TimeUtils.getTodayMonth()));
        selectedDate = TimeUtils.getTodayYear() + "-" + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayMonth())) + "-"
                + FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(TimeUtils.getTodayDay()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_schedule;
    }

    protected void initActionBar() {

    }

    /**
     * 加载月份安排概览（用于日历标记），
     * 成功后更新日历并触发当前选中日期的详情加载
     */
    private void loadMonthArrangements(String month) {
        DoctorRequestUtil.getDoctorApi().getMonthArrange(month).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<MonthArrangeBean>() {
                    @Override
                    protected void onSuccess(@NotNull MonthArrangeBean bean) {
                        // A missing response or list leaves the existing markers and the selected
                        // day as they were.
                        if (bean == null || bean.data == null) return;
                        Map<String, Calendar> schemes = new HashMap<>();
                        for (int i = 0; i < bean.data.size(); i++) {
                            String dayDate = bean.data.get(i).dayDate;
                            // Days with no date string get no marker.
                            if (TextUtils.isEmpty(dayDate)) continue;
                            // The substrings expect a "yyyy-MM-dd" layout: year from characters
                            // 0–3, month from 5–6 and day from 8–9. A shorter or non-numeric
                            // string throws here.
                            int y = Integer.valueOf(dayDate.substring(0, 4));
                            int m = Integer.valueOf(dayDate.substring(5, 7));
                            int d = Integer.valueOf(dayDate.substring(8, 10));
                            Calendar calendar = buildCalendar(y, m, d,
                                    bean.data.get(i).isArrangeDiagnose,
                                    bean.data.get(i).isArrangeSurgery);
                            // Markers are keyed by Calendar.toString(), so an entry with the same
                            // key replaces an earlier one; setSchemeDate then receives the whole
                            // month's map.
                            schemes.put(calendar.toString(), calendar);
                        }
                        mCalendarView.setSchemeDate(schemes);
                        // The selected day is re-read from the calendar after marking, so that the
                        // day request loads whatever day the calendar now has selected.
                        updateSelectedDate();
                        loadDayArrangements(selectedDate);
                    }
                });
    }

    //初始化列表头部和空布局的日期控件
    private void initHeaderViews() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_schedule_header, null);
        headerTitle = headerView.findViewById(R.id.tv_header_title);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_schedule_empty, null);
        emptyTitle = emptyView.findViewById(R.id.tv_empty_title);
    }

    @Override
    protected void initData() {
        rvSchedule.setLayoutManager(new LinearLayoutManager(this));
        initHeaderViews();

        // This first label uses the month exactly as TimeUtils returns it, without padding, which
        // matches updateHeaderTitle's label.
        tvYearMonth.setText(TimeUtils.getTodayYear() + "年" + TimeUtils.getTodayMonth() + "月");
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        int year = Integer.valueOf(TimeUtils.getTodayYear());
        int month = Integer.valueOf(TimeUtils.getTodayMonth());
        // Days before the first of the current month fall outside the range and reach
        // onCalendarOutOfRange, which does nothing.
        mCalendarView.setRange(year, month, 1, 2050, 1, 1);

        // The observer is bound to this activity's lifecycle; each post of "schedule_refresh"
        // reloads the markers for the month shown and, through them, the selected day.
        LiveEventBus.get("schedule_refresh", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                loadMonthArrangements(currentMonth);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    //根据日历当前选中项更新选中日期
    public void updateSelectedDate() {
        // Builds the same padded yyyy-MM-dd form that onCalendarSelect builds.
        Calendar calendar = mCalendarView.getSelectedCalendar();
        selectedDate = calendar.getYear() + "-" +
                FormatUtils.padTwoDigits(calendar.getMonth()) + "-" +
                FormatUtils.padTwoDigits(calendar.getDay());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume brings in changes made on another screen, such as
        // AddScheduleActivity.
        loadMonthArrangements(currentMonth);
    }

    @OnClick({R.id.tv_year_month, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_year_month:
                SelectMonthDialog dialog = new SelectMonthDialog(this, new SelectMonthDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String year, String month) {
                        // The picked year and month strings are parsed to ints, and the calendar
                        // scrolls to day 1 of that month.
                        mCalendarView.scrollToCalendar(Integer.valueOf(year).intValue(), Integer.valueOf(month).intValue(), 1);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_add://跳转添加
                Bundle extras = new Bundle();
                // The add screen receives the currently selected day under the key "date".
                extras.putString("date", selectedDate);
                openActivity(AddScheduleActivity.class, extras);
                break;
        }
    }

    //更新头部、空布局和年月的日期文字
    private void updateHeaderTitle(Calendar calendar) {
        String week = "";
        // getWeek counts 0 as Sunday through 6 as Saturday; any other value leaves the weekday
        // suffix empty.
        switch (calendar.getWeek()) {
            case 0:
                week = "（周日）";
                break;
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
        }
        // For month 3 and day 5, both titles read "03月05日 " followed by the weekday; the
        // year-month label below keeps the month unpadded.
        headerTitle.setText(FormatUtils.padTwoDigits(calendar.getMonth()) + "月" +
                FormatUtils.padTwoDigits(calendar.getDay()) + "日 " + week);
        emptyTitle.setText(FormatUtils.padTwoDigits(calendar.getMonth()) + "月" +
                FormatUtils.padTwoDigits(calendar.getDay()) + "日 " + week);
        tvYearMonth.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
    }

    /**
     * 生成带门诊/手术标记的日历数据
     */
    private Calendar buildCalendar(int year, int month, int day,
                                   boolean showClinic, boolean showSurgery) {
        // A day can carry both a clinic marker and a surgery marker, each with its own colour and
        // label.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);

        if (showClinic) {
            calendar.addScheme(0xFF4D9DFF, "门诊");
        }

        if (showSurgery) {
            calendar.addScheme(0xFFFF595F, "手术");
        }
        return calendar;
    }

    //加载选中日期的安排
    private void loadDayArrangements(String date) {
        // Success and error both refresh the titles from the calendar's current selection rather
        // than from the date argument.
        DoctorRequestUtil.getDoctorApi().getDayArrange(date).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<DayArrangeBean>() {
                    @Override
                    protected void onSuccess(@NotNull DayArrangeBean bean) {
                        List<DayArrangeBean.DataBean> dataList = bean != null ? bean.data : null;
                        updateHeaderTitle(mCalendarView.getSelectedCalendar());
                    }

                    @Override
                    protected void showError(int errorCode, String errorMsg) {
                        super.showError(errorCode, errorMsg);
                        updateHeaderTitle(mCalendarView.getSelectedCalendar());
                    }
                });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // selectedDate is updated before the day request, so the add button uses the tapped day
        // even while that request is running.
        selectedDate = calendar.getYear() + "-" +
                FormatUtils.padTwoDigits(calendar.getMonth()) + "-" +
                FormatUtils.padTwoDigits(calendar.getDay());
        loadDayArrangements(calendar.getYear() + "-" +
                FormatUtils.padTwoDigits(calendar.getMonth()) + "-" +
                FormatUtils.padTwoDigits(calendar.getDay()));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        //超出年月
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Month 7 gives "<year>-07". Storing it lets onResume and the refresh event reload the
        // month now shown instead of today's month.
        currentMonth = year + "-" + FormatUtils.padTwoDigits(month);
        loadMonthArrangements(currentMonth);
    }
}
