/*
 * Small helpers for custom views: measuring against a MeasureSpec, building a format pattern for a
 * given number of decimals, reversing an array in place and deriving a text height from font
 * metrics.
 */
package com.evvalia.commonwidget.util;

import android.graphics.Paint;
import android.view.View;

public class MiscUtil {
    /**
     * EXACTLY uses the spec size, and AT_MOST caps defSize at it, e.g. defSize 300 with AT_MOST
     * 200 gives 200. UNSPECIFIED returns defSize unchanged.
     */
    public static int resolveMeasuredSize(int measureSpec, int defSize) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            defSize = size;
        } else if (mode == View.MeasureSpec.AT_MOST) {
            defSize = Math.min(defSize, size);
        }
        return defSize;
    }

    /**
     * For example, a precision of 2 gives "%.2f".
     */
    public static String getFloatFormat(int precision) {
        return "%." + precision + "f";
    }

    public static <T> T[] reverseArray(T[] array) {
        if (array == null) {
            return null;
        }
        T temp;
        int n = array.length;
        // Swaps pairs from both ends inward to the middle; with an odd length the middle element
        // stays where it is. The same array is returned, not a copy.
        for (int i = 0; i < n / 2; i++) {
            temp = array[i];
            array[i] = array[n - i - 1];
            array[n - i - 1] = temp;
        }
        return array;
    }

    public static float getFontHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return Math.abs(fm.ascent) - fm.descent;
    }
}
