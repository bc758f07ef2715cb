/*
 * Butter Knife view binding for CertificateUploadActivity: it finds the required list and enter
 * views, stores them in the activity's fields, and sends enter clicks to onViewClicked(). unbind
 * clears the fields and the listener, and throws if run twice.
 */
package com.evvalia.doctor.pages.login.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class CertificateUploadActivity_ViewBinding implements Unbinder {
  private CertificateUploadActivity target;

  private View enterView;

  @UiThread
  public CertificateUploadActivity_ViewBinding(CertificateUploadActivity target) {
    // Uses the activity's window decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateUploadActivity_ViewBinding(final CertificateUploadActivity target,
      View source) {
    this.target = target;

    target.rvCertificate = Utils.findRequiredViewAsType(source, R.id.rv_certificate, "field 'rvCertificate'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", SuperTextView.class);
    enterView = view;
    // The clicked view is not passed along, since onViewClicked takes no arguments.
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
    CertificateUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCertificate = null;
    target.tvEnter = null;

    // Detaching the listener stops later clicks from calling into the activity after unbind.
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
