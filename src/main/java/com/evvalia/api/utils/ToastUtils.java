/*
 * Shows short toasts through one shared Toast that is created on first use and afterwards reused
 * by replacing its text. currentMessage is updated before each show, so the failure listener logs
 * the latest text rather than the text the toast was created with.
 */
package com.evvalia.api.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.toast.ToastCompat;

public class ToastUtils {

    private static Toast toast;

    /** Text most recently placed on the shared toast. */
    private static String currentMessage;

    public static void showToast(String toastMessage) {
        // Null or empty messages are skipped without touching the shared toast.
        if (TextUtils.isEmpty(toastMessage)) return;
        getOrCreateToast(toastMessage).show();
    }

    private static Toast getOrCreateToast(String toastMessage) {
        currentMessage = toastMessage;
        if (toast == null) {
            toast = ToastCompat.makeText(BaseApplication.getContext(), toastMessage, Toast.LENGTH_SHORT)
                    .setFailedListener(toast1 -> Log.e("toast failed", currentMessage));
        } else {
            toast.setText(toastMessage);
        }
        return toast;
    }
}
