/*
 * Binds the lv_records view of HistoryPointsTicketActivity to its lvRecords field, and clears that
 * field again on unbind.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.PinnedSectionListView;
import com.evvalia.doctor.R;

public class HistoryPointsTicketActivity_ViewBinding implements Unbinder {

  private HistoryPointsTicketActivity activity;

  @UiThread
  public HistoryPointsTicketActivity_ViewBinding(HistoryPointsTicketActivity activity) {
    // With no root given, the lookup searches the activity's window decor view, which is the whole
    // window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HistoryPointsTicketActivity_ViewBinding(HistoryPointsTicketActivity activity, View view) {
    this.activity = activity;

    activity.lvRecords = Utils.findRequiredViewAsType(view, R.id.lv_records,
        "field 'lvRecords'", PinnedSectionListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HistoryPointsTicketActivity target = this.activity;
    // Unbinding twice is an error: the first call nulls the activity reference, so a second call
    // throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.lvRecords = null;
  }
}
