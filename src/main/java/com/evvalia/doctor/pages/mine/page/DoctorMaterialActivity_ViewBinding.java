/*
 * Binds DoctorMaterialActivity's two annotated view fields by finding their ids in a source view,
 * and clears them on unbind. The one-argument constructor uses the window's decor view as the
 * source. unbind works only once.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class DoctorMaterialActivity_ViewBinding implements Unbinder {
    private DoctorMaterialActivity target;

    @UiThread
    public DoctorMaterialActivity_ViewBinding(DoctorMaterialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorMaterialActivity_ViewBinding(DoctorMaterialActivity target, View source) {
        this.target = target;

        // Fails when the id is missing or the view has another type, and the quoted field name
        // appears in that error.
        target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
        target.rvDocHomePage = Utils.findRequiredViewAsType(source, R.id.rv_doc_home_page, "field 'rvDocHomePage'", MultiTypeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorMaterialActivity target = this.target;
        // A second unbind finds target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewActionBar = null;
        target.rvDocHomePage = null;
    }
}
