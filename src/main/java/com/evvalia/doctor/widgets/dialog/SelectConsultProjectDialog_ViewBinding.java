/*
 * Binds SelectConsultProjectDialog's list view and routes both OK and cancel clicks to its
 * onClick, then undoes that in unbind. The one-argument constructor searches from the dialog
 * window's decor view, so the dialog's content must already be set when binding runs.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class SelectConsultProjectDialog_ViewBinding implements Unbinder {
  private SelectConsultProjectDialog target;

  private View cancelView;

  private View okView;

  @UiThread
  public SelectConsultProjectDialog_ViewBinding(SelectConsultProjectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectConsultProjectDialog_ViewBinding(final SelectConsultProjectDialog target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_select_consult_list, "field 'rvList'", RecyclerView.class);
    View view;
    // findRequiredView throws if the id is absent; the quoted text names the member in that error.
    // Both buttons use a DebouncingOnClickListener, which drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_select_consult_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_consult_ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectConsultProjectDialog target = this.target;
    // A second unbind throws because target is nulled on the first call; clearing the listeners
    // drops the views' references to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
