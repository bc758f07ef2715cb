/*
 * Connects ManageDoctorFragment to its layout by looking up the rv_doctor_list view on
 * construction and clearing that field again on unbind.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ManageDoctorFragment_ViewBinding implements Unbinder {
    private ManageDoctorFragment target;

    @UiThread
    public ManageDoctorFragment_ViewBinding(ManageDoctorFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view is not a RecyclerView, so a
        // layout mismatch fails at bind time.
        target.rvDoctorList = Utils.findRequiredViewAsType(source, R.id.rv_doctor_list, "field 'rvDoctorList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageDoctorFragment target = this.target;
        // Target is cleared on the first unbind, so a second call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDoctorList = null;
    }
}
