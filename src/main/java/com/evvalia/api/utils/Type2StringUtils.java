package com.evvalia.api.utils;

/**
 * Display names of coded values.
 */
public class Type2StringUtils {

    /**
     * Clinic kind by consultType, as ClincAdapter labels it: 1 特需, 2 专家, 3 专科, 4 普通; "" for
     * anything else.
     */
    public static String consultTypeToString(int consultType) {
        switch (consultType) {
            case 1:
                return "特需";
            case 2:
                return "专家";
            case 3:
                return "专科";
            case 4:
                return "普通";
            default:
                return "";
        }
    }
}
