/*
 * Static helpers that hide or show the soft keyboard for a view through the system
 * InputMethodManager. Hiding clears the view's focus first, and showing first makes the view
 * focusable and focused.
 */
package com.evvalia.doctor.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeybordUtil {

    /**
     *
     * 功能说明：隐藏输入法
     *
     * @param editText
     */
    public static void hideKeyboard(Context context, final View editText) {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request goes through the view's window token; HIDE_NOT_ALWAYS leaves a keyboard up
        // if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     *
     * 功能说明：显示输入法
     *
     * @param editText
     */
    public static void showKeyboard(Context context,View editText) {
        // showSoftInput acts only for the view holding input focus, so focus is enabled and
        // requested before the call.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
