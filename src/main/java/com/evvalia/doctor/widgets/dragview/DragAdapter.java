package com.evvalia.doctor.widgets.dragview;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Makes the item views of a {@link DragFlowLayout}: each item is inflated from getLayoutId() and
 * bound with bindItemView; getItemData gives back the item of a bound view.
 */
public abstract class DragAdapter<T> {

    public abstract int getLayoutId();

    public abstract void bindItemView(View itemView, int position, T item);

    @NonNull
    public abstract T getItemData(View view);
}
