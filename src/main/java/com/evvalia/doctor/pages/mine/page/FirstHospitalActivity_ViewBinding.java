/*
 * Binds FirstHospitalActivity's two text fields and its confirm button by id, and forwards confirm
 * clicks to the activity's no-argument onViewClicked. unbind clears those three fields, detaches
 * the click listener, and throws if the bindings were already cleared.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class FirstHospitalActivity_ViewBinding implements Unbinder {
  private FirstHospitalActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View sureView;

  @UiThread
  public FirstHospitalActivity_ViewBinding(FirstHospitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstHospitalActivity_ViewBinding(final FirstHospitalActivity target, View source) {
    this.target = target;

    View view;
    // Both fields must exist as EditText views or binding fails immediately.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", SuperTextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the target handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstHospitalActivity target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etAddress = null;
    target.tvSure = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
