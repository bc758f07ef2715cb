/*
 * Shows three wheels for picking a year, a month and a day, and reports the picked date to an
 * OnSelectListener. initView inflates the layout and fills the year, month and day lists. It then
 * wires each wheel with two listeners: a change listener that records the shown label, and a
 * scroll listener that reports the stored labels once scrolling stops. The methods share mutable
 * fields: yearIndex writes monthLimit and updateDayLimit writes dayLimit, and later steps read
 * them, so the call order in initView and in the listeners matters. A year change rebuilds the
 * month wheel and a month change rebuilds the day wheel, each starting at its first item.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.wheelview.OnWheelChangedListener;
import com.evvalia.commonwidget.wheelview.OnWheelScrollListener;
import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.commonwidget.wheelview.adapter.AbstractWheelTextAdapter1;
import com.evvalia.doctor.R;

import java.util.ArrayList;
import java.util.Calendar;

public class CommonYearMonthDayView extends FrameLayout {
    private CalendarTextAdapter yearAdapter;
    private CalendarTextAdapter monthAdapter;
    private CalendarTextAdapter dayAdapter;
    @BindView(R.id.wv_year)
    WheelView wvYear;
    @BindView(R.id.wv_month)
    WheelView wvMonth;
    @BindView(R.id.wv_day)
    WheelView wvDay;
    /**
     * These are taken from the clock when the object is built. Field initializers run after
     * super() but before the constructor body calls initView, so they already hold values there.
     * They hold the plain number with no unit character.
     */
    private String selectedYear = getYear() + "";
    private String selectedMonth = getMonth() + "";
    private String selectedDay = getDay() + "";
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    private ArrayList<String> days = new ArrayList<>();
    /**
     * Stays null unless setSelectListener is called, and each report checks it first. With no
     * listener, scrolling only changes text sizes.
     */
    public OnSelectListener selectListener;
    /**
     * Stays null until updateDayLimit first runs, and Integer.parseInt(null) throws. Anything that
     * parses it must therefore come after monthIndex or updateDayLimit.
     */
    private String dayLimit;
    /**
     * Set by yearIndex: "12" for any year other than the current one, otherwise the current month
     * number.
     */
    private String monthLimit;
    private int selectedTextSize = 24;
    private int normalTextSize = 14;
    /**
     * These are the labels last shown on each wheel, unit included, e.g. "5月". The scroll
     * listeners strip the unit from all three to build a report. A wheel that never changed still
     * reports the value it started with.
     */
    private String yearText = getYear() + "年";
    private String monthText = getMonth() + "月";
    private String dayText = getDay() + "日";

    public CommonYearMonthDayView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CommonYearMonthDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonYearMonthDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Calendar.MONTH counts from 0, so the +1 gives 1 to 12. Each call reads the clock afresh.
     */
    public int getMonth() {
        Calendar ca = Calendar.getInstance();//获取当前日期
        return ca.get(Calendar.MONTH) + 1;
    }

    public int getYear() {
        Calendar ca = Calendar.getInstance();//获取当前日期
        return ca.get(Calendar.YEAR);
    }

    public int getDay() {
        Calendar ca = Calendar.getInstance();
        return ca.get(Calendar.DAY_OF_MONTH);
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Drops the last character, the unit, so "5月" becomes "5". An empty string makes substring
     * throw.
     */
    private String stripUnit(String date) {
        return date.substring(0, date.length() - 1).toString();
    }

    private void initView(final Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_year_month_day, this, true);
        ButterKnife.bind(this, rootView);
        initYears();
        // Sets monthLimit, which monthIndex reads on the next steps.
        yearIndex(selectedYear);
        // indexOf looks for the current year with its unit appended. A year outside the list
        // yields -1.
        yearAdapter = new CalendarTextAdapter(context, years, years.indexOf(selectedYear + "年"), selectedTextSize, normalTextSize);
        wvYear.setVisibleItems(5);
        wvYear.setViewAdapter(yearAdapter);
        wvYear.setCurrentItem(years.indexOf(selectedYear + "年"));

        initMonths();
        // monthIndex first calls updateDayLimit, which sets dayLimit to this month's length. With
        // monthLimit equal to the current month m, its loop runs i = 1..m-1 without breaking, so
        // the index is m-1; e.g. m = 5 gives index 4, the item "5月".
        monthAdapter = new CalendarTextAdapter(context, months, monthIndex(selectedMonth), selectedTextSize, normalTextSize);
        wvMonth.setVisibleItems(5);
        wvMonth.setViewAdapter(monthAdapter);
        wvMonth.setCurrentItem(monthIndex(selectedMonth));

        // Must come after monthIndex, because dayLimit is null until then. For a 30-day month this
        // builds "1日" to "30日".
        initDays(Integer.parseInt(dayLimit));
        // Day d sits at index d-1 because the list starts at 1.
        dayAdapter = new CalendarTextAdapter(context, days, Integer.parseInt(selectedDay)-1, selectedTextSize, normalTextSize);
        wvDay.setVisibleItems(5);
        wvDay.setViewAdapter(dayAdapter);
        wvDay.setCurrentItem(Integer.parseInt(selectedDay)-1);
        // On a year change this records the new label and recomputes monthLimit for that year. It
        // refills months, always 1 to 12, and gives the month wheel a fresh adapter at item 0. It
        // then sets dayLimit from monthLimit rather than from a picked month; e.g. an earlier year
        // gives monthLimit 12 and so dayLimit 31. The day wheel is not rebuilt here.
        wvYear.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                yearText = currentText;
                updateTextSizes(currentText, yearAdapter);
                selectedYear = currentText.substring(0, currentText.length() - 1).toString();
                yearIndex(selectedYear);

                initMonths();
                monthAdapter = new CalendarTextAdapter(context, months, 0, selectedTextSize, normalTextSize);
                wvMonth.setVisibleItems(5);
                wvMonth.setViewAdapter(monthAdapter);
                wvMonth.setCurrentItem(0);
                updateDayLimit(selectedYear,monthLimit);
            }
        });

        wvYear.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, yearAdapter);
                if (selectListener != null) {
                    String year = stripUnit(yearText);
                    String month = FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(monthText)));
                    String day = FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(dayText)));
                    selectListener.onDateSelected(year, month, day);
                }
            }
        });

        // On a month change, monthIndex sets dayLimit to that month's length in selectedYear, and
        // initDays refills days from it. The day wheel then gets a fresh adapter at item 0. E.g.
        // February in a year divisible by 4 but not by 100 yields 29 items. The closing
        // updateDayLimit recomputes dayLimit from monthLimit instead of the picked month.
        wvMonth.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                monthText = currentText;
                updateTextSizes(currentText, monthAdapter);
                monthIndex(stripUnit(currentText));

                initDays(Integer.parseInt(dayLimit));
                dayAdapter = new CalendarTextAdapter(context, days, 0, selectedTextSize, normalTextSize);
                wvDay.setVisibleItems(5);
                wvDay.setViewAdapter(dayAdapter);
                wvDay.setCurrentItem(0);
                updateDayLimit(selectedYear,monthLimit);
            }
        });
        // Reports in the same way as the year wheel's scroll listener, once the month wheel stops.
        wvMonth.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, monthAdapter);
                if (selectListener != null) {
                    String year = stripUnit(yearText);
                    String month = FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(monthText)));
                    String day = FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(dayText)));
                    selectListener.onDateSelected(year, month, day);
                }
            }
        });

        // Only records the day label and its text size. No other wheel depends on the day.
        wvDay.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, dayAdapter);
                dayText = currentText;
            }
        });
        wvDay.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, dayAdapter);
                if (selectListener != null) {
                    String year = stripUnit(yearText);
                    String month = FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(monthText)));
                    String day = FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(dayText)));
                    selectListener.onDateSelected(year, month, day);
                }
            }
        });
    }

    /**
     * Appends 2020 through 2050 without clearing the list. Each further call would add the same 31
     * entries again.
     */
    public void initYears() {
        for (int i = 2020; i <= 2050; i++) {
            years.add(i + "年");
        }
    }

    /**
     * Sets monthLimit to 12 for any year but the current one, otherwise to the current month. The
     * return value counts the loop's steps from the current year down to year; e.g. one year back
     * gives 1. A non-numeric year throws NumberFormatException.
     */
    public int yearIndex(String year) {
        if (!year.equals(getYear() + "")) {
            monthLimit = "12";
        } else {
            monthLimit = getMonth() + "";
        }

        int index = 0;
        for (int i = getYear(); i > 1950; i--) {

            if (i == Integer.parseInt(year)) {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * Walks the adapter's created item views. The one whose text equals text gets the large size
     * and every other gets the small size. Each item view must be a TextView, or the cast throws.
     */
    public void updateTextSizes(String text, CalendarTextAdapter adapter) {
        ArrayList<View> list = adapter.getItemViews();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) list.get(i);
            if (text.equals(textView.getText().toString())) {
                textView.setTextSize(selectedTextSize);
            } else {
                textView.setTextSize(normalTextSize);
            }
        }
    }

    /**
     * Clears the list first, so repeated calls keep exactly twelve entries, "1月" to "12月". The
     * month adapter holds this same list object, so it sees the refill.
     */
    public void initMonths() {
        months.clear();
        for (int i = 1; i <= 12; i++) {
            months.add(i + "月");
        }
    }

    /**
     * Clears and refills the shared days list with 1..days. A count of zero or less leaves it
     * empty.
     */
    public void initDays(int days) {
        this.days.clear();
        for (int i = 1; i <= days; i++) {
            this.days.add(i + "日");
        }
    }

    /**
     * Calls updateDayLimit(selectedYear, month) to set dayLimit, then counts i from 1 while i <
     * monthLimit, stopping at month. The result is month-1 when month is below monthLimit,
     * otherwise monthLimit-1. E.g. month 3 with limit 12 gives 2, and month 7 with limit 5 gives
     * 4. monthLimit must already be set by yearIndex.
     */
    public int monthIndex(String month) {
        updateDayLimit(selectedYear, month);
        int index = 0;
        for (int i = 1; i < Integer.parseInt(monthLimit); i++) {

            if (Integer.parseInt(month) == i) {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * Sets dayLimit to the length of month: 31 or 30, or for February 29 when year divides by 4
     * but not by 100, else 28. A month outside 1 to 12 leaves dayLimit unchanged.
     */
    public void updateDayLimit(String year, String month) {
        boolean leapYear = false;
        if (Integer.parseInt(year) % 4 == 0 && Integer.parseInt(year) % 100 != 0) {
            leapYear = true;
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
                    dayLimit ="31";
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    dayLimit ="30";
                    break;
                case 2:
                    if (leapYear) {
                        dayLimit ="29";
                    } else {
                        dayLimit ="28";
                    }
                    break;
            }
        }
        if (year.equals(getYear() + "") && month.equals(getMonth())) {
            dayLimit = getDay() + "";
        }
    }

    /**
     * Receives the year with its unit stripped, and the month and day after FormatUtils
     * formatting.
     */
    public interface OnSelectListener {
        void onDateSelected(String year, String month, String day);
    }

    /**
     * A wheel adapter over a list of labels. It keeps the caller's list object, so clearing and
     * refilling that list in initMonths or initDays changes what it reports.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {

        ArrayList<String> items;

        protected CalendarTextAdapter(Context context, ArrayList<String> list,
                                      int currentItem, int selectedSize, int normalSize) {
            super(context, R.layout.item_birth_year, 0, currentItem, selectedSize, normalSize);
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

        /**
         * Reads the live list. An index past its end throws IndexOutOfBoundsException.
         */
        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index) + "";
        }
    }
}
