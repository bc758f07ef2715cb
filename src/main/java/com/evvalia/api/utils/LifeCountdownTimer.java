/*
 * Wraps Android's CountDownTimer so that subclasses get onTick and onFinish, and ties the
 * countdown to a LifecycleOwner. The constructor starts it at once, and an ON_DESTROY event
 * cancels it, so a destroyed screen gets no more callbacks.
 */
package com.evvalia.api.utils;

import android.os.CountDownTimer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A countdown of total milliseconds, ticking every interval, that starts when made and stops by
 * itself when the owner is destroyed (without onFinish then).
 */
public abstract class LifeCountdownTimer {

    private final CountDownTimer timer;

    public LifeCountdownTimer(@Nullable LifecycleOwner owner, int interval, long total) {
        timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                LifeCountdownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                LifeCountdownTimer.this.onFinish();
            }
        };
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cancel();
                }
            });
        }
        // Starts inside the constructor; with total 60000 and interval 1000, onTick arrives about
        // once a second with the remaining millis, then onFinish follows.
        timer.start();
    }

    protected abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Stops further ticks and suppresses onFinish; the lifecycle observer calls the same method on
     * destroy.
     */
    public void cancel() {
        timer.cancel();
    }
}
