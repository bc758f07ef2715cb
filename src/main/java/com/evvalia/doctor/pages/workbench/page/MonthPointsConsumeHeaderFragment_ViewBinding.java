/*
 * Binds the fragment's consumption number view by id to ntvConsume, and unbind nulls it again; a
 * second unbind throws IllegalStateException.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.doctor.R;

public class MonthPointsConsumeHeaderFragment_ViewBinding implements Unbinder {
  private MonthPointsConsumeHeaderFragment target;

  @UiThread
  public MonthPointsConsumeHeaderFragment_ViewBinding(MonthPointsConsumeHeaderFragment target,
      View source) {
    this.target = target;

    target.ntvConsume = Utils.findRequiredViewAsType(source, R.id.ntv_consume, "field 'ntvConsume'", NumberTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthPointsConsumeHeaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntvConsume = null;
  }
}
