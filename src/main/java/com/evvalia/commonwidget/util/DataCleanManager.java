package com.evvalia.commonwidget.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Clears the app's cache directories.
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    /**
     * Deletes what the internal cache directory holds and, when external storage is mounted, what
     * the external one holds.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }
}
