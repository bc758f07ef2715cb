/*
 * Wires the views of one text system-message row into the holder's fields and clears them again.
 * The constructor looks up each view by id in the inflated row and stores it on the target holder.
 * unbind then nulls the same fields so the holder no longer keeps the views. Each lookup is
 * required, so a layout lacking one of these ids fails at bind time, not later when the field is
 * used.
 */
package com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class TextSysMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TextSysMsgAdapter.ViewHolder target;

  @UiThread
  public TextSysMsgAdapter$ViewHolder_ViewBinding(TextSysMsgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.stvTextSysMsgPoint = Utils.findRequiredViewAsType(source, R.id.stv_text_sys_msg_point, "field 'stvTextSysMsgPoint'", SuperTextView.class);
    target.tvTextSysMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_text_sys_msg_title, "field 'tvTextSysMsgTitle'", TextView.class);
    target.tvTextSysMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_text_sys_msg_time, "field 'tvTextSysMsgTime'", TextView.class);
    target.stvTextSysMsgSummary = Utils.findRequiredViewAsType(source, R.id.stv_text_sys_msg_summary, "field 'stvTextSysMsgSummary'", SuperTextView.class);
    target.viewTextSysMsgBottomLine = Utils.findRequiredView(source, R.id.view_text_sys_msg_bottom_line, "field 'viewTextSysMsgBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TextSysMsgAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvTextSysMsgPoint = null;
    target.tvTextSysMsgTitle = null;
    target.tvTextSysMsgTime = null;
    target.stvTextSysMsgSummary = null;
    target.viewTextSysMsgBottomLine = null;
  }
}
