/*
 * Confirmation page shown after the password is set; it closes after a short countdown or when its
 * button is tapped. initData starts an Rx interval whose ticks update the seconds label and finish
 * the page on the last tick. onDestroy disposes the countdown and, when the activity is finishing,
 * opens the wallet account screen.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.annotation.Nullable;

import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.databinding.ActivityActivationAccountSuccessBinding;
import com.evvalia.doctor.utils.Navigation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ActivationAccountSuccessActivity extends BaseBindingActivity<ActivityActivationAccountSuccessBinding> {

    @Nullable
    private Disposable countdownDisposable;

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void initData() {
        startCountdown();
    }

    @Override
    protected void initView() {
        // Clears the action bar title, so the bar shows no text.
        actionBar.setActionBarTitleText("");
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a pending tick from updating views or calling
        // finish on a destroyed page.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
        // Runs on every exit (button, countdown or Back), so the main screen always follows; not
        // when the page is only recreated, e.g. on rotation.
        if (isFinishing()) {
            Navigation.getInstance().getRouter().openWalletAccount(this, true);
        }
    }

    public void onGoHomeClick(View view) {
        finish();
    }

    private void startCountdown() {
        // Keeps a repeated initData from starting a second countdown.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            return;
        }
        // 几秒后自动关闭页面
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Ticks arrive as 0, 1 and 2, one second apart. Ticks 0 and 1 show "3s" and
                    // "2s", and tick 2 calls finish, so the label never shows "1s" and the page
                    // closes about three seconds after it starts.
                    if (aLong + 1 < 3) {
                        getBinding().tvTime.setText(3 - aLong + "s");
                    } else {
                        finish();
                    }
                });
    }
}
