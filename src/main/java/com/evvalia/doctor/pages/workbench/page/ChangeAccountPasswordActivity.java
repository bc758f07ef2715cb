/*
 * First step of changing the account password: the user enters the current password and the server
 * checks it. On start the account's id number is loaded. Each edit recolors the next button
 * according to getPasswordError, which checks the input locally. Tapping stv_next repeats those
 * checks and then calls verifyPassword. If the server returns errorCode "0", the screen opens the
 * set-password screen with the entered password and closes. Otherwise it shows the error and
 * either the remaining attempts or the lock notice.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.doctor.workbench.VerifyPasswordBean;
import com.evvalia.api.bean.user.mine.AccountOpenedInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityChangeAccountPasswordBinding;
import com.evvalia.doctor.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class ChangeAccountPasswordActivity extends BaseBindingActivity<ActivityChangeAccountPasswordBinding> {


    private String idNo;
    private boolean accountLocked = false;

    /**
     * Returns "" when the input passes; otherwise it returns the message for the first failed
     * check, in the order length, account info, id-number suffix, lock. For example, "12345" fails
     * on length whatever else holds.
     */
    private String getPasswordError(){
        String password = getBinding().password.getText().toString().trim();
        // Only a minimum of six characters is checked here; digits and a maximum length are not
        // enforced.
        if(password.length()<6){
            return "请输入6位的数字密码";
        }
        // Until loadAccountInfo succeeds, idNo is null, so every input fails with the account-info
        // message.
        if(TextUtils.isEmpty(idNo)){
            return "账户信息获取失败，请稍后再试";
        }
        // 密码不能与证件号末尾相同
        if(idNo.endsWith(password)){
            return "不能使用审查密码进行修改";
        }
        // Once set by a locked response, this flag stays true for the life of this activity, so
        // every later check fails.
        if(accountLocked){
            return "账户已锁定，请明日再试";
        }
        return "";
    }

    @Override
    protected void readIntentExtras() {

    }

    private void loadAccountInfo(){
        DoctorRequestUtil.getDoctorApi().getAccountOpenedInfo().compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<AccountOpenedInfoBean>() {
            @Override
            protected void onSuccess(@NotNull AccountOpenedInfoBean accountOpenedInfoBean) {
                if(accountOpenedInfoBean!=null&&accountOpenedInfoBean.data!=null){
                    idNo = accountOpenedInfoBean.data.idNo;
                }
            }
        });
    }

    private void verifyPassword(){
        String errMsg = getPasswordError();
        if(!TextUtils.isEmpty(errMsg)){
            ToastUtils.showToast(errMsg);
            return;
        }
        DoctorRequestUtil.getDoctorApi().verifyPassword(JsonObjectUtils.newPut("password",getBinding().password.getText().toString().trim())).compose(RxUtil.ioMainTransformer()).compose(bindToLifecycle()).subscribe(new BaseObserver<VerifyPasswordBean>() {
            @Override
            protected void onSuccess(@NotNull VerifyPasswordBean verifyPasswordBean) {
                if(verifyPasswordBean!=null&&verifyPasswordBean.data!=null) {
                    // Only errorCode "0" counts as success; any other code, including null, goes
                    // to the error branch.
                    if( "0".equals(verifyPasswordBean.data.errorCode)){

                        // The trimmed password is passed on to the next screen, and this screen
                        // finishes so back navigation skips it.
                        Navigation.getInstance().getRouter().openSetAccountPassword(ChangeAccountPasswordActivity.this,getBinding().password.getText().toString().trim(), null);
                        finish();
                    }else {
                        ToastUtils.showToast(verifyPasswordBean.data.errorMsg);
                        getBinding().errorHint.setVisibility(View.VISIBLE);
                        if(verifyPasswordBean.data.isLock){
                            accountLocked = true;
                            getBinding().errorHint.setText("*您已经连续"+verifyPasswordBean.data.wrongTimes+"次输入错误密码");
                        }else {
                            // Remaining attempts are totalTimes minus wrongTimes; for example, 5
                            // allowed and 2 wrong shows 3.
                            getBinding().errorHint.setText("*密码输入错误，您今日内还能重新输入"+(verifyPasswordBean.data.totalTimes-verifyPasswordBean.data.wrongTimes)+"次");
                        }
                    }
                }
            }
        });
    }

    /**
     * Only the fill color changes and the button stays clickable, so verifyPassword runs the
     * checks again and toasts the message.
     */
    private void updateNextButton(){
        if(TextUtils.isEmpty(getPasswordError())) {
            getBinding().submit.setSolid(ContextCompat.getColor(this, R.color.color_them));
        }else {
            getBinding().submit.setSolid(ContextCompat.getColor(this, R.color.color_CCCCCC));
        }
    }

    @Override
    protected void initView() {
        actionBar.setActionBarTitleText("");
        getBinding().password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
        // Focuses the password field when the screen opens.
        getBinding().password.requestFocus();
    }

    @Override
    protected void initData() {
        loadAccountInfo();
    }

    public void onClick(View v){
        switch (v.getId()) {
            case R.id.cb_password_state:
                // Shows or masks the password to match the checkbox's current checked state.
                ViewUtils.setPasswordVisible(getBinding().checkBox.isChecked(),getBinding().password);
                break;
            case R.id.stv_next:
                verifyPassword();

                break;
        }
    }
}
