/*
 * Upload callback that stores the uploaded image's result, cast to String, through
 * PersonalInfoActivity.updateHeadImgUrl. Failures are handed to CallbackUtils.attachCallback.
 */
package com.evvalia.doctor.pages.mine.page;

import com.evvalia.commonwidget.upload.CallbackUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;

/**
 * <p>
 * Package: com.evvalia.doctor.pages.mine.page
 */
public final class PersonalInfoUploadCallback
implements UploadFileUtil.OnCallBack {

  private final PersonalInfoActivity activity;

  public PersonalInfoUploadCallback(
      PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object url) {
    // A non-String result throws ClassCastException at this cast, and null passes through.
    activity.updateHeadImgUrl((String) url);
  }

  @Override
  public void onFailure() {
    CallbackUtils.attachCallback(this);
  }
}
