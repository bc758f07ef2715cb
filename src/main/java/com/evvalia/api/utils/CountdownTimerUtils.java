package com.evvalia.api.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * A repeating tick on the main thread, every interval milliseconds, shared by its listeners. It
 * ticks while it has listeners; cancel, or the end of the owner's lifecycle, stops it for good and
 * tells each listener onFinish.
 */
public class CountdownTimerUtils {

    /**
     * Implement onTick, or onCountdown which the default onTick calls.
     */
    public interface OnCountdownListener {

        default void onTick() {
            onCountdown();
        }

        default void onCountdown() {
        }

        default void onFinish() {
        }

        /**
         * Called once when the listener is added.
         */
        default void bind() {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnCountdownListener> listeners = new ArrayList<>();
    private final long interval;
    private boolean ticking;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled || listeners.isEmpty()) {
                ticking = false;
                return;
            }
            for (OnCountdownListener listener : new ArrayList<>(listeners)) {
                listener.onTick();
            }
            handler.postDelayed(this, interval);
        }
    };

    public CountdownTimerUtils(@Nullable LifecycleOwner owner, int interval) {
        this.interval = interval;
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cancel();
                }
            });
        }
    }

    public void addTimeListener(OnCountdownListener listener) {
        if (listener == null || cancelled || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        listener.bind();
        if (!ticking) {
            ticking = true;
            handler.postDelayed(tick, interval);
        }
    }

    public void removeTimeListener(OnCountdownListener listener) {
        listeners.remove(listener);
    }

    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        handler.removeCallbacks(tick);
        ticking = false;
        List<OnCountdownListener> finished = new ArrayList<>(listeners);
        listeners.clear();
        for (OnCountdownListener listener : finished) {
            listener.onFinish();
        }
    }
}
