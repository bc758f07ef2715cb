/*
 * Binds a bank card for the logged-in user: the user checks the card number, requests an SMS code
 * to the stored phone, accepts the agreement and submits. initData fills name and phone from
 * stored user info and fetches the ID number asynchronously into idNo. submitBind refuses to send
 * until idNo has arrived. updateButtonStates recolours the two buttons after every edit and
 * checkbox click, using the same validators the click handlers run. initView relies on activation
 * already being set by readIntentExtras to decide whether to show the skip action.
 */
package com.evvalia.doctor.pages.mine.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.bean.user.mine.AccountOpenedInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.SendCodeCountDownTimerUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityBindBankCardBinding;
import com.evvalia.doctor.pages.workbench.page.ActivationAccountSuccessActivity;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 绑定银行卡页面
 */
public class BindBankCardActivity extends BaseBindingActivity<ActivityBindBankCardBinding> {

    /**
     * Intent extra key; when absent, activation defaults to true.
     */
    public static final String IS_ACTIVATION_KEY = "isActivation";

    /**
     * Created in initData and used by startCountDown after a code is sent successfully.
     */
    private SendCodeCountDownTimerUtils countDownTimer;
    private boolean activation;
    /**
     * Stays null until fetchIdNo succeeds. submitBind checks it.
     */
    private String idNo;

    /**
     * Returns the first failing message in the order card number, code, agreement, and an empty
     * string when all pass. For example, a 12-digit card and code "123" return the code message.
     */
    private String getValidationError() {
        String cardNoError = getCardNoError();

        if (!TextUtils.isEmpty(cardNoError)) {
            return cardNoError;
        }

        // Only the trimmed length is checked, so any 4 or more characters pass.
        if (getBinding().etCode.getText().toString().trim().length() < 4) {
            return "请输入正确的验证码";
        }

        if (!getBinding().checkBox.isChecked()) {
            return "请同意协议";
        }

        return "";
    }

    private String getCardNoError() {
        // Only length is checked: 10 or more trimmed characters pass, with no digit or checksum
        // test.
        if (getBinding().etBankCard.getText().toString().trim().length() < 10) {
            return "请输入正确的银行卡号";
        }

        return "";
    }

    private void submitBind() {

        // Ignores repeated taps within the interval that ViewUtils treats as a double click.
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }

        String error = getValidationError();

        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showToast(error);

            return;
        }

        // Checked after the input rules so input errors are shown first. This fires if the ID
        // fetch has not finished or returned nothing.
        if (TextUtils.isEmpty(idNo)) {
            ToastUtils.showToast("身份信息无法获取！");

            return;
        }

        // Name and phone come from the text views that initData fills from stored user info, not
        // from user input.
        JsonObjectUtils params = JsonObjectUtils.newPut("name", getBinding().tvName.getText().toString().trim())
                .put("idNo", idNo)
                .put("cardNo", getBinding().etBankCard.getText().toString().trim())
                .put("phone", getBinding().tvPhone.getText().toString().trim())
                .put("captcha", getBinding().etCode.getText().toString().trim());

        // bindToLifecycle ties the request to this activity's lifecycle. Success always opens the
        // success page, whatever the activation flag.
        DoctorRequestUtil.getDoctorApi().bindBankCard(params)
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        navigateTo(ActivationAccountSuccessActivity.class);
                        finish();
                    }
                });
    }

    /**
     * Requires a valid-looking card number first, though only the stored phone is sent.
     */
    private void sendVerifyCode() {
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }

        String error = getCardNoError();

        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showToast(error);

            return;
        }

        UserInfoBean.DataBean userInfo = UserInfoUtils.getUserInfo();

        // Without stored user info the tap does nothing, silently.
        if (userInfo == null) {
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", userInfo.phone);

        DoctorRequestUtil.getDoctorApi().sendVerifyCode(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        ToastUtils.showToast("获取验证码成功");
                        startCountDown();
                    }
                });
    }

    /**
     * Not bound to the lifecycle. If it fails or returns no entity, idNo stays null and submit
     * keeps showing the identity toast.
     */
    private void fetchIdNo() {
        DoctorRequestUtil.getDoctorApi().getAccountOpenedInfo()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<AccountOpenedInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull AccountOpenedInfoBean data) {
                        if (data != null) {
                            AccountOpenedInfoBean.DataEntity dataEntity = data.data;
                            if (dataEntity != null) {
                                idNo = dataEntity.idNo;
                            }
                        }
                    }
                });
    }

    /**
     * Only changes colours: taps on grey buttons still run their handlers, which validate again.
     */
    private void updateButtonStates() {
        if (TextUtils.isEmpty(getCardNoError())) {
            getBinding().stvGetCode.setSolid(ContextCompat.getColor(this, R.color.color_them));
        } else {
            getBinding().stvGetCode.setSolid(ContextCompat.getColor(this, R.color.color_CCCCCC));
        }

        if (TextUtils.isEmpty(getValidationError())) {
            getBinding().stvSubmit.setSolid(ContextCompat.getColor(this, R.color.color_them));
        } else {
            getBinding().stvSubmit.setSolid(ContextCompat.getColor(this, R.color.color_CCCCCC));
        }
    }

    /**
     * Cancels a running countdown so a fresh code restarts it from the beginning.
     */
    private void startCountDown() {
        if (countDownTimer.isCounting()) {
            countDownTimer.cancel();
        }
        countDownTimer.startCountDown();
    }

    @Override
    protected void initData() {
        // Created before the user-info check so the timer exists even when that check returns
        // early. The callback toggles the grey style of the get-code button.
        countDownTimer = new SendCodeCountDownTimerUtils(this, getBinding().stvGetCode,
                booleanValue -> ViewUtils.setButtonStyleGray(getBinding().stvGetCode, booleanValue));

        UserInfoBean.DataBean userInfo = UserInfoUtils.getUserInfo();

        // Returning here skips the initial button colouring and the ID fetch, so idNo stays null.
        if (userInfo == null) {
            return;
        }

        getBinding().tvName.setText(userInfo.trueName);
        getBinding().tvPhone.setText(userInfo.phone);

        updateButtonStates();

        fetchIdNo();
    }

    @Override
    protected void readIntentExtras() {
        activation = getIntent().getBooleanExtra(IS_ACTIVATION_KEY, true);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_get_code:
                sendVerifyCode();
                break;
            case R.id.stv_commit:
                submitBind();
                break;
            case R.id.tv_agreement:
                // Relative agreement page path passed to the base class's web opener.
                openWebPage("agreement.html#/debit-card-bind");
                break;
            case R.id.cb_agree:
                // The checkbox affects only the submit button's validity, so colours are refreshed
                // on each click.
                updateButtonStates();
                break;
        }
    }

    @Override
    protected void initView() {
        if (this.activation) {
            actionBar.setRightText("跳过");
        }

        // One watcher is shared by both fields; only afterTextChanged acts, refreshing button
        // colours.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonStates();
            }
        };

        getBinding().etBankCard.addTextChangedListener(textWatcher);

        getBinding().etCode.addTextChangedListener(textWatcher);
    }

    @Override
    public void onRightClick(View view) {
        // The base handling runs first, then the skip action opens the wallet account page with
        // false.
        super.onRightClick(view);

        Navigation.getInstance().getRouter().openWalletAccount(this, false);
    }
}
