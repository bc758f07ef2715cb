/*
 * A full-screen popup lets the user pick a year, month and day on three wheels, while a disabled
 * fourth wheel shows the matching weekday. Shared string fields hold the state. year, month and
 * day drive how the lists are built, and maxMonth and maxDay bound the month and day lists. The
 * selected* fields carry the suffixed labels that go to OnSelectDateListener when the confirm
 * button is tapped. Changing the year rebuilds the months, changing the month rebuilds the days,
 * and each year, month or day change recomputes the weekday from the selected labels.
 * getYearIndex, getMonthIndex and updateMaxDay set maxMonth or maxDay as side effects, so the
 * order of calls matters.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.wheelview.OnWheelChangedListener;
import com.evvalia.commonwidget.wheelview.OnWheelScrollListener;
import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.commonwidget.wheelview.adapter.AbstractWheelTextAdapter1;
import com.evvalia.doctor.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 选择时间对话框
 */
public class ChangeDatePopupWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    /**
     * Set to true by setExplicitDate. The constructor checks it before applying the default date.
     */
    private boolean dateFixed = false;
    private WheelView monthWheel;
    private WheelView yearWheel;
    private WheelView dayWheel;
    private WheelView weekWheel;
    private ArrayList<String> months = new ArrayList();
    private CalendarTextAdapter monthAdapter;
    private ArrayList<String> years = new ArrayList();
    private CalendarTextAdapter yearAdapter;
    private ArrayList<String> days = new ArrayList();
    private CalendarTextAdapter dayAdapter;
    private ArrayList<String> weeks = new ArrayList();
    private CalendarTextAdapter weekAdapter;
    /**
     * Label sizes passed to every adapter and to highlightSelected: the item matching the current
     * label gets 24, all others get 14.
     */
    private int selectedTextSize = 24;
    private int normalTextSize = 14;
    /**
     * Field initializers run before the constructor body, so these four start as today's date.
     * week is a 0-based index where 0 is Sunday, matching the order of the weeks list.
     */
    private String week = getWeekdayOf(getCurrentYear(), getCurrentMonth(), getCurrentDay()) + "";
    private String year = getCurrentYear() + "";
    private String month = getCurrentMonth() + "";
    private String day = getCurrentDay() + "";
    private OnSelectDateListener selectDateListener;
    /**
     * Bounds for the month and day lists. They are set as side effects of getYearIndex,
     * getMonthIndex, setExplicitDate and updateMaxDay rather than computed on demand.
     */
    private String maxDay;
    private String maxMonth;
    /**
     * Labels with their suffix still attached, for example "2024年", "3月", "15日" and a weekday
     * name. getWeekdayIndex strips the last character, and the listener receives them as they are.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;
    private String selectedWeek;
    private TextView sureButton;
    private TextView cancelButton;
    private TextView titleView;

    /**
     * Has the same signature as OnSelectDateListener, but both setters here take
     * OnSelectDateListener.
     */
    public interface OnSelectListener {
        void onDateSelected(String year, String month, String day, String week);

    }

    /**
     * Inflates the layout, sets up the popup, then fills the wheels in year, month, day, week
     * order. That order matters because getYearIndex sets maxMonth and getMonthIndex sets maxDay,
     * which initDays reads next.
     */
    public ChangeDatePopupWindow(Context cxt) {
        super(cxt);
        this.context = cxt;

        View view = View.inflate(cxt, R.layout.dialog_select_date, null);
        yearWheel = view.findViewById(R.id.wv_year);
        monthWheel = view.findViewById(R.id.wv_month);
        dayWheel = view.findViewById(R.id.wv_day);
        weekWheel = view.findViewById(R.id.wv_week);

        sureButton = (TextView) view.findViewById(R.id.btn_myinfo_sure);
        cancelButton = (TextView) view.findViewById(R.id.btn_myinfo_cancel);
        titleView = (TextView) view.findViewById(R.id.tv_title);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // A translucent black backdrop behind the full-screen popup.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // dateFixed is still false here, so setDefaultDate always runs. It marks selected* as
        // today and then resets month and day to 1.
        if (!dateFixed) {
            setDefaultDate();
        }

        initYears();
        // With year equal to the current year, getYearIndex returns 0 and sets maxMonth to the
        // current month.
        yearAdapter = new CalendarTextAdapter(context, years, getYearIndex(year), selectedTextSize, normalTextSize);
        yearWheel.setVisibleItems(5);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCurrentItem(getYearIndex(year));


        initMonths();
        monthAdapter = new CalendarTextAdapter(context, months, getMonthIndex(month), selectedTextSize, normalTextSize);
        monthWheel.setVisibleItems(5);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCurrentItem(getMonthIndex(month));

        // maxDay was just set by getMonthIndex through updateMaxDay. For month "1" it is "31", so
        // the list is 1日 to 31日.
        initDays(Integer.parseInt(maxDay));
        // The day wheel index is the day number minus one, so day "1" lands on index 0.
        dayAdapter = new CalendarTextAdapter(context, days, Integer.parseInt(day) - 1, selectedTextSize, normalTextSize);
        dayWheel.setVisibleItems(5);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setCurrentItem(Integer.parseInt(day) - 1);

        initWeeks();
        // week is today's weekday index from the field initializer, not the weekday of the month
        // and day shown on the wheels.
        weekAdapter = new CalendarTextAdapter(context, weeks, Integer.parseInt(week), selectedTextSize, normalTextSize);
        weekWheel.setVisibleItems(5);
        weekWheel.setViewAdapter(weekAdapter);
        weekWheel.setCurrentItem(Integer.parseInt(week));
        // The weekday wheel is display-only. It is disabled and repositioned by the other wheels'
        // listeners, and cyclic so Saturday wraps to Sunday.
        weekWheel.setEnabled(false);
        weekWheel.setCyclic(true);

        yearWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                selectedYear = currentText;
                highlightSelected(currentText, yearAdapter);
                // Drops the trailing "年" to get the bare year, for example "2025年" becomes "2025".
                year = currentText.substring(0, currentText.length() - 1).toString();


                String yearValue = year;
                // The return value is ignored. The call only resets maxMonth: 12 for any year
                // other than the current one, otherwise the current month.
                getYearIndex(year);
                initMonths();
                // The months are refilled 1月 to 12月 and the wheel goes back to the first item
                // after any year change.
                monthAdapter = new CalendarTextAdapter(context, months, 0, selectedTextSize, normalTextSize);
                monthWheel.setVisibleItems(5);
                monthWheel.setViewAdapter(monthAdapter);
                monthWheel.setCurrentItem(0);


                // Sets maxDay for the last allowed month of the new year. The weekday below is
                // then recomputed from the stored selected labels.
                updateMaxDay(year, maxMonth);
                int weekdayIndex = getWeekdayIndex(selectedYear, selectedMonth, selectedDay);
                weekAdapter = new CalendarTextAdapter(context, weeks, weekdayIndex, selectedTextSize, normalTextSize);
                weekWheel.setVisibleItems(5);
                weekWheel.setViewAdapter(weekAdapter);
                weekWheel.setCurrentItem(weekdayIndex);
                weekWheel.setEnabled(false);
                weekWheel.setCyclic(true);
                weekWheel.setCurrentItem(weekdayIndex);

            }
        });

        // When a scroll settles, the final label is enlarged again, since item views may have
        // changed while scrolling.
        yearWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, yearAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

        monthWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                selectedMonth = currentText;
                highlightSelected(currentText, monthAdapter);

                // Called only for its side effect. getMonthIndex calls updateMaxDay, which sets
                // maxDay to the chosen month's length, for example 30 for "4".
                getMonthIndex(currentText.substring(0, currentText.length() - 1));
                // Must run before the updateMaxDay call below overwrites maxDay with the length of
                // maxMonth.
                initDays(Integer.parseInt(maxDay));
                dayAdapter = new CalendarTextAdapter(context, days, 0, selectedTextSize, normalTextSize);
                dayWheel.setVisibleItems(5);
                dayWheel.setViewAdapter(dayAdapter);
                dayWheel.setCurrentItem(0);


                // Recomputes maxDay for maxMonth after the day list has already been built from
                // the chosen month.
                updateMaxDay(year, maxMonth);
                int weekdayIndex = getWeekdayIndex(selectedYear, selectedMonth, selectedDay);
                weekAdapter = new CalendarTextAdapter(context, weeks, weekdayIndex, selectedTextSize, normalTextSize);
                weekWheel.setVisibleItems(5);
                weekWheel.setViewAdapter(weekAdapter);
                weekWheel.setCurrentItem(weekdayIndex);
                weekWheel.setEnabled(false);
                weekWheel.setCyclic(true);
                weekWheel.setCurrentItem(weekdayIndex, true);


            }
        });

        monthWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, monthAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

        // Day changes only update selectedDay and the weekday. The month and year lists are left
        // as they are.
        dayWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, dayAdapter);
                selectedDay = currentText;

                // Example: selected labels "2024年", "3月", "15日" give weekday index 5, which moves
                // the week wheel to the sixth name.
                int weekdayIndex = getWeekdayIndex(selectedYear, selectedMonth, selectedDay);
                weekAdapter = new CalendarTextAdapter(context, weeks, weekdayIndex, selectedTextSize, normalTextSize);
                weekWheel.setVisibleItems(5);
                weekWheel.setViewAdapter(weekAdapter);
                weekWheel.setCurrentItem(weekdayIndex);
                weekWheel.setEnabled(false);
                weekWheel.setCyclic(true);
                weekWheel.setCurrentItem(weekdayIndex, true);

            }
        });

        dayWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());

                highlightSelected(currentText, dayAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

        // Fires when the other listeners move the disabled week wheel, and keeps selectedWeek in
        // step with the label shown.
        weekWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                String currentText = (String) weekAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, weekAdapter);
                selectedWeek = currentText;


            }
        });

        weekWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) weekAdapter.getItemText(wheel.getCurrentItem());

                highlightSelected(currentText, weekAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only sureButton and cancelButton have this listener. Only the confirm button reports the
        // selection, and the labels keep their 年/月/日 suffixes.
        if (v == sureButton) {
            // 选择时间回调
            if (selectDateListener != null) {
                selectDateListener.onDateSelected(selectedYear, selectedMonth, selectedDay, selectedWeek);
                String da = selectedYear + selectedMonth + selectedDay;

            }

        }
        // Any click, confirm or cancel, closes the popup, with or without a listener set.
        dismiss();
    }

    /**
     * This setter and setSelectListener write the same field, so whichever is called last wins.
     */
    public void setSelectDateListener(OnSelectDateListener selectDateListener) {
        this.selectDateListener = selectDateListener;
    }

    public void setSelectListener(OnSelectDateListener listener) {
        selectDateListener = listener;
    }

    /**
     * Appends without clearing, Sunday first, so the position in the list equals the index
     * returned by getWeekdayIndex.
     */
    private void initWeeks() {
        weeks.add("星期日");
        weeks.add("星期一");
        weeks.add("星期二");
        weeks.add("星期三");
        weeks.add("星期四");
        weeks.add("星期五");
        weeks.add("星期六");
    }

    /**
     * Appends labels from the current year up to 2049 without clearing. The constructor calls it
     * once.
     */
    public void initYears() {
        for (int i = getCurrentYear(); i < 2050; i++) {
            years.add(i + "年");
        }

    }

    /**
     * Marks today as the selected date through setExplicitDate, which also sets dateFixed,
     * maxMonth and maxDay. It then points month and day at 1 for the wheels.
     */
    public void setDefaultDate() {
        setExplicitDate(getCurrentYear() + "", getCurrentMonth() + "", getCurrentDay() + "");

        day = "1";
        month = "1";

    }

    /*
     *初始化 月份列表
     */
    public void initMonths() {
        // Clears first, because the year listener calls this on every change and would otherwise
        // append duplicates.
        months.clear();

        for (int i = 1; i <= 12; i++) {
            months.add(i + "月");
        }

    }

    /**
     * Expects at least three dash-separated parts, such as "2024-03-15". Fewer parts throw
     * ArrayIndexOutOfBoundsException. A part that matches no wheel label leaves that wheel and its
     * selected* field unchanged.
     */
    public void selectDate(String dateStr) {
        String[] parts = dateStr.split("-");
        String year = parts[0];
        String month = parts[1];
        String day = parts[2];

        // Matches by full label text, so "2024" looks for "2024年" among the listed years.
        for (int i = 0; i < years.size(); i++) {
            if (!TextUtils.equals(year + "年", years.get(i))) {
                continue;
            }
            yearAdapter = new CalendarTextAdapter(context, years, i, selectedTextSize, normalTextSize);
            yearWheel.setVisibleItems(5);
            yearWheel.setViewAdapter(yearAdapter);
            yearWheel.setCurrentItem(i);
            selectedYear = year + "年";
            break;
        }

        // Month and day are passed through FormatUtils.stripLeadingZeros before being matched
        // against labels such as "3月".
        for (int i = 0; i < months.size(); i++) {
            if (!TextUtils.equals(FormatUtils.stripLeadingZeros(month) + "月", months.get(i))) {
                continue;
            }
            monthAdapter = new CalendarTextAdapter(context, months, i, selectedTextSize, normalTextSize);
            monthWheel.setVisibleItems(5);
            monthWheel.setViewAdapter(monthAdapter);
            monthWheel.setCurrentItem(i);
            selectedMonth = FormatUtils.stripLeadingZeros(month) + "月";
            break;
        }

        // Searches whatever day list was last built, which depends on the month most recently
        // handled by initDays.
        for (int i = 0; i < days.size(); i++) {
            if (!TextUtils.equals(FormatUtils.stripLeadingZeros(day) + "日", days.get(i))) {
                continue;
            }
            dayAdapter = new CalendarTextAdapter(context, days, i, selectedTextSize, normalTextSize);
            dayWheel.setVisibleItems(5);
            dayWheel.setViewAdapter(dayAdapter);
            dayWheel.setCurrentItem(i);
            selectedDay = FormatUtils.stripLeadingZeros(day) + "日";
            break;
        }

        // Uses the raw parts. Integer.parseInt accepts leading zeros, so "03" still parses to 3.
        int weekdayIndex = getWeekdayIndex(year + "年", month + "月", day + "日");
        weekAdapter = new CalendarTextAdapter(context, weeks, weekdayIndex, selectedTextSize, normalTextSize);
        weekWheel.setVisibleItems(5);
        weekWheel.setViewAdapter(weekAdapter);
        weekWheel.setCurrentItem(weekdayIndex);
        selectedWeek = weeks.get(weekdayIndex);
    }

    public int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * A null or empty title, or a missing title view, leaves the current text as it is.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title) && titleView != null) {
            titleView.setText(title);
        }
    }

    public interface OnSelectDateListener {
        void onDateSelected(String year, String month, String day, String week);

    }

    /**
     * Also sets maxDay through updateMaxDay(year, m). Returns m - 1 when m is below maxMonth,
     * otherwise maxMonth - 1. Examples: with maxMonth "12", m "12" gives 11; with maxMonth "5", m
     * "8" gives 4.
     */
    public int getMonthIndex(String m) {

        updateMaxDay(year, m);
        int index = 0;
        for (int i = 1; i < Integer.parseInt(maxMonth); i++) {
            if (Integer.parseInt(m) == i) {
                return index;
            }
            index++;
        }
        return index;
    }


    /**
     * Sets maxMonth as a side effect, to the current month for the current year and to 12
     * otherwise. The index is the distance counting down from the current year, so the current
     * year gives 0.
     */
    public int getYearIndex(String y) {
        if (!y.equals(getCurrentYear() + "")) {
            maxMonth = "12";
        } else {
            maxMonth = (getCurrentMonth()) + "";
        }
        int index = 0;
        for (int i = getCurrentYear(); i > 1950; i--) {
            if (i == Integer.parseInt(y)) {
                return index;
            }
            index++;
        }
        return index;
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added to get 1 to 12.
     */
    public int getCurrentMonth() {
        return 1 + Calendar.getInstance().get(Calendar.MONTH);
    }

    public int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Stores the labels with their suffixes, the bare values, and the month and day limits for the
     * given year and month.
     */
    public void setExplicitDate(String yearStr, String monthStr, String dayStr) {
        selectedYear = yearStr + "年";
        selectedMonth = monthStr + "月";
        selectedDay = dayStr + "日";
        dateFixed = true;
        this.year = yearStr;
        this.month = monthStr;
        this.day = dayStr;
        if (yearStr.equals(getCurrentYear() + "")) {
            maxMonth = (getCurrentMonth()) + "";
        } else {
            maxMonth = "12";
        }

        updateMaxDay(yearStr, monthStr);
    }

    /**
     * Writes the length of month m into maxDay. An m outside 1 to 12 matches no case and leaves
     * maxDay unchanged. Non-numeric y or m throws NumberFormatException.
     */
    public void updateMaxDay(String y, String m) {

        boolean yunnian = false;
        // A year counts as a leap year here when it is divisible by 4 and not by 100. For example,
        // 2024 gives February 29 days and 2023 gives 28.
        if ((Integer.parseInt(y) % 4 == 0) && (Integer.parseInt(y) % 100 != 0)) {
            yunnian = true;
        }

        for (int i = 1; i <= 12; i++) {
            switch (Integer.parseInt(m)) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    maxDay = "31";
                    break;
                case 2:
                    if (yunnian) {
                        maxDay = "29";
                    } else {
                        maxDay = "28";
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    maxDay = "30";
                    break;
            }
        }

        if (y.equals(getCurrentYear() + "") && m.equals(getCurrentMonth())) {
            maxDay = getCurrentDay() + "";
        }

    }

    /**
     * Rebuilds the day labels from 1日 to days_num. Clearing first keeps repeated month changes
     * from stacking entries.
     */
    public void initDays(int days_num) {
        days.clear();

        for (int i = 1; i <= days_num; i++) {
            days.add(i + "日");
        }

    }

    /**
     * Compares the label against each view returned by getItemViews. Only exact text matches get
     * the larger size.
     */
    public void highlightSelected(String currentText, CalendarTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            if (currentText.equals(textvew.getText().toString())) {
                textvew.setTextSize(selectedTextSize);
            } else {
                textvew.setTextSize(normalTextSize);
            }
        }

    }


    /**
     * Each label loses its last character before parsing, so all three must carry a one-character
     * suffix and a numeric body.
     */
    private static int getWeekdayIndex(String yearText, String monthText, String dayText) {
        String y = yearText.substring(0, yearText.length() - 1);
        String m = monthText.substring(0, monthText.length() - 1);
        String d = dayText.substring(0, dayText.length() - 1);
        int Y = Integer.parseInt(y);
        int M = Integer.parseInt(m);
        int D = Integer.parseInt(d);

        // The deprecated Date constructor takes the year minus 1900 and a zero-based month, in the
        // local time zone.
        Date date = new Date(Y - 1900, M - 1, D);

        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 gives 0 to 6 to
        // match the weeks list, so 15 March 2024, a Friday, gives 5.
        return gc.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private static int getWeekdayOf(int Y, int M, int D) {

        Date date = new Date(Y - 1900, M - 1, D);

        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        return gc.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Keeps a reference to the caller's list, so the item count and labels come straight from that
     * list.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {

        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int size, int mini) {
            super(context, R.layout.item_birth_year, 0, currentItem, size, mini);
            this.list = list;
            setItemTextResource(R.id.tempValue);

        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);

        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index) + "";
        }

    }

}
