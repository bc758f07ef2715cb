/*
 * Binds the six order views of PointsDetailOrderAdapter.ViewHolder after the parent binding has
 * bound the common checkbox and objection icon. unbind() nulls the six fields, then defers to the
 * parent for the common ones, so a holder is fully released only when both steps run.
 */
package com.evvalia.doctor.pages.workbench.adapter.pointsDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

/**
 * @ClassName: PointsDetailOrderAdapter$ViewHolder_ViewBinding
 */
public class PointsDetailOrderAdapter$ViewHolder_ViewBinding extends PointsDetailCommonAdapter$ViewHolder_ViewBinding {
    /**
     * Separate from the parent's target; the parent keeps its own and clears it in its own
     * unbind().
     */
    private PointsDetailOrderAdapter.ViewHolder target;

    @UiThread
    public PointsDetailOrderAdapter$ViewHolder_ViewBinding(PointsDetailOrderAdapter.ViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_order_amount, "field 'tvOrderAmount'", TextView.class);
        // The avatar is the only ImageView here; a lookup with the wrong class fails just as a
        // missing id does.
        target.ivOrderImage = Utils.findRequiredViewAsType(source, R.id.iv_points_detail_order_image, "field 'ivOrderImage'", ImageView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_order_name, "field 'tvOrderName'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderPatient = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_order_patient, "field 'tvOrderPatient'", TextView.class);
    }

    @Override
    public void unbind() {
        PointsDetailOrderAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws at this check, before the parent runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderNumber = null;
        target.tvOrderAmount = null;
        target.ivOrderImage = null;
        target.tvOrderName = null;
        target.tvOrderTime = null;
        target.tvOrderPatient = null;

        super.unbind();
    }
}
