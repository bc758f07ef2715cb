/*
 * Binds the user-side beauty card cell. The constructor looks up eight views by id in the item
 * view and writes them into the holder's public fields. unbind nulls the same eight fields. These
 * lookups must stay in step with the holder's annotations: a view added there needs a lookup here
 * and a matching null in unbind.
 */
package com.evvalia.doctor.pages.msg.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.FlowLayout;

/**
 * 用户端-美肤卡-cell
 */
public class BeautyCardUserViewHolder_ViewBinding implements Unbinder {
  private BeautyCardUserViewHolder target;

  @UiThread
  public BeautyCardUserViewHolder_ViewBinding(BeautyCardUserViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tvItemCount'", TextView.class);
    target.tvRespectTime = Utils.findRequiredViewAsType(source, R.id.tv_respect_time, "field 'tvRespectTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // The view is typed as the project's FlowLayout, so a view with this id but any other class
    // makes the constructor throw.
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FlowLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyCardUserViewHolder target = this.target;
    // The target is read into a local and the field is cleared first. A repeat call then finds
    // null and throws, while this call still has the holder to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvItemCount = null;
    target.tvRespectTime = null;
    target.tvRemark = null;
    target.tvCheck = null;
    target.flItem = null;
    target.layout = null;
  }
}
