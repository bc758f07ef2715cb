/*
 * Checks runtime permissions against the application context and, only when one is missing, asks
 * for them through AndPermission. The outcome is reported to an OnPermissionResultListener.
 */
package com.evvalia.commonwidget.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.evvalia.api.BaseApplication;
import com.yanzhenjie.permission.AndPermission;

import java.util.Arrays;
import java.util.List;

/**
 * describe: 权限帮助类
 */

public class PermissionHelper {

    public static boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            // Stops at the first permission not granted; an empty argument list returns true.
            if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public static void requestPermissions(Activity activity, OnPermissionResultListener listener, String... permissions) {
        if (hasPermissions(permissions)) {
            // When all are already held, the listener is called at once with every requested
            // permission and no prompt is shown; with no permissions the list is empty.
            listener.onGranted(Arrays.asList(permissions));
        } else {
            AndPermission.with(activity)
                    .runtime()
                    .permission(permissions)
                    .onGranted(listener::onGranted)
                    .onDenied(listener::onDenied)
                    .start();
        }
    }

    /**
     * 权限回调接口
     */
    public interface OnPermissionResultListener {
        void onGranted(List<String> data);

        void onDenied(List<String> data);
    }
}
