package com.evvalia.api.request.rx.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Starts a screen for a result and hands the result back as one Observable item:
 * RxActivityResult.with(activityOrFragment).startForResult(intent).subscribe(result -> ...).
 * A headless fragment added to the caller receives onActivityResult and is removed after it.
 */
public final class RxActivityResult {

    private static final String TAG = "rx_activity_result";
    private static final int REQUEST_CODE = 0x3A21;

    /**
     * activity must be a FragmentActivity (every screen of the app is).
     */
    public static Builder with(@NonNull Activity activity) {
        return new Builder(((FragmentActivity) activity).getSupportFragmentManager());
    }

    public static Builder with(@NonNull Fragment fragment) {
        return new Builder(fragment.getChildFragmentManager());
    }

    public static final class Builder {

        private final FragmentManager fragmentManager;

        private Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /**
         * Emits one Result (whatever the code) and completes.
         */
        public Observable<Result> startForResult(@NonNull Intent intent) {
            return Observable.create(emitter -> {
                ResultFragment fragment = new ResultFragment();
                fragment.emitter = emitter;
                fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
                fragment.startActivityForResult(intent, REQUEST_CODE);
            });
        }
    }

    public static final class Result {

        private final int resultCode;
        @Nullable private final Intent data;

        Result(int resultCode, @Nullable Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getResultCode() {
            return resultCode;
        }

        @Nullable
        public Intent getData() {
            return data;
        }
    }

    /**
     * Receives the result of the one start it made.
     */
    public static class ResultFragment extends Fragment {

        @Nullable ObservableEmitter<Result> emitter;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onNext(new Result(resultCode, data));
                emitter.onComplete();
            }
            emitter = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
