/*
 * Sets a new account password using the old password and verifyId that arrive as intent extras. On
 * start the page fetches account info to learn idNo, which validation needs because the password
 * may not match the tail of idNo. Each edit of either field re-runs validatePassword, which shows
 * or hides the hint and tints the submit button. A tap on submit validates again and posts only if
 * every rule passes, closing the page on success.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.mine.AccountOpenedInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivitySetAccountPasswordBinding;

import org.jetbrains.annotations.NotNull;

public class SetAccountPasswordActivity extends BaseBindingActivity<ActivitySetAccountPasswordBinding> {
    /**
     * Intent keys for the old password and the verification id. initListener reads them, and
     * submitPasswordChange sends them unchanged.
     */
    public static final String EXTRA_PASSWORD = "password";
    public static final String EXTRA_VERIFY_ID = "verifyId";

    private String oldPassword;
    private String verifyId;
    /**
     * Filled asynchronously by loadAccountInfo. Until then it is null, so any entry of 6 or more
     * characters fails with the account-info message.
     */
    private String idNo;

    /**
     * Returns the message of the first rule that fails, or an empty string when all pass, which
     * callers test with TextUtils.isEmpty. Length is checked before idNo, so a short entry reports
     * the length error even when idNo has not loaded.
     */
    private String validatePassword() {
        String password1 = getBinding().passwordInput1.getText().toString().trim();
        String password2 = getBinding().passwordInput2.getText().toString().trim();
        // Only length is tested here: 5 characters fail, and 6 or more pass this step.
        if (password1.length() < 6) {
            return "请输入6位的数字密码";
        }
        if (TextUtils.isEmpty(idNo)) {
            return "账户信息获取失败，请稍后再试";
        }
        // Example: if idNo ends in 123456, the password 123456 is rejected. A longer password is
        // compared with the same number of trailing characters of idNo.
        if (idNo.endsWith(password1)) {
            return "账户密码不能设置为身份证后6位数字";
        }
        if (!password1.equals(password2)) {
            return "两次密码不一致";
        }
        return "";
    }

    private void submitPasswordChange() {
        // Validation runs again here because refreshOkButton only changes the button's colour and
        // does not block taps.
        String err = validatePassword();
        if (!TextUtils.isEmpty(err)) {
            ToastUtils.showToast(err);
            return;
        }
        // Sends the trimmed first field, which validatePassword has already confirmed equals the
        // second.
        JsonObjectUtils param = JsonObjectUtils.newPut("verifyId", verifyId)
                .put("oldPassword", oldPassword)
                .put("password", getBinding().passwordInput1.getText().toString().trim());
        // bindToLifecycle ties the subscription to this page's lifecycle, and the success callback
        // closes the page.
        DoctorRequestUtil.getDoctorApi()
                .updatePassword(param)
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        ToastUtils.showToast("密码修改成功");
                        finish();
                    }
                });

    }

    private void loadAccountInfo() {
        DoctorRequestUtil.getDoctorApi().getAccountOpenedInfo()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<AccountOpenedInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull AccountOpenedInfoBean bean) {
                        // Only a non-null data block updates idNo. Otherwise it stays null and
                        // validation keeps returning the account-info message.
                        if (bean != null && bean.data != null) {
                            idNo = bean.data.idNo;
                        }
                    }
                });
    }

    private void refreshOkButton() {
        String password1 = getBinding().passwordInput1.getText().toString().trim();
        // The hint appears as soon as a partial entry matches the end of idNo, before the
        // 6-character rule is met. For example, with idNo ending in 3412, typing 12 shows it.
        if (idNo != null && !TextUtils.isEmpty(password1) && idNo.endsWith(password1)) {
            getBinding().sdCardHintText.setVisibility(View.VISIBLE);
        } else {
            getBinding().sdCardHintText.setVisibility(View.GONE);
        }
        String error = validatePassword();
        // Themed colour when every rule passes, grey otherwise. This method does not disable the
        // button.
        if (TextUtils.isEmpty(error)) {
            getBinding().submitButton.setSolid(ContextCompat.getColor(this, R.color.color_them));
        } else {
            getBinding().submitButton.setSolid(ContextCompat.getColor(this, R.color.color_CCCCCC));
        }
    }

    @Override
    protected void initData() {
        loadAccountInfo();
    }

    @Override
    protected void initView() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields share this watcher, so editing either one re-checks the pair.
                refreshOkButton();
            }
        };
        getBinding().passwordInput1.addTextChangedListener(watcher);
        getBinding().passwordInput2.addTextChangedListener(watcher);
        getBinding().passwordInput1.requestFocus();
    }

    @Override
    protected void initListener() {
        oldPassword = getIntent().getStringExtra(EXTRA_PASSWORD);
        verifyId = getIntent().getStringExtra(EXTRA_VERIFY_ID);
    }

    public void onClick(View view) {
        // One handler serves the submit button and the two show-password checkboxes, and each
        // checkbox affects only its own field.
        switch (view.getId()) {
            case R.id.stv_ok:
                submitPasswordChange();
                break;
            case R.id.cb_password_state1:
                ViewUtils.setPasswordVisible(getBinding().checkBoxOne.isChecked(), getBinding().passwordInput1);
                break;
            case R.id.cb_password_state2:
                ViewUtils.setPasswordVisible(getBinding().checkBoxTwo.isChecked(), getBinding().passwordInput2);
                break;
            default:
                break;
        }
    }
}
