/*
 * Binds the six refund views of PointsDetailRefundAdapter.ViewHolder on top of the common checkbox
 * and objection icon, which the parent constructor binds first. unbind() clears the six refund
 * fields and then calls the parent, which must run for the common fields and the parent's target
 * to be cleared. After that, both checks throw on a repeat call.
 */
package com.evvalia.doctor.pages.workbench.adapter.pointsDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

/**
 * @ClassName: PointsDetailRefundAdapter$ViewHolder_ViewBinding
 */
public class PointsDetailRefundAdapter$ViewHolder_ViewBinding extends PointsDetailCommonAdapter$ViewHolder_ViewBinding {
    /**
     * Holds only the refund holder; the parent's private target refers to the same object but is
     * cleared separately.
     */
    private PointsDetailRefundAdapter.ViewHolder target;

    @UiThread
    public PointsDetailRefundAdapter$ViewHolder_ViewBinding(PointsDetailRefundAdapter.ViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup below fails at construction if the refund layout lacks the id or has a view
        // of another class there.
        target.tvRefundOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_refund_order_number, "field 'tvRefundOrderNumber'", TextView.class);
        target.tvRefundOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_refund_order_amount, "field 'tvRefundOrderAmount'", TextView.class);
        target.ivRefundOrderImage = Utils.findRequiredViewAsType(source, R.id.iv_points_detail_refund_order_image, "field 'ivRefundOrderImage'", ImageView.class);
        target.tvRefundOrderName = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_refund_order_name, "field 'tvRefundOrderName'", TextView.class);
        target.tvRefundOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_refund_order_time, "field 'tvRefundOrderTime'", TextView.class);
        target.tvRefundOrderPatient = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_refund_order_patient, "field 'tvRefundOrderPatient'", TextView.class);
    }

    @Override
    public void unbind() {
        PointsDetailRefundAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRefundOrderNumber = null;
        target.tvRefundOrderAmount = null;
        target.ivRefundOrderImage = null;
        target.tvRefundOrderName = null;
        target.tvRefundOrderTime = null;
        target.tvRefundOrderPatient = null;

        // Runs last so that the common checkbox and icon are cleared too.
        super.unbind();
    }
}
