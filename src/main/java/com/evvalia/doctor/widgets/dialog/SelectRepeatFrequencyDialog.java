/*
 * Shows a wheel picker holding four fixed repeat frequencies and reports the chosen text to an
 * OnSelectListener when confirm is tapped. Either button dismisses the dialog. initView fills the
 * list, builds a text adapter and attaches two listeners. One keeps selectedValue in step with the
 * wheel, and both make the centred row's text larger than the rest. selectItem rebuilds the
 * adapter to preselect a value, so it must be called after initView has bound the wheel.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

public class SelectRepeatFrequencyDialog extends BaseCommonDialog {
    private CalendarTextAdapter adapter;
    /**
     * Sizes for the centred row and the other rows, used both by the adapter and by
     * updateTextSizes through setTextSize, which reads them as sp.
     */
    private int selectedTextSize = 24;
    private int normalTextSize = 14;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.wv_frequency)
    WheelView wvFrequency;
    private ArrayList<String> items = new ArrayList<>();
    /**
     * Set only by the wheel change listener or by selectItem, so it stays null if confirm is
     * tapped before either runs.
     */
    String selectedValue;
    OnSelectListener listener;

    public SelectRepeatFrequencyDialog(@NonNull Activity activity, OnSelectListener listener) {
        super(activity);
        this.listener = listener;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onClick(View v) {
        // Only confirm reports a value, while cancel just falls through to dismiss.
        if (v.getId() == R.id.btn_sure) {
            if (listener != null) {
                listener.onSelect(selectedValue);
            }
        }
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_repeat_frequency;
    }


    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        applyDefaultWindowStyle();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Cleared first so a second initView call does not add the four entries twice.
        items.clear();
        items.add("每天");
        items.add("每周");
        items.add("隔周");
        items.add("每月");
        // Starts with index 0 as the current item, so the first entry is drawn large.
        adapter = new CalendarTextAdapter(context, items, 0, selectedTextSize, normalTextSize);
        wvFrequency.setVisibleItems(5);
        wvFrequency.setViewAdapter(adapter);
        wvFrequency.setCurrentItem(0);
        wvFrequency.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the text at the wheel's current index, then enlarges that row and stores
                // the same text as the selection.
                String currentText = (String) adapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, adapter);
                selectedValue = currentText;
            }
        });
        wvFrequency.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Applies the sizes again once scrolling settles, without touching selectedValue.
                String currentText = (String) adapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, adapter);
            }
        });
    }

    public void selectItem(String value) {
        // This default stays if no entry matches. For example, an unknown value leaves the wheel
        // where it is but sets selectedValue to the first entry.
        selectedValue = "每天";
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(value, items.get(i))) {
                // A new adapter is built with i as its current item, so the matched row starts out
                // large.
                adapter = new CalendarTextAdapter(context, items, i, selectedTextSize, normalTextSize);
                wvFrequency.setVisibleItems(5);
                wvFrequency.setViewAdapter(adapter);
                wvFrequency.setCurrentItem(i);
                selectedValue = value;
                // The first match wins, and the loop stops there.
                break;
            }
        }
    }

    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> items;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            // Each row uses the item layout, and its text goes into the tempValue view set below.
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
            // Appending "" turns the entry into a String, so a null entry shows as "null".
            return items.get(index) + "";
        }
    }

    /**
     * Matches rows by text, not by position, so every cached row whose text equals currentText
     * gets the large size. Every view the adapter keeps must be a TextView, because each one is
     * cast to that type.
     */
    public void updateTextSizes(String currentText, CalendarTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            if (currentText.equals(textvew.getText().toString())) {
                textvew.setTextSize(selectedTextSize);
            } else {
                textvew.setTextSize(normalTextSize);
            }
        }
    }

    public interface OnSelectListener {
        void onSelect(String value);
    }
}
