package com.evvalia.api.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * A toast that reports a failure to show (for example a window token already gone) to its
 * listener instead of crashing. It hands everything on to the framework toast it wraps.
 */
public class ToastCompat extends Toast {

    public interface FailedListener {
        void onFailed(Toast toast);
    }

    private final Toast toast;
    private FailedListener failedListener;

    private ToastCompat(Context context, Toast toast) {
        super(context);
        this.toast = toast;
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        return new ToastCompat(context, Toast.makeText(context, text, duration));
    }

    public ToastCompat setFailedListener(FailedListener listener) {
        this.failedListener = listener;
        return this;
    }

    @Override
    public void show() {
        try {
            toast.show();
        } catch (RuntimeException e) {
            if (failedListener != null) {
                failedListener.onFailed(this);
            }
        }
    }

    @Override
    public void setText(CharSequence s) {
        toast.setText(s);
    }

    @Override
    public void setDuration(int duration) {
        toast.setDuration(duration);
    }

    @Override
    public void cancel() {
        toast.cancel();
    }
}
