/*
 * Builds a month calendar as a vertical stack: a week-day header above a ViewPager whose pages are
 * MonthViews, one for each month from the range's min to its max. Pager positions and months
 * convert both ways through minYear and minMonth. The field selected is the one day every page
 * highlights. Taps, setRange, scrollToCalendar and page changes each change selected, call
 * refreshPages so the live pages rebind, then notify the listeners. keepSelection tells
 * onMonthShown whether to keep the day a caller chose or to pick a default.
 */
package com.evvalia.commonwidget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A month calendar: a week-day header and one page per month of the range, swiped sideways. Each
 * day shows its number and the labels of its markers (setSchemeDate); a tap selects it. Paging to
 * another month selects today in the current month, else the month's first day, and reports both
 * the month change and the selection.
 */
public class CalendarView extends LinearLayout {

    /**
     * Header labels in Sunday-first order, matching getWeek's 0 for Sunday, so header column i
     * lines up with the cell offsets in MonthView.bind.
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_DISABLED = 0xFFCCCCCC;
    private static final int COLOR_SELECTED = 0xFFE6F1FF;

    private final ViewPager pager;
    private final MonthAdapter adapter = new MonthAdapter();
    private final SparseArray<MonthView> pages = new SparseArray<>();
    /**
     * Markers by day key; the map given to setSchemeDate is stored as given, and this field is
     * never null.
     */
    private Map<String, Calendar> schemes = new HashMap<>();
    /**
     * Positions count months from minYear/minMonth, so changing these bounds remaps every pager
     * position; setRange rebuilds the pages for that reason.
     */
    private int minYear = 1971, minMonth = 1, minDay = 1;
    private int maxYear = 2055, maxMonth = 12, maxDay = 31;
    /**
     * Starts at today; setRange and onMonthShown move it into the range.
     */
    private Calendar selected = today();
    /** Set while scrollToCalendar moves the pager, so the page change keeps its chosen day. */
    private boolean keepSelection;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK_NAMES) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF999999);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // Seven equal-weight header cells, each 32dp high.
            header.addView(tv, new LayoutParams(0, dp(32), 1));
        }
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        // Six rows of 48dp, one for each week row of a MonthView.
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(6 * 48)));
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
        // Jumps without animation to today's month, clamped into the range; a change of page runs
        // onMonthShown with keepSelection false.
        pager.setCurrentItem(positionOf(selected.getYear(), selected.getMonth()), false);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
        // Reports the current selection at once, as a non-click, so the new listener starts in
        // step.
        if (listener != null && inRange(selected)) {
            listener.onCalendarSelect(selected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /**
     * The markers, keyed by Calendar.toString(); replaces the previous ones.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        // Null clears all markers; the pages rebind at once to show the new labels.
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        refreshPages();
    }

    /**
     * Only days from min to max can be shown and selected; the selection moves into the range.
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        this.minYear = minYear;
        this.minMonth = minMonth;
        this.minDay = minDay;
        this.maxYear = maxYear;
        this.maxMonth = maxMonth;
        this.maxDay = maxDay;
        // The selection is clamped first, e.g. with a range starting 2024-03-15 a selection of
        // 2024-03-01 becomes 2024-03-15.
        if (compare(selected, minYear, minMonth, minDay) < 0) {
            selected = create(minYear, minMonth, minDay);
        } else if (compare(selected, maxYear, maxMonth, maxDay) > 0) {
            selected = create(maxYear, maxMonth, maxDay);
        }
        // Old pages were built for the old position mapping; clearing them keeps refreshPages off
        // them, and setting the adapter again makes the pager create fresh ones.
        pages.clear();
        // Makes onMonthShown keep the clamped day instead of choosing today or the 1st.
        keepSelection = true;
        pager.setAdapter(adapter);
        int position = positionOf(selected.getYear(), selected.getMonth());
        if (pager.getCurrentItem() != position) {
            pager.setCurrentItem(position, false);
        } else {
            onMonthShown(position);
        }
        keepSelection = false;
    }

    /**
     * Shows the month of that day and selects it (a day outside the range is ignored).
     */
    public void scrollToCalendar(int year, int month, int day) {
        // The day is cut to the month's length, e.g. (2023, 2, 31) becomes 2023-02-28.
        Calendar target = create(year, month, Math.min(day, daysInMonth(year, month)));
        if (!inRange(target)) {
            return;
        }
        selected = target;
        int position = positionOf(year, month);
        if (pager.getCurrentItem() != position) {
            // Without animation, onPageSelected runs inside setCurrentItem, so the flag only needs
            // to be set around that call.
            keepSelection = true;
            pager.setCurrentItem(position, false);
            keepSelection = false;
        } else {
            // Same month: no page change happens, so the pages are redrawn and the selection
            // reported here.
            refreshPages();
            notifySelect(false);
        }
    }

    public Calendar getSelectedCalendar() {
        // Returns the marker map's own Calendar for that day when there is one, so its schemes
        // come with it.
        return withSchemes(selected);
    }

    private void onMonthShown(int position) {
        int year = yearAt(position);
        int month = monthAt(position);
        // A default day is chosen unless the selection is to be kept and already lies in the shown
        // month.
        if (!keepSelection || selected.getYear() != year || selected.getMonth() != month) {
            Calendar today = today();
            // Today if this is today's month, else the 1st; a day outside the range becomes min if
            // it lies before min, else max, e.g. min 2024-03-15 turns 2024-03-01 into 2024-03-15.
            Calendar first = today.getYear() == year && today.getMonth() == month ? today : create(year, month, 1);
            if (!inRange(first)) {
                first = compare(first, minYear, minMonth, minDay) < 0 ? create(minYear, minMonth, minDay) : create(maxYear, maxMonth, maxDay);
            }
            selected = first;
        }
        refreshPages();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        notifySelect(false);
    }

    /**
     * Out-of-range days are still drawn and clickable; a tap on one only reports it and leaves the
     * selection unchanged.
     */
    private void onDayClick(Calendar day) {
        if (!inRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        selected = day;
        refreshPages();
        notifySelect(true);
    }

    private void notifySelect(boolean isClick) {
        if (selectListener != null) {
            selectListener.onCalendarSelect(getSelectedCalendar(), isClick);
        }
    }

    private void refreshPages() {
        for (int i = 0; i < pages.size(); i++) {
            // Only the pages the adapter holds now are rebound; others are bound when they are
            // created.
            pages.valueAt(i).bind();
        }
    }

    private Calendar withSchemes(Calendar day) {
        Calendar marked = schemes.get(day.toString());
        // The sameDay check ignores an entry whose key and date disagree.
        return marked != null && marked.sameDay(day) ? marked : day;
    }

    private boolean inRange(Calendar c) {
        return compare(c, minYear, minMonth, minDay) >= 0 && compare(c, maxYear, maxMonth, maxDay) <= 0;
    }

    private static int compare(Calendar c, int year, int month, int day) {
        // Packs the date as yyyyMMdd, e.g. 2024-03-05 gives 20240305, so one int comparison orders
        // by year, then month, then day.
        int a = c.getYear() * 10000 + c.getMonth() * 100 + c.getDay();
        int b = year * 10000 + month * 100 + day;
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private int positionOf(int year, int month) {
        // Months since the range start, clamped to a valid page; e.g. with min 1971-01, February
        // 1972 gives 12 + 1 = 13.
        int position = (year - minYear) * 12 + (month - minMonth);
        return Math.max(0, Math.min(position, adapter.getCount() - 1));
    }

    private int yearAt(int position) {
        // Inverse of positionOf: with minYear 1971 and minMonth 1, position 13 gives 1971 + 13 /
        // 12 = 1972.
        return minYear + (minMonth - 1 + position) / 12;
    }

    private int monthAt(int position) {
        // Month 1 to 12 from the zero-based month count, e.g. minMonth 11 and position 3 give (10
        // + 3) % 12 + 1 = 2, in the following year.
        return (minMonth - 1 + position) % 12 + 1;
    }

    private static Calendar create(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        // java.util.Calendar months are zero-based, hence the +1.
        return create(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        // The month is made zero-based for java.util.Calendar; getActualMaximum counts leap
        // Februaries, e.g. 29 in 2024.
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int dp(float value) {
        // The cast truncates to whole pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Months from min to max inclusive, e.g. 1971-01 to 2055-12 gives 84 * 12 + 11 + 1 =
            // 1020 pages; at least 1 even when max lies before min.
            return Math.max(1, (maxYear - minYear) * 12 + (maxMonth - minMonth) + 1);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = new MonthView(getContext(), yearAt(position), monthAt(position));
            container.addView(view);
            // Registered so refreshPages can rebind it.
            pages.put(position, view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // Unregisters only if the slot still holds this view, so a newer page at the same
            // position is not dropped.
            if (pages.get(position) == object) {
                pages.remove(position);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page counts as changed on a data change, so the pager rebuilds pages instead
            // of reusing views bound to old months.
            return POSITION_NONE;
        }
    }

    /**
     * Six weeks of seven day cells; cells of other months stay empty.
     */
    private class MonthView extends LinearLayout {

        private final int year;
        private final int month;
        /**
         * Six rows of seven columns.
         */
        private final TextView[] cells = new TextView[42];

        MonthView(Context context, int year, int month) {
            super(context);
            this.year = year;
            this.month = month;
            setOrientation(VERTICAL);
            for (int row = 0; row < 6; row++) {
                LinearLayout line = new LinearLayout(context);
                for (int col = 0; col < 7; col++) {
                    TextView cell = new TextView(context);
                    cell.setGravity(Gravity.CENTER);
                    cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    cells[row * 7 + col] = cell;
                    line.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            }
            // Bound once here; later changes arrive through refreshPages.
            bind();
        }

        void bind() {
            // The number of blank leading cells equals the 1st's weekday, e.g. March 2024 starts
            // on a Friday (5), so cells 0 to 4 stay blank, cell 5 shows day 1 and cells 36 to 41
            // stay blank.
            int offset = create(year, month, 1).getWeek();
            int days = daysInMonth(year, month);
            Calendar today = today();
            for (int i = 0; i < cells.length; i++) {
                TextView cell = cells[i];
                int day = i - offset + 1;
                if (day < 1 || day > days) {
                    cell.setText("");
                    // Cells are reused across binds, so blank ones must drop any old background
                    // and click.
                    cell.setBackground(null);
                    cell.setOnClickListener(null);
                    continue;
                }
                // Uses the marked Calendar when there is one, so its labels show and a tap reports
                // it.
                final Calendar date = withSchemes(create(year, month, day));
                boolean enabled = inRange(date);
                SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day));
                for (Calendar.Scheme scheme : date.getSchemes()) {
                    // The +1 skips the newline so the spans cover only the label; each label sits
                    // on its own line at 10dp in its own colour.
                    int start = text.length() + 1;
                    text.append('\n').append(scheme.getText());
                    text.setSpan(new ForegroundColorSpan(scheme.getColor()), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text.setSpan(new AbsoluteSizeSpan(10, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                cell.setText(text);
                cell.setTextColor(enabled ? COLOR_TEXT : COLOR_DISABLED);
                // Today is bold; the selected day gets a rounded background.
                cell.setTypeface(null, date.sameDay(today) ? Typeface.BOLD : Typeface.NORMAL);
                if (date.sameDay(selected)) {
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(COLOR_SELECTED);
                    background.setCornerRadius(dp(6));
                    cell.setBackground(background);
                } else {
                    cell.setBackgroundColor(Color.TRANSPARENT);
                }
                // The day is captured at bind time, markers included, and a tap reports it.
                cell.setOnClickListener(v -> onDayClick(date));
            }
        }
    }

    public interface OnCalendarSelectListener {
        /**
         * Called when a tapped day lies outside the range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        /**
         * isClick is true only for taps; page changes, setRange, scrollToCalendar and adding the
         * listener report false.
         */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
