/*
 * Binds the style-video screen's views into its activity and sends taps on three of them to one
 * handler. The constructor finds the add-video prompt, thumbnail, action bar, close icon and
 * preview container, stores each on the activity, and gives the three tappable views debounced
 * listeners that all call onViewClicked with the tapped view, which tells them apart by id. unbind
 * must run once after binding; it clears the stored views and detaches those three listeners.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class ModifyDoctorStyleActivity_ViewBinding implements Unbinder {
  private ModifyDoctorStyleActivity target;

  /**
   * This and the next two fields keep the tappable views only so unbind can remove their
   * listeners.
   */
  private View llAddVideoView;

  private View ivThumbNailView;

  private View ivCloseView;

  /**
   * Single-argument form binds against the activity's decor view, covering its whole layout.
   */
  @UiThread
  public ModifyDoctorStyleActivity_ViewBinding(
      ModifyDoctorStyleActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ModifyDoctorStyleActivity_ViewBinding(final ModifyDoctorStyleActivity activity,
      View source) {
    this.target = activity;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not the
    // expected type, so a layout mismatch shows up when the screen opens.
    view = Utils.findRequiredView(source, R.id.ll_add_video, "field 'llAddVideo' and method 'onViewClicked'");
    activity.llAddVideo = Utils.castView(view, R.id.ll_add_video, "field 'llAddVideo'", LinearLayout.class);
    llAddVideoView = view;
    // Each listener passes the tapped view on, because the activity's single handler switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thumb_nail, "field 'ivThumbNail' and method 'onViewClicked'");
    activity.ivThumbNail = Utils.castView(view, R.id.iv_thumb_nail, "field 'ivThumbNail'", ImageView.class);
    ivThumbNailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The action bar and preview container get no listener, so they are bound with the
    // type-checking lookup alone.
    activity.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    activity.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.rlVideoPreview = Utils.findRequiredViewAsType(source, R.id.rl_video_preview, "field 'rlVideoPreview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyDoctorStyleActivity target = this.target;
    // Guards against a second unbind; the target is nulled first so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddVideo = null;
    target.ivThumbNail = null;
    target.viewActionBar = null;
    target.ivClose = null;
    target.rlVideoPreview = null;

    // Removing each listener drops the anonymous class's reference to the activity, after which
    // the saved view is released.
    llAddVideoView.setOnClickListener(null);
    llAddVideoView = null;
    ivThumbNailView.setOnClickListener(null);
    ivThumbNailView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
