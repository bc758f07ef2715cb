/*
 * Binds the two answer buttons of FaceRecognitionActivity by id and forwards their clicks to
 * onViewClicked, which branches on the view id. unbind clears the activity's two button fields,
 * detaches both listeners, and throws if it is called a second time.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class FaceRecognitionActivity_ViewBinding implements Unbinder {
  private FaceRecognitionActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View yesView;

  private View noView;

  @UiThread
  public FaceRecognitionActivity_ViewBinding(FaceRecognitionActivity target) {
    // Uses the window's decor view as the root, so both buttons must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRecognitionActivity_ViewBinding(final FaceRecognitionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here at bind time rather than later at click time.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", SuperTextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", SuperTextView.class);
    noView = view;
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
    FaceRecognitionActivity target = this.target;
    // The target field doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYes = null;
    target.tvNo = null;

    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
