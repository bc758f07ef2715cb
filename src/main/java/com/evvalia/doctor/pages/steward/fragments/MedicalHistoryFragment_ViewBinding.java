/*
 * Connects the fragment's annotated fields to the views of its inflated layout and routes clicks
 * on the surgery-time view to onClickListener. The constructor needs the layout to exist already,
 * because each lookup is required and throws when a view is missing or of the wrong type. unbind
 * undoes the bindings once the view is torn down, and it may be called only once.
 */
package com.evvalia.doctor.pages.steward.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.doctor.R;

public class MedicalHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here marks the binding as already released.
   */
  private MedicalHistoryFragment target;

  /**
   * Kept only so that unbind can detach the click listener installed on it.
   */
  private View viewSurgeryTime;

  @UiThread
  public MedicalHistoryFragment_ViewBinding(final MedicalHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Each description string names the field, so a missing or mistyped view reports which binding
    // broke.
    target.flFaceliftDescription = Utils.findRequiredViewAsType(source, R.id.fl_medical_facelift_description, "field 'flFaceliftDescription'", FrameLayout.class);
    target.etFaceliftDescription = Utils.findRequiredViewAsType(source, R.id.et_medical_history_facelift_description, "field 'etFaceliftDescription'", EditText.class);
    target.tvFaceliftTextCount = Utils.findRequiredViewAsType(source, R.id.tv_medical_history_facelift_text_count, "field 'tvFaceliftTextCount'", TextView.class);
    target.mrgFacelift = Utils.findRequiredViewAsType(source, R.id.mrg_medical_history_facelift, "field 'mrgFacelift'", MyRadioGroup.class);
    target.flDiseaseDescription = Utils.findRequiredViewAsType(source, R.id.fl_medical_disease_description, "field 'flDiseaseDescription'", FrameLayout.class);
    target.etDiseaseDescription = Utils.findRequiredViewAsType(source, R.id.et_medical_history_disease_description, "field 'etDiseaseDescription'", EditText.class);
    target.tvDiseaseTextCount = Utils.findRequiredViewAsType(source, R.id.tv_medical_history_disease_text_count, "field 'tvDiseaseTextCount'", TextView.class);
    target.mrgDisease = Utils.findRequiredViewAsType(source, R.id.mrg_medical_history_disease, "field 'mrgDisease'", MyRadioGroup.class);
    // The surgery-time view is looked up once and used twice: it is cast into the field and given
    // the click handler.
    view = Utils.findRequiredView(source, R.id.tv_medical_history_surgery_time, "field 'tvSurgeryTime' and method 'onClickListener'");
    target.tvSurgeryTime = Utils.castView(view, R.id.tv_medical_history_surgery_time, "field 'tvSurgeryTime'", TextView.class);
    viewSurgeryTime = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // opens one popup rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    target.etEffectDescription = Utils.findRequiredViewAsType(source, R.id.et_medical_history_effect_description, "field 'etEffectDescription'", EditText.class);
    target.tvEffectTextCount = Utils.findRequiredViewAsType(source, R.id.tv_medical_history_effect_text_count, "field 'tvEffectTextCount'", TextView.class);
    target.etOtherDescription = Utils.findRequiredViewAsType(source, R.id.et_medical_history_other_description, "field 'etOtherDescription'", EditText.class);
    target.tvOtherTextCount = Utils.findRequiredViewAsType(source, R.id.tv_medical_history_other_text_count, "field 'tvOtherTextCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalHistoryFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be collected while the
    // fragment instance lives on.
    target.flFaceliftDescription = null;
    target.etFaceliftDescription = null;
    target.tvFaceliftTextCount = null;
    target.mrgFacelift = null;
    target.flDiseaseDescription = null;
    target.etDiseaseDescription = null;
    target.tvDiseaseTextCount = null;
    target.mrgDisease = null;
    target.tvSurgeryTime = null;
    target.etEffectDescription = null;
    target.tvEffectTextCount = null;
    target.etOtherDescription = null;
    target.tvOtherTextCount = null;

    // Detaching the listener removes the view's link back to the fragment through the click
    // callback.
    viewSurgeryTime.setOnClickListener(null);
    viewSurgeryTime = null;
  }
}
