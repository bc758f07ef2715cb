/*
 * Shows a year and month picker in a dialog with two wheels, and gives the chosen pair to a
 * listener when the confirm button is pressed. initView binds the views and fills the year list
 * (the current year plus the next 20) and the month list (1 to 12). It wraps each list in a
 * CalendarTextAdapter and sets the starting positions from yearText and monthText. getYearIndex
 * also sets maxMonth, which getMonthIndex reads, so it must run first. The wheel change listeners
 * keep selectedYear and selectedMonth current and resize the item text, and a year change rebuilds
 * the month wheel at its first entry.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.commonwidget.wheelview.OnWheelChangedListener;
import com.evvalia.commonwidget.wheelview.OnWheelScrollListener;
import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.commonwidget.wheelview.adapter.AbstractWheelTextAdapter1;
import com.evvalia.doctor.R;

import java.util.ArrayList;
import java.util.Calendar;

public class SelectMonthDialog extends BaseCommonDialog {

    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.wv_year)
    WheelView wvYear;
    @BindView(R.id.wv_month)
    WheelView wvMonth;
    private CalendarTextAdapter yearAdapter;
    private CalendarTextAdapter monthAdapter;
    /**
     * Text sizes passed to the adapters and applied by updateTextSizes. TextView.setTextSize reads
     * them as scaled pixels: 24 for the matching item and 14 for the rest.
     */
    private int selectedTextSize = 24;
    private int unselectedTextSize = 14;
    /**
     * Upper month bound as a decimal string, set only by getYearIndex. It is "12" for any year but
     * the current one, and the current month number for the current year. It stays null until
     * getYearIndex runs, and getMonthIndex parses it, so calling getMonthIndex first throws
     * NumberFormatException.
     */
    private String maxMonth;
    /**
     * Values reported on confirm. They start as the current year and month, with the month from 1
     * to 12 and no leading zero, so confirming without scrolling reports the current year and
     * month.
     */
    private String selectedYear = getCurrentYear() + "";
    private String selectedMonth = getCurrentMonth() + "";
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    /**
     * Plain digits without the 年 or 月 suffix, used to pick the starting wheel positions. yearText
     * is also overwritten on each year wheel change.
     */
    private String yearText = getCurrentYear() + "";// 初始为当前年
    private String monthText = getCurrentMonth() + "";// 初始为当前月

    /**
     * Builds a fresh Calendar on every call, so each call reads the clock again.
     */
    public int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    //获取当前日
    public int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }


    //获取当前月
    public int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 yields 1 for January through 12 for December.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public SelectMonthDialog(@NonNull Activity activity, OnSelectListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Appends 21 entries, from the current year through the current year + 20, each with the
     * suffix 年. It does not clear the list first, so each call adds another 21 entries; initView
     * calls it once.
     */
    public void fillYears() {
        for (int i = getCurrentYear(); i <= getCurrentYear() + 20; i++) {
            years.add(i + "年");
        }
    }

    /**
     * Clears and refills the list with the twelve entries 1月 to 12月; maxMonth does not limit this
     * list. The adapters hold this same list object, so clearing it also changes what an existing
     * month adapter reports.
     */
    public void fillMonths() {
        months.clear();
        for (int i = 1; i <= 12; i++) {
            months.add(i + "月");
        }
    }

    /**
     * Sets maxMonth as a side effect, then counts steps down from the current year toward 1951
     * until it meets the parsed year. For the current year it returns 0. A year outside that range
     * is never matched, and the full step count of the loop is returned. A non-numeric argument
     * makes Integer.parseInt throw.
     */
    public int getYearIndex(String year) {
        if (!year.equals(getCurrentYear() + "")) {
            maxMonth = 12 + "";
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
     * Counts up from 1 and returns month − 1 for a month below maxMonth. For month "3" and
     * maxMonth "12": i=1 gives index 0, i=2 gives index 1, and i=3 returns 2. A month at or above
     * maxMonth runs the loop out and returns maxMonth − 1; for example, month "5" with maxMonth
     * "5" returns 4.
     */
    public int getMonthIndex(String month) {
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


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first, because every later step uses the wheel fields it assigns.
        ButterKnife.bind(this);

        // Years are filled and indexed before months because getYearIndex sets the maxMonth that
        // getMonthIndex reads.
        fillYears();
        yearAdapter = new CalendarTextAdapter(context, years, getYearIndex(yearText), selectedTextSize, unselectedTextSize);
        wvYear.setVisibleItems(5);
        wvYear.setViewAdapter(yearAdapter);
        wvYear.setCurrentItem(getYearIndex(yearText));

        fillMonths();
        monthAdapter = new CalendarTextAdapter(context, months, getMonthIndex(monthText), selectedTextSize, unselectedTextSize);
        wvMonth.setVisibleItems(5);
        wvMonth.setViewAdapter(monthAdapter);
        wvMonth.setCurrentItem(getMonthIndex(monthText));

        wvYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The label's last character (年) is removed to give the digits stored in yearText
                // and selectedYear. getYearIndex is called here only to refresh maxMonth. The
                // month list is then refilled and given a new adapter with the first entry, 1月,
                // selected and sized as current.
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, yearAdapter);
                yearText = currentText.substring(0, currentText.length() - 1).toString();
                selectedYear = yearText;
                String currentYear = yearText;
                // 更新 maxMonth
                getYearIndex(yearText);
                fillMonths();
                monthAdapter = new CalendarTextAdapter(context, months, 0, selectedTextSize, unselectedTextSize);
                wvMonth.setVisibleItems(5);
                wvMonth.setViewAdapter(monthAdapter);
                wvMonth.setCurrentItem(0);
            }
        });

        wvYear.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Repeats the sizing pass when scrolling stops, using the item views the adapter
                // holds at that moment.
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, yearAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

        wvMonth.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                // The 月 suffix is dropped, so the label 10月 stores "10" in selectedMonth.
                selectedMonth = currentText.substring(0, currentText.length() - 1).toString();
                updateTextSizes(currentText, monthAdapter);
                getMonthIndex(currentText.substring(0, 1));
            }
        });

        wvMonth.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, monthAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });
    }


    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        applyDefaultWindowStyle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_month;
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            if (listener != null) {
                listener.onSelect(selectedYear, selectedMonth);
            }
        }
        dismiss();
    }

    /**
     * Walks the adapter's item views and casts each one to TextView. Any view whose text equals
     * current gets size 24, and all others get 14. Matching uses the full label, such as "3月", so
     * current must carry the same suffix.
     */
    public void updateTextSizes(String current, CalendarTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        int textSize = selectedTextSize;
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            String currentText = textView.getText().toString();
            if (current.equals(currentText)) {
                textView.setTextSize(textSize);
            } else {
                textView.setTextSize(unselectedTextSize);
            }
        }
    }

    /**
     * Wheel adapter over a list of labels that it holds by reference, so later changes to that
     * list change what getItemsCount and getItemText return. Item views come from item_birth_year,
     * and the label goes into the view with id tempValue.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {

        ArrayList<String> items;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.items = list;
            //设置显示文字的TextView ID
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
            return "" + items.get(index);
        }
    }


    /**
     * Set once in the constructor and may be null; onClick checks for null before reporting.
     */
    private final OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(String year, String month);

    }
}
