/*
 * Looks up the activity's views by resource id and assigns them to its fields, then clears those
 * fields on unbind. Each lookup is required, so a missing id or a view of another type fails with
 * an exception naming the field. Binding must happen before any field is read, and unbind may run
 * only once.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class OperationAnalysisActivity_ViewBinding implements Unbinder {
    private OperationAnalysisActivity target;

    @UiThread
    public OperationAnalysisActivity_ViewBinding(OperationAnalysisActivity target) {
        // The window's decor view is the root, so the lookups search the whole window and not only
        // the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperationAnalysisActivity_ViewBinding(OperationAnalysisActivity target, View source) {
        // The activity is kept so that unbind can later null the same fields it fills here.
        this.target = target;

        target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
        target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
        target.ivStage = Utils.findRequiredViewAsType(source, R.id.iv_stage, "field 'ivStage'", ImageView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.stvComplete = Utils.findRequiredViewAsType(source, R.id.stv_complete, "field 'stvComplete'", SuperTextView.class);
        target.rlExcellent = Utils.findRequiredViewAsType(source, R.id.rl_excellent, "field 'rlExcellent'", RelativeLayout.class);
        target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", LinearLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperationAnalysisActivity target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so the binding no longer holds the activity even if a
        // field reset below fails.
        this.target = null;

        // Nulling each field lets the views be released even if the activity instance outlives its
        // layout.
        target.viewActionBar = null;
        target.tvHello = null;
        target.tvTitle = null;
        target.ivReward = null;
        target.ivStage = null;
        target.tvSubTitle = null;
        target.stvComplete = null;
        target.rlExcellent = null;
        target.rlShare = null;
        target.rvContent = null;
    }
}
