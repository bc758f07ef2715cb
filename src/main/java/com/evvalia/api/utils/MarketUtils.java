package com.evvalia.api.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.evvalia.api.BaseApplication;

/**
 * Opens this app's page in the device's app store.
 */
public class MarketUtils {

    public static void openMarket() {
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BaseApplication.getAppContext().getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            BaseApplication.getAppContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A device with no store app gets a toast instead of a crash.
            ToastUtils.showToast("未找到应用市场");
        }
    }
}
