/*
 * Login screen whose main path is WeChat: it asks for privacy consent once, exchanges the WeChat
 * auth code and device id for a token, stores it, then fetches the user profile. A profile without
 * a phone number goes to phone binding. Otherwise the profile is saved, the push alias and doctor
 * id are set, IM is reconnected and the next screen is chosen from the settle state. Nine taps on
 * the welcome text within 1.5 seconds open phone login instead.
 */
package com.evvalia.doctor.pages.login.page;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.evvalia.api.bean.doctor.login.LoginBean;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.login.WXLogin;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.DeviceIdUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.web.WebActivity;
import com.evvalia.doctor.utils.DoctorSpUtil;
import com.evvalia.doctor.utils.SettleUtils;
import com.evvalia.doctor.utils.im.ImConnectUtil;
import com.evvalia.push.PushUtils;

import org.jetbrains.annotations.NotNull;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wexin_login;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        // The agreement sentence gets two clickable spans, one on the service-terms part and one
        // on the privacy part of the bracketed title, each opening its own agreement page; the
        // whole bracketed title is then coloured with the theme colour.
        TextDecorator.decorate(tvPrivacy, "登录代表你已阅读并同意《禾康服务条款及隐私说明》")
                .makeTextClickable(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        openWebPage("agreement.html#/doctor-privacy");
                    }
                }, "及隐私说明》")
                .makeTextClickable(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        openWebPage("agreement.html#/doctor-service");
                    }
                }, "《禾康服务条款")
                .setTextColor(R.color.color_them, "《禾康服务条款及隐私说明》")
                .build();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readIntentExtras() {

    }

    /**
     * 保存用户信息并连接IM
     */
    private void saveUserInfo(@Nullable UserInfoBean userInfoBean) {
        // Nothing happens, including the IM connection, unless both the bean and its data are
        // present.
        if (userInfoBean != null && userInfoBean.data != null) {
            Hawk.put("doctor_user_info", userInfoBean.data);
            // The push alias is set with whatever userId holds, but the doctor id is stored only
            // when userId is non-empty.
            PushUtils.setAlias(userInfoBean.data.userId);
            if (!TextUtils.isEmpty(userInfoBean.data.userId)) {
                UserUtils.setDocId(userInfoBean.data.userId);
            }
            connectIm();
        }
    }

    /**
     * Called only after wechatLogin succeeded and the token was stored, so this request runs after
     * the token is in place.
     */
    private void fetchUserInfo() {
        DoctorRequestUtil.getDoctorApi().getUserInfo()
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<UserInfoBean>() {

                    @Override
                    protected void onSuccess(@NotNull UserInfoBean userInfoBean) {
                        if (userInfoBean == null) {
                            return;
                        }
                        // With no phone on record, the user id goes to the phone-binding screen
                        // and this screen closes; on that path the profile is not saved and IM is
                        // not connected.
                        if (TextUtils.isEmpty(userInfoBean.data.phone)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("user_id", userInfoBean.data.userId);
                            startActivity(BindPhoneActivity.class, bundle);
                            finish();
                        } else {
                            saveUserInfo(userInfoBean);
                            SettleUtils.routeBySettleState(LoginActivity.this);
                        }
                    }
                });
    }

    /**
     * Holds the times of the last nine welcome taps, oldest first; zeros until nine taps have been
     * made.
     */
    long pressTimes[] = new long[9];

    /**
     * Each tap shifts the array left, dropping the oldest time, and stores the current time at the
     * end. The hidden screen opens when the oldest of the nine is less than 1500 ms old: taps at
     * 0, 150, ..., 1200 ms give 0 > 1200 - 1500, so it opens. Before nine taps, slot 0 is still 0,
     * which is older than any recent time since boot, so nothing opens.
     */
    public void onWelcomeTapped() {
        System.arraycopy(pressTimes, 1, pressTimes, 0, pressTimes.length - 1);
        pressTimes[pressTimes.length - 1] = SystemClock.uptimeMillis();

        if (pressTimes[0] > SystemClock.uptimeMillis() - 1500) {
            if (ViewUtils.isFastDoubleClick()) {
                return;
            }
            startActivity(PhoneLoginActivity.class);
        }
    }

    @OnClick({R.id.tv_welcome, R.id.rl_wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_welcome:
                onWelcomeTapped();
                break;
            case R.id.rl_wechat_login:
                //微信登录
                if (ViewUtils.isFastDoubleClick()) {
                    return;
                }
                // Consent is read from a stored boolean; when it is false the privacy dialog is
                // shown, and agreeing stores true so later taps go straight to WeChat login.
                boolean isAgree = DoctorSpUtil.getBoolean("");
                if (!isAgree) {
                    DialogUtils.showPrivacyDialog(this, "agreement.html#/doctor-privacy", "agreement.html#/doctor-service", WebActivity.class, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is stored before login starts and the dialog closes
                            // afterwards, so consent is kept even if the login fails.
                            DoctorSpUtil.putBoolean("", true);
                            startWechatLogin();
                            DialogUtils.dismissCurrent();
                        }
                    });
                } else {
                    startWechatLogin();
                }
                break;
            default:
                break;
        }
    }

    private void startWechatLogin() {
        WXLogin.login(this, new WXLogin.OnWXListener() {
            @Override
            public void onFailure(String errStr, @Nullable BaseResp baseResp) {
                // Every failure reported by WXLogin ends in the same toast; the error text and
                // response are not used.
                ToastUtils.showToast("微信登录失败");
            }

            @Override
            public void onSuccess(BaseResp baseResp) {
                // Only auth responses are handled; a successful response of any other type is
                // ignored without feedback.
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp mResp = ((SendAuth.Resp) baseResp);
                    JsonObjectUtils put = JsonObjectUtils.newPut("code", mResp.code)
                            .put("deviceId", DeviceIdUtils.getDeviceId(LoginActivity.this)
                            );
                    // Unlike the profile request, this call is not bound to the activity
                    // lifecycle, so its callback can still run after the activity is gone.
                    DoctorRequestUtil.getDoctorApi().wechatLogin(put)
                            .compose(RxUtil.ioMainTransformer())
                            .subscribe(new BaseObserver<LoginBean>() {
                                @Override
                                protected void onSuccess(@NotNull LoginBean result) {
                                    ToastUtils.showToast("登录成功");
                                    // The success toast appears even when the result carries no
                                    // data, but the flow only continues when a token is present:
                                    // it is stored first, then the profile is fetched.
                                    if (result != null && result.data != null) {
                                        UserUtils.setDoctorToken(result.data.token);
                                        fetchUserInfo();
                                    }
                                }
                            });
                }
            }
        });
    }


    /**
     * Disconnecting first makes sure any existing IM connection is dropped before a new one is
     * opened for this user.
     */
    private void connectIm () {
        ImConnectUtil.disconnect();
        ImConnectUtil.connect();
    }
}
