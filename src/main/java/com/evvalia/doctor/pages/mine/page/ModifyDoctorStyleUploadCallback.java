/*
 * Upload callback that passes the uploaded file's result, cast to String, to
 * ModifyDoctorStyleActivity$2.onUploadSuccess. On failure, the callback is handed to
 * CallbackUtils.attachCallback.
 */
package com.evvalia.doctor.pages.mine.page;

import com.evvalia.commonwidget.upload.CallbackUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;

/**
 * <p>
 * Package: com.evvalia.doctor.pages.mine.page
 */
public final class ModifyDoctorStyleUploadCallback
implements UploadFileUtil.OnCallBack {

  private final ModifyDoctorStyleActivity$2 activity;

  public ModifyDoctorStyleUploadCallback(
      ModifyDoctorStyleActivity$2 activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object url) {
    // A non-String result throws ClassCastException at this cast, and null passes through.
    activity.onUploadSuccess((String) url);
  }

  @Override
  public void onFailure() {
    CallbackUtils.attachCallback(this);
  }
}
