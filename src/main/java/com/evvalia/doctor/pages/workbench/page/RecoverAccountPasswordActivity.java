/*
 * Lets a signed-in user recover the account password through a phone captcha. The stored user's
 * phone number is shown. The get-code button asks the server to send a captcha to that phone and
 * starts a countdown on the button. The next button sends the typed code together with the shown
 * phone for checking, and a successful check opens the set-password screen with the returned
 * verification id and closes this one. The next button's colour follows whether the typed code
 * passes the local length check, and it is updated on every edit.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.bean.doctor.workbench.VerifyCaptchaBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.SendCodeCountDownTimerUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityRecoverAccountPasswordBinding;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class RecoverAccountPasswordActivity extends BaseBindingActivity<ActivityRecoverAccountPasswordBinding> {
    /**
     * Drives the countdown on the get-code button; its callback recolours the button according to
     * whether it is counting.
     */
    private SendCodeCountDownTimerUtils countDownTimer;

    @Override
    protected void initData() {
        // The timer is created before the user check, so it exists even when there is no stored
        // user.
        countDownTimer = new SendCodeCountDownTimerUtils(RecoverAccountPasswordActivity.this, getBinding().superTextFirst,
                isCountDown -> ViewUtils.setTextColorByState(getBinding().superTextFirst, isCountDown));
        UserInfoBean.DataBean userInfo = UserInfoUtils.getUserInfo();
        // Without a stored user, the phone text stays empty and the next button is not recoloured
        // until the code field changes.
        if (userInfo == null) {
            return;
        }

        getBinding().tvPhone.setText(userInfo.phone);
        updateSubmitButton();
    }

    @Override
    protected void initView() {
        TextWatcher codeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        };
        getBinding().etCode.addTextChangedListener(codeWatcher);
        getBinding().etCode.requestFocus();
    }

    @Override
    protected void readIntentExtras() {

    }

    /**
     * Returns an error message, or an empty string when the code passes. Only the length of the
     * trimmed text is checked: "123" fails, while "1234" or anything longer passes.
     */
    private String getCaptchaError() {
        String verifyCode = getBinding().etCode.getText().toString().trim();
        if (verifyCode.length() < 4) {
            return "请输入正确的验证码";
        }
        return "";
    }

    private void submitCaptcha() {
        // Rapid repeat taps are dropped before any validation or request.
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }
        String captchaError = getCaptchaError();
        if (!TextUtils.isEmpty(captchaError)) {
            ToastUtils.showToast(captchaError);
            return;
        }

        // The phone sent is the text shown in tvPhone, not the value read again from the stored
        // user info.
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("phone", getBinding().tvPhone.getText().toString().trim())
                .put("captcha", getBinding().etCode.getText().toString().trim());
        DoctorRequestUtil.getDoctorApi().verifyCaptcha(jsonObjectUtils)
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<VerifyCaptchaBean>() {
                    @Override
                    protected void onSuccess(@NotNull VerifyCaptchaBean verifyCaptchaBean) {
                        Navigation.getInstance().getRouter().openSetAccountPassword(RecoverAccountPasswordActivity.this, null, verifyCaptchaBean.data.verifyId);
                        // Finishing removes this screen, so going back from the set-password
                        // screen does not return here.
                        finish();
                    }
                });
    }

    private void requestCaptcha() {
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }
        // The captcha goes to the stored user's phone; with no stored user the tap does nothing.
        UserInfoBean.DataBean userInfo = UserInfoUtils.getUserInfo();
        if (userInfo == null) {
            return;
        }

        JsonObject params = new JsonObject();
        params.addProperty("phone", userInfo.phone);

        DoctorRequestUtil.getDoctorApi().sendCaptcha(DoctorRequestUtil.jsonToRequestBody(params))
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean sendCodeBeanBaseResponse) {
                        ToastUtils.showToast("获取验证码成功");
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button ready to tap again.
                        countDownTimer.startCountDown();
                    }
                });
    }

    /**
     * Only changes the colour and does not disable the button; submitCaptcha repeats the same
     * length check when tapped.
     */
    private void updateSubmitButton() {
        String captchaError = getCaptchaError();
        if (TextUtils.isEmpty(captchaError)) {
            getBinding().superTextSecond.setSolid(ContextCompat.getColor(this, R.color.color_them));
        } else {
            getBinding().superTextSecond.setSolid(ContextCompat.getColor(this, R.color.color_CCCCCC));
        }
    }

    private void stopCountDown() {
        if (countDownTimer.isCounting()) {
            countDownTimer.cancel();
        }
    }

    public void onClick(View view) {
        // Dispatches on the view id, and other ids are ignored.
        switch (view.getId()) {
            case R.id.stv_get_code:
                requestCaptcha();
                break;
            case R.id.stv_next:
                submitCaptcha();
                break;
        }
    }
}
