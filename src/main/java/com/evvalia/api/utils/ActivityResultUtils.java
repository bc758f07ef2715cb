package com.evvalia.api.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Activity Result 工具类
 */
public final class ActivityResultUtils {

    /**
     * RESULT_OK goes to onResultOk. Every other code, including RESULT_CANCELED, goes to
     * onResultFailed. listener must not be null.
     */
    @Deprecated
    public static void dispatchResult(final ActivityResultHelper.OnActivityResultListener listener, final int resultCode, final Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            listener.onResultOk(intent);
        } else {
            listener.onResultFailed(resultCode);
        }
    }

    /**
     * Default handling of a result code that is not OK; does nothing.
     */
    public static void notifyResultCode(final ActivityResultHelper.OnActivityResultListener listener, final int resultCode) {
    }
}
