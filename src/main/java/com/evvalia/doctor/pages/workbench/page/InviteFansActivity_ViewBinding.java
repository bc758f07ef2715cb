/*
 * Connects each view of the invite-card layout to its matching InviteFansActivity field, and sets
 * all those fields back to null on unbind.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.CircleImageView;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class InviteFansActivity_ViewBinding implements Unbinder {

  private InviteFansActivity activity;

  @UiThread
  public InviteFansActivity_ViewBinding(InviteFansActivity activity) {
    // Without an explicit root, views are looked up in the activity's window decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public InviteFansActivity_ViewBinding(InviteFansActivity activity, View view) {
    // The activity is kept so that unbind can clear the same fields later.
    this.activity = activity;

    // Each lookup throws if the view is missing or has another type, and the quoted field name
    // identifies which binding failed.
    activity.viewActionBar = Utils.findRequiredViewAsType(view, R.id.view_action_bar,
        "field 'viewActionBar'", EvvaliaActionBar.class);
    activity.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar,
        "field 'ivAvatar'", CircleImageView.class);
    activity.rlAvatar = Utils.findRequiredViewAsType(view, R.id.rl_avatar,
        "field 'rlAvatar'", RelativeLayout.class);
    activity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name,
        "field 'tvName'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title,
        "field 'tvTitle'", TextView.class);
    activity.tvHospital = Utils.findRequiredViewAsType(view, R.id.tv_hospital,
        "field 'tvHospital'", TextView.class);
    activity.rlMine = Utils.findRequiredViewAsType(view, R.id.rl_mine,
        "field 'rlMine'", RelativeLayout.class);
    activity.tvSlogan = Utils.findRequiredViewAsType(view, R.id.tv_slogan,
        "field 'tvSlogan'", TextView.class);
    activity.tvBottom = Utils.findRequiredViewAsType(view, R.id.tv_bottom,
        "field 'tvBottom'", TextView.class);
    activity.ivQrCode = Utils.findRequiredViewAsType(view, R.id.iv_qr_code,
        "field 'ivQrCode'", ImageView.class);
    // rlShare is the area InviteFansActivity captures as the share picture.
    activity.rlShare = Utils.findRequiredViewAsType(view, R.id.rl_share,
        "field 'rlShare'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InviteFansActivity target = this.activity;
    // A second unbind throws, since the first one nulls the activity reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clearing all eleven fields drops the activity's references to the layout's views.
    target.viewActionBar = null;
    target.ivAvatar = null;
    target.rlAvatar = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvHospital = null;
    target.rlMine = null;
    target.tvSlogan = null;
    target.tvBottom = null;
    target.ivQrCode = null;
    target.rlShare = null;
  }
}
