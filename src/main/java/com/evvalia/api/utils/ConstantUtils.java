package com.evvalia.api.utils;

import android.text.TextUtils;

/**
 * The hosts the app talks to. Each is read once from a Java system property and otherwise points at
 * this machine: evvalia.base_url (REST backend), evvalia.web_base_url (web pages),
 * evvalia.ws_base_url (IM websocket). Keep the trailing slash: paths are appended to them.
 */
public class ConstantUtils {

    public static final String BASE_URL = System.getProperty("evvalia.base_url", "http://127.0.0.1:8899/");

    public static final String WEB_BASE_URL = System.getProperty("evvalia.web_base_url", "http://127.0.0.1:8899/web/");

    public static final String WS_BASE_URL = System.getProperty("evvalia.ws_base_url", "ws://127.0.0.1:8900/ws/");

    /**
     * The websocket path of one signed-in user, appended to WS_BASE_URL: userType/userId, and
     * /docId when a doctor is chosen (an assistant works for a doctor other than itself).
     */
    public static String getWsPath(String userType, String userId, String docId) {
        String path = userType + "/" + userId;
        return TextUtils.isEmpty(docId) ? path : path + "/" + docId;
    }
}
