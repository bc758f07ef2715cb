/*
 * Connects ManagePortraitChildFragment to its layout by looking up rv_portrait_list on
 * construction and clearing that field on unbind.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ManagePortraitChildFragment_ViewBinding implements Unbinder {
    private ManagePortraitChildFragment target;

    @UiThread
    public ManagePortraitChildFragment_ViewBinding(ManagePortraitChildFragment target, View source) {
        this.target = target;

        // Throws if the id is absent from the layout or the view is not a RecyclerView, so binding
        // stops at the mismatch.
        target.rvPortraitList = Utils.findRequiredViewAsType(source, R.id.rv_portrait_list, "field 'rvPortraitList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagePortraitChildFragment target = this.target;
        // Target is nulled before the field is cleared, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPortraitList = null;
    }
}
