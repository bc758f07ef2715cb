/*
 * Storage key strings. UserInfoUtils uses three of them for saved user data.
 */
package com.evvalia.doctor.utils;

public interface StorageKey {
    String userInfoKey = "doctor_user_info";
    String doctorInfoKey = "doctor_info";
    String checkAccountKey = "isCheckAccount";
    String voiceScrollShowKey = "VOICE_SCROLL_SHOW";
}
