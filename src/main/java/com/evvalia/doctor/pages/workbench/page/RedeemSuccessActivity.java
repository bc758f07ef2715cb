/*
 * Shows the redemption success page, whose button counts down from 3 before the page closes
 * itself. Tapping the button closes the page at once.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.os.Build;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RedeemSuccessActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tv_go_wallet)
    TextView tvGoWallet;

    /**
     * Holds the countdown subscription returned by subscribe().
     */
    private Disposable countdownDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_redeem_success;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        // Clears the action bar title.
        viewActionBar.setActionBarTitleText("");
        // 3-second countdown, then close the page
        countdownDisposable = Observable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Runs on the main thread because of observeOn, so the text view can be
                        // updated here. intervalRange(0, 4, 0, 1, SECONDS) emits 0, 1, 2 and 3,
                        // the first at once and the rest one second apart, so the label reads 3s,
                        // 2s, 1s, then 0s.
                        tvGoWallet.setText("回账户首页" + (3 - aLong) + "s");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // Completion follows the fourth value, so the page finishes about three
                        // seconds after it opens.
                        RedeemSuccessActivity.this.finish();
                    }
                })
                .subscribe();
    }

    @OnClick(R.id.tv_go_wallet)
    public void onViewClicked() {
        // Closes the page at once without waiting for the countdown.
        finish();
    }
}
