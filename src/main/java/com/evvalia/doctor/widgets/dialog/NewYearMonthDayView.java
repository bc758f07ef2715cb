/*
 * Three wheel pickers, for year, month and day, built from view_year_month_day and bound with
 * ButterKnife. They report a chosen date through OnSelectListener. Each wheel has a
 * CalendarTextAdapter over labels with a unit suffix ("年", "月", "日"). Changing listeners store the
 * current label in yearText, monthText or dayText. Scrolling-finished listeners strip the suffix
 * and pass all three values to the listener. A year change rebuilds the month wheel at its first
 * item, and a month change rebuilds the day wheel from maxDay at its first item. maxMonth and
 * maxDay are shared fields written as side effects of getYearIndex, getMonthIndex and
 * updateMaxDay, so the order of calls in initView and in the listeners matters.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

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

public class NewYearMonthDayView extends FrameLayout {


    @BindView(R.id.wv_year)
    WheelView wvYear;
    @BindView(R.id.wv_month)
    WheelView wvMonth;
    @BindView(R.id.wv_day)
    WheelView wvDay;

    /**
     * Unsuffixed numbers taken from the clock when the instance is created. selectedYear is
     * updated by year changes and feeds updateMaxDay. selectedMonth and selectedDay only set the
     * initial wheel positions.
     */
    private String selectedYear = getYear() + "";
    private String selectedMonth = getMonth() + "";
    private String selectedDay = getDay() + "";
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    private ArrayList<String> days = new ArrayList<>();
    /**
     * Written by getYearIndex: "12" for any year other than the current one, otherwise the current
     * month. It bounds getMonthIndex's loop and is passed to updateMaxDay.
     */
    private String maxMonth;
    /**
     * Written only by updateMaxDay and read as the day count for fillDays. initView relies on
     * getMonthIndex having set it before fillDays.
     */
    private String maxDay;

    private CalendarTextAdapter yearAdapter;
    private CalendarTextAdapter monthAdapter;
    private CalendarTextAdapter dayAdapter;
    /**
     * Passed to setTextSize in sp. The label at the current position gets 24 and the other labels
     * get 14.
     */
    private int selectedTextSize = 24;
    private int normalTextSize = 14;
    public OnSelectListener selectListener;

    /**
     * Suffixed labels such as "7月". The select callbacks report these labels, which start as
     * today's values and change only in the changing listeners.
     */
    private String yearText = getYear() + "年";
    private String monthText = getMonth() + "月";
    private String dayText = getDay() + "日";

    public NewYearMonthDayView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public NewYearMonthDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewYearMonthDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NewYearMonthDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_year_month_day, this, true);
        ButterKnife.bind(this, rootView);

        fillYears();
        // getYearIndex also sets maxMonth here. initView passes the current year, which yields
        // index 0, the first entry of years.
        yearAdapter = new CalendarTextAdapter(context, years, getYearIndex(selectedYear), selectedTextSize, normalTextSize);
        wvYear.setVisibleItems(5);
        wvYear.setViewAdapter(yearAdapter);
        wvYear.setCurrentItem(getYearIndex(selectedYear));

        fillMonths();
        // getMonthIndex calls updateMaxDay, which sets maxDay. The fillDays call below depends on
        // that value, so these lines must keep this order.
        monthAdapter = new CalendarTextAdapter(context, months, getMonthIndex(selectedMonth), selectedTextSize, normalTextSize);
        wvMonth.setVisibleItems(5);
        wvMonth.setViewAdapter(monthAdapter);
        wvMonth.setCurrentItem(getMonthIndex(selectedMonth));

        fillDays(Integer.parseInt(maxDay));
        // Day labels start at "1日", so day d sits at index d - 1. For example, day 15 is at index
        // 14.
        dayAdapter = new CalendarTextAdapter(context, days, Integer.parseInt(selectedDay) - 1, selectedTextSize, normalTextSize);
        wvDay.setVisibleItems(5);
        wvDay.setViewAdapter(dayAdapter);
        wvDay.setCurrentItem(Integer.parseInt(selectedDay) - 1);

        wvYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                yearText = currentText;
                updateTextSizes(currentText, yearAdapter);
                // Drops the one-character suffix, so "2030年" becomes "2030".
                selectedYear = currentText.substring(0, currentText.length() - 1).toString();
                // called for its side effect of updating maxMonth
                getYearIndex(selectedYear);
                // The month list is always refilled with 1 to 12 and the wheel reset to "1月",
                // whatever maxMonth is.
                fillMonths();
                monthAdapter = new CalendarTextAdapter(context, months, 0, selectedTextSize, normalTextSize);
                wvMonth.setVisibleItems(5);
                wvMonth.setViewAdapter(monthAdapter);
                wvMonth.setCurrentItem(0);
                // Recomputes maxDay for the new year and maxMonth. The day wheel is not rebuilt
                // here; that happens only on a month change.
                updateMaxDay(selectedYear, maxMonth);
            }
        });

        wvYear.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, yearAdapter);
                if (selectListener != null) {
                    // Reports the stored labels. For example, "2030年", "3月" and "9日" give "2030",
                    // with the month and day each passed through parseIntSafe and then
                    // padTwoDigits.
                    selectListener.onSelected(stripUnit(yearText), FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(monthText))), FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(dayText))));
                }
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });

        wvMonth.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                monthText = currentText;
                updateTextSizes(currentText, monthAdapter);
                // called for its side effect of updating maxDay
                getMonthIndex(currentText.substring(0, currentText.length() - 1));
                // The day list is refilled in place with maxDay entries, and the wheel is reset to
                // "1日".
                fillDays(Integer.parseInt(maxDay));
                dayAdapter = new CalendarTextAdapter(context, days, 0, selectedTextSize, normalTextSize);
                wvDay.setVisibleItems(5);
                wvDay.setViewAdapter(dayAdapter);
                wvDay.setCurrentItem(0);
                // This runs after fillDays, so the maxDay it writes from selectedYear and maxMonth
                // does not change the day list just built.
                updateMaxDay(selectedYear, maxMonth);
            }
        });

        wvMonth.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, monthAdapter);
                if (selectListener != null) {
                    selectListener.onSelected(stripUnit(yearText), FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(monthText))), FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(dayText))));
                }
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });

        wvDay.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A day change only updates dayText and the text sizes. No other wheel depends on
                // the day.
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, dayAdapter);
                dayText = currentText;
            }
        });

        wvDay.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, dayAdapter);
                if (selectListener != null) {
                    selectListener.onSelected(stripUnit(yearText), FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(monthText))), FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(dayText))));
                }
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });
    }


    /**
     * Keeps a reference to the list it shows, so clearing and refilling months or days in place
     * changes what an existing adapter reports. Text goes into R.id.tempValue of item_birth_year.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int selectedSize, int normalSize) {
            super(context, R.layout.item_birth_year, 0, currentItem, selectedSize, normalSize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int position, View cacheView, ViewGroup parent) {
            return super.getItem(position, cacheView, parent);
        }

        @Override
        public int getItemsCount() {
            // The count follows the list's current size.
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index) + "";
        }
    }

    /**
     * Appends the labels for the current year Y through Y+20, 21 entries, without clearing first.
     * It is called once, from initView.
     */
    public void fillYears() {
        for (int i = getYear(); i <= getYear() + 20; i++) {
            years.add(i + "年");
        }
    }

    /**
     * Sets maxMonth as a side effect. The loop counts down from the current year, so the current
     * year returns 0.
     */
    public int getYearIndex(String year) {
        String currentYear = getYear() + "";
        int index = 0;
        if (!year.equals(currentYear)) {
            maxMonth = "12";
        } else {
            maxMonth = getMonth() + "";
        }
        for (int i = getYear(); i > 1950; i--) {
            if (i == Integer.parseInt(year)) {
                return index;
            }
            index++;
        }
        return index;
    }


    /**
     * Sets maxDay to the length of the given month: 31 or 30, or for month 2 either 29 (year
     * divisible by 4 and not by 100) or 28. For example, ("2028", "2") gives "29". A month outside
     * 1 to 12 leaves maxDay unchanged, and non-numeric input throws NumberFormatException.
     */
    public void updateMaxDay(String currentYear, String currentMonth) {
        boolean leapYear = false;
        if (Integer.parseInt(currentYear) % 4 == 0 && Integer.parseInt(currentYear) % 100 != 0) {
            leapYear = true;
        }

        for (int i = 1; i <= 12; i++) {
            switch (Integer.parseInt(currentMonth)) {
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
                    if (leapYear) {
                        maxDay = "29";
                    } else {
                        maxDay = "28";
                    }
                    break;
            }
        }
        if (currentYear.equals(getYear() + "") && currentMonth.equals(getMonth())) {
            maxDay = "" + getDay();
        }
    }

    /**
     * Refills in place, so dayAdapter's list reference stays valid. For example, 30 gives "1日" to
     * "30日", and 0 or less gives an empty list.
     */
    public void fillDays(int maxDay) {
        days.clear();
        for (int i = 1; i <= maxDay; i++) {
            days.add(i + "日");
        }
    }

    /**
     * First sets maxDay for this month through updateMaxDay. It then returns month - 1 for any
     * month from 1 to maxMonth. For example, with maxMonth "12", "5" gives 4 and "12" gives 11,
     * because the loop ends at 11 and the count is returned.
     */
    public int getMonthIndex(String month) {
        updateMaxDay(selectedYear, month);
        int index = 0;
        for (int i = 1; i < (Integer.parseInt(String.valueOf(maxMonth))); i++) {
            if (Integer.parseInt(month) == i) {
                return index;
            }
            index++;
        }
        return index;
    }

    /**
     * Always 12 labels, refilled in place so monthAdapter keeps seeing the same list.
     */
    public void fillMonths() {
        months.clear();
        for (int i = 1; i <= 12; i++) {
            months.add(i + "月");
        }
    }

    /**
     * Touches only the item views the adapter currently holds. The view matching currentText is
     * enlarged and all others are shrunk. Each view is cast to TextView, so items must be
     * TextViews.
     */
    public void updateTextSizes(String currentText, CalendarTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView text = (TextView) arrayList.get(i);
            if (currentText.equals(text.getText().toString())) {
                text.setTextSize(selectedTextSize);
            } else {
                text.setTextSize(normalTextSize);
            }
        }
    }

    /**
     * Drops the last character, so "12月" becomes "12". An empty string throws
     * StringIndexOutOfBoundsException.
     */
    private String stripUnit(String text) {
        return (text.substring(0, text.length() - 1)).toString();
    }

    /**
     * For each wheel, searches the current labels and, on a match, installs a new adapter
     * positioned at that index. Without a match the wheel is left as it is. yearText, monthText
     * and dayText are not changed here, and the day search uses the days list as it stands.
     */
    public void setSelectedDate(String year, String month, String day) {
        for (int i = 0; i < years.size(); i++) {
            // The year is matched as given plus "年", so it must be unpadded, for example "2030".
            if (TextUtils.equals(year + "年", years.get(i))) {
                yearAdapter = new CalendarTextAdapter(getContext(), years, i, selectedTextSize, normalTextSize);
                wvYear.setVisibleItems(5);
                wvYear.setViewAdapter(yearAdapter);
                wvYear.setCurrentItem(i);
                break;
            }
        }

        for (int i = 0; i < months.size(); i++) {
            // Entries are unpadded ("3月"), so the month goes through stripLeadingZeros before
            // comparing.
            if (TextUtils.equals(FormatUtils.stripLeadingZeros(month) + "月", months.get(i))) {
                monthAdapter = new CalendarTextAdapter(getContext(), months, i, selectedTextSize, normalTextSize);
                wvMonth.setVisibleItems(5);
                wvMonth.setViewAdapter(monthAdapter);
                wvMonth.setCurrentItem(i);
                break;
            }
        }

        for (int i = 0; i < days.size(); i++) {

            // For example, "09" is matched as "9日". A day beyond the current list's length finds
            // no match.
            if (TextUtils.equals(FormatUtils.stripLeadingZeros(day) + "日", days.get(i))) {
                dayAdapter = new CalendarTextAdapter(getContext(), days, i, selectedTextSize, normalTextSize);
                wvDay.setVisibleItems(5);
                wvDay.setViewAdapter(dayAdapter);
                wvDay.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Each getter reads Calendar.getInstance() afresh, so it reflects the moment of the call in
     * the default time zone.
     */
    public int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public int getMonth() {
        // Calendar.MONTH counts from 0, so 1 is added to get 1 for the first month.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The year arrives without its suffix. The month and day arrive after FormatUtils.parseIntSafe
     * and padTwoDigits.
     */
    public interface OnSelectListener {
        void onSelected(String selectedYear, String selectedMonth, String selectedDay);
    }
}
