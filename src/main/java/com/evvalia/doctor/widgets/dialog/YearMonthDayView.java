/*
 * Shows three wheels for year, month and day, limited to dates from 2020 up to today, and reports
 * the chosen date to an OnSelectListener. init fills the year list and then builds the adapters in
 * order, because yearIndex sets monthLimit for fillMonths and monthIndex sets dayLimit for
 * fillDays. Turning the year wheel rebuilds the month list and resets it to the first month;
 * turning the month wheel rebuilds the day list the same way. The selected*Text fields keep labels
 * with their unit character, and each scrolling-finished callback strips the unit before calling
 * the listener.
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

public class YearMonthDayView extends FrameLayout {

    @BindView(R.id.wv_year)
    WheelView wvYear;
    @BindView(R.id.wv_month)
    WheelView wvMonth;
    @BindView(R.id.wv_day)
    WheelView wvDay;

    /**
     * The listeners read these fields, not captured copies, so after an adapter is replaced they
     * use the newest one.
     */
    private CalendarTextAdapter yearAdapter;
    private CalendarTextAdapter monthAdapter;
    private CalendarTextAdapter dayAdapter;

    /**
     * 年份数据
     */
    private String selectedYear = getYear() + "";

    /**
     * 月份数据
     */
    private String selectedMonth = getMonth() + "";

    //日期
    private String selectedDay = getDay() + "";

    // 所选年份可选的最大月份
    private String monthLimit;
    // 所选月份的天数
    private String dayLimit;

    /**
     * Labels such as 2024年; each adapter stores the list object itself, so clearing and refilling
     * a list also changes what an existing adapter reports.
     */
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    private ArrayList<String> days = new ArrayList<>();

    /**
     * Used both as the adapters' sizes and by highlightSelected through TextView.setTextSize,
     * which takes scaled pixels.
     */
    private int selectedTextSize = 24;
    private int normalTextSize = 14;

    /**
     * Current picks with unit; only the matching wheel's changing listener updates each one, so a
     * wheel that was never turned keeps today's value.
     */
    private String selectedYearText = getYear()+"年";
    private String selectedMonthText = getMonth()+"月";
    private String selectedDayText = getDay()+"日";

    public interface OnSelectListener {
        void onSelect(String year, String month, String day);
    }

    /**
     * May be null; each scrolling-finished callback checks it before calling onSelect.
     */
    public OnSelectListener selectListener;

    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Each of these three reads a fresh Calendar, so the values follow the device clock at the
     * moment of the call.
     */
    public int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Calendar.MONTH counts from 0, so adding one gives 1 to 12, matching the 1月 labels.
     */
    public int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Drops the last character, the unit, so "2023年" gives "2023"; an empty string makes substring
     * throw.
     */
    private String stripUnit(String src) {
        return src.substring(0, src.length() - 1).toString();
    }

    /**
     * Every constructor ends in init, so the wheels are filled and wired however the view is
     * created.
     */
    public YearMonthDayView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public YearMonthDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public YearMonthDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true adds the layout as a child of this FrameLayout; ButterKnife then
        // assigns the three wheel fields from it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_year_month_day, this, true);
        ButterKnife.bind(this, view);
        // The year list must exist before the year adapter reads its size below.
        fillYears();
        // 年
        yearAdapter = new CalendarTextAdapter(context, years, years.size() - 1 - yearIndex(selectedYear),
                selectedTextSize, normalTextSize);
        wvYear.setVisibleItems(5);
        wvYear.setViewAdapter(yearAdapter);
        // yearIndex counts back from the current year while the list ascends from 2020, so size -
        // 1 - index converts it: with 2020 to 2024, 2022 is 2 back and sits at 5 - 1 - 2 = 2. The
        // call also sets monthLimit, which fillMonths reads next.
        wvYear.setCurrentItem(years.size() - 1 - yearIndex(selectedYear));

        // 月
        fillMonths();
        // For the current year the month list stops at the current month; monthIndex also calls
        // updateDayLimit, which sets the dayLimit used below.
        monthAdapter = new CalendarTextAdapter(context, months, monthIndex(selectedMonth),
                selectedTextSize, normalTextSize);
        wvMonth.setVisibleItems(5);
        wvMonth.setViewAdapter(monthAdapter);
        wvMonth.setCurrentItem(monthIndex(selectedMonth));

        // 日
        fillDays(Integer.parseInt(dayLimit));
        // The day list starts at 1日, so today's day d sits at position d - 1; in the current month
        // dayLimit is today, so that position is the last one.
        dayAdapter = new CalendarTextAdapter(context, days, Integer.parseInt(selectedDay) - 1, selectedTextSize, normalTextSize);
        wvDay.setVisibleItems(5);
        wvDay.setViewAdapter(dayAdapter);
        wvDay.setCurrentItem(Integer.parseInt(selectedDay)-1);
        wvYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                selectedYearText = currentText;
                highlightSelected(currentText, yearAdapter);

                // Same as stripUnit: "2023年" becomes "2023".
                selectedYear = currentText.substring(0, currentText.length() - 1).toString();

                // Only the side effect matters: monthLimit becomes the current month for the
                // current year and 12 otherwise.
                yearIndex(selectedYear);
                fillMonths();
                // The new adapter is given currentItem 0, matching setCurrentItem(0) below.
                monthAdapter = new CalendarTextAdapter(context, months, 0, selectedTextSize, normalTextSize);
                wvMonth.setVisibleItems(5);
                wvMonth.setViewAdapter(monthAdapter);
                wvMonth.setCurrentItem(0);

                // Passes monthLimit, the last selectable month, so dayLimit becomes that month's
                // length, or today's day in the current month; the day list is not refilled here.
                updateDayLimit(selectedYear, monthLimit);

            }
        });
        wvYear.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Reports the stored label texts rather than wheel positions, so month and day
                // keep their last changed values.
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());

                highlightSelected(currentText, yearAdapter);
                if (selectListener != null)
                    selectListener.onSelect(stripUnit(selectedYearText), FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(selectedMonthText))),
                            FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(selectedDayText))));
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });
        wvMonth.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                selectedMonthText = currentText;

                highlightSelected(currentText, monthAdapter);

                // Return value ignored; the call runs updateDayLimit(selectedYear, month), so
                // dayLimit becomes that month's length, e.g. 29 for month 2 of 2024.
                monthIndex(stripUnit(currentText));
                fillDays(Integer.parseInt(dayLimit));
                dayAdapter = new CalendarTextAdapter(context, days, 0, selectedTextSize, normalTextSize);
                wvDay.setVisibleItems(5);
                wvDay.setViewAdapter(dayAdapter);
                wvDay.setCurrentItem(0);

                // Runs after fillDays, so the day list keeps the length found above.
                updateDayLimit(selectedYear, monthLimit);
            }
        });
        wvMonth.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, monthAdapter);
                if (selectListener != null)
                    selectListener.onSelect(stripUnit(selectedYearText),
                            FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(selectedMonthText))),
                            FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(selectedDayText))));
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

        wvDay.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, dayAdapter);

                // Only the day label changes; selectedYear and selectedMonth stay as they are.
                selectedDayText = currentText;
            }
        });
        wvDay.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, dayAdapter);

                if (selectListener != null)
                    selectListener.onSelect(stripUnit(selectedYearText),
                            FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(selectedMonthText))),
                            FormatUtils.padTwoDigits(FormatUtils.parseIntSafe(stripUnit(selectedDayText))));
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });
    }

    /**
     * Adapter over one label list; because it keeps the list reference, count and texts follow
     * later edits to that list.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> items;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem,
                                      int textSize_selected, int textSize) {
            // Item views come from item_birth_year, and the label is written into the tempValue
            // view named below.
            super(context, R.layout.item_birth_year, 0, currentItem, textSize_selected, textSize);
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


    public void fillYears() {
        // Appends 2020 through the current year in ascending order without clearing, so a second
        // call would add every year again; init calls it once.
        for (int i = 2020; i <= getYear(); i++) {
            years.add(i + "年");
        }
    }

    /**
     * Returns how many years the given year lies before the current one, 0 for the current year,
     * checking down to 1951; a year not found returns the step count to 1950. Sets monthLimit
     * before parsing, so it changes even if parseInt then throws.
     */
    public int yearIndex(String year) {
        int currentIndex = 0;

        if (year.equals(getYear() + "")) {
            monthLimit = getMonth() + "";
        } else {
            monthLimit = 12 + "";
        }
        int currentYear = getYear();
        while (currentYear > 1950) {
            if (currentYear == Integer.parseInt(year))
                return currentIndex;
            currentIndex++;
            currentYear = currentYear - 1;
        }
        return currentIndex;
    }

    /**
     * Compares full label text, unit included, and sets the match to selectedTextSize and the rest
     * to normalTextSize; every view from getItemViews must be a TextView or the cast fails.
     */
    public void highlightSelected(String selectedText, CalendarTextAdapter calendarTextAdapter) {
        ArrayList<View> views = calendarTextAdapter.getItemViews();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) views.get(i);
            if (selectedText.equals(textView.getText().toString())) {
                textView.setTextSize(selectedTextSize);
            } else {
                textView.setTextSize(normalTextSize);
            }
        }
    }


    public void fillMonths() {
        months.clear();
        // monthLimit must already hold a number, so yearIndex has to run first; with monthLimit 5
        // this gives 1月 to 5月.
        for (int i = 1; i <= Integer.parseInt(monthLimit); i++) {
            months.add(i + "月");
        }
    }

    public void fillDays(int maxDay) {
        days.clear();
        // Zero or a negative maxDay leaves the list empty.
        for (int i = 1; i <= maxDay; i++) {
            days.add(i + "日");
        }
    }


    /**
     * Returns the zero-based position of month in a list starting at 1月, after setting dayLimit
     * through updateDayLimit. The loop stops below monthLimit, so month equal to monthLimit falls
     * through with index monthLimit - 1, the same position: with limit 5, month 3 gives 2 and
     * month 5 gives 4.
     */
    public int monthIndex(String month) {

        int currentIndex = 0;
        updateDayLimit(selectedYear, month);
        int currentMonth = 1;
        while (currentMonth < Integer.parseInt(monthLimit)) {

            if (Integer.parseInt(month) == currentMonth)
                return currentIndex;
            currentIndex++;
            currentMonth = currentMonth + 1;
        }
        return currentIndex;
    }

    public void updateDayLimit(String year, String month) {
        // A year counts as leap when divisible by 4 and not by 100, so 2024 gives 29 for month 2;
        // a month outside 1 to 12 leaves dayLimit unchanged.
        boolean isLeapYear = Integer.parseInt(year) % 4 == 0 && Integer.parseInt(year) % 100 != 0;
        int currentMonth = 1;

        while (currentMonth <= 12) {
            switch (Integer.parseInt(month)) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    dayLimit = 31 + "";
                    break;

                case 4:
                case 6:
                case 9:
                case 11:
                    dayLimit = 30 + "";
                    break;
                case 2:
                    if (isLeapYear) {
                        dayLimit = 29 + "";
                        break;
                    } else {
                        dayLimit = 28 + "";
                        break;
                    }

            }
            currentMonth++;
        }

        // 当前年月只能选到今天
        if (year.equals(getYear() + "") && month.equals(getMonth() + "")) {
            // The comparison is on strings, so year and month must be written as getYear and
            // getMonth print them, without leading zeros, for this cap to apply.
            dayLimit = getDay() + "";
        }
    }
}
