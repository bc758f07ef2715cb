/*
 * Connects ReportInfoActivity's annotated fields and click handler to views in its layout, under
 * ButterKnife's Unbinder contract. The constructor finds each view by id in the source view (the
 * window's decor view by default), casts it to the field's type and stores it on the activity. It
 * also wires both action buttons to onViewClicked. unbind undoes this once, clearing fields and
 * listeners.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.doctor.R;

public class ReportInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private ReportInfoActivity target;

  /**
   * Kept only so unbind can remove this button's click listener.
   */
  private View rejectView;

  private View agreeView;

  @UiThread
  public ReportInfoActivity_ViewBinding(ReportInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportInfoActivity_ViewBinding(final ReportInfoActivity target, View source) {
    this.target = target;

    target.rvReportInfo = Utils.findRequiredViewAsType(source, R.id.rv_report_info, "field 'rvReportInfo'", MultiTypeView.class);
    View view;
    // findRequiredView throws if the id is not in the layout, naming the field in the message, so
    // a missing button fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", SuperTextView.class);
    rejectView = view;
    // A debouncing listener drops taps that come in quick succession, so one press cannot open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", SuperTextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportInfoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReportInfo = null;
    target.tvReject = null;
    target.tvAgree = null;
    target.llBottom = null;

    // Removing the listeners breaks the link from the views back to the activity held by the
    // anonymous listeners.
    rejectView.setOnClickListener(null);
    rejectView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
