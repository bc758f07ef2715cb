/*
 * Shows a TagAdapter's items as child views of a FlowLayout and keeps its own set of selected
 * positions. setAdapter builds one child per item, with a click that calls toggle, and then
 * applies the adapter's selection. Later calls to setSelectedList on the adapter reach
 * showSelection. toggle flips one position, updates that child's selected state and sends the
 * listener a copy of the set.
 */
package com.evvalia.commonwidget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of selectable tags made by a TagAdapter: a tap selects or deselects a tag (its view
 * is marked selected) and the OnSelectListener hears the selected positions.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    private OnSelectListener onSelectListener;
    /**
     * A child's index equals its adapter position, because children are added in position order.
     */
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // Attaching first lets later setSelectedList calls reach showSelection.
        adapter.attach(this);
        removeAllViews();
        selected.clear();
        // The unchecked cast lets getView take the item as an Object.
        TagAdapter<Object> tags = (TagAdapter<Object>) adapter;
        for (int i = 0; i < tags.getCount(); i++) {
            View view = tags.getView(this, i, tags.getItem(i));
            final int position = i;
            view.setOnClickListener(v -> toggle(position));
            addView(view);
        }
        showSelection(adapter.getSelected());
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Copies the positions, so later toggles do not change the adapter's own set; positions with
     * no child are kept but mark nothing.
     */
    void showSelection(Set<Integer> positions) {
        selected.clear();
        selected.addAll(positions);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
    }

    private void toggle(int position) {
        // remove returns false when the position is absent, so one tap adds it and the next
        // removes it.
        if (!selected.remove(position)) {
            selected.add(position);
        }
        getChildAt(position).setSelected(selected.contains(position));
        if (onSelectListener != null) {
            // A copy is sent, so the listener cannot change this layout's set.
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
