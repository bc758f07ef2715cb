package com.evvalia.doctor.utils;

import android.app.Activity;

/**
 * The platform's customer service: a chat with an IM id starting with "CS" (ChatActivity and the
 * conversation list treat such ids as the service).
 */
public class CallCenterUtils {

    /** IM id of the platform's customer service. */
    public static final String SERVICE_IM_ID = "CS001";

    private CallCenterUtils() {
    }

    /**
     * Opens the chat with customer service.
     */
    public static void openCustomerService(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Navigation.getInstance().getRouter().openChat(activity, SERVICE_IM_ID, true);
    }

    public static boolean isCustomerServiceId(String imId) {
        return imId != null && imId.startsWith("CS");
    }
}
