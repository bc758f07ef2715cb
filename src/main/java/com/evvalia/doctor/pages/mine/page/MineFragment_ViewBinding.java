/*
 * Binds the mine fragment's views from a source view into MineFragment fields and wires their
 * click handling. The constructor looks up each required id under source, casts it to its widget
 * type and stores it on the target. Eleven of these views also get a debouncing click listener
 * that passes the clicked view to target.onViewClicked, and the binding keeps its own reference to
 * each of them. unbind undoes all of this and may run only once per binding.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.roundview.RoundedFrameLayout;
import com.evvalia.commonwidget.tablayout.widget.MsgView;
import com.evvalia.doctor.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private MineFragment target;

  /**
   * Kept apart from target.ivSetting so unbind can still detach the listener after the target's
   * fields are nulled. The other View fields below do the same job for their clickable views.
   */
  private View ivSettingView;

  private View ivAvatarView;

  private View rlAvatarView;

  private View tvNameView;

  private View rlMineHomeView;

  private View tvTitleView;

  private View tvHospitalView;

  private View rflInfoView;

  private View rflAddressView;

  private View rflHelpView;

  private View ivServiceOnlineView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so each View field has to be assigned before the
    // next findRequiredView overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, so a fast double tap reaches the handler once. The handler receives the actual view
    // so it can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlName needs a typed reference but no click handling. It is looked up and cast in one step
    // and has no binding field; rlMine, mineMsgTip and tvHomePage are bound the same way.
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_home, "field 'rlMineHome' and method 'onViewClicked'");
    target.rlMineHome = Utils.castView(view, R.id.rl_mine_home, "field 'rlMineHome'", LinearLayout.class);
    rlMineHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital' and method 'onViewClicked'");
    target.tvHospital = Utils.castView(view, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    tvHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so unbind only has to null the target field.
    target.rlMine = Utils.findRequiredViewAsType(source, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rfl_info, "field 'rflInfo' and method 'onViewClicked'");
    target.rflInfo = Utils.castView(view, R.id.rfl_info, "field 'rflInfo'", RoundedFrameLayout.class);
    rflInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rfl_address, "field 'rflAddress' and method 'onViewClicked'");
    target.rflAddress = Utils.castView(view, R.id.rfl_address, "field 'rflAddress'", RoundedFrameLayout.class);
    rflAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rfl_help, "field 'rflHelp' and method 'onViewClicked'");
    target.rflHelp = Utils.castView(view, R.id.rfl_help, "field 'rflHelp'", RoundedFrameLayout.class);
    rflHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service_online, "field 'ivServiceOnline' and method 'onViewClicked'");
    target.ivServiceOnline = Utils.castView(view, R.id.iv_service_online, "field 'ivServiceOnline'", ImageView.class);
    ivServiceOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two views have no listeners either, so the constructor ends with nothing more for
    // unbind to detach.
    target.mineMsgTip = Utils.findRequiredViewAsType(source, R.id.mine_msg_tip, "field 'mineMsgTip'", MsgView.class);
    target.tvHomePage = Utils.findRequiredViewAsType(source, R.id.tv_home_page, "field 'tvHomePage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as finished even if a later step throws.
    this.target = null;

    target.ivSetting = null;
    target.ivAvatar = null;
    target.rlAvatar = null;
    target.tvName = null;
    target.rlName = null;
    target.rlMineHome = null;
    target.tvTitle = null;
    target.tvHospital = null;
    target.rlMine = null;
    target.rflInfo = null;
    target.rflAddress = null;
    target.rflHelp = null;
    target.ivServiceOnline = null;
    target.mineMsgTip = null;
    target.tvHomePage = null;

    // Listeners are removed through the binding's own view references, because the target fields
    // above are already null at this point.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    rlMineHomeView.setOnClickListener(null);
    rlMineHomeView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvHospitalView.setOnClickListener(null);
    tvHospitalView = null;
    rflInfoView.setOnClickListener(null);
    rflInfoView = null;
    rflAddressView.setOnClickListener(null);
    rflAddressView = null;
    rflHelpView.setOnClickListener(null);
    rflHelpView = null;
    ivServiceOnlineView.setOnClickListener(null);
    ivServiceOnlineView = null;
  }
}
