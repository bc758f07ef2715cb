/*
 * Shows and hides the soft keyboard for a view, and watches the window's visible frame to report
 * when the keyboard appears or goes. observeKeyboard attaches a global-layout listener to the
 * view's root and keeps it in the root's tag. A later call on the same hierarchy therefore removes
 * the earlier listener first, and only the newest one reports.
 */
package com.evvalia.commonwidget.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.evvalia.api.BaseApplication;
import com.evvalia.commonwidget.R;

public class KeyboardUtils {

    public static void hideKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        view.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        // showSoftInput acts on the focused view, so the view is made focusable and given focus
        // before the request.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The anonymous Runnable is run once, right away. Its fields carry the last reported state and
     * a reused Rect across every layout pass.
     */
    public static void observeKeyboard(View keyboardView, OnKeyboardChangedListener listener) {
        Runnable runnable = new Runnable() {
            // Stays null until the first check, so the first measurement is always reported; after
            // that only changes are reported.
            Boolean wasKeyboardShown = null;
            Rect visibleFrame = new Rect();

            @Override
            public void run() {
                int screenHeight = BaseApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
                View rootView = keyboardView.getRootView();

                Object tag = rootView.getTag(R.id.tag_keyboard_tree_listener);
                if (tag != null) {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                }
                // 可见区域底部与屏幕高度相差超过1/5即视为键盘弹出
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
                    // Posted, so the visible frame is read in a later message rather than inside
                    // the layout callback itself.
                    rootView.post(() -> {
                        rootView.getWindowVisibleDisplayFrame(visibleFrame);
                        // With a 2000 px screen the threshold is 400 px. A visible bottom of 1200
                        // hides 800 px, so the keyboard counts as shown; a bottom of 1900 hides
                        // only 100 px, so it does not.
                        boolean isKeyboardShown = screenHeight - visibleFrame.bottom > screenHeight / 5;
                        if (wasKeyboardShown == null || wasKeyboardShown != isKeyboardShown) {
                            wasKeyboardShown = isKeyboardShown;
                            if (listener != null) {
                                listener.onKeyboardChanged(isKeyboardShown);
                            }
                        }
                    });
                };
                rootView.setTag(R.id.tag_keyboard_tree_listener, onGlobalLayoutListener);
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        };
        runnable.run();
    }

    public interface OnKeyboardChangedListener {
        void onKeyboardChanged(boolean isShown);
    }

}
