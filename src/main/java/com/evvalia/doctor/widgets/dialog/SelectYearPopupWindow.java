/*
 * Shows a full-screen popup with a wheel of year labels, each a year number followed by "年",
 * running from the current year up to 2049, and reports the chosen label on confirm. The
 * constructor fills the list, points the wheel at the requested default year or else at the
 * position indexOfYear gives for selectedYear, and attaches a change listener. That listener keeps
 * selectedYearLabel and selectedYear in step with the wheel and enlarges the matching label.
 * Clicking the confirm view passes selectedYearLabel to the OnSelectListener, and every click on
 * the confirm, cancel or mask view then dismisses the popup.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.wheelview.OnWheelChangedListener;
import com.evvalia.commonwidget.wheelview.OnWheelScrollListener;
import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.commonwidget.wheelview.adapter.AbstractWheelTextAdapter1;
import com.evvalia.doctor.R;

import java.util.ArrayList;
import java.util.Calendar;

public class SelectYearPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private WheelView wheelView;
    View maskView;
    private TextView sureView;
    private TextView cancelView;

    private OnSelectListener selectListener;

    private CalendarTextAdapter adapter;
    /**
     * Label handed to the listener on confirm; set in the constructor and replaced by the wheel's
     * current label on every change.
     */
    private String selectedYearLabel;

    // 选中和未选中的字体大小
    private int selectedTextSize = 24;
    private int textSize = 14;

    // 可选年份
    private ArrayList<String> years;

    /**
     * Year as digits only, without the "年" suffix; starts as the current year and is rewritten
     * from the label whenever the wheel changes.
     */
    private String selectedYear = currentYear();  // 年份

    // 构造函数
    public SelectYearPopupWindow(Context context,String defYear) {
        super(context);
        this.context = context;
        years = new ArrayList<>();
        View view = View.inflate(context, R.layout.dialog_select_year, null);
        wheelView = view.findViewById(R.id.wv_year);

        maskView = view.findViewById(R.id.mask);
        sureView = view.findViewById(R.id.btn_myinfo_sure);
        cancelView = view.findViewById(R.id.btn_myinfo_cancel);

        setContentView(view);
        // Filling the window in both directions means taps outside the wheel land on this layout's
        // own views, such as maskView, whose click dismisses the popup.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        maskView.setOnClickListener(this);

        // The list must be filled before the default-year search and before any adapter is built,
        // since both read years.
        populateYears();
        // The default is matched as defYear plus "年"; for example "2030" finds the label "2030年"
        // and selects its index. An empty defYear, or one outside the list, leaves adapter null
        // and falls through to the block below.
        if(!TextUtils.isEmpty(defYear)){
            for (int i = 0; i < years.size(); i++) {
                if(TextUtils.equals(defYear + "年", years.get(i))){
                    adapter = new CalendarTextAdapter(context, years, i, selectedTextSize, textSize);
                    wheelView.setVisibleItems(5);
                    wheelView.setViewAdapter(adapter);
                    wheelView.setCurrentItem(i);
                    selectedYearLabel = defYear + "年";
                    break;
                }
            }
        }
        // Fallback when no default matched; indexOfYear returns 0 when no label equals its
        // argument exactly.
        if(adapter == null){
            adapter = new CalendarTextAdapter(context, years, indexOfYear(selectedYear), selectedTextSize, textSize);
            wheelView.setVisibleItems(5);
            wheelView.setViewAdapter(adapter);
            wheelView.setCurrentItem(indexOfYear(selectedYear));
            selectedYearLabel = TimeUtils.getTodayYear()+"年";
        }

        wheelView.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the label at the wheel's current position rather than using newValue.
                String currentText = (String) adapter.getItemText(wheel.getCurrentItem());
                selectedYearLabel = currentText;
                highlightYear(currentText, adapter);
                // 去掉末尾的“年”
                selectedYear = currentText.substring(0, currentText.length() - 1);
                int index = indexOfYear(selectedYear);
            }

        });
        wheelView.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
                // Enlarges the label under the wheel as soon as dragging starts, before any change
                // event arrives.
                String currentText = (String) adapter.getItemText(wheel.getCurrentItem());
                highlightYear(currentText, adapter);
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == sureView) {
            if (null != selectListener) {
                selectListener.onSelect(selectedYearLabel);
            }
        }
        dismiss();
    }
    public void setSelectListener(OnSelectListener select){
        selectListener = select;
    }

    public interface OnSelectListener {
        void onSelect(String yearLabel);
    }

    /**
     * Sets up list data
     * 从今年开始显示到2049年
     */
    private void populateYears() {
        int currentYear = Integer.parseInt(currentYear());
        for (int i = currentYear; i < 2050; i++) {
            years.add(i +"年");
        }
    }

    /**
     * Linear search for a label equal to year as a whole string; returns the first match, or 0
     * when nothing matches, so a result of 0 cannot be told apart from a match on the first entry.
     */
    public int indexOfYear(String year) {
        for (int i = 0; i < years.size(); i++) {
            if (TextUtils.equals(years.get(i), year)) {
                return i;
            }
        }
        return 0;
    }

    // 获取当前的年份
    public String currentYear() {
        return "" + Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Wheel adapter over the years list; each item is inflated from item_birth_year with its text
     * placed in tempValue, and the starting index and both text sizes go to the base adapter.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> items;

        protected CalendarTextAdapter(Context context, ArrayList<String> items, int current,
                                      int currentTextSizeDP, int textSizeDP) {
            super(context, R.layout.item_birth_year, 0, current, currentTextSizeDP, textSizeDP);
            this.items = items;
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
            // Returns the label at index; index must lie within items.
            return items.get(index) + "";
        }
    }

    /**
     * Walks the adapter's current item views, casting each to TextView, and gives selectedTextSize
     * to those whose text equals selectYaer and textSize to all others, so only the matching label
     * is drawn large. setTextSize(float) takes scaled pixels.
     */
    public void highlightYear(String selectYaer, CalendarTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvCalendar = (TextView) arrayList.get(i);
            String currentText = textvCalendar.getText().toString();
            if (selectYaer.equals(currentText)) {
                textvCalendar.setTextSize(selectedTextSize);
            } else {
                textvCalendar.setTextSize(textSize);
            }
        }
    }
}
