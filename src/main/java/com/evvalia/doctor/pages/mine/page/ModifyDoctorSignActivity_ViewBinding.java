/*
 * Binds the sign-editing screen's views into its activity and routes save taps to it. The
 * two-argument constructor finds the name input, the save button and the word-count label in the
 * given root view, stores them on the activity, and attaches a debounced click listener to the
 * save button that calls the activity's no-argument onViewClicked. unbind must run once, after
 * binding; it clears the activity's view fields and detaches the listener.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class ModifyDoctorSignActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here means the bindings were already
   * cleared.
   */
  private ModifyDoctorSignActivity target;

  /**
   * Kept only so unbind can detach the click listener from the save button.
   */
  private View saveView;

  @UiThread
  public ModifyDoctorSignActivity_ViewBinding(
      ModifyDoctorSignActivity activity) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ModifyDoctorSignActivity_ViewBinding(final ModifyDoctorSignActivity activity, View source) {
    this.target = activity;

    View view;
    // Each lookup throws if the id is missing or has the wrong type; the quoted text names the
    // field in that error.
    activity.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    activity.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", SuperTextView.class);
    saveView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, so one
    // burst of taps triggers at most one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
    activity.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyDoctorSignActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvSave = null;
    target.tvWords = null;

    // Detaching the listener drops its reference to the activity, so the view tree no longer holds
    // it.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
