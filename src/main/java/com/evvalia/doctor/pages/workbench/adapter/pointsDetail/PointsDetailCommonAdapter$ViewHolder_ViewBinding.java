/*
 * Attaches the common points-detail holder to its views and detaches it again. The constructor
 * finds the checkbox and the objection icon in the item view and stores them on the holder.
 * unbind() nulls both fields and works only once, because a repeat call finds no target and
 * throws.
 */
package com.evvalia.doctor.pages.workbench.adapter.pointsDetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

/**
 * @ClassName: PointsDetailCommonAdapter$ViewHolder_ViewBinding
 */
public class PointsDetailCommonAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PointsDetailCommonAdapter.ViewHolder target;

    @UiThread
    public PointsDetailCommonAdapter$ViewHolder_ViewBinding(PointsDetailCommonAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this lookup fail, and the quoted text
        // names the field in that error.
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_points_detail_check, "field 'cbCheck'", CheckBox.class);
        target.ivObjection = Utils.findRequiredViewAsType(source, R.id.iv_points_detail_objection, "field 'ivObjection'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsDetailCommonAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbCheck = null;
        target.ivObjection = null;
    }
}
