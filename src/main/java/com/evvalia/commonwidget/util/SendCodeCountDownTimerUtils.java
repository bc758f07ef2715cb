package com.evvalia.commonwidget.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Counts down the 60 seconds before a verification code may be asked for again, on the button
 * that asks for it: while counting the button shows "Ns后重新获取" and takes no clicks; at the end
 * it shows "重新获取" and is enabled again. The listener hears whether the button is usable: false
 * when counting starts, true when it ends (so callers can grey the button out meanwhile).
 */
public class SendCodeCountDownTimerUtils {

    private static final long TOTAL_MILLIS = 60_000L;
    private static final long INTERVAL_MILLIS = 1_000L;

    public interface OnCountDownListener {
        void onStateChanged(boolean enabled);
    }

    private final Activity activity;
    private final TextView textView;
    @Nullable
    private final OnCountDownListener listener;
    private CountDownTimer timer;
    private boolean counting;

    public SendCodeCountDownTimerUtils(Activity activity, TextView textView) {
        this(activity, textView, null);
    }

    public SendCodeCountDownTimerUtils(Activity activity, TextView textView, @Nullable OnCountDownListener listener) {
        this.activity = activity;
        this.textView = textView;
        this.listener = listener;
    }

    public void startCountDown() {
        cancelTimer();
        counting = true;
        textView.setEnabled(false);
        notifyListener(false);
        timer = new CountDownTimer(TOTAL_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!ActivityUtils.isActivityAlive(activity)) {
                    cancelTimer();
                    counting = false;
                    return;
                }
                textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                finishCountDown();
            }
        };
        timer.start();
    }

    public boolean isCounting() {
        return counting;
    }

    /**
     * Stops counting and frees the button at once.
     */
    public void cancel() {
        cancelTimer();
        if (counting) {
            finishCountDown();
        }
    }

    private void finishCountDown() {
        counting = false;
        textView.setEnabled(true);
        textView.setText("重新获取");
        notifyListener(true);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void notifyListener(boolean enabled) {
        if (listener != null) {
            listener.onStateChanged(enabled);
        }
    }
}
