/*
 * Adapts ActivityResultHelper's result callbacks to an AdvisoryWelcomeSettingActivity. A delivered
 * result Intent goes to the activity's onArticleResult. The bare result code and the deprecated
 * code-plus-data callback are passed, together with this listener, to ActivityResultUtils helpers.
 */
package com.evvalia.doctor.pages.mine.page;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.evvalia.api.utils.ActivityResultHelper;
import com.evvalia.api.utils.ActivityResultUtils;

/**
 * <p>
 * Package: com.evvalia.doctor.pages.mine.page
 */
public final class AdvisoryWelcomeSettingResultListener
implements ActivityResultHelper.OnActivityResultListener {

  private final AdvisoryWelcomeSettingActivity activity;

  public AdvisoryWelcomeSettingResultListener(
      AdvisoryWelcomeSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Intent data) {
    // The Intent is handed on unchanged, so onArticleResult must handle its contents and any
    // missing extras itself.
    activity.onArticleResult(data);
  }

  @Override
  public void onResultCode(int code) {
    ActivityResultUtils.notifyResultCode(this, code);
  }

  @Deprecated
  @Override
  public void onResultData(int code,
      @Nullable Intent data) {
    ActivityResultUtils.dispatchResult(this, code, data);
  }
}
