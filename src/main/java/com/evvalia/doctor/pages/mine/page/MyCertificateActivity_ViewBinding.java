/*
 * Binds the certificate screen's views into its activity. The constructor finds the certificate
 * list and the submit button in the root view, stores both on the activity, and gives the button a
 * debounced listener that calls the activity's no-argument onViewClicked. unbind must run exactly
 * once after binding; it clears both fields and detaches that listener.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class MyCertificateActivity_ViewBinding implements Unbinder {
  private MyCertificateActivity target;

  /**
   * Kept only so unbind can remove the submit button's listener.
   */
  private View tvEnterView;

  @UiThread
  public MyCertificateActivity_ViewBinding(
      MyCertificateActivity activity) {
    // Binds against the decor view, so the whole window layout is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyCertificateActivity_ViewBinding(final MyCertificateActivity activity, View source) {
    this.target = activity;

    View view;
    // Throws if the id is absent or the view is not a RecyclerView, naming the field in the
    // message.
    activity.rvCertificate = Utils.findRequiredViewAsType(source, R.id.rv_certificate, "field 'rvCertificate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    activity.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", SuperTextView.class);
    tvEnterView = view;
    // Debouncing here stacks with the activity's own fast-click check before a submit is sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCertificateActivity target = this.target;
    // A repeated unbind fails fast instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCertificate = null;
    target.tvEnter = null;

    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
  }
}
