/*
 * Connects a fragment's fields to the views of an inflated layout and routes clicks on four of
 * those views back to it. The constructor finds each required view in source by id, casts it, and
 * stores it in the matching field of target. For the four clickable views it also keeps the raw
 * View locally and attaches a debouncing click listener that calls target.onViewClicked. unbind
 * reverses this by clearing the target's fields, detaching those listeners and forgetting the
 * target; it may be called only once per binding.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.doctor.R;

public class AddSurgeryFixedScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks this binding as already
   * released.
   */
  private AddSurgeryFixedScheduleFragment target;

  /**
   * The four View fields hold the clicked views themselves, separate from the target's typed
   * fields, so unbind can still detach their listeners after those fields are nulled.
   */
  private View tvSurgeryHospitalContentView;

  private View tvSurgeryAddressContentView;

  private View tvStartContentView;

  private View tvEndRepeatContentView;

  /**
   * Each lookup uses Utils.findRequiredView or findRequiredViewAsType, which throw an
   * IllegalStateException naming the field if the id is missing from source or has the wrong type.
   * A layout change can therefore fail here, when the view is created.
   */
  @UiThread
  public AddSurgeryFixedScheduleFragment_ViewBinding(final AddSurgeryFixedScheduleFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvSurgeryHospital = Utils.findRequiredViewAsType(source, R.id.tv_surgery_hospital, "field 'tvSurgeryHospital'", RecordTextView.class);
    // The view is looked up once and used twice: it is cast for the target field and kept raw for
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent' and method 'onViewClicked'");
    target.tvSurgeryHospitalContent = Utils.castView(view, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent'", TextView.class);
    tvSurgeryHospitalContentView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which has to tell the source apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_surgery_address_content, "field 'tvSurgeryAddressContent' and method 'onViewClicked'");
    target.tvSurgeryAddressContent = Utils.castView(view, R.id.tv_surgery_address_content, "field 'tvSurgeryAddressContent'", TextView.class);
    tvSurgeryAddressContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvScheduleFixed = Utils.findRequiredViewAsType(source, R.id.rv_schedule_fixed, "field 'rvScheduleFixed'", RecyclerView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_content, "field 'tvStartContent' and method 'onViewClicked'");
    target.tvStartContent = Utils.castView(view, R.id.tv_start_content, "field 'tvStartContent'", TextView.class);
    tvStartContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_repeat_content, "field 'tvEndRepeatContent' and method 'onViewClicked'");
    target.tvEndRepeatContent = Utils.castView(view, R.id.tv_end_repeat_content, "field 'tvEndRepeatContent'", TextView.class);
    tvEndRepeatContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.tvNoteMessage = Utils.findRequiredViewAsType(source, R.id.tv_note_message, "field 'tvNoteMessage'", TextView.class);
    target.etSurgeryNoteMessage = Utils.findRequiredViewAsType(source, R.id.et_surgery_note_message, "field 'etSurgeryNoteMessage'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSurgeryFixedScheduleFragment target = this.target;
    // Calling unbind a second time reaches this check and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSurgeryHospital = null;
    target.tvSurgeryHospitalContent = null;
    target.tvSurgeryAddressContent = null;
    target.rvScheduleFixed = null;
    target.tvStart = null;
    target.tvStartContent = null;
    target.rlStart = null;
    target.tvEnd = null;
    target.tvEndRepeatContent = null;
    target.rlEnd = null;
    target.tvNoteMessage = null;
    target.etSurgeryNoteMessage = null;

    // Removing the listeners lets the views stop referring to the anonymous classes, and through
    // them to target.
    tvSurgeryHospitalContentView.setOnClickListener(null);
    tvSurgeryHospitalContentView = null;
    tvSurgeryAddressContentView.setOnClickListener(null);
    tvSurgeryAddressContentView = null;
    tvStartContentView.setOnClickListener(null);
    tvStartContentView = null;
    tvEndRepeatContentView.setOnClickListener(null);
    tvEndRepeatContentView = null;
  }
}
