package com.evvalia.api.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Starts a screen for a result from an activity or a fragment and hands the result to the
 * listener given for that start. The host forwards its onActivityResult here.
 */
public class ActivityResultHelper {

    /**
     * RESULT_OK reaches onResult (by default onResultOk), any other code onResultCode (by default
     * onResultFailed). Implement the pair that suits.
     */
    public interface OnActivityResultListener {

        default void onResult(Intent data) {
            onResultOk(data);
        }

        default void onResultCode(int code) {
            onResultFailed(code);
        }

        /**
         * Older single entry point; the helper no longer calls it.
         */
        @Deprecated
        default void onResultData(int code, @Nullable Intent data) {
            ActivityResultUtils.dispatchResult(this, code, data);
        }

        default void onResultOk(Intent data) {
        }

        default void onResultFailed(int code) {
        }
    }

    private static final int FIRST_REQUEST_CODE = 0x2000;

    @Nullable private final Activity activity;
    @Nullable private final Fragment fragment;
    private final SparseArray<OnActivityResultListener> listeners = new SparseArray<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    public ActivityResultHelper(@NonNull Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public ActivityResultHelper(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * intent may carry extras; its target is set to tClass.
     */
    public void startActivityForResult(@NonNull Class<? extends Activity> tClass, @Nullable Intent intent, @Nullable OnActivityResultListener listener) {
        Intent target = intent == null ? new Intent() : intent;
        int requestCode = nextRequestCode++;
        if (listener != null) {
            listeners.put(requestCode, listener);
        }
        if (fragment != null) {
            target.setClass(fragment.requireContext(), tClass);
            fragment.startActivityForResult(target, requestCode);
        } else if (activity != null) {
            target.setClass(activity, tClass);
            activity.startActivityForResult(target, requestCode);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        OnActivityResultListener listener = listeners.get(requestCode);
        if (listener == null) {
            return;
        }
        listeners.remove(requestCode);
        if (resultCode == Activity.RESULT_OK) {
            listener.onResult(data);
        } else {
            listener.onResultCode(resultCode);
        }
    }
}
