/*
 * Shows a date picker dialog with year, month and day wheels and a fourth wheel for the weekday
 * that the user cannot move. setDate can be called before the dialog is shown to choose the
 * starting date; otherwise initView falls back to today. initView builds each wheel's adapter from
 * suffixed label lists (年, 月, 日). Its change listeners rebuild the wheels that depend on the one
 * that moved, and every change recomputes the weekday. State is shared through plain numeric
 * strings and suffixed selected strings, plus maxMonth and maxDay, which several helpers write as
 * side effects. The confirm button hands the four suffixed selections to the registered listener.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.commonwidget.wheelview.OnWheelChangedListener;
import com.evvalia.commonwidget.wheelview.OnWheelScrollListener;
import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.commonwidget.wheelview.adapter.AbstractWheelTextAdapter1;
import com.evvalia.doctor.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SelectYearMonthDayDialog extends BaseCommonDialog implements View.OnClickListener {
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.wv_year)
    WheelView wvYear;
    @BindView(R.id.wv_month)
    WheelView wvMonth;
    @BindView(R.id.wv_day)
    WheelView wvDay;
    @BindView(R.id.wv_week)
    WheelView wvWeek;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Each adapter is replaced with a new instance whenever its wheel's list or starting item
     * changes, so the listeners always read item text through these fields.
     */
    private CalendarTextAdapter yearAdapter;
    private CalendarTextAdapter monthAdapter;
    private CalendarTextAdapter dayAdapter;
    private CalendarTextAdapter weekAdapter;
    /**
     * Display lists whose entries carry a one-character suffix, such as 2024年, 3月 or 15日; the
     * suffix survives into the selected strings, and getWeekdayFromStrings drops it before
     * parsing.
     */
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    private ArrayList<String> days = new ArrayList<>();
    private ArrayList<String> weekNames = new ArrayList<>();
    /**
     * Numeric strings written as side effects of getYearIndex, setDate and updateDayCount;
     * initView and the month listener read maxDay to decide how many day entries to build.
     */
    private String maxMonth;
    private String maxDay;
    /**
     * Plain numbers without suffixes that initView uses to place the wheels; weekIndex runs from 0
     * (Sunday) to 6 (Saturday), the same order as weekNames.
     */
    private String yearText = "" + getCurrentYear();
    private String monthText = "" + getCurrentMonth();
    private String dayText = "" + getCurrentDay();
    private String weekIndex = "" + getWeekdayFromInts(getCurrentYear(), getCurrentMonth(), getCurrentDay());

    /**
     * Suffixed texts that the confirm button passes on; each stays null until setDate,
     * setSelectedDate or a wheel change writes it.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;
    private String selectedWeek;

    /**
     * Passed to TextView.setTextSize, so they are in sp: the large size marks the selected item
     * and the small size is used for the rest.
     */
    private int largeTextSize = 24;
    private int smallTextSize = 14;
    /**
     * setDate sets this flag; if it is still false when initView runs, today's date is applied
     * first.
     */
    private boolean dateSet = false;

    public SelectYearMonthDayDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_year_month_day;
    }

    public int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * setDate stores today in the selected strings and sets dateSet. The two overrides after it
     * make initView put the month and day wheels on their first entries, 1月 and 1日.
     */
    public void setDefaultDate() {
        setDate(getCurrentYear() + "", getCurrentMonth() + "", getCurrentDay() + "");
        dayText = "1";
        monthText = "1";
    }

    /**
     * Clears the list first, so rebuilding months when the year changes does not add duplicates.
     */
    public void initMonths() {
        months.clear();
        for (int i = 1; i <= 12; i++) {
            months.add(i + "月");
        }
    }

    /**
     * Appends without clearing; index i holds the current year plus i, so index 0 is this year and
     * the last entry is 2049年.
     */
    public void initYears() {
        for (int i = getCurrentYear(); i < 2050; i++) {
            years.add(i + "年");
        }
    }

    public int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Calendar.MONTH is zero-based, so one is added to give a value from 1 to 12.
     */
    public int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return (calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * Order matters here. ButterKnife.bind fills the wheel fields, getYearIndex then sets
     * maxMonth, and getMonthIndex calls updateDayCount to set maxDay. Only after that can initDays
     * size the day list.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        if (!dateSet) {
            setDefaultDate();
        }
        initYears();

        yearAdapter = new CalendarTextAdapter(
                context, years, getYearIndex(yearText), largeTextSize, smallTextSize);
        wvYear.setVisibleItems(5);
        wvYear.setViewAdapter(yearAdapter);
        wvYear.setCurrentItem(getYearIndex(yearText));

        initMonths();
        monthAdapter = new CalendarTextAdapter(
                context, months, getMonthIndex(monthText), largeTextSize, smallTextSize);
        wvMonth.setVisibleItems(5);
        wvMonth.setViewAdapter(monthAdapter);
        wvMonth.setCurrentItem(getMonthIndex(monthText));

        // dayText is one-based, so subtracting one gives the wheel index; day 15 sits at index 14.
        initDays(Integer.parseInt(maxDay));
        dayAdapter = new CalendarTextAdapter(
                context, days, Integer.parseInt(dayText) - 1, largeTextSize, smallTextSize);
        wvDay.setVisibleItems(5);
        wvDay.setViewAdapter(dayAdapter);
        wvDay.setCurrentItem(Integer.parseInt(dayText) - 1);

        initWeekNames();
        weekAdapter = new CalendarTextAdapter(
                context, weekNames, Integer.parseInt(weekIndex), largeTextSize, smallTextSize);
        wvWeek.setVisibleItems(5);  //显示数量
        wvWeek.setViewAdapter(weekAdapter);
        wvWeek.setCurrentItem(Integer.parseInt(weekIndex));
        // Display only: the weekday is never chosen by the user; it is recomputed from year, month
        // and day on every change.
        wvWeek.setEnabled(false);
        wvWeek.setCyclic(true);

//        year
        wvYear.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                selectedYear = currentText;
                highlightSelected(currentText, yearAdapter);

                // The item text ends in 年; removing its last character leaves the plain year in
                // yearText, which later day-count checks use.
                yearText = currentText.substring(0, currentText.length() - 1).toString();
                String currentMonthText = yearText;
                int index = getYearIndex(yearText);


                // A new year resets the month wheel to index 0, that is 1月, with a fresh adapter
                // built over the refilled list.
                initMonths();
                monthAdapter = new CalendarTextAdapter(
                        context, months, 0, largeTextSize, smallTextSize);
                wvMonth.setVisibleItems(5);
                wvMonth.setViewAdapter(monthAdapter);
                wvMonth.setCurrentItem(0);

                updateDayCount(yearText, maxMonth);
                // The weekday is taken from the three stored selected strings, so all of them must
                // already be set and suffixed.
                int weekIndex = getWeekdayFromStrings(selectedYear, selectedMonth, selectedDay);
                weekAdapter = new CalendarTextAdapter(
                        context, weekNames, weekIndex, largeTextSize, smallTextSize);
                wvWeek.setVisibleItems(5);  //显示数量
                wvWeek.setViewAdapter(weekAdapter);
                wvWeek.setCurrentItem(weekIndex);
                wvWeek.setEnabled(false);
                wvWeek.setCyclic(true);
                wvWeek.setCurrentItem(weekIndex);
            }
        });
        wvYear.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Reapplies the large/small text sizes once scrolling stops, based on the item the
                // wheel came to rest on.
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, yearAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });
//        month
        wvMonth.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                selectedMonth = currentText;
                highlightSelected(currentText, monthAdapter);
                // strip the trailing "月" so two-digit months keep both digits
                int index = getMonthIndex(currentText.substring(0, currentText.length() - 1));
                // initDays reads the maxDay that getMonthIndex just set through updateDayCount.
                // For example, choosing 2月 while yearText is 2023 builds 28 entries. The day wheel
                // then resets to 1日.
                initDays(Integer.parseInt(maxDay));
                dayAdapter = new CalendarTextAdapter(
                        context, days, 0, largeTextSize, smallTextSize);
                wvDay.setVisibleItems(5);
                wvDay.setViewAdapter(dayAdapter);
                wvDay.setCurrentItem(0);
                updateDayCount(yearText, maxMonth);
                int weekIndex = getWeekdayFromStrings(selectedYear, selectedMonth, selectedDay);
                weekAdapter = new CalendarTextAdapter(
                        context, weekNames, weekIndex, largeTextSize, smallTextSize);
                wvWeek.setVisibleItems(5);  //显示数量
                wvWeek.setViewAdapter(weekAdapter);
                wvWeek.setCurrentItem(weekIndex);
                wvWeek.setEnabled(false);
                wvWeek.setCyclic(true);
                wvWeek.setCurrentItem(weekIndex, true);
            }
        });
        wvMonth.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, monthAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });
//day
        wvDay.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A day change only writes selectedDay and recomputes the weekday; the year and
                // month wheels are left alone.
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, dayAdapter);
                selectedDay = currentText;
                int weekIndex = getWeekdayFromStrings(selectedYear, selectedMonth, selectedDay);
                weekAdapter = new CalendarTextAdapter(
                        context, weekNames, weekIndex, largeTextSize, smallTextSize);
                wvWeek.setVisibleItems(5);  //显示数量
                wvWeek.setViewAdapter(weekAdapter);
                wvWeek.setCurrentItem(weekIndex);
                wvWeek.setEnabled(false);
                wvWeek.setCyclic(true);
                wvWeek.setCurrentItem(weekIndex, true);
            }
        });
        wvDay.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, dayAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });
        wvWeek.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Apart from setSelectedDate, this listener is the only place that writes
                // selectedWeek.
                String currentText = (String) weekAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, weekAdapter);
                selectedWeek = currentText;
            }
        });
        wvWeek.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) weekAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, weekAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });
        applyDefaultWindowStyle();
    }

    /**
     * Besides returning an index, this sets maxMonth: 12 for any year other than the current one,
     * otherwise the current month. The index counts down from the current year, so the current
     * year gives 0. A year not reached before 1951 returns the current year minus 1950.
     */
    public int getYearIndex(String year) {
        if (!(year.equals(getCurrentYear() + ""))) {
            maxMonth = "12";
        } else {
            maxMonth = getCurrentMonth() + "";
        }
        int index = 0;
        for (int i = getCurrentYear(); i > 1950; i--) {
            if (i == Integer.parseInt(year)) {
                return index;
            } else {
                index++;
            }
        }
        return index;
    }

    /**
     * Calls updateDayCount first, so maxDay then matches yearText and this month. For a month from
     * 1 up to one below maxMonth, it returns the month minus one, so 3 gives 2; any other value
     * gives maxMonth minus one.
     */
    public int getMonthIndex(String month) {
        updateDayCount(yearText, month);
        int index = 0;
        for (int i = 1; i < Integer.parseInt(maxMonth); i++) {
            if (Integer.parseInt(month) == i) {
                return index;
            } else {
                index++;
            }
        }
        return index;
    }

    /**
     * Both buttons dismiss the dialog, but only the confirm button calls the listener. The four
     * strings it passes can still be null if nothing ever set them.
     */
    @Override
    public void onClick(View v) {
        if (v == btnSure) {
            if (null != dateListener) {
                dateListener.onDateSelected(selectedYear, selectedMonth, selectedDay, selectedWeek);
                String date = selectedYear + selectedMonth + selectedDay;
            }
        }
        dismiss();
    }

    /**
     * Null or empty titles are ignored, and so is a call made before binding, while tvTitle is
     * still null.
     */
    public void setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
        }
    }

    /**
     * Keeps the caller's list by reference, so clearing and refilling months or days changes what
     * an existing adapter reports. Item views come from item_birth_year with their text in
     * tempValue; the starting index and the two text sizes go to the base class.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> items;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem
                , int maxsize, int minsize) {
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.items = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index) + "";
        }
    }

    /**
     * setOnSelectDateListener and setSelectListener both assign this single field, so whichever is
     * called last wins.
     */
    private OnSelectDateListener dateListener;

    public void setOnSelectDateListener(OnSelectDateListener listener) {
        dateListener = listener;
    }

    public interface OnSelectDateListener {
        void onDateSelected(String year, String month, String day, String week);
    }

    public void setSelectListener(OnSelectDateListener listener) {
        dateListener = listener;
    }

    public interface OnSelectListener {
        void onSelected(String year, String month, String day, String week);
    }

    /**
     * Sunday comes first, so the index equals Calendar.DAY_OF_WEEK minus one.
     */
    private void initWeekNames() {
        weekNames.add("星期日");
        weekNames.add("星期一");
        weekNames.add("星期二");
        weekNames.add("星期三");
        weekNames.add("星期四");
        weekNames.add("星期五");
        weekNames.add("星期六");
    }

    /**
     * The Date constructor takes years since 1900 and a zero-based month and works in the default
     * time zone. DAY_OF_WEEK runs from 1 (Sunday) to 7, so the result is 0 to 6. For example,
     * 2024, 3, 15 is a Friday and gives 5.
     */
    private static int getWeekdayFromInts(int year, int month, int day) {
        Date date = new Date(year - 1900, month - 1, day);
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        return gc.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Each argument must end with exactly one suffix character, as in 2024年, 3月 or 15日, because
     * that character is cut off before Integer.parseInt. A null argument throws
     * NullPointerException.
     */
    private static int getWeekdayFromStrings(String year, String month, String day) {
        int yearns = Integer.parseInt(year.substring(0, year.length() - 1));
        int monthns = Integer.parseInt(month.substring(0, month.length() - 1));
        int dayns = Integer.parseInt(day.substring(0, day.length() - 1));
        Date date = new Date(yearns - 1900, monthns - 1, dayns);
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        return gc.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Must run after initView has filled the lists and bound the wheels. The text is split on
     * hyphens, so fewer than three parts throws ArrayIndexOutOfBoundsException. Each part is
     * suffixed and compared with the list entries; a part with no matching entry leaves its wheel
     * and selected value unchanged.
     */
    public void setSelectedDate(String dateString) {
        String[] array = dateString.split("-");
        String year = array[0];
        String month = array[1];
        String day = array[2];
        for (int i = 0; i < years.size(); i++) {
            if (TextUtils.equals(year + "年", years.get(i))) {
                yearAdapter = new CalendarTextAdapter(
                        context, years, i, largeTextSize, smallTextSize);
                wvYear.setVisibleItems(5);
                wvYear.setViewAdapter(yearAdapter);
                wvYear.setCurrentItem(i);
                selectedYear = year + "年";
                break;
            }
        }
        for (int i = 0; i < months.size(); i++) {
            if (TextUtils.equals(FormatUtils.stripLeadingZeros(month) + "月", months.get(i))) {
                monthAdapter = new CalendarTextAdapter(
                        context, months, i, largeTextSize, smallTextSize);
                wvMonth.setVisibleItems(5);
                wvMonth.setViewAdapter(monthAdapter);
                wvMonth.setCurrentItem(i);
                selectedMonth = FormatUtils.stripLeadingZeros(month) + "月";
                break;
            }
        }
        for (int i = 0; i < days.size(); i++) {
            if (TextUtils.equals(FormatUtils.stripLeadingZeros(day) + "日", days.get(i))) {
                dayAdapter = new CalendarTextAdapter(
                        context, days, i, largeTextSize, smallTextSize);
                wvDay.setVisibleItems(5);
                wvDay.setViewAdapter(dayAdapter);
                wvDay.setCurrentItem(i);
                selectedDay = FormatUtils.stripLeadingZeros(day) + "日";
                break;
            }
        }
        // The weekday comes from the raw parts rather than from matched entries, so it is computed
        // even when a part found no wheel entry; Integer.parseInt accepts leading zeros such as
        // 03.
        int weekIndex = getWeekdayFromStrings(year + "年", month + "月", day + "日");
        weekAdapter = new CalendarTextAdapter(
                context, weekNames, weekIndex, largeTextSize, smallTextSize);
        wvWeek.setVisibleItems(5);  //显示数量
        wvWeek.setViewAdapter(weekAdapter);
        wvWeek.setCurrentItem(weekIndex);
        selectedWeek = weekNames.get(weekIndex);
    }

    /**
     * Takes plain numbers without suffixes and stores both the plain and the suffixed forms.
     * Called before the dialog is shown, it makes initView skip the defaults and start the wheels
     * at these values.
     */
    public void setDate(String year, String month, String day) {
        selectedYear = year + "年";
        selectedMonth = month + "月";
        selectedDay = day + "日";
        dateSet = true;
        yearText = year;
        monthText = month;
        dayText = day;
        if (year == (getCurrentYear() + "")) {
            maxMonth = getCurrentMonth() + "";
        } else {
            maxMonth = "12";
        }
        // Sets maxDay, which initView later uses to decide how many day entries to build.
        updateDayCount(year, month);
    }

    /**
     * Writes the month's length into maxDay instead of returning it: month 4 gives 30, month 2
     * gives 28 or 29. A month outside 1 to 12 leaves maxDay as it was.
     */
    public void updateDayCount(String year, String month) {
        boolean leapYear;
        if (Integer.parseInt(year) % 4 == 0 && Integer.parseInt(year) % 100 != 0) {
            leapYear = true;
        } else {
            leapYear = false;
        }
        for (int i = 1; i <= 12; i++) {
            switch (Integer.parseInt(month)) {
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
                    if (leapYear) {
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
        if (year.equals(getCurrentYear() + "")) {
            if (month.equals(getCurrentMonth())) {
                maxDay = getCurrentDay() + "";
            }
        }

    }

    /**
     * Clears the list first, so each call replaces the list that dayAdapter shares; dayCount 30
     * yields 1日 through 30日.
     */
    public void initDays(int dayCount) {
        days.clear();
        for (int i = 1; i <= dayCount; i++) {
            days.add(i + "日");
        }
    }

    /**
     * Matches item views by text rather than position, so selectedText must include the suffix
     * exactly as the adapter shows it. Only the views getItemViews currently holds are resized.
     */
    public void highlightSelected(String selectedText, CalendarTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int n = 0; n < size; n++) {
            TextView tempText = (TextView) arrayList.get(n);
            if (selectedText.equals(tempText.getText().toString())) {
                tempText.setTextSize(largeTextSize);
            } else {
                tempText.setTextSize(smallTextSize);
            }
        }
    }
}
