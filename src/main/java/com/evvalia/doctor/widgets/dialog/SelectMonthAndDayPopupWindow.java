/*
 * Shows a full-screen, dimmed popup with month, day and weekday wheels for the year passed as
 * date, and reports that year with the month, day and weekday labels through OnSelectListener on
 * confirm. The constructor fills the month list and places the month and day wheels on either
 * today or the month and day parsed from selectedDate, split on '-' as month then day. It then
 * computes the weekday and shows it on a disabled week wheel. Changing the month refills the day
 * list for that month and resets the day wheel to its first item. Changing the day recomputes the
 * weekday. Labels carry the suffixes 月 and 日, which the code strips before parsing numbers.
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

public class SelectMonthAndDayPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private OnSelectListener selectListener;

    private WheelView weekWheel; //星期
    private WheelView monthWheel; //月
    private WheelView dayWheel; //日
    /**
     * The mask shares this click listener, so tapping it goes through onClick and dismisses the
     * popup.
     */
    private View maskView;
    private TextView sureButton; //确定时间
    private TextView cancelButton; //取消时间

    private ArrayList<String> weekItems = new ArrayList<String>(); //星期数组
    private ArrayList<String> monthItems = new ArrayList<String>(); //月份数组
    private ArrayList<String> dayItems = new ArrayList<String>(); //天数的数组

    /**
     * Written by getYearIndex, getYearOffset and setInitialDate; getDayIndex uses it as the upper
     * bound of its count.
     */
    private String maxMonth = "1";
    /**
     * Holds the last allowed day as updateMaxDay computes it, clamped to today's day in the
     * current month of the current year.
     */
    private String maxDay = "30";
    private String initialDate; //当前年份，上端日期
    /**
     * These initializers run before the constructor body and read today's calendar. month and day
     * choose the wheel positions when selectedDate is empty.
     */
    private String year = getCurrentYear();
    private String month = getCurrentMonth();
    private String day = getCurrentDay();

    private int selectedTextSize = 24;
    private int normalTextSize = 14;
    private int selectedWeekIndex;
    private boolean dateSet = false;

    /**
     * Set from selectedDate when it is given. Otherwise they stay null until the user moves the
     * matching wheel, and onSelect reports whatever they hold.
     */
    private String selectedWeek;
    private String selectedMonth;
    private String selectedDay;

    private CalendarTextAdapter weekAdapter;
    private CalendarTextAdapter monthAdapter;
    private CalendarTextAdapter dayAdapter;

    public SelectMonthAndDayPopupWindow(Context context, String date, String selectedDate) {
        super(context);
        this.context = context;
        this.initialDate = date;
        View rootView = View.inflate(context, R.layout.dialog_select_month_day, null);

        weekWheel = (WheelView) rootView.findViewById(R.id.wv_birth_week);
        monthWheel = (WheelView) rootView.findViewById(R.id.wv_birth_month);
        dayWheel = (WheelView) rootView.findViewById(R.id.wv_birth_day);
        sureButton = (TextView) rootView.findViewById(R.id.btn_myinfo_sure);
        cancelButton = (TextView) rootView.findViewById(R.id.btn_myinfo_cancel);
        maskView = rootView.findViewById(R.id.mask);
        maskView.setOnClickListener(this);

        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // 设置滚轮选择月份
        fillMonths();

        if (TextUtils.isEmpty(selectedDate)) {
            // Converts the 1-based month to a 0-based index, so month "3" selects index 2, which
            // is "3月".
            monthAdapter = new CalendarTextAdapter(context, monthItems, Integer.parseInt(month) - 1, selectedTextSize, normalTextSize);
            monthWheel.setVisibleItems(5);
            monthWheel.setViewAdapter(monthAdapter);
            monthWheel.setCurrentItem(Integer.parseInt(month) - 1);
        } else {
            // The split part is normalized with FormatUtils.stripLeadingZeros and given the suffix 月 so
            // it can equal an item's text.
            String[] dateArray = selectedDate.split("-");
            // If no label matches, the month wheel gets no adapter and selectedMonth stays null.
            for (int i = 0; i < monthItems.size(); i++) {
                String value = FormatUtils.stripLeadingZeros(dateArray[0]) + "月";
                if (TextUtils.equals(value, monthItems.get(i))) {
                    monthAdapter = new CalendarTextAdapter(context, monthItems, i, selectedTextSize, normalTextSize);
                    monthWheel.setVisibleItems(5);
                    monthWheel.setViewAdapter(monthAdapter);
                    monthWheel.setCurrentItem(i);
                    selectedMonth = FormatUtils.stripLeadingZeros(dateArray[0]) + "月";
                    break;
                }
            }
        }

        // The day count comes from the year in date and from either today's month or the parsed
        // month. For example, month "2" in a year divisible by 4 but not by 100 gives 29 items,
        // "1日" to "29日".
        fillDays(getDaysInMonth(date, TextUtils.isEmpty(selectedDate) ? month : FormatUtils.stripLeadingZeros(selectedDate.split("-")[0])));
        if (TextUtils.isEmpty(selectedDate)) {
            // day - 1 maps the 1-based day of month to its index in dayItems.
            dayAdapter = new CalendarTextAdapter(context, dayItems, Integer.parseInt(day) - 1, selectedTextSize, normalTextSize);
            dayWheel.setVisibleItems(5);
            dayWheel.setViewAdapter(dayAdapter);
            dayWheel.setCurrentItem(Integer.parseInt(day) - 1);
        } else {
            String[] dateArray = selectedDate.split("-");
            for (int i = 0; i < dayItems.size(); i++) {
                // Same matching as for the month, using the day part and the suffix 日.
                String value = FormatUtils.stripLeadingZeros(dateArray[1]) + "日";
                if (TextUtils.equals(value, dayItems.get(i))) {
                    dayAdapter = new CalendarTextAdapter(context, dayItems, i, selectedTextSize, normalTextSize);
                    dayWheel.setVisibleItems(5);
                    dayWheel.setViewAdapter(dayAdapter);
                    dayWheel.setCurrentItem(i);
                    selectedDay = FormatUtils.stripLeadingZeros(dateArray[1]) + "日";
                    break;
                }
            }
        }


        // 设置滚轮选择星期
        fillWeekDays();
        if (TextUtils.isEmpty(selectedDate)) {
            // The suffixes are added because getWeekdayIndex strips the last character of each
            // label before parsing.
            selectedWeekIndex = getWeekdayIndex(date, Integer.parseInt(getCurrentMonth()) + "月", Integer.parseInt(getCurrentDay()) + "日");
        } else {
            String[] dateArray = selectedDate.split("-");
            // These parts are not stripped of leading zeros, but Integer.parseInt still reads "03"
            // as 3 once the suffix is removed.
            selectedWeekIndex = getWeekdayIndex(date, dateArray[0] + "月", dateArray[1] + "日");
        }
        weekAdapter = new CalendarTextAdapter(context, weekItems, selectedWeekIndex, selectedTextSize, normalTextSize);
        weekWheel.setVisibleItems(5);
        weekWheel.setViewAdapter(weekAdapter);
        weekWheel.setCurrentItem(selectedWeekIndex);

        // Index 0 is Sunday, matching getWeekdayIndex, which returns DAY_OF_WEEK minus 1 (Calendar
        // counts Sunday as 1).
        selectedWeek = weekItems.get(selectedWeekIndex);
        // The week wheel is disabled here; its position is set only by the month and day listeners
        // through setCurrentItem.
        weekWheel.setEnabled(false);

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

        monthWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                selectedMonth = currentText;
                highlightSelected(currentText, monthAdapter);
                getDayIndex(currentText.substring(0, 1));
                // Strips the trailing 月 to get the month number, so "11月" gives "11" and 30 days.
                int daysInMonth = getDaysInMonth(date, selectedMonth.substring(0, selectedMonth.length() - 1));
                fillDays(daysInMonth);
                // The day wheel is rebuilt over the refilled list and put back to index 0, so its
                // position cannot point past a shorter month, for example after a move from 31
                // days to 30.
                dayAdapter = new CalendarTextAdapter(context, dayItems, 0, selectedTextSize, normalTextSize);
                dayWheel.setVisibleItems(5);
                dayWheel.setViewAdapter(dayAdapter);
                dayWheel.setCurrentItem(0);
                updateMaxDay(date, selectedMonth.substring(0, selectedMonth.length() - 1));

                // The weekday is recomputed from the stored month and day labels, and the disabled
                // week wheel is moved to match.
                int weekdayIndex = getWeekdayIndex(date, selectedMonth, selectedDay);
                weekWheel.setCurrentItem(weekdayIndex);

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

        dayWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, dayAdapter);
                selectedDay = currentText;
                // A new day keeps the month and only moves the week wheel to the recomputed
                // weekday.
                int weekdayIndex = getWeekdayIndex(date, selectedMonth, selectedDay);
                weekWheel.setCurrentItem(weekdayIndex);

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
    }

    @Override
    public void onClick(View v) {
        // Only the sure button reports. Clicks on cancel, sure or the mask all end in dismiss.
        if (v == sureButton) {
            if (null != selectListener) {
                // The year passed to onSelect is the constructor's date argument unchanged, not a
                // wheel value.
                selectListener.onSelect(initialDate, selectedMonth, selectedDay, selectedWeek);
            }
        } else {
            dismiss();
        }
        dismiss();
    }


    public interface OnSelectListener {
        void onSelect(String year, String month, String day, String week);
    }

    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * 以当前月日初始化后，将月、日重置为1
     */
    public void resetDate() {
        setInitialDate(getCurrentMonth(), getCurrentDay());
        day = "1";
        month = "1";
    }

    /**
     * Adapter for wheel text items
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {

        ArrayList<String> items;

        /**
         * Inflates item_birth_year rows with text in tempValue. The list is kept by reference, so
         * fillDays changes what a day adapter reports.
         */
        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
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
     * 设置月数组
     */
    public void fillMonths() {
        // Cleared first so the twelve labels "1月" to "12月" sit at indices 0 to 11.
        monthItems.clear();
        for (int i = 1; i <= 12; i++) {
            monthItems.add(i + "月");
        }
    }

    /**
     * 设置周数组
     */
    public void fillWeekDays() {
        // Appends without clearing, so it is meant to run once. The order must start at Sunday to
        // line up with getWeekdayIndex.
        weekItems.add("星期日");
        weekItems.add("星期一");
        weekItems.add("星期二");
        weekItems.add("星期三");
        weekItems.add("星期四");
        weekItems.add("星期五");
        weekItems.add("星期六");
    }


    public String getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so 1 is added to give the 1-based month that the labels and
        // parsers expect.
        int month = calendar.get(Calendar.MONTH) + 1;
        return month + "";
    }

    public String getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return year + "";
    }


    /**
     * 设置日数组
     */
    public void fillDays(int dayNum) {
        // Cleared so a shorter month drops the extra days. This is the same list object the day
        // adapters hold.
        dayItems.clear();
        for (int i = 1; i <= dayNum; i++) {
            dayItems.add(i + "日");
        }
    }


    /**
     * Sets maxMonth to "12" for any year other than the current one, or to the current month
     * otherwise. It then counts back from the current year. A year three back returns 3; a year
     * not met before the count reaches 1950 returns current year minus 1950.
     */
    public int getYearIndex(String yearStr) {
        if (!yearStr.equals(getCurrentYear())) {
            maxMonth = "12";
        } else {
            maxMonth = getCurrentMonth();
        }
        int yearIndex = 0;
        int year = Integer.parseInt(getCurrentYear());
        while (year > 1950) {
            if (year == Integer.parseInt(yearStr)) {
                break;
            }
            yearIndex++;
            year--;
        }
        return yearIndex;
    }

    /**
     * 设置初始月、日，并更新最大月份和最大天数
     */
    public void setInitialDate(String month, String day) {
        // year takes initialDate, and maxMonth is limited to today's month only when that year is
        // the current one.
        dateSet = true;
        year = initialDate;
        this.month = month;
        this.day = day;

        if (TextUtils.equals(year, getCurrentYear())) {
            maxMonth = getCurrentMonth();
        } else {
            maxMonth = "12";
        }
        updateMaxDay(initialDate, month);
    }

    /**
     * Matches each created item view's text against currentText and sets the match to 24 sp and
     * every other view to 14 sp; the item views must be TextViews.
     */
    public void highlightSelected(String currentText, CalendarTextAdapter adapter) {
        // 修改被选择的item的dispaly状态
        ArrayList<View> arrayList = adapter.getItemViews();
        int len = arrayList.size();
        for (int i = 0; i < len; i++) {
            TextView textView = (TextView) arrayList.get(i);
            String currentTextStr = textView.getText().toString();
            if (currentText.equals(currentTextStr)) {
                textView.setTextSize(selectedTextSize);
            } else {
                textView.setTextSize(normalTextSize);
            }
        }
    }


    /**
     * 计算某年某月的天数
     */
    public int getDaysInMonth(String year, String month) {
        // A year counts as leap here when it is divisible by 4 and not by 100, which turns
        // February into 29 days.
        int boolearLeapYear = (Integer.parseInt(year) % 4 == 0 && Integer.parseInt(year) % 100 != 0) ? 1 : 0;
        int noOfDays = 0;
        // A month outside 1 to 12 matches no case and returns 0, which leaves fillDays with an
        // empty list.
        switch (Integer.parseInt(month)) {
            case 1:
                noOfDays = 31;
                break;
            case 2:
                if (boolearLeapYear == 1) {
                    noOfDays = 29;
                } else {
                    noOfDays = 28;
                }
                break;
            case 3:
                noOfDays = 31;
                break;
            case 4:
                noOfDays = 30;
                break;
            case 5:
                noOfDays = 31;
                break;
            case 6:
                noOfDays = 30;
                break;
            case 7:
                noOfDays = 31;
                break;
            case 8:
                noOfDays = 31;
                break;
            case 9:
                noOfDays = 30;
                break;
            case 10:
                noOfDays = 31;
                break;
            case 11:
                noOfDays = 30;
                break;
            case 12:
                noOfDays = 31;
                break;
        }
        return noOfDays;
    }

    /**
     * Strips the last character of the month and day labels and builds a java.util.Date, whose
     * constructor takes year minus 1900 and a 0-based month. DAY_OF_WEEK runs from 1 for Sunday to
     * 7 for Saturday, so the result from 0 to 6 indexes weekItems. A day past the month's end
     * rolls over into the next month.
     */
    private static int getWeekdayIndex(String year, String month, String day) {
        int y = Integer.parseInt(year);
        int m = Integer.parseInt(month.substring(0, month.length() - 1));
        int d = Integer.parseInt(day.substring(0, day.length() - 1));
        Date date = new Date(y - 1900, m - 1, d);
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        int weekday = cal.get(Calendar.DAY_OF_WEEK);
        return weekday - 1;
    }

    /**
     * Runs the same steps as getYearIndex: it sets maxMonth and returns how many years back from
     * the current one yearStr lies, counting no further than 1950.
     */
    public int getYearOffset(String yearStr) {
        if (!yearStr.equals(getCurrentYear())) {
            maxMonth = "12";
        } else {
            maxMonth = getCurrentMonth();
        }
        int yearIndex = 0;
        int year = Integer.parseInt(getCurrentYear());
        while (year > 1950) {
            if (year == Integer.parseInt(yearStr)) {
                break;
            }
            yearIndex++;
            year--;
        }
        return yearIndex;
    }

    public String getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day + "";
    }


    /**
     * Refreshes maxDay for monthValue, then counts from 1 up to but not including maxMonth. The
     * result is monthValue minus 1 when monthValue is below maxMonth, and maxMonth minus 1
     * otherwise. With maxMonth "12", "5" gives 4 and "12" gives 11. With the default "1", it gives
     * 0.
     */
    public int getDayIndex(String monthValue) {
        updateMaxDay(initialDate, monthValue);
        int index = 0;
        int i = 1;
        while (i < Integer.parseInt(maxMonth)) {
            if (Integer.parseInt(monthValue) == i) {
                break;
            }
            index++;
            i++;
        }
        return index;
    }

    public void updateMaxDay(String year, String month) {
        // Uses the same leap rule as getDaysInMonth: divisible by 4 and not by 100.
        boolean booLeapYear = (Integer.parseInt(year) % 4 == 0 && Integer.parseInt(year) % 100 != 0) ? true : false;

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
                    if (booLeapYear) {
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
        // Plain string comparison, so "03" does not match the current month "3". When both match,
        // maxDay is capped at today's day of month. A month outside 1 to 12 leaves maxDay as it
        // was before the switch.
        if (year.equals(getCurrentYear()) && month.equals(getCurrentMonth())) {
            maxDay = getCurrentDay();
        }
    }
}
