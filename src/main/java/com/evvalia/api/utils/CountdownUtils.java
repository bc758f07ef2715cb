/*
 * Offers a static hook for binding a countdown listener; its body does nothing.
 */
package com.evvalia.api.utils;

/**
 * Countdown 计时器工具类
 */
public final class CountdownUtils {

    public static void bindCountdownListener(final CountdownTimerUtils.OnCountdownListener listener) {
    }
}
