/*
 * Static helpers that take a listener and the TextWatcher argument shapes but never forward
 * anything to that listener.
 */
package com.evvalia.api.interfaces;

public final class TextWatcherNotifier {
    // 空实现，不做任何处理
    public static void notifyTextChanged(OnTextChangedWatcherListener listener, CharSequence s, int start, int before, int count) {
    }

    // 空实现，不做任何处理
    public static void notifyBeforeTextChanged(OnTextChangedWatcherListener listener, CharSequence sequence, int start, int count, int after) {
    }
}
