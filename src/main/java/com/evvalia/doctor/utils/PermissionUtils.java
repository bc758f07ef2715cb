/*
 * Checks whether both the read-storage and camera runtime permissions are currently granted; it
 * only checks and never asks the user for them.
 */
package com.evvalia.doctor.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission checks of the scan: the camera takes the picture, storage holds it.
 */
public class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasReadStorageAndCamera(Context context) {
        // Both must be granted; storage is checked first and the camera check is skipped when it
        // fails.
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE) && granted(context, Manifest.permission.CAMERA);
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
