/*
 * Fills the five @BindView fields of a SaveSharePictureFullScreenPopupWindow from a given root
 * view and sets them back to null on unbind. It has only a constructor that takes an explicit
 * source, so the caller must pass the view that contains all five ids.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class SaveSharePictureFullScreenPopupWindow_ViewBinding implements Unbinder {
  private SaveSharePictureFullScreenPopupWindow target;

  @UiThread
  public SaveSharePictureFullScreenPopupWindow_ViewBinding(SaveSharePictureFullScreenPopupWindow target,
      View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the id is missing or its view has a
    // different type.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvApp = Utils.findRequiredViewAsType(source, R.id.tv_app, "field 'tvApp'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveSharePictureFullScreenPopupWindow target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.ivLogo = null;
    target.tvApp = null;
    target.tvTips = null;
    target.ivQrCode = null;
  }
}
