/*
 * Binds WorkBenchFragment's list and invite button to views found in the given source view, and
 * routes debounced clicks on the invite button to onViewClicked. unbind clears those fields and
 * the click listener and may run only once; a second call throws IllegalStateException.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class WorkBenchFragment_ViewBinding implements Unbinder {
  private WorkBenchFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View inviteFansView;

  @UiThread
  public WorkBenchFragment_ViewBinding(final WorkBenchFragment target, View source) {
    this.target = target;

    View view;
    target.rvWorkBench = Utils.findRequiredViewAsType(source, R.id.rv_work_bench, "field 'rvWorkBench'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_invite_fans, "field 'ivInviteFans' and method 'onViewClicked'");
    target.ivInviteFans = Utils.castView(view, R.id.iv_invite_fans, "field 'ivInviteFans'", ImageView.class);
    inviteFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a repeated unbind fails the null check above.
    this.target = null;

    target.rvWorkBench = null;
    target.ivInviteFans = null;

    inviteFansView.setOnClickListener(null);
    inviteFansView = null;
  }
}
