/*
 * Reports whether a package is installed by asking the PackageManager for its info; a
 * NameNotFoundException means it is not.
 */
package com.evvalia.api.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether another app is on the device.
 */
public class PackageUtils {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
