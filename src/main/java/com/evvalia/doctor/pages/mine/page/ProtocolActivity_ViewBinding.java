/*
 * Attaches ProtocolActivity's click handler to the five agreement rows and detaches it in unbind.
 * No activity fields are set here: each row is looked up only to receive a
 * DebouncingOnClickListener that calls onViewClicked. Each row is also kept in a private field so
 * unbind can clear its listener. The rows are bound in a different order from the annotation list,
 * which does not matter because onViewClicked dispatches by view ID.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  private View viewAuditCriteria;

  private View viewCertification;

  private View viewService;

  private View viewPrivacy;

  private View viewDestroy;

  /**
   * The decor view is the lookup root, so the activity's content view must already be set when
   * this constructor runs.
   */
  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such row, and its message names onViewClicked.
    // Each row ID must therefore exist in layout_protocol.
    view = Utils.findRequiredView(source, R.id.rl_doctor_audit_criteria, "method 'onViewClicked'");
    viewAuditCriteria = view;
    // The debouncing listener drops a repeat tap that comes right after another, so one quick
    // double tap does not open the same page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doctor_certification, "method 'onViewClicked'");
    viewCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doctor_service, "method 'onViewClicked'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doctor_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doctor_destroy, "method 'onViewClicked'");
    viewDestroy = view;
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
    // target is nulled right after this check, so a second unbind throws. The activity has no
    // bound fields, so there is nothing else on it to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their captured reference to the activity from the row views.
    viewAuditCriteria.setOnClickListener(null);
    viewAuditCriteria = null;
    viewCertification.setOnClickListener(null);
    viewCertification = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewDestroy.setOnClickListener(null);
    viewDestroy = null;
  }
}
