package com.evvalia.api.request.interceptor;

/**
 * Value formatting for logged request parameters.
 */
public class HttpUrlUtils {

    /**
     * A missing value logs as an empty string; others are trimmed.
     */
    public static String formatValue(String value) {
        return value == null ? "" : value.trim();
    }
}
