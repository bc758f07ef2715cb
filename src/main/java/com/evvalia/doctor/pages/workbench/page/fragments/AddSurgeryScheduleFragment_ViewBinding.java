/*
 * Connects an AddSurgeryScheduleFragment to its inflated layout for ButterKnife. The constructor
 * looks up each view by id in source, stores it in the fragment's fields and attaches click
 * listeners, and unbind reverses all of that. Four text views are both stored in the fragment and
 * made clickable. Their View references are also kept in this class so unbind can detach the
 * listeners. unbind may run only once per instance.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.doctor.R;

public class AddSurgeryScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks that the bindings were
   * already released.
   */
  private AddSurgeryScheduleFragment target;

  /**
   * Kept only so unbind can remove the listener from this clickable view; the same holds for the
   * three View fields below.
   */
  private View diagnoseDateView;

  private View surgeryHospitalContentView;

  private View frequencyContentView;

  private View endRepeatContentView;

  @UiThread
  public AddSurgeryScheduleFragment_ViewBinding(final AddSurgeryScheduleFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is absent from source or
    // the view has a different class. A layout change that drops or retypes a view therefore fails
    // here at bind time, not later as a null field.
    target.tvSurgeryTime = Utils.findRequiredViewAsType(source, R.id.tv_surgery_time, "field 'tvSurgeryTime'", RecordTextView.class);
    // Reused for each clickable view: the view is found untyped, cast into the fragment field,
    // remembered in a field of this class, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_diagnose_date, "field 'tvDiagnoseDate' and method 'onViewClicked'");
    target.tvDiagnoseDate = Utils.castView(view, R.id.tv_diagnose_date, "field 'tvDiagnoseDate'", TextView.class);
    diagnoseDateView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables them on a later
    // main-thread pass, so a fast double tap reaches onViewClicked once. Every clickable view in
    // this binding forwards the tapped view to that same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConcreteTime = Utils.findRequiredViewAsType(source, R.id.tv_concrete_time, "field 'tvConcreteTime'", RecordTextView.class);
    target.tvSurgeryHospital = Utils.findRequiredViewAsType(source, R.id.tv_surgery_hospital, "field 'tvSurgeryHospital'", RecordTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent' and method 'onViewClicked'");
    target.tvSurgeryHospitalContent = Utils.castView(view, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent'", TextView.class);
    surgeryHospitalContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSurgeryAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_surgery_address_content, "field 'tvSurgeryAddressContent'", TextView.class);
    target.sbSelect = Utils.findRequiredViewAsType(source, R.id.sb_select_, "field 'sbSelect'", SwitchButton.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", RecordTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_frequency_content, "field 'tvFrequencyContent' and method 'onViewClicked'");
    target.tvFrequencyContent = Utils.castView(view, R.id.tv_frequency_content, "field 'tvFrequencyContent'", TextView.class);
    frequencyContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFrequency = Utils.findRequiredViewAsType(source, R.id.rl_frequency, "field 'rlFrequency'", RelativeLayout.class);
    target.tvEndRepeat = Utils.findRequiredViewAsType(source, R.id.tv_end_repeat, "field 'tvEndRepeat'", RecordTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_repeat_content, "field 'tvEndRepeatContent' and method 'onViewClicked'");
    target.tvEndRepeatContent = Utils.castView(view, R.id.tv_end_repeat_content, "field 'tvEndRepeatContent'", TextView.class);
    endRepeatContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEndRepeat = Utils.findRequiredViewAsType(source, R.id.rl_end_repeat, "field 'rlEndRepeat'", RelativeLayout.class);
    target.tvNoteMessage = Utils.findRequiredViewAsType(source, R.id.tv_note_message, "field 'tvNoteMessage'", TextView.class);
    target.etSurgeryNoteMessage = Utils.findRequiredViewAsType(source, R.id.et_surgery_note_message, "field 'etSurgeryNoteMessage'", EditText.class);
    // The three radio buttons and their group are bound as plain fields with no listener here.
    target.rbAm = Utils.findRequiredViewAsType(source, R.id.rb_am, "field 'rbAm'", RadioButton.class);
    target.rbPm = Utils.findRequiredViewAsType(source, R.id.rb_pm, "field 'rbPm'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgTimeType = Utils.findRequiredViewAsType(source, R.id.rg_time_type, "field 'rgTimeType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSurgeryScheduleFragment target = this.target;
    // A second unbind call throws, because target is nulled right after this check, before any
    // field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset, so the fragment keeps no references to
    // views of a released layout.
    target.tvSurgeryTime = null;
    target.tvDiagnoseDate = null;
    target.tvConcreteTime = null;
    target.tvSurgeryHospital = null;
    target.tvSurgeryHospitalContent = null;
    target.tvSurgeryAddressContent = null;
    target.sbSelect = null;
    target.tvFrequency = null;
    target.tvFrequencyContent = null;
    target.rlFrequency = null;
    target.tvEndRepeat = null;
    target.tvEndRepeatContent = null;
    target.rlEndRepeat = null;
    target.tvNoteMessage = null;
    target.etSurgeryNoteMessage = null;
    target.rbAm = null;
    target.rbPm = null;
    target.rbAll = null;
    target.rgTimeType = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // call back into the fragment.
    diagnoseDateView.setOnClickListener(null);
    diagnoseDateView = null;
    surgeryHospitalContentView.setOnClickListener(null);
    surgeryHospitalContentView = null;
    frequencyContentView.setOnClickListener(null);
    frequencyContentView = null;
    endRepeatContentView.setOnClickListener(null);
    endRepeatContentView = null;
  }
}
