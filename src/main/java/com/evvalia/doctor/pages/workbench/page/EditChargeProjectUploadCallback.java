/*
 * Receives the outcome of an image upload for the charge project editor: failure dismisses the
 * loading dialog, if any, and shows a retry toast, while success hands the result to the activity.
 */
package com.evvalia.doctor.pages.workbench.page;

import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.commonwidget.upload.CallbackUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;

public final class EditChargeProjectUploadCallback implements UploadFileUtil.OnCallBack {
  private final EditChargeProjectActivity activity;
  private final LoadingDialog loadingDialog;

  public EditChargeProjectUploadCallback(EditChargeProjectActivity activity,
      LoadingDialog loadingDialog) {
    this.activity = activity;
    this.loadingDialog = loadingDialog;
  }

  @Override
  public void onFailure() {
    CallbackUtils.attachCallback(this);
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    ToastUtils.showToast("图片上传失败，请重试");
  }

  @Override
  public final void onSuccess(Object object) {
    // The dialog is left open and handed to the activity along with the result; a result that is
    // not a String makes this cast throw.
    activity.uploadDetailImages(loadingDialog, (String) object);
  }
}
