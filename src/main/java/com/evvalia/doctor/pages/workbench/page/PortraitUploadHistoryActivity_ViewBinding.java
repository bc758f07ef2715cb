/*
 * Connects PortraitUploadHistoryActivity's annotated view fields to views found in a source view,
 * which is the window's decor view by default. It also routes clicks on the order-detail text to
 * the activity's onClick. All lookups happen once, in the constructor. unbind clears every bound
 * field and the click listener, and it may run only once, because a second call throws.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class PortraitUploadHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the already-cleared check tests this field.
   */
  private PortraitUploadHistoryActivity target;

  /**
   * Kept so that unbind can detach the click listener from the order-detail view.
   */
  private View view2131297690;

  @UiThread
  public PortraitUploadHistoryActivity_ViewBinding(PortraitUploadHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortraitUploadHistoryActivity_ViewBinding(PortraitUploadHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field in its message, if the layout lacks the
    // id or the view found has the wrong type.
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvFansName = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'tvFansName'", TextView.class);
    target.tvSurgeryProject = Utils.findRequiredViewAsType(source, R.id.tv_surgery_project, "field 'tvSurgeryProject'", TextView.class);
    target.tvSurgeryTime = Utils.findRequiredViewAsType(source, R.id.tv_surgery_time, "field 'tvSurgeryTime'", TextView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvPeriodDesc = Utils.findRequiredViewAsType(source, R.id.tv_period_desc, "field 'tvPeriodDesc'", TextView.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_detail, "method 'onClick'");
    view2131297690 = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so rapid
    // taps open the order detail only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitUploadHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.ivAvatar = null;
    target.tvFansName = null;
    target.tvSurgeryProject = null;
    target.tvSurgeryTime = null;
    target.tvPatient = null;
    target.divider = null;
    target.tvPeriodDesc = null;
    target.rvPhotos = null;

    // Removing the listener drops the listener's hold on the activity.
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
  }
}
