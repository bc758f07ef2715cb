/*
 * Turns each string of a list into a centred single-line text row. The wheel's current item is
 * read while a row is built, so the current row is drawn darker than the others.
 */
package com.evvalia.commonwidget.wheelview.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalia.commonwidget.wheelview.WheelView;

import java.util.List;

/**
 * Shows a list of texts as the rows of a wheel, the current row in a darker colour.
 */
public class BaseTextListWheelAdapter implements WheelViewAdapter {

    private final WheelView wheel;
    private final List<String> items;

    public BaseTextListWheelAdapter(WheelView wheel, List<String> items) {
        this.wheel = wheel;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        TextView textView;
        // Only a TextView cache is reused, already styled; a new one gets centred 16 sp
        // single-line text with 10 dp padding on every side.
        if (cachedView instanceof TextView) {
            textView = (TextView) cachedView;
        } else {
            textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine();
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
        }
        textView.setText(index >= 0 && index < getItemsCount() ? items.get(index) : "");
        // The colour is fixed when the row is built; WheelView rebuilds its rows when its current
        // item changes, so the dark colour follows it.
        textView.setTextColor(Color.parseColor(index == wheel.getCurrentItem() ? "#333333" : "#999999"));
        return textView;
    }
}
