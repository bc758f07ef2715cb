/*
 * Base for text wheel adapters: a subclass supplies getItemsCount and getItemText. getItem builds
 * or reuses the row view, finds its text view and sets its text and size. Each text view is
 * recorded in itemViews the first time it is seen, so a caller can restyle them later.
 */
package com.evvalia.commonwidget.wheelview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows made from a layout (itemResource, or a plain TextView when 0) whose text view
 * (itemTextResource, or the row itself when 0) shows getItemText. The row at currentIndex gets
 * text size maxSize, the others minSize; getItemViews gives every text view made so far.
 */
public abstract class AbstractWheelTextAdapter1 implements WheelViewAdapter {

    protected final Context context;
    private final LayoutInflater inflater;
    private final int itemResourceId;
    private int itemTextResourceId;
    private final int currentIndex;
    private final int maxSize;
    private final int minSize;
    private final ArrayList<View> itemViews = new ArrayList<>();

    protected AbstractWheelTextAdapter1(Context context, int itemResource, int itemTextResource,
                                        int currentIndex, int maxSize, int minSize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxSize = maxSize;
        this.minSize = minSize;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // Rows out of range give null, which WheelView leaves out.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A cached view is reused as it is, whatever layout it came from.
        View view = cachedView != null ? cachedView
                : itemResourceId == 0 ? new TextView(context) : inflater.inflate(itemResourceId, parent, false);
        TextView textView = itemTextResourceId == 0 && view instanceof TextView
                ? (TextView) view : (TextView) view.findViewById(itemTextResourceId);
        if (textView != null) {
            // Recycled rows come back through here, so each text view is recorded only once.
            if (!itemViews.contains(textView)) {
                itemViews.add(textView);
            }
            CharSequence text = getItemText(index);
            // A null text shows as empty.
            textView.setText(text == null ? "" : text);
            // The size follows the currentIndex fixed at construction, not the wheel's current
            // row; the number is read as scaled pixels.
            textView.setTextSize(index == currentIndex ? maxSize : minSize);
        }
        return view;
    }
}
