/*
 * Assigns ContactsChildFragment's list view from the fragment's inflated view and clears it again
 * in unbind, which may run only once before it throws.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ContactsChildFragment_ViewBinding implements Unbinder {
    private ContactsChildFragment target;

    /**
     * The source is the view handed in by the caller, and the list view must exist in it or the
     * lookup fails with the quoted description.
     */
    @UiThread
    public ContactsChildFragment_ViewBinding(ContactsChildFragment target, View source) {
        this.target = target;

        target.rvContactList = Utils.findRequiredViewAsType(source, R.id.rv_contact_list, "field 'rvContactList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContactList = null;
    }
}
