/*
 * Upload callback for CaseContributionDetailActivity. On success, the uploaded file's result is
 * cast to String and passed to submitVoiceComment along with the LoadingDialog given at
 * construction. On failure, the callback itself is handed to CallbackUtils.attachCallback.
 */
package com.evvalia.doctor.pages.mine.page;

import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.commonwidget.upload.CallbackUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;

/**
 * <p>
 * Package: com.evvalia.doctor.pages.mine.page
 */
public final class CaseContributionDetailUploadCallback
implements UploadFileUtil.OnCallBack {

  private final CaseContributionDetailActivity activity;

  /**
   * Stored only to be passed on to submitVoiceComment; this class never shows or dismisses the
   * dialog itself.
   */
  private final LoadingDialog loadingDialog;

  public CaseContributionDetailUploadCallback(
      CaseContributionDetailActivity activity,
      LoadingDialog loadingDialog) {
    this.activity = activity;
    this.loadingDialog = loadingDialog;
  }

  @Override
  public void onSuccess(Object url) {
    // A result that is not a String throws ClassCastException at this cast, while a null result
    // passes through as null.
    activity.submitVoiceComment(loadingDialog, (String) url);
  }

  @Override
  public void onFailure() {
    CallbackUtils.attachCallback(this);
  }
}
