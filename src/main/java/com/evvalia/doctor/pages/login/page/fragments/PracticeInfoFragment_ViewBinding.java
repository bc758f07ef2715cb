/*
 * Connects PracticeInfoFragment to its layout. The constructor finds the upload list and the Next
 * view by id, assigns them to the fragment and sends debounced Next taps to onViewClicked. unbind
 * clears both fields and the listener, and a second unbind throws IllegalStateException.
 */
package com.evvalia.doctor.pages.login.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class PracticeInfoFragment_ViewBinding implements Unbinder {
  private PracticeInfoFragment target;

  private View viewNext;

  @UiThread
  public PracticeInfoFragment_ViewBinding(final PracticeInfoFragment target, View source) {
    this.target = target;

    View view;
    target.rvUpload = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'rvUpload'", RecyclerView.class);
    // The untyped lookup is used here because the same view is both cast into tvNext and given the
    // click listener.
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
    PracticeInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUpload = null;
    target.tvNext = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
