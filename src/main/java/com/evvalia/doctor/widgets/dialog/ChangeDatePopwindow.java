/*
 * A full-screen popup with year, month and day wheels. When confirm is tapped it passes the chosen
 * item texts, still carrying their 年, 月 and 日 suffixes, to an OnBirthListener. The constructor
 * seeds its state with setDefaultDate, builds each wheel over a list filled by initYears,
 * initMonths or initDays, and attaches the listeners. The helpers share maxMonth and maxDay:
 * getYearIndex and setDate set maxMonth, updateDayCount sets maxDay, and the listeners read both
 * to rebuild the lists. Years run from the current year to 2049, and in the current year the
 * months stop at the current month.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvalia.commonwidget.wheelview.OnWheelChangedListener;
import com.evvalia.commonwidget.wheelview.OnWheelScrollListener;
import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.commonwidget.wheelview.adapter.AbstractWheelTextAdapter1;
import com.evvalia.doctor.R;

import java.util.ArrayList;
import java.util.Calendar;

public class ChangeDatePopwindow extends PopupWindow implements
        View.OnClickListener {
    /**
     * These are the lists the adapters read from; monthItems and dayItems are cleared and refilled
     * in place as the wheels change.
     */
    private ArrayList<String> yearItems = new ArrayList<>();
    private ArrayList<String> monthItems = new ArrayList<>();
    private ArrayList<String> dayItems = new ArrayList<>();
    private Context context;
    private WheelView yearWheel, monthWheel, dayWheel;
    private TextView confirmButton;
    private TextView cancelButton;

    private CalendarTextAdapter yearAdapter;
    private CalendarTextAdapter monthAdapter;
    private CalendarTextAdapter dayAdapter;

    /**
     * Field initializers run before the constructor body, so these start as today's date;
     * setDefaultDate then sets month and day to "1".
     */
    private String currentYear = getCurrentYear();
    private String currentMonth = getCurrentMonth();
    private String currentDay = getCurrentDay();

    /**
     * Numeric strings without suffix: maxMonth is the month count for the year, and maxDay is the
     * day count last computed by updateDayCount.
     */
    private String maxMonth;
    private String maxDay;
    /**
     * These hold suffixed item texts such as "1月", and they are exactly what the listener
     * receives.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;
    /**
     * TextView sizes in sp for the highlighted item and for all other items.
     */
    private int selectedTextSize = 24;
    private int normalTextSize = 14;
    /**
     * Still false when the constructor checks it, so the constructor always calls setDefaultDate.
     */
    private boolean dateInitialized = false;
    private OnBirthListener birthListener;

    /**
     * Each wheel opens at index 0: the current year, month 1 and day 1. For example, with current
     * month 3 and day 15, the month wheel holds 1月 to 3月 and the day wheel holds 1日 to 31日,
     * because getMonthIndex recomputes maxDay for month 1 before initDays runs.
     */
    public ChangeDatePopwindow(Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.dialog_select_month_day, null);
        yearWheel = (WheelView) view.findViewById(R.id.wv_birth_week);
        monthWheel = (WheelView) view.findViewById(R.id.wv_birth_month);
        dayWheel = (WheelView) view.findViewById(R.id.wv_birth_day);
        confirmButton = (TextView) view.findViewById(R.id.btn_myinfo_sure);
        cancelButton = (TextView) view.findViewById(R.id.btn_myinfo_cancel);
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // 0xb0000000 is black at alpha 0xb0, about 69 percent, which dims everything behind the
        // full-screen popup.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        if (!dateInitialized) {
            // Sets maxMonth and maxDay, then moves the current and selected month and day to "1",
            // so the wheels open on, and the listener reports, month 1, day 1.
            setDefaultDate();
        }

        // 年
        initYears();
        // As a side effect, getYearIndex sets maxMonth to the current month number, since
        // currentYear is today's year; it returns 0.
        yearAdapter = new CalendarTextAdapter(context, yearItems, getYearIndex(currentYear), selectedTextSize, normalTextSize);
        yearWheel.setVisibleItems(5);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCurrentItem(getYearIndex(currentYear));

        // 月
        initMonths(Integer.parseInt(maxMonth));
        // getMonthIndex("1") returns 0 and, through updateDayCount, sets maxDay to January's 31
        // days, or to today's day number when the current month is 1. The initDays call below then
        // uses that value.
        monthAdapter = new CalendarTextAdapter(context, monthItems, getMonthIndex(currentMonth), selectedTextSize, normalTextSize);
        monthWheel.setVisibleItems(5);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCurrentItem(getMonthIndex(currentMonth));

        // 日
        initDays(Integer.parseInt(maxDay));
        // currentDay is "1" after setDefaultDate, so the day wheel starts at index 0.
        dayAdapter = new CalendarTextAdapter(context, dayItems, Integer.parseInt(currentDay) - 1, selectedTextSize, normalTextSize);
        dayWheel.setVisibleItems(5);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setCurrentItem(Integer.parseInt(currentDay) - 1);

        yearWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                selectedYear = currentText;
                setTextviewSize(currentText, yearAdapter);
                // An item reads like "N年"; dropping the last character leaves the digits that
                // Integer.parseInt needs later.
                currentYear = currentText.substring(0, currentText.length() - 1)
                        .toString();
                // Called only for its side effect: maxMonth becomes 12 for any year other than the
                // current one, and the current month number otherwise.
                getYearIndex(currentYear);
                // 年份变化月份跟着变化
                initMonths(Integer.parseInt(maxMonth));
                // The month list is rebuilt to the new maxMonth, and the wheel goes back to month
                // 1 at index 0.
                monthAdapter = new CalendarTextAdapter(context, monthItems, 0, selectedTextSize, normalTextSize);
                monthWheel.setVisibleItems(5);
                monthWheel.setViewAdapter(monthAdapter);
                monthWheel.setCurrentItem(0);
                // 年份变化后重新计算天数
                updateDayCount(currentYear, "1");
                // maxDay now holds the day count of month 1 of the new year: 31, or today's day
                // number in the current year when the current month is 1.
                initDays(Integer.parseInt(maxDay));
                dayAdapter = new CalendarTextAdapter(context, dayItems, 0, selectedTextSize, normalTextSize);
                dayWheel.setVisibleItems(5);
                dayWheel.setViewAdapter(dayAdapter);
                dayWheel.setCurrentItem(0);
            }
        });

        yearWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                // Once scrolling stops, the size highlight is reapplied to the wheel's current
                // item.
                setTextviewSize(currentText, yearAdapter);
            }
        });

        monthWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                selectedMonth = currentText;
                setTextviewSize(currentText, monthAdapter);
                // Called for its side effect: updateDayCount sets maxDay for the picked month in
                // currentYear. For example, 2月 in a year divisible by 4 but not by 100 gives 29.
                // currentMonth itself is not updated.
                getMonthIndex(currentText.substring(0, currentText.length() - 1));

                // 月变化日变化
                initDays(Integer.parseInt(maxDay));
                // The day list is rebuilt from that maxDay and reset to day 1. The updateDayCount
                // call right after this replaces maxDay with the day count of month maxMonth, and
                // nothing later in this handler reads it.
                dayAdapter = new CalendarTextAdapter(context, dayItems, 0, selectedTextSize, normalTextSize);
                dayWheel.setVisibleItems(5);
                dayWheel.setViewAdapter(dayAdapter);
                dayWheel.setCurrentItem(0);
                // 月份变化日跟着变化
                updateDayCount(currentYear, maxMonth);
            }
        });
        monthWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, monthAdapter);
            }
        });

        dayWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, dayAdapter);
                // Picking a day only updates selectedDay and resizes the text; no other wheel
                // depends on it.
                selectedDay = currentText;
            }
        });
        dayWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, dayAdapter);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // On a popup the user has not touched, the listener gets the current year as "N年", plus
        // "1月" and "1日". Every click handled here ends by dismissing.
        if (v == confirmButton) {
            if (birthListener != null) {
                birthListener.onBirthChanged(selectedYear, selectedMonth, selectedDay);
                String strBirth = selectedYear + selectedMonth + selectedDay;
            }
        }  else if (v != confirmButton) {
            dismiss();
        }
        dismiss();
    }

    public interface OnBirthListener {
        void onBirthChanged(String year, String month, String day);
    }

    /**
     * With no listener set, confirm only dismisses the popup.
     */
    public void setBirthdayListener(OnBirthListener onBirthListener) {
        this.birthListener = onBirthListener;
    }

    /**
     * Reads its items from the ArrayList it is given, which is the same list the init methods
     * clear and refill; a new adapter is attached after each refill.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> list;

        /**
         * maxsize and minsize receive the selected and normal text sizes.
         */
        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            super(context,
                    R.layout.item_birth_year,
                    0, currentItem, maxsize, minsize);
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


    /**
     * Appends "N年" from the current year through 2049 without clearing the list, so a second call
     * would add a second run; a current year of 2050 or later adds nothing.
     */
    public void initYears() {
        int year_int = Integer.parseInt(getCurrentYear());
        for (int i = year_int; i < 2050; i++) {
            yearItems.add(i + "年");
        }
    }

    public String getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + "";
    }

    /**
     * setDate with today's values fixes maxMonth and maxDay for the current month and sets
     * dateInitialized. Month and day then move to 1, while selectedYear keeps the current year.
     */
    public void setDefaultDate() {
        String year = getCurrentYear();
        String month = getCurrentMonth();
        String day = getCurrentDay();
        setDate(year, month, day);
        this.currentDay = "1";
        this.currentMonth = "1";
        selectedMonth = "1月";
        selectedDay = "1日";
    }

    /**
     * Replaces dayItems with "1日" through "days日"; a value of zero or below leaves the list empty.
     */
    public void initDays(int days) {
        dayItems.clear();
        for (int i = 1; i <= days; i++) {
            dayItems.add(i + "日");
        }
    }

    public void initMonths(int months) {
        monthItems.clear();
        for (int i = 1; i <= months; i++) {
            monthItems.add(i + "月");
        }
    }

    /**
     * Casts each of the adapter's item views to TextView and gives the large size to every view
     * whose text equals curriteItemText; all others get the small size.
     */
    public void setTextviewSize(String curriteItemText, CalendarTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        TextView textvew;
        for (int i = 0; i < size; i++) {
            textvew = (TextView) arrayList.get(i);
            if (curriteItemText.equals(textvew.getText().toString())) {
                textvew.setTextSize(selectedTextSize);
            } else {
                textvew.setTextSize(normalTextSize);
            }
        }
    }

    public String getCurrentMonth() {
        return (Calendar.getInstance().get(Calendar.MONTH) + 1) + "";
    }

    /**
     * Sets maxMonth as a side effect: 12 unless itemYear is the current year. It then counts down
     * from the current year toward 1951 and returns the steps taken before reaching itemYear. The
     * current year gives 0; a year not reached by the loop gives the full step count.
     */
    public int getYearIndex(String itemYear) {
        int index = 0;
        if (!itemYear.equals(getCurrentYear())) {
            maxMonth = "12";
        } else {
            maxMonth = getCurrentMonth();
        }
        for (int year_int = Integer.parseInt(getCurrentYear()); year_int > 1950; year_int--) {
            if (year_int == Integer.parseInt(itemYear)) {
                return index;
            } else {
                index++;
            }
        }
        return index;
    }

    public String getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DATE) + "";
    }

    /**
     * 该方法用于初始化日期选择器的值
     * @param year
     * @param month
     * @param day
     */
    public void setDate(String year, String month, String day) {
        // Arguments must be bare numbers such as "3". The suffixes are added only to the selected
        // strings, while the current fields keep the bare form that Integer.parseInt reads
        // elsewhere.
        selectedYear = year + "年";
        selectedMonth = month + "月";
        selectedDay = day + "日";
        dateInitialized = true;
        this.currentYear = year;
        this.currentMonth = month;
        this.currentDay = day;
        // The current year is capped at the current month, and any other year gets all 12 months.
        if (year.equals(getCurrentYear())) {
            maxMonth = getCurrentMonth();
        } else {
            maxMonth = "12";
        }
        updateDayCount(year, month);
    }

    /**
     * Sets maxDay for itemMonth in currentYear through updateDayCount. It returns itemMonth − 1
     * when itemMonth is below maxMonth and maxMonth − 1 otherwise; for example, "5" with maxMonth
     * "12" gives 4.
     */
    public int getMonthIndex(String itemMonth) {
        int index = 0;
        updateDayCount(currentYear, itemMonth);
        for (int month_int = 1; month_int < Integer.parseInt(maxMonth); month_int++) {
            if (Integer.parseInt(itemMonth) == month_int) {
                return index;
            } else {
                index++;
            }
        }
        return index;
    }

    public void updateDayCount(String year, String monthString) {
        // 如果被4整除,同时不能被100整除则是闰年
        Boolean isleapyear = (Integer.parseInt(year) % 4 == 0 && Integer.parseInt(year) % 100 != 0);
        for (int i = 1; i <= 12; i++) {
            switch (Integer.parseInt(monthString)) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    maxDay = "31";
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    maxDay = "30";
                    break;
                case 2:
                    if (isleapyear) {
                        maxDay = "29";
                    } else {
                        maxDay = "28";
                    }
                    break;
            }
        }

        // In the current year and month the count is capped at today's day number, for example 15
        // on day 15, so later days cannot be picked.
        if (year.equals(getCurrentYear())&&monthString.equals(getCurrentMonth())) {
            maxDay = getCurrentDay();
        }

    }
}
