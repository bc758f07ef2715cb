/*
 * Wires a LinkedProjectSelectedAdapter.ViewHolder to its row view: the constructor finds the
 * required selected-text view by id and assigns it to the holder's tvSelectedText field, and
 * unbind later nulls that field and the stored target so the holder stops referencing the view.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class LinkedProjectSelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LinkedProjectSelectedAdapter.ViewHolder target;

    @UiThread
    public LinkedProjectSelectedAdapter$ViewHolder_ViewBinding(LinkedProjectSelectedAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvSelectedText = Utils.findRequiredViewAsType(source, R.id.tv_linked_project_selected_text, "field 'tvSelectedText'", SuperTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LinkedProjectSelectedAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectedText = null;
    }
}
