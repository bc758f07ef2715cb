/*
 * Connects EsignRealNameActivity's fields to views in its layout by id and routes clicks on the
 * get-code and commit buttons to its onViewClicked. The one-argument constructor searches the
 * window's decor view, while the two-argument one accepts any root view. unbind clears the
 * activity's view fields and both listeners, and it can succeed only once.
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

public class EsignRealNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private EsignRealNameActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View getCodeView;

  private View commitView;

  @UiThread
  public EsignRealNameActivity_ViewBinding(EsignRealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsignRealNameActivity_ViewBinding(final EsignRealNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type, so the
    // layout and these fields must stay in step.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_esign_real_name_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_esign_real_name_id_card, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_esign_real_name_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_esign_real_name_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_esign_real_name_get_code, "field 'stvGetCode' and method 'onViewClicked'");
    target.stvGetCode = Utils.castView(view, R.id.stv_esign_real_name_get_code, "field 'stvGetCode'", SuperTextView.class);
    getCodeView = view;
    // Clicks go through a debouncing listener before reaching onViewClicked; requestCode adds its
    // own fast-double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_esign_real_name_commit, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_esign_real_name_commit, "field 'tvConfirm'", SuperTextView.class);
    commitView = view;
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
    EsignRealNameActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etCode = null;
    target.stvGetCode = null;
    target.tvConfirm = null;

    // Listeners are removed so the views stop holding a reference to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
