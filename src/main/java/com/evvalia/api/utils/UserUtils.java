/*
 * Stores the doc id and the doctor and fans tokens in SPUtil under fixed keys. getToken picks one
 * token by AppType, and hasToken checks that the chosen token is not empty.
 */
package com.evvalia.api.utils;

import android.text.TextUtils;

import com.evvalia.api.AppType;

public class UserUtils {

    public static void setDocId(String docId) {
        SPUtil.putString("docId", docId);
    }

    public static void setDoctorToken(String token) {
        SPUtil.putString("doctor_token", token);
    }

    public static void setFansToken(String token) {
        SPUtil.putString("fans_token", token);
    }

    public static String getDocId() {
        return SPUtil.getString("docId", "");
    }

    public static String getDoctorToken() {
        return SPUtil.getString("doctor_token", "");
    }

    public static String getFansToken() {
        // Unlike the doctor token, which defaults to empty, a missing fans token falls back to a
        // non-empty value.
        return SPUtil.getString("fans_token", "anonymous");
    }

    public static String getToken() {
        switch (AppType.getType()) {
            case AppType.FANS:
                return getFansToken();
            case AppType.DOCTOR:
                return getDoctorToken();
            default:
                // Any other app type has no token here, so hasToken returns false for it.
                return "";
        }
    }

    public static boolean hasToken() {
        return !TextUtils.isEmpty(getToken());
    }

    public static void clearDoctorToken() {
        SPUtil.remove("doctor_token");
    }

    public static void clearFansToken() {
        SPUtil.remove("fans_token");
    }
}
