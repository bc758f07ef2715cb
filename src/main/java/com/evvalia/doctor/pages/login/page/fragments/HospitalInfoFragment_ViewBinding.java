/*
 * Connects HospitalInfoFragment to its inflated layout. The constructor looks up the three views
 * by id, stores them in the fragment's fields and routes Next taps to onViewClicked through a
 * debouncing listener. unbind reverses each of these steps.
 */
package com.evvalia.doctor.pages.login.page.fragments;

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

public class HospitalInfoFragment_ViewBinding implements Unbinder {
  private HospitalInfoFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view after the fragment's
   * field has been cleared.
   */
  private View viewNext;

  @UiThread
  public HospitalInfoFragment_ViewBinding(final HospitalInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", SuperTextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalInfoFragment target = this.target;
    // A second unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechat = null;
    target.etWechat = null;
    target.tvNext = null;

    // Removing the listener stops later taps from calling onViewClicked on a fragment whose views
    // are already cleared.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
