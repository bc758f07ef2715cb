/*
 * Binds the four marketing text views of PointsDetailMarketingAdapter.ViewHolder on top of the
 * common checkbox and icon. The constructor first lets the parent binding look up the common
 * views, then looks up the name, amount, type and description views. unbind() clears these four,
 * then calls the parent, which clears the common two.
 */
package com.evvalia.doctor.pages.workbench.adapter.pointsDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

/**
 * @ClassName: PointsDetailMarketingAdapter$ViewHolder_ViewBinding
 */
public class PointsDetailMarketingAdapter$ViewHolder_ViewBinding extends PointsDetailCommonAdapter$ViewHolder_ViewBinding {
    /**
     * Kept apart from the parent's own target, so each level can check and clear its own fields.
     */
    private PointsDetailMarketingAdapter.ViewHolder target;

    @UiThread
    public PointsDetailMarketingAdapter$ViewHolder_ViewBinding(PointsDetailMarketingAdapter.ViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tvMarketingName = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_marketing_name, "field 'tvMarketingName'", TextView.class);
        target.tvMarketingAmount = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_marketing_amount, "field 'tvMarketingAmount'", TextView.class);
        target.tvMarketingType = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_marketing_type, "field 'tvMarketingType'", TextView.class);
        target.tvMarketingDescription = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_marketing_description, "field 'tvMarketingDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        PointsDetailMarketingAdapter.ViewHolder target = this.target;
        // A second call throws here, before the parent is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMarketingName = null;
        target.tvMarketingAmount = null;
        target.tvMarketingType = null;
        target.tvMarketingDescription = null;

        super.unbind();
    }
}
