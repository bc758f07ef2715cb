package com.evvalia.api.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.evvalia.api.BaseApplication;

/**
 * App resources without a context at hand.
 */
public class ResourcesUtils {

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(BaseApplication.getAppContext(), resId);
    }
}
