/*
 * Asks for a 6-digit numeric password, checks it with the server and returns it to the caller on
 * success. getPasswordError is the single validity rule. Typing recolours the submit button
 * through it, and submitPassword refuses input when it returns text. On success the activity
 * returns RESULT_OK with the trimmed password under EXTRA_PASSWORD and the server's checkFlag
 * under EXTRA_CHECK_FLAG, then finishes. On failure it shows the server message and the attempts
 * left, and a lock reply sets accountLocked so that later submits are refused without a request.
 */
package com.evvalia.doctor.pages.mine.page;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.doctor.workbench.VerifyPasswordBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityEnterPasswordBinding;
import com.evvalia.doctor.pages.workbench.page.RecoverAccountPasswordActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 验证密码界面-输入密码界面
 */
public class EnterPasswordActivity extends BaseBindingActivity<ActivityEnterPasswordBinding> {

    /*密码*/
    public static final String EXTRA_PASSWORD = "Password";

    /**
     * Key for the checkFlag value from the server's successful verification.
     */
    public static final String EXTRA_CHECK_FLAG = "checkFlag";

    /*账户是否不可用*/
    private boolean accountLocked = false;

    /**
     * 获取密码输入错误提示
     */
    private String getPasswordError() {
        // Only the length is tested here. For example, "12345" gets the length message, and any
        // trimmed text of 6 or more characters passes this step.
        String data = getBinding().editText.getText().toString().trim();

        if (data.length() < 6) {
            return "请输入6位的数字密码";
        }

        // Checked after the length, so short input shows the length message even when the account
        // is locked.
        if (accountLocked) {
            return "账户已锁定，请明日再试";
        }

        // An empty string means no error, and callers test for it with TextUtils.isEmpty.
        return "";
    }

    /**
     * 输入完密码后点击提交
     */

    private void submitPassword() {
        // Rapid repeat taps are dropped before any request is sent.
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }

        String error = getPasswordError();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showToast(error);
            return;
        }


        // Sends the trimmed field text under "password". The request runs through
        // RxUtil.ioMainTransformer, and bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        DoctorRequestUtil.getDoctorApi().verifyPassword(JsonObjectUtils.newPut("password", getBinding().editText.getText().toString().trim()))
                .compose(RxUtil.ioMainTransformer()).compose(bindToLifecycle()).subscribe(new BaseObserver<VerifyPasswordBean>() {

            @Override
            protected void onSuccess(@NotNull VerifyPasswordBean data) {
                // A reply with no body or no data changes nothing on screen.
                if (data != null && data.data != null) {
                    // An errorCode of "0" is the only success. Any other code shows the error.
                    if ("0".equals(data.data.errorCode)) {
                        //验证成功，直接返回关闭
                        setResult(RESULT_OK, new Intent()
                                .putExtra(EXTRA_PASSWORD, getBinding().editText.getText().toString().trim())
                                .putExtra(EXTRA_CHECK_FLAG, data.data.checkFlag));
                        finish();
                        return;
                    }
                    //弹出错误提示
                    ToastUtils.showToast(data.data.errorMsg);
                    getBinding().errorHintView.setVisibility(View.VISIBLE);
                    if (data.data.isLock) {
                        //被锁
                        accountLocked = true;
                        // When locked, the hint shows the count of wrong tries and not the
                        // attempts left.
                        getBinding().errorHintView.setText("*您已经连续" + data.data.wrongTimes + "次输入错误密码");
                    } else {
                        // Attempts left is totalTimes minus wrongTimes, so 5 allowed and 2 wrong
                        // shows 3.
                        getBinding().errorHintView.setText("*密码输入错误，您今日内还能重新输入" + (data.data.totalTimes - data.data.wrongTimes) + "次");
                    }
                }
            }

        });

    }

    /**
     * 刷新提交按钮背景
     */
    private void updateSubmitButton() {
        String error = getPasswordError();
        if (TextUtils.isEmpty(error)) {
            // Theme colour when input passes getPasswordError, grey otherwise. Only the colour
            // changes, and submitPassword still does the checking.
            getBinding().superTextView.setSolid(ContextCompat.getColor(this, R.color.color_them));
        } else {
            getBinding().superTextView.setSolid(ContextCompat.getColor(this, R.color.color_CCCCCC));
        }
    }


    @Override
    protected void initView() {
        actionBar.setActionBarTitleText("");

        //监听editText输入完成刷新按钮背景颜色
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the button colour follows each keystroke.
                updateSubmitButton();
            }
        };

        getBinding().editText.addTextChangedListener(textWatcher);
        // Focus goes to the password field when the screen opens.
        getBinding().editText.requestFocus();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readIntentExtras() {

    }

    public void onClick(View view) {
        // The tapped view's id picks the action, and any other id does nothing.
        switch (view.getId()) {
            case R.id.cb_password_state:
                // The field's password visibility follows the checkbox's state.
                ViewUtils.setPasswordVisible(getBinding().checkBox.isChecked(), getBinding().editText);
                break;
            case R.id.stv_ok:
                //提交密码验证，成功后关闭
                submitPassword();
                break;
            case R.id.tv_forget_password:
                startActivity(RecoverAccountPasswordActivity.class);
                break;
            default:
        }
    }

}
