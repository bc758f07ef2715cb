package com.evvalia.api.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a decimal number within integerDigits before the point and decimalDigits after it (no
 * point at all when decimalDigits is 0). An edit that would break the limit is refused.
 */
public class InputNumLengthFilter implements InputFilter {

    private final int integerDigits;
    private final int decimalDigits;

    public InputNumLengthFilter(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point < 0) {
            return result.length() > integerDigits ? "" : null;
        }
        if (decimalDigits <= 0 || result.indexOf('.', point + 1) >= 0) {
            return "";
        }
        if (point > integerDigits || result.length() - point - 1 > decimalDigits) {
            return "";
        }
        return null;
    }
}
