/*
 * Connects AdvisoryActivity's annotated fields and back-click handler to views in its layout, and
 * undoes that in unbind. The constructor looks up every field view by id, failing when one is
 * missing or has the wrong type, and wires the back view to onViewClicked. unbind clears those
 * references and the listener, so the activity no longer holds its views.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.FlowLayout;

public class AdvisoryActivity_ViewBinding implements Unbinder {
  private AdvisoryActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View backView;

  @UiThread
  public AdvisoryActivity_ViewBinding(AdvisoryActivity target) {
    // With no source view, lookups search the window's decor view, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvisoryActivity_ViewBinding(final AdvisoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_project, "field 'ivProject'", ImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tagFlowProject = Utils.findRequiredViewAsType(source, R.id.tag_flow_project, "field 'tagFlowProject'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the previous one has been
    // handled, so a double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvisoryActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivAvatar = null;
    target.tvFans = null;
    target.tvNickname = null;
    target.ivProject = null;
    target.tvProject = null;
    target.ivTime = null;
    target.tvTime = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.tagFlowProject = null;

    // Removing the listener drops the anonymous class's reference to the target activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
