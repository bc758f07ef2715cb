/*
 * Upload callback that passes the uploaded avatar's result, cast to String, to
 * PersonalInfoActivity$2$1.onUploadSuccess. On failure, the callback is handed to
 * CallbackUtils.attachCallback.
 */
package com.evvalia.doctor.pages.mine.page;

import com.evvalia.commonwidget.upload.CallbackUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;

/**
 * <p>
 * Package: com.evvalia.doctor.pages.mine.page
 */
public final class PersonalInfoAvatarUploadCallback
implements UploadFileUtil.OnCallBack {

  private final PersonalInfoActivity$2$1 activity;

  public PersonalInfoAvatarUploadCallback(
      PersonalInfoActivity$2$1 activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object avatar) {
    // A non-String result throws ClassCastException at this cast, and null passes through.
    activity.onUploadSuccess((String) avatar);
  }

  @Override
  public void onFailure() {
    CallbackUtils.attachCallback(this);
  }
}
