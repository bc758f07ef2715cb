/*
 * Copies text to the system clipboard through the application context and shows a toast to confirm
 * it.
 */
package com.evvalia.api.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.evvalia.api.BaseApplication;

/**
 * Puts text on the system clipboard and says so.
 */
public class ClipboardUtils {

    public static void copyText(String text) {
        ClipboardManager manager = (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // A null text or a missing clipboard service leaves the clipboard untouched, and no toast
        // is shown.
        if (manager == null || text == null) {
            return;
        }
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showToast("已复制");
    }
}
