/*
 * Connects PersonalInfoActivity's eleven view fields and its shared onViewClicked handler to the
 * layout. Each of the five clickable rows is looked up once as a View, cast into its field and
 * kept in a private field here. Each row also gets a DebouncingOnClickListener that passes the
 * clicked view on, and onViewClicked chooses the action from that view's ID. The one-argument
 * constructor uses the activity's decor view as the lookup root. unbind reverses all of this and
 * throws if it is called twice.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * These references to the five row views are kept only so unbind can detach their click
   * listeners after the activity's fields are cleared.
   */
  private View viewRlImg;

  private View viewRlName;

  private View viewRlPosition;

  private View viewRlMajor;

  private View viewRlStyle;

  /**
   * The decor view is the lookup root, so setContentView must already have run, or the
   * required-view lookups below fail.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the ID is missing or the
    // view has another type. The layout and the field types must therefore stay in step.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    viewRlImg = view;
    // Passing v lets onViewClicked switch on v.getId(). All five rows share this one handler
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text fields are bound between the rows, but only the five RelativeLayout rows get click
    // listeners.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    viewRlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_position, "field 'rlPosition' and method 'onViewClicked'");
    target.rlPosition = Utils.castView(view, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    viewRlPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_major, "field 'rlMajor' and method 'onViewClicked'");
    target.rlMajor = Utils.castView(view, R.id.rl_major, "field 'rlMajor'", RelativeLayout.class);
    viewRlMajor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_style, "field 'rlStyle' and method 'onViewClicked'");
    target.rlStyle = Utils.castView(view, R.id.rl_style, "field 'rlStyle'", RelativeLayout.class);
    viewRlStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat unbind throws at the check above it.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer refers to its
    // views after unbind.
    target.ivImg = null;
    target.tvAvatar = null;
    target.rlImg = null;
    target.tvName = null;
    target.rlName = null;
    target.tvPosition = null;
    target.rlPosition = null;
    target.tvMajor = null;
    target.rlMajor = null;
    target.tvStyle = null;
    target.rlStyle = null;

    // Each anonymous listener captures the activity through target, so removing them stops the row
    // views from keeping the activity reachable.
    viewRlImg.setOnClickListener(null);
    viewRlImg = null;
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewRlPosition.setOnClickListener(null);
    viewRlPosition = null;
    viewRlMajor.setOnClickListener(null);
    viewRlMajor = null;
    viewRlStyle.setOnClickListener(null);
    viewRlStyle = null;
  }
}
