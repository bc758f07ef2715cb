package com.evvalia.doctor.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.evvalia.api.utils.Type2StringUtils;

/**
 * Helpers for the words shown in lists and pickers.
 */
public class KeyWordUtils {

    private KeyWordUtils() {
    }

    /**
     * The text with every occurrence of keyword in the given colour; the plain text when there is
     * no keyword, and "" for a null text.
     */
    public static CharSequence highlightKeyword(int color, String text, String keyword) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            int end = start + keyword.length();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyword, end);
        }
        return spannable;
    }

    /**
     * Outpatient type name of a consultType code (1 特需门诊, 2 专家门诊, 3 专科门诊, 4 普通门诊);
     * "" for any other code.
     */
    public static String getConsultTypeName(int consultType) {
        String kind = Type2StringUtils.consultTypeToString(consultType);
        return TextUtils.isEmpty(kind) ? "" : kind + "门诊";
    }

    /** consultType code of an outpatient type name (reverse of getConsultTypeName); 0 if unknown. */
    public static int getConsultType(String name) {
        for (int code = 1; code <= 4; code++) {
            if (TextUtils.equals(getConsultTypeName(code), name)) {
                return code;
            }
        }
        return 0;
    }

    /**
     * Portrait status code of a record tab's title: in the agreement tabs (position 0) 待支付 10,
     * 待签署 22, 待手术 30; in the cashback tabs (position 1) 待上传 41, 待审核 42, 待返现 43,
     * 返现完成 45; 0 (全部 or unknown) asks for every status.
     */
    public static int getOrderStatusCode(String title, int position) {
        String[] titles = position == 0 ? new String[]{"待支付", "待签署", "待手术"}
                : new String[]{"待上传", "待审核", "待返现", "返现完成"};
        int[] codes = position == 0 ? new int[]{10, 22, 30} : new int[]{41, 42, 43, 45};
        for (int i = 0; i < titles.length; i++) {
            if (titles[i].equals(title)) {
                return codes[i];
            }
        }
        return 0;
    }

    /** Repeat frequency code of its label: 每天 1, 每周 2, 每月 3, 隔周 4; 0 if unknown. */
    public static int getRepeatCycleCode(String label) {
        String[] labels = {"每天", "每周", "每月", "隔周"};
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].equals(label)) {
                return i + 1;
            }
        }
        return 0;
    }
}
