package com.evvalia.doctor.widgets.imagePicker.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app may take photos: the camera, and for saving them the storage.
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * Camera and storage both granted.
     */
    public static boolean hasPermissions(Context context) {
        return hasCameraPermission(context) && isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasCameraPermission(Context context) {
        return isGranted(context, Manifest.permission.CAMERA);
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
