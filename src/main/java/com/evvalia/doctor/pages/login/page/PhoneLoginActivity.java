/*
 * Signs a doctor in with a phone number and an SMS code. initView sets up the agreement text, the
 * input limits and a text watcher that restyles the login button. The get-code button validates
 * the phone, requests a code, and starts the resend countdown only on success. The login button
 * validates the phone and requires the agreement box, plus the privacy dialog until a stored flag
 * is set; login() then posts the credentials and stores the token. fetchUserInfo persists the
 * profile, reconnects IM, and sends assistants to HomeActivity and everyone else through
 * SettleUtils, with each request bound to the activity lifecycle.
 */
package com.evvalia.doctor.pages.login.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.LoginBean;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.DeviceIdUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.commonwidget.util.SendCodeCountDownTimerUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.web.WebActivity;
import com.evvalia.doctor.utils.DoctorSpUtil;
import com.evvalia.doctor.utils.SettleUtils;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.utils.im.ImConnectUtil;
import com.evvalia.doctor.widgets.SuperCheckBox;
import com.evvalia.push.PushUtils;

import org.jetbrains.annotations.NotNull;

public class PhoneLoginActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.divider)
    View     divider;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    SuperTextView tvLogin;
    @BindView(R.id.cb_select)
    SuperCheckBox cbSelect;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Created in initView around tvGetCode; only sendVerifyCode's success path starts it.
     */
    SendCodeCountDownTimerUtils countDownTimer;

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_login;
    }

    @Override
    protected void initView() {
        // The button starts with the false style, and the shared watcher switches it to true only
        // once both fields hold text.
        ViewUtils.setButtonStyleGray(tvLogin, false);
        // Indices in this text: 《 is at 7, 及 at 14, and the length is 20. The first link covers
        // 7–13, the second covers 15–19, and 及 between them is not clickable.
        SpannableString spannableString = new SpannableString("我已阅读并同意《示例服务条款及隐私说明》");
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("agreement.html#/doctor-service");
            }
        };
        ClickableSpan ys = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("agreement.html#/doctor-privacy");
            }
        };
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it they would
        // only be drawn.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setHintTextColor(ContextCompat.getColor(this, android.R.color.transparent));
        // 服务条款与隐私说明分别跳转对应协议页
        spannableString.setSpan(termsSpan, 7, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(ys, 15, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colour and underline run from 7 to the end, so 及 is styled like the links even though no
        // ClickableSpan covers it.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")), 7, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 7, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacy.setText(spannableString);
        countDownTimer = new SendCodeCountDownTimerUtils(this, tvGetCode);
        ViewUtils.expandTouchArea(cbSelect);
        // This listener does the toggling; ViewUtils.expandTouchArea widens the area that reaches
        // it.
        cbSelect.setOnClickListener(v -> cbSelect.toggle());
        // One watcher serves both fields because afterTextChanged re-reads both of them, whichever
        // one changed.
        TextChangeListener textChangeListener = new TextChangeListener();
        etPhone.addTextChangedListener(textChangeListener);
        etCode.addTextChangedListener(textChangeListener);
        // Caps the phone at 11 characters and the code at 4; validatePhone still applies its regex
        // before any request.
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        // Prefills the phone that login() saved last time; the code field is normally empty here,
        // so the false style stays until a code is typed.
        if (!TextUtils.isEmpty(UserInfoUtils.getLastDoctorPhone())) {
            ViewUtils.setTextAndMoveCursorToEnd(etPhone, UserInfoUtils.getLastDoctorPhone());
            ViewUtils.setButtonStyleGray(tvLogin, !TextUtils.isEmpty(etCode.getText().toString()));
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Guards against repeated taps in addition to the debouncing listener installed by the
        // binding.
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }
        if (!validatePhone()) {
            return;
        }
        final String phone = etPhone.getText().toString().trim();
        JsonObject parameter = new JsonObject();
        parameter.addProperty("phone", phone);
        // The request carries only the trimmed phone; the countdown that throttles resends starts
        // in onSuccess, so it runs only after a successful response.
        DoctorRequestUtil.getDoctorApi()
                .getVerifyCode(DoctorRequestUtil.jsonToRequestBody(parameter))
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        ToastUtils.showToast("获取验证码成功");
                        countDownTimer.startCountDown();
                    }
                });

    }

    /**
     * Returns true only for a non-empty trimmed number that RegexUtils.isMobilePhone accepts,
     * showing a toast for each failing case; both buttons call it before sending anything.
     */
    public boolean validatePhone() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空");
            return false;
        }
        if (!RegexUtils.isMobilePhone(phone)) {
            ToastUtils.showToast("手机格式不正确");
            return false;
        }
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendVerifyCode();
                break;
            case R.id.tv_login:
                if (ViewUtils.isFastDoubleClick()) {
                    return;
                }
                // Only the phone is checked here; the code text is passed to login() as typed.
                if (!validatePhone()) {
                    return;
                }
                // cbSelect is null after unbind, and in that case the agreement check is skipped.
                if (cbSelect != null && !cbSelect.isChecked()) {
                    ToastUtils.showToast("请勾选用户协议和隐私政策");
                    return;
                }
                // A stored flag records acceptance of the privacy dialog. Until it is set, login
                // waits on the dialog, whose confirm action sets the flag, logs in and closes the
                // dialog.
                if (!DoctorSpUtil.getBoolean("")) {
                    DialogUtils.showPrivacyDialog(this, "agreement.html#/doctor-privacy", "agreement.html#/doctor-service", WebActivity.class, v -> {
                        DoctorSpUtil.putBoolean("", true);
                        login();
                        DialogUtils.dismissCurrent();
                    });
                } else {
                    login();
                }
                break;
        }
    }

    @BindView(R.id.et_mock)
    EditText etMock;

    /**
     * The phone is saved before the request is sent, so the next visit prefills it even if this
     * login fails.
     */
    private void login() {
        String phone = etPhone.getText().toString().trim();
        UserInfoUtils.saveLastDoctorPhone(phone);
        String code = etCode.getText().toString().trim();
        String mock = etMock.getText().toString().trim();
        JsonObject parameter = new JsonObject();
        parameter.addProperty("phone", phone);
        parameter.addProperty("verifyCode", code);
        // etMock's text becomes permissionCode only when non-empty; otherwise the key is left out
        // of the body.
        if (!TextUtils.isEmpty(mock)) {
            parameter.addProperty("permissionCode", mock);
        }
        parameter.addProperty("deviceId", DeviceIdUtils.getDeviceId(this));
        DoctorRequestUtil.getDoctorApi()
                .login(DoctorRequestUtil.jsonToRequestBody(parameter))
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(@NotNull LoginBean data) {
                        ToastUtils.showToast("登录成功");
                        // The token is stored before fetchUserInfo is issued. A response without
                        // data still shows the success toast but goes no further.
                        if (data != null && data.data != null) {
                            UserUtils.setDoctorToken(data.data.token);
                            fetchUserInfo();
                        }

                    }
                });
    }

    /**
     * Runs only after a login that returned data; saveUserInfo runs before the role checks, so the
     * profile and IM connection are set up before any navigation.
     */
    private void fetchUserInfo() {
        DoctorRequestUtil.getDoctorApi()
                .getUserInfo()
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull UserInfoBean data) {
                        saveUserInfo(data);
                        // Assistants go straight to HomeActivity with login_jump set, and this
                        // screen finishes. Doctors and any other role both go through
                        // SettleUtils.routeBySettleState, which picks the next screen.
                        if (UserInfoUtils.isAssistantUser()) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("login_jump", true);
                            navigateTo(HomeActivity.class, bundle);
                            finish();
                        } else if (UserInfoUtils.isDoctorUser()) {
                            SettleUtils.routeBySettleState(PhoneLoginActivity.this);
                        } else {
                            SettleUtils.routeBySettleState(PhoneLoginActivity.this);
                        }
                    }
                });
    }

    /**
     * A null response or payload skips storage, the push alias and the IM connection alike.
     */
    private void saveUserInfo(UserInfoBean data) {
        if (data != null && data.data != null) {
            Hawk.put("doctor_user_info", data.data);
            // The push alias is set even when userId is empty, while the doc id is stored only for
            // a non-empty userId.
            PushUtils.setAlias(data.data.userId);
            if (!TextUtils.isEmpty(data.data.userId)) {
                UserUtils.setDocId(data.data.userId);
            }
            connectIm();
        }
    }

    /**
     * Disconnecting first closes any connection left from an earlier session before connecting for
     * the user just stored.
     */
    private void connectIm() {
        ImConnectUtil.disconnect();
        ImConnectUtil.connect();
    }

    class TextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = etPhone.getText().toString();
            String code = etCode.getText().toString();
            // Example: phone "138" with an empty code passes false; typing the first code digit
            // passes true.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                ViewUtils.setButtonStyleGray(tvLogin, false);
            } else {
                ViewUtils.setButtonStyleGray(tvLogin, true);
            }
        }
    }
}
