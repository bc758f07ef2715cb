/*
 * Shows a splash screen with a three-second countdown on the skip label, then routes the user by
 * login state. init starts an RxJava interval on the main thread. Its ticks rewrite the label, and
 * its completion calls checkLoginAndJump. Tapping skip disposes that timer and calls the same
 * method directly. Logged-out users go to login. Logged-in users go to home or login, depending on
 * the account type and the user info cached in Hawk under "doctor_user_info".
 */
package com.evvalia.doctor.pages;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.login.page.DoctorSettleActivity;
import com.evvalia.doctor.pages.login.page.LoginActivity;
import com.evvalia.doctor.pages.login.page.SettleResultActivity;
import com.evvalia.doctor.utils.UserInfoUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {


    @BindView(R.id.tv_skip)
    SuperTextView tvSkip;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;

    /**
     * Kept so the skip tap can cancel the countdown; it stays null until init runs.
     */
    private Disposable timerDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        // intervalRange(0, 4, 0, 1s) emits 0, 1, 2, 3, the first at once and one per second after,
        // then completes. The label reads 3s, 2s, 1s, 0s, and routing starts about three seconds
        // in.
        timerDisposable = Observable
                .intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Remaining seconds are 3 minus the tick, e.g. tick 1 shows "2s".
                        tvSkip.setText((3 - aLong) + "s  |  跳过");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        checkLoginAndJump();
                    }
                })
                .subscribe();
    }

    private void checkLoginAndJump() {
        if (UserInfoUtils.isLoggedIn()) {
            checkUserStatusAndJump();
        } else {
            // 用户未登录，跳转到登录页
            launchActivity(LoginActivity.class);
            finish();
        }
    }


    /**
     * With no cached user info the method returns without launching or finishing, which leaves the
     * splash on screen.
     */
    private void checkUserStatusAndJump() {
        UserInfoBean.DataBean userInfo = Hawk.get("doctor_user_info");
        if (userInfo == null) return;
        // The assistant check comes first, so an account that would also pass isDoctorUser goes
        // straight home.
        if (UserInfoUtils.isAssistantUser()) {
            // 助理账号直接跳转首页
            launchActivity(HomeActivity.class);
            finish();
        } else if (UserInfoUtils.isDoctorUser()) {
            // 入驻状态不为 1 时跳转登录页，否则进入首页
            if (!TextUtils.equals("1", userInfo.userSubStatus)) {
                launchActivity(LoginActivity.class);
            } else {
                launchActivity(HomeActivity.class);
            }
            finish();
        } else {
            // 其他情况跳转到登录页
            launchActivity(LoginActivity.class);
            finish();
        }
    }

    /**
     * Maps the settlement status: "1" goes home, "2" and "4" go to the settlement result page, "3"
     * goes to the settlement form, and anything else, null included, goes home. It returns without
     * navigating when no user info is cached.
     */
    private void jumpByUserStatus() {
        UserInfoBean.DataBean userInfo = Hawk.get("doctor_user_info");
        if (userInfo == null) return;

        if (TextUtils.equals("1", userInfo.userSubStatus)) {
            launchActivity(HomeActivity.class);
        } else if (TextUtils.equals("2", userInfo.userSubStatus)) {
            launchActivity(SettleResultActivity.class);
        } else if (TextUtils.equals("3", userInfo.userSubStatus)) {
            launchActivity(DoctorSettleActivity.class);
        } else if (TextUtils.equals("4", userInfo.userSubStatus)) {
            launchActivity(SettleResultActivity.class);
        } else {
            launchActivity(HomeActivity.class);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.tv_skip)
    public void onViewClicked() {
        // Disposing first stops the pending completion from routing a second time; the null check
        // covers a tap before init has run.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        checkLoginAndJump();
    }
}
