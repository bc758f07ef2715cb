/*
 * Upload callback that reports a finished upload to MyCertificateActivity$3.onUploadSuccess
 * together with the position fixed at construction. Failures are handed to
 * CallbackUtils.attachCallback.
 */
package com.evvalia.doctor.pages.mine.page;

import com.evvalia.commonwidget.upload.CallbackUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;

/**
 * <p>
 * Package: com.evvalia.doctor.pages.mine.page
 */
public final class MyCertificateUploadCallback
implements UploadFileUtil.OnCallBack {

  private final MyCertificateActivity$3 activity;

  /**
   * Fixed per upload, so several uploads in flight each report to their own slot.
   */
  private final int position;

  public MyCertificateUploadCallback(
      MyCertificateActivity$3 activity,
      int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onSuccess(Object url) {
    // A non-String result throws ClassCastException at this cast.
    activity.onUploadSuccess(position, (String) url);
  }

  @Override
  public void onFailure() {
    CallbackUtils.attachCallback(this);
  }
}
