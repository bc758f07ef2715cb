/*
 * Connects the confirm-order activity's annotated fields to the views in its layout and routes
 * clicks on the minus, plus, copy and confirm views to onViewClicked. The constructor looks up
 * every view by id, failing on any view that is missing or of the wrong type, and remembers the
 * four clickable views. unbind clears the activity's fields and those listeners, and it may be
 * called only once.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class RedeemOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  private RedeemOrderConfirmActivity target;

  /**
   * Kept only so that unbind can detach the click listeners from these four views.
   */
  private View minusClickView;
  private View addClickView;
  private View copyClickView;
  private View confirmClickView;

  @UiThread
  public RedeemOrderConfirmActivity_ViewBinding(RedeemOrderConfirmActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemOrderConfirmActivity_ViewBinding(final RedeemOrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one call; the string is the description used in the
    // error if the view is absent.
    target.sbNum = Utils.findRequiredViewAsType(source, R.id.sb_num, "field 'sbNum'", SeekBar.class);
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.ntvGoodPrice = Utils.findRequiredViewAsType(source, R.id.ntv_good_price, "field 'ntvGoodPrice'", NumberTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_num_desc, "field 'tvNumDesc'", TextView.class);
    // Click targets are fetched untyped first, so the same View can both be cast into the field
    // and receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_num_minus, "field 'ivNumMinus' and method 'onViewClicked'");
    target.ivNumMinus = Utils.castView(view, R.id.iv_num_minus, "field 'ivNumMinus'", ImageView.class);
    minusClickView = view;
    // ButterKnife's debouncing listener drops further clicks until the first one has been handled,
    // so a rapid double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is forwarded so that the activity can dispatch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_num_add, "field 'ivNumAdd' and method 'onViewClicked'");
    target.ivNumAdd = Utils.castView(view, R.id.iv_num_add, "field 'ivNumAdd'", ImageView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ntvNeedPoints = Utils.findRequiredViewAsType(source, R.id.ntv_need_points, "field 'ntvNeedPoints'", NumberTextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ntvPoints = Utils.findRequiredViewAsType(source, R.id.ntv_points, "field 'ntvPoints'", NumberTextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_confirm, "field 'stvConfirm' and method 'onViewClicked'");
    target.stvConfirm = Utils.castView(view, R.id.stv_confirm, "field 'stvConfirm'", SuperTextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvExchangeWay = Utils.findRequiredViewAsType(source, R.id.tv_exchange_way, "field 'tvExchangeWay'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemOrderConfirmActivity target = this.target;
    if (target == null) {
      // A second unbind fails here instead of reaching the clearing code below.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marks the binding as released; the local copy of the activity is used for the clearing that
    // follows.
    this.target = null;

    target.sbNum = null;
    target.viewActionBar = null;
    target.ivGood = null;
    target.tvGoodTitle = null;
    target.ntvGoodPrice = null;
    target.tvDesc = null;
    target.tvNumDesc = null;
    target.ivNumMinus = null;
    target.ivNumAdd = null;
    target.tvNum = null;
    target.ntvNeedPoints = null;
    target.tvOrderNo = null;
    target.tvCopy = null;
    target.ntvPoints = null;
    target.tvPoints = null;
    target.stvConfirm = null;
    target.tvExchangeWay = null;
    target.tvTotalCount = null;

    // Removing the listeners releases the anonymous listener objects that refer to the activity.
    minusClickView.setOnClickListener(null);
    minusClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
