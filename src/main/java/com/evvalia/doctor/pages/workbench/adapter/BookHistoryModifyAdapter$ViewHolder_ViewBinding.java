/*
 * Wires the eight views of a BookHistoryModifyAdapter.ViewHolder by resource id and clears them on
 * unbind. The constructor looks up each view in source with the findRequired helpers, which fail
 * if an id is missing or a view has the wrong type. So the row layout must contain all eight ids,
 * and unbind can succeed only once.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class BookHistoryModifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookHistoryModifyAdapter.ViewHolder target;

  @UiThread
  public BookHistoryModifyAdapter$ViewHolder_ViewBinding(BookHistoryModifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description that ButterKnife puts into its error message when the
    // view is absent or of the wrong class.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_book_history_modify_top, "field 'ivTop'", ImageView.class);
    target.viewPoint = Utils.findRequiredView(source, R.id.view_book_history_modify_point, "field 'viewPoint'");
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_book_history_modify_bottom, "field 'ivBottom'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_book_history_modify_line, "field 'viewLine'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_book_history_modify_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_book_history_modify_address, "field 'tvAddress'", TextView.class);
    target.tvChangeTime = Utils.findRequiredViewAsType(source, R.id.tv_book_history_modify_change_time, "field 'tvChangeTime'", TextView.class);
    target.tvChangeStatus = Utils.findRequiredViewAsType(source, R.id.tv_book_history_modify_change_status, "field 'tvChangeStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookHistoryModifyAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.ivTop = null;
    target.viewPoint = null;
    target.ivBottom = null;
    target.viewLine = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvChangeTime = null;
    target.tvChangeStatus = null;
  }
}
