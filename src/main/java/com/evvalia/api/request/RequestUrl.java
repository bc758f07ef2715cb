/*
 * Supplies the base URL by returning ConstantUtils.BASE_URL unchanged on each call.
 */
package com.evvalia.api.request;

import com.evvalia.api.utils.ConstantUtils;

public class RequestUrl {

    public static String getBaseUrl() {
        return ConstantUtils.BASE_URL;
    }
}
