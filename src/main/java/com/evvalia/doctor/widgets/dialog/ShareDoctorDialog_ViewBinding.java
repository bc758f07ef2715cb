/*
 * Connects ShareDoctorDialog to its layout. It looks up each annotated view by id, stores it in
 * the dialog's field, and wires the cancel view to onCancelClick through a debouncing listener.
 * unbind reverses this once, clearing the fields and the listener, and throws if called again.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.share.ShareImgView;
import com.evvalia.doctor.R;

public class ShareDoctorDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound; it becomes null after unbind, which is how a second unbind is detected.
     */
    private ShareDoctorDialog target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View cancelView;

    @UiThread
    public ShareDoctorDialog_ViewBinding(ShareDoctorDialog target) {
        // Uses the dialog window's decor view as the search root, so the dialog's content must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareDoctorDialog_ViewBinding(final ShareDoctorDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_share_doctor_Avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_share_doctor_Name, "field 'tvName'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_share_doctor_grade, "field 'tvGrade'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_share_doctor_Hospital, "field 'tvHospital'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_share_doctor, "field 'rv'", RecyclerView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_share_doctor_Sign, "field 'tvSign'", TextView.class);
        target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_share_doctor_Sign, "field 'llSign'", LinearLayout.class);
        target.tvIm = Utils.findRequiredViewAsType(source, R.id.tv_share_doctor_Im, "field 'tvIm'", TextView.class);
        target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_share_save, "field 'llSave'", LinearLayout.class);
        target.siv = Utils.findRequiredViewAsType(source, R.id.siv_share_doctor, "field 'siv'", ShareImgView.class);
        view = Utils.findRequiredView(source, R.id.tv_share_doctor_cancel, "method 'onCancelClick'");
        cancelView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so rapid taps run onCancelClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDoctorDialog target = this.target;
        // A second unbind fails fast instead of clearing the views twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvGrade = null;
        target.tvHospital = null;
        target.rv = null;
        target.tvSign = null;
        target.llSign = null;
        target.tvIm = null;
        target.llSave = null;
        target.siv = null;

        // Detaching the listener stops clicks on the view from reaching the dialog after unbind.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
