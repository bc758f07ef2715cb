/*
 * Throttles repeated load requests so that onLoad runs at most once per delay window, and only for
 * the last request in that window. Each request cancels any pending message and posts a new one to
 * a main-looper Handler, either at once or after the time left in the window. The handler records
 * the load time, which the next request reads to work out its wait. Callbacks therefore always run
 * on the main thread.
 */
package com.evvalia.api.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * 延时加载管理器，在间隔时间内的多个请求，只执行最后一次
 *
 * <p>
 * 使用：定义一个延时加载管理器，调用loadDelayed表示延时执行
 * </p>
 */
public final class FastLoadManager
{
    // 用于延时执行的Handler
    private final Handler handler;
    // lastLoadTime 表示最后一次加载时间，delay为间隔时间
    private final long delay;
    /**
     * Starts at 0, so the first request is always sent without a delay.
     */
    private long lastLoadTime;
    
    private final OnFastLoadListener listener;

    private final String tag = "FastLoadManager@"
        + Integer.toHexString(hashCode());

    /**
     * @param delay
     *            间隔时间
     * @param listener
     *            实际处理回调
     */
    public FastLoadManager(@IntRange(from = 1, to = 100000) long delay,
            OnFastLoadListener listener) {
        this.delay = delay;
        this.listener = listener;

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                // Stamped when the load actually runs, not when it was requested, so the window
                // counts from the last real load.
                lastLoadTime = System.currentTimeMillis();
                String message = tag;

                if (FastLoadManager.this.listener != null) {
                    FastLoadManager.this.listener.onLoad();
                }
            }
        };
    }

    /**
     * 及时 加载
     */
    public void scheduleLoad() {
        // 如果距离lastLoadTime > delay，立即执行
        // 否则使用Handler延时执行
        long currentTime = System.currentTimeMillis();
        // Example: delay 500, last load at 1000, request at 1200 gives scheduleTime 1500 and a 300
        // ms wait.
        long scheduleTime = lastLoadTime + delay;

        // 先移除之前的延时
        handler.removeCallbacksAndMessages(null);

        if (scheduleTime > currentTime) {
            long subTime =
                scheduleTime - currentTime;
            String message =
                "延时加载：" + subTime;
            handler.sendEmptyMessageDelayed(0,
                subTime);
        }
        else {
            // Even an immediate load goes through the message queue, so onLoad runs later on the
            // main thread, never inside this call.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * 带有延迟时间的加载
     *
     * @param lastLoadDelay
     *            延迟时间
     */
    public void loadDelayed(long lastLoadDelay) {
        // 如果在间隔时间内，改为lastLoadDelay的最后一次加载
        // 并将延时加载时间设置为lastLoadDelay
        if (lastLoadDelay > 0 && lastLoadDelay < delay) {
            long currentTime = System.currentTimeMillis();
            // Only when the window has already passed is lastLoadTime moved back, so that
            // lastLoadTime + delay equals now + lastLoadDelay. For example, delay 500,
            // lastLoadDelay 200 and now 5000 set it to 4700, and the load waits 200 ms. Inside the
            // window the existing wait is kept.
            if (lastLoadTime + delay <= currentTime) {
                lastLoadTime =
                    currentTime + lastLoadDelay - delay;
            }
            scheduleLoad();
        }
        else {
            // Zero, negative or too-large delays behave like a plain scheduleLoad.
            scheduleLoad();
        }
    }

    public interface OnFastLoadListener
    {
        /**
         * 及时加载
         */
        void onLoad();
    }
}
