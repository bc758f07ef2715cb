package com.evvalia.api.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * An id of this device sent with logins: the system's ANDROID_ID, or, where that is missing, a
 * random id made once and kept in SPUtil.
 */
public class DeviceIdUtils {

    private static final String KEY_DEVICE_ID = "device_id";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String stored = SPUtil.getString(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(stored)) {
            stored = UUID.randomUUID().toString();
            SPUtil.putString(KEY_DEVICE_ID, stored);
        }
        return stored;
    }
}
