package com.evvalia.doctor.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evvalia.api.BaseApplication;

/**
 * Phone calls.
 */
public class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * Opens the dialer with the number filled in (the user places the call there); an empty
     * number does nothing.
     */
    public static void call(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getAppContext().startActivity(intent);
    }
}
