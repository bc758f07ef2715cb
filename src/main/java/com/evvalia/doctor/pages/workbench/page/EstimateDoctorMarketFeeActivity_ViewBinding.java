/*
 * Binds the seven view fields of EstimateDoctorMarketFeeActivity by id from its layout and clears
 * them on unbind. No click listeners are attached, so unbinding only nulls fields. A second unbind
 * throws because target is already null.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class EstimateDoctorMarketFeeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is how a repeated unbind is
     * detected.
     */
    private EstimateDoctorMarketFeeActivity target;

    @UiThread
    public EstimateDoctorMarketFeeActivity_ViewBinding(EstimateDoctorMarketFeeActivity target) {
        // Uses the window's decor view as the search root, so every id must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EstimateDoctorMarketFeeActivity_ViewBinding(EstimateDoctorMarketFeeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class (for example, if
        // cl_list were not a CoordinatorLayout), so such mismatches surface as soon as the
        // activity binds.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'actionBar'", EvvaliaActionBar.class);
        target.ntvPointDetailAllEarningPoints = Utils.findRequiredViewAsType(source, R.id.ntv_point_detail_all_earning_points, "field 'ntvPointDetailAllEarningPoints'", NumberTextView.class);
        target.tvPointDetailAllEarningPointsTip = Utils.findRequiredViewAsType(source, R.id.tv_point_detail_all_earning_points_tip, "field 'tvPointDetailAllEarningPointsTip'", TextView.class);
        target.ablPointDetailAllAppBar = Utils.findRequiredViewAsType(source, R.id.abl_point_detail_all_app_bar, "field 'ablPointDetailAllAppBar'", AppBarLayout.class);
        target.rvMarketEstimate = Utils.findRequiredViewAsType(source, R.id.rv_market_estimate, "field 'rvMarketEstimate'", RecyclerView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.clList = Utils.findRequiredViewAsType(source, R.id.cl_list, "field 'clList'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EstimateDoctorMarketFeeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before touching the fields makes this method single-use.
        this.target = null;

        // After this, any use of these fields by the activity meets null.
        target.actionBar = null;
        target.ntvPointDetailAllEarningPoints = null;
        target.tvPointDetailAllEarningPointsTip = null;
        target.ablPointDetailAllAppBar = null;
        target.rvMarketEstimate = null;
        target.llTop = null;
        target.clList = null;
    }
}
