/*
 * A RecyclerView that defaults to a vertical LinearLayoutManager and remembers a MultiTypeAdapter
 * given to it, so that its saved instance state includes the adapter's per-item view state.
 * onSaveInstanceState lets the adapter write into a fresh Bundle and stores the parent state under
 * "superParcelable". onRestoreInstanceState hands that same Bundle back to the adapter before
 * restoring the parent from the key.
 */
package com.evvalia.commonwidget.multitypeview;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MultiTypeView extends RecyclerView {
    /**
     * Null when no adapter or an adapter of another type is set; then no item state is saved or
     * restored.
     */
    private MultiTypeAdapter<?> adapter;

    public MultiTypeView(Context context) {
        super(context);
        setupLayoutManager(context);
    }

    private void setupLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
    }

    public MultiTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayoutManager(context);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Parcelable result;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            if (adapter != null) {
                adapter.restoreViewState(this, bundle);
            }
            result = bundle.getParcelable("superParcelable");
            super.onRestoreInstanceState(result);
        } else {
            // A state that is not a Bundle is passed on unchanged.
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        if (adapter != null) {
            adapter.saveViewState(this, state);
        }
        // Adapter entries share this bundle with the parent state, so they must avoid this key.
        state.putParcelable("superParcelable", super.onSaveInstanceState());
        return state;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Routes to the overload so the adapter field is set; for other adapters the field is
        // cleared.
        if (adapter instanceof MultiTypeAdapter) {
            setAdapter((MultiTypeAdapter<?>) adapter);
        } else {
            this.adapter = null;
            //noinspection unchecked
            super.setAdapter(adapter);
        }
    }

    public void setAdapter(MultiTypeAdapter<?> adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public MultiTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayoutManager(context);
    }
}
