/*
 * Lets the user set an account password by typing it twice, then submits it to the doctor API. The
 * id card string is read from the intent extra before the views are set up. A watcher shared by
 * both fields re-runs validatePassword after each edit, which shows or hides the id-card hint and
 * switches the submit button between grey and the theme color. submitPassword runs the same check
 * again before sending the request. On success the page opens the success screen and finishes.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityActivationAccountBinding;
import com.evvalia.doctor.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class ActivationAccountActivity extends BaseBindingActivity<ActivityActivationAccountBinding> {

    /**
     * Callers must set this extra. Without it idCard is empty, so any password of 6 or more
     * characters fails with the account-info message.
     */
    public static final String EXTRA_ID_CARD = "idCard";

    private String idCard;

    @Override
    protected void readIntentExtras() {
        idCard = getIntent().getStringExtra(EXTRA_ID_CARD);
    }

    @Override
    protected void initView() {
        // One watcher serves both fields, so editing either one re-evaluates the whole form. Only
        // afterTextChanged does any work.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        };
        getBinding().etPassword1.addTextChangedListener(textWatcher);
        getBinding().etPassword2.addTextChangedListener(textWatcher);

        getBinding().etPassword1.requestFocus();
    }

    @Override
    protected void initData() {

    }

    /**
     * Dispatches clicks by view id. Each check box toggles the visibility of its own field, and
     * the next button submits.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_password_state1:
                boolean checked1 = getBinding().checkBoxFirst.isChecked();
                ViewUtils.setPasswordVisible(checked1, getBinding().etPassword1);
                break;
            case R.id.cb_password_state2:
                boolean checked2 = getBinding().checkBoxSecond.isChecked();
                ViewUtils.setPasswordVisible(checked2, getBinding().etPassword2);
                break;
            case R.id.stv_next:
                submitPassword();
                break;
        }
    }

    /**
     * Returns the message of the first failing rule, or an empty string when all rules pass. The
     * rules run in order: trimmed first entry of at least 6 characters, id card present, entry not
     * a tail of the id card, both entries equal. For example, with an idCard ending in 123456,
     * entering 123456 twice fails the tail rule before the match rule is reached.
     */
    private String validatePassword() {
        String password1 = getBinding().etPassword1.getText().toString().trim();
        String password2 = getBinding().etPassword2.getText().toString().trim();
        if (password1.length() < 6) {
            return "请输入6位的数字密码";
        }
        if (TextUtils.isEmpty(idCard)) {
            return "账户信息获取失败";
        }
        // Any tail of idCard is refused. For a 6-character entry this rejects exactly the card's
        // last six characters; a longer entry is refused only if it matches a longer tail.
        if (idCard.endsWith(password1)) {
            return "账户密码不能设置为身份证后6位数字";
        }
        if (!password1.equals(password2)) {
            return "两次密码不一致";
        }
        // An empty string means valid; callers test the result with TextUtils.isEmpty.
        return "";
    }

    /**
     * The button color only signals state, and clicks still arrive while it is grey, so this
     * recheck is what keeps invalid input from being sent.
     */
    private void submitPassword() {
        String validateMessage = validatePassword();
        if (!TextUtils.isEmpty(validateMessage)) {
            ToastUtils.showToast(validateMessage);
            return;
        }
        // Sends the trimmed first entry as "password"; the second entry is used only for the
        // equality check. bindToLifecycle ties the subscription to this activity's lifecycle.
        DoctorRequestUtil.getDoctorApi()
                .setAccountPassword(JsonObjectUtils.newPut("password", getBinding().etPassword1.getText().toString().trim()))
                .compose(RxUtil.ioMainTransformer()).compose(bindToLifecycle())
                .subscribe(
                        new BaseObserver<BaseBean>() {
                            @Override
                            protected void onSuccess(@NotNull BaseBean result) {
                                ToastUtils.showToast("成功设置密码");
                                Navigation.getInstance().getRouter().startActivationAccountSuccess(ActivationAccountActivity.this);
                                // Finishing after starting the success screen keeps Back from
                                // returning to the password form.
                                ActivationAccountActivity.this.finish();
                            }
                        }
                );
    }

    /**
     * Shows the id-card hint as soon as the first entry is a non-empty tail of idCard, even before
     * it reaches 6 characters; for example, typing 56 when idCard ends in 456 shows it. The submit
     * background stays grey while validatePassword returns a message and turns to the theme color
     * once it returns empty.
     */
    private void updateButtonState() {
        String passwordTemp = getBinding().etPassword1.getText().toString().trim();
        if (!TextUtils.isEmpty(passwordTemp) && !TextUtils.isEmpty(this.idCard) && this.idCard.endsWith(passwordTemp)) {
            getBinding().tvSdCardHint.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvSdCardHint.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(validatePassword())) {
            getBinding().stvSubmit.setSolid(ContextCompat.getColor(this, R.color.color_CCCCCC));
        } else {
            getBinding().stvSubmit.setSolid(ContextCompat.getColor(this, R.color.color_them));
        }
    }
}
