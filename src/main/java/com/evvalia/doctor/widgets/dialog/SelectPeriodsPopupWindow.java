/*
 * Shows a full-screen dimmed popup with one wheel of period names, and reports the chosen name
 * together with its id. The constructor finds the views and copies every periodName from the bean
 * into periodNames. It builds the wheel adapter over that list at position 0 and keeps the bean so
 * the id can be looked up later. The wheel's change listener tracks the selected name and resizes
 * the item text, and the confirm button maps the name back to a periodId.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvalia.api.bean.doctor.workbench.PeriodListBean;
import com.evvalia.commonwidget.wheelview.OnWheelChangedListener;
import com.evvalia.commonwidget.wheelview.OnWheelScrollListener;
import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.commonwidget.wheelview.adapter.AbstractWheelTextAdapter1;
import com.evvalia.doctor.R;

import java.util.ArrayList;

public class SelectPeriodsPopupWindow extends PopupWindow implements View.OnClickListener {

    private TextView sureButton;
    private TextView cancelButton;
    WheelView wheel;
    WheelView periodWheel;
    private View maskView;
    /**
     * Backing list for periodAdapter, held by reference, so setPeriods changes what the adapter
     * reports.
     */
    private ArrayList<String> periodNames = new ArrayList<>();
    private CalendarTextAdapter periodAdapter;
    private ArrayList<String> backupNames = new ArrayList<>();
    private CalendarTextAdapter textAdapter;
    /**
     * Sizes applied by updateTextSizes: 24 for the matching label and 14 for the others.
     */
    private int selectedTextSize = 24;
    private int unselectedTextSize = 14;
    private Context context;

    public interface OnSelectListener {
        void onSelect(String periodItem, String peroidIds);
    }

    /**
     * The constructor overwrites this with the first period's name, so the "1" default never
     * reaches the listener.
     */
    private String selectedPeriodName = "1";
    private String defaultPeriodId = "0";
    PeriodListBean periodBean;

    /**
     * periodListBean must be non-null and have at least one entry: setPeriods accepts null, but
     * reading data.get(0) does not.
     */
    public SelectPeriodsPopupWindow(Context context, PeriodListBean periodListBean) {
        super(context);
        this.context = context;
        View popupWindowView = View.inflate(context, R.layout.dialog_select_periods, null);
        periodWheel = (WheelView) popupWindowView.findViewById(R.id.wv_periods);
        sureButton = (TextView) popupWindowView.findViewById(R.id.btn_sure);
        cancelButton = (TextView) popupWindowView.findViewById(R.id.btn_cancel);
        maskView = popupWindowView.findViewById(R.id.mask);
        setContentView(popupWindowView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // ARGB 0xB0000000 is a mostly opaque black that dims the screen behind the full-size
        // popup.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The mask view shares this listener, so tapping it reaches onClick and dismisses the
        // popup just like cancel.
        maskView.setOnClickListener(this);

        setPeriods(periodListBean);
        periodAdapter = new CalendarTextAdapter(context, periodNames, 0, selectedTextSize, unselectedTextSize);
        periodWheel.setVisibleItems(5);
        periodWheel.setViewAdapter(periodAdapter);
        periodWheel.setCurrentItem(0);

        periodBean = periodListBean;
        selectedPeriodName = periodListBean.data.get(0).periodName;

        periodWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) periodAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, periodAdapter);
                // The full wheel label is stored as the selected name, with no suffix removed.
                selectedPeriodName = currentText;
            }
        });

        periodWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) periodAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, periodAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v == sureButton) {
            if (listener != null) {
                for (int i = 0; i < periodBean.data.size(); i++) {
                    if (TextUtils.equals(periodBean.data.get(i).periodName, selectedPeriodName))
                        listener.onSelect(selectedPeriodName, periodBean.data.get(i).periodId);
                }
            }
        }
        dismiss();
    }


    /**
     * Wheel adapter over a list of labels held by reference. Item views come from item_birth_year,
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

    private SelectPeriodsPopupWindow.OnSelectListener listener;

    public void setSelectListener(SelectPeriodsPopupWindow.OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Clears and refills periodNames in data order; a null bean or null data leaves the list
     * empty.
     */
    public void setPeriods(PeriodListBean periodListBean) {
        periodNames.clear();
        if (periodListBean != null && periodListBean.data != null) {
            for (int i = 0; i < periodListBean.data.size(); i++) {
                periodNames.add(periodListBean.data.get(i).periodName);
            }
        }
    }


    /**
     * Casts each of the adapter's item views to TextView. A view whose text equals current gets
     * size 24, and every other view gets 14.
     */
    public void updateTextSizes(String current, SelectPeriodsPopupWindow.CalendarTextAdapter adapter) {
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

}
