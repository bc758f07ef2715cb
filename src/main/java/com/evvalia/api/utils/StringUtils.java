package com.evvalia.api.utils;

import android.text.TextUtils;

import java.util.List;

/**
 * Small text helpers for display.
 */
public class StringUtils {

    /**
     * An 11-digit mobile number with its middle four digits hidden: 138****5678. Anything else is
     * returned as it is ("" for null).
     */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * text with pad put in front until it is length characters long: padLeft("3", 2, "0") is "03".
     */
    public static String padLeft(String text, int length, String pad) {
        StringBuilder builder = new StringBuilder(text == null ? "" : text);
        while (builder.length() < length && !TextUtils.isEmpty(pad)) {
            builder.insert(0, pad);
        }
        return builder.toString();
    }

    /**
     * The items joined with "、", or "" for none.
     */
    public static String toDisplayText(List<String> items) {
        return items == null ? "" : TextUtils.join("、", items);
    }
}
