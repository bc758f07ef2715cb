/*
 * Collects a name, ID-card number and phone number, requests a verification code for them, and
 * then submits all four values with the returned flow id to complete a real-name check. Every text
 * change reruns validateCode, which first runs validateBasicInfo. Both of these recolour the
 * get-code and confirm buttons as a side effect, so button colours follow the current input.
 * requestCode stores flowId and starts a 60-second countdown held in countdownDisposable, and
 * whether that disposable is still live decides if the get-code button may look active.
 * submitRealName sends only when validateCode returns an empty message; on success it returns
 * RESULT_OK and closes.
 */
package com.evvalia.doctor.pages.mine.page;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.bean.user.mine.RealNameCodeBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.utils.UserInfoUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class EsignRealNameActivity extends BaseActivity {

    @BindView(R.id.et_esign_real_name_name)
    EditText etName;
    @BindView(R.id.et_esign_real_name_id_card)
    EditText etIdCard;
    @BindView(R.id.et_esign_real_name_phone)
    EditText etPhone;
    @BindView(R.id.et_esign_real_name_code)
    EditText etCode;
    @BindView(R.id.stv_esign_real_name_get_code)
    SuperTextView stvGetCode;
    @BindView(R.id.tv_esign_real_name_commit)
    SuperTextView tvConfirm;
    /**
     * Null until the first code request succeeds. A value that is not yet disposed means a
     * countdown is running, so the get-code button stays grey.
     */
    @Nullable
    private Disposable countdownDisposable;
    /**
     * Set from the code-request response. Its presence is what validateCode treats as "a code has
     * been requested", and it is sent back on submit.
     */
    private String flowId;

    /**
     * 验证验证码和所有校验
     * @return 验证失败提示信息
     */
    private String validateCode() {
        // Basic fields are checked first, so the code-specific messages appear only once the name,
        // ID card and phone are all valid.
        String errorMessage = validateBasicInfo();
        if (TextUtils.isEmpty(errorMessage)) {
            String code = etCode.getText().toString().trim();
            // Without a flowId no code has been requested on this screen, so this message wins
            // even if the code field already has text.
            if (TextUtils.isEmpty(flowId)) {
                errorMessage = "请先获取验证码";
            } else {
                if (code.length() == 0) {
                    errorMessage = "请输入验证码";
                } else if (code.length() < 4) {
                    errorMessage = "请输入正确的验证码";
                }
            }
        }
        // The confirm button's colour mirrors the result: theme colour for an empty message, grey
        // otherwise. It is only a colour, so clicks still reach submitRealName, which checks
        // again.
        if (TextUtils.isEmpty(errorMessage)) {
            tvConfirm.setSolid(ContextCompat.getColor(this, R.color.color_them));
        } else {
            tvConfirm.setSolid(ContextCompat.getColor(this, R.color.color_CCCCCC));
        }
        return errorMessage;
    }

    /**
     * 验证基础信息
     * @return 验证失败提示信息
     */
    private String validateBasicInfo() {
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String errorMessage;
        // Checks run in a fixed order and stop at the first failure, so the message names the
        // earliest bad field; an empty string means all checks passed.
        if (TextUtils.isEmpty(name)) {
            errorMessage = "请输入您的姓名";
        } else if (!RegexUtils.isValidChineseName(name)) {
            errorMessage = "请输入正确的姓名";
        } else if (TextUtils.isEmpty(idCard)) {
            errorMessage = "请输入您的身份证号";
        } else if (!RegexUtils.isValidIdCard(idCard)) {
            errorMessage = "请输入正确的身份证号";
        } else if (TextUtils.isEmpty(phone)) {
            errorMessage = "请输入您的手机号码";
        } else if (!RegexUtils.isMobilePhone(phone)) {
            errorMessage = "请输入正确的手机号码";
        } else {
            errorMessage = "";
        }

        // Even with valid input, the get-code button stays grey while a countdown is live, so
        // typing during the countdown does not make it look clickable again.
        if (TextUtils.isEmpty(errorMessage)) {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                stvGetCode.setSolid(ContextCompat.getColor(this, R.color.color_CCCCCC));
            } else {
                stvGetCode.setSolid(ContextCompat.getColor(this, R.color.color_them));
            }
        } else {
            stvGetCode.setSolid(ContextCompat.getColor(this, R.color.color_CCCCCC));
        }
        return errorMessage;
    }

    /**
     * 提交
     */
    private void submitRealName() {
        // Validation is rerun here rather than relying on the button colour, because a grey
        // confirm button still receives clicks.
        String errorMessage = validateCode();
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.showToast(errorMessage);
            return;
        }
        // The key names differ from the code request (captcha, idCardNumber, mobile here versus
        // idCard, phone there), so the two bodies are not interchangeable.
        JsonObjectUtils objectUtils = JsonObjectUtils.newPut("userId", UserInfoUtils.getUserId())
                .put("captcha", etCode.getText().toString().trim())
                .put("idCardNumber", etIdCard.getText().toString().trim())
                .put("mobile", etPhone.getText().toString().trim())
                .put("name", etName.getText().toString().trim())
                .put("flowId", flowId);
        DoctorRequestUtil.getDoctorApi().submitEsignRealName(objectUtils)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    protected void onSuccess(@NotNull BaseBean resultBean) {
                        ToastUtils.showToast("您已成功开通肖像权功能");
                        // The caller receives RESULT_OK only after the server accepts the
                        // submission.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void requestCode() {
        // Rapid repeat taps return here before any validation or request.
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }
        // Only the three basic fields are needed to request a code; the code field is not checked.
        String errorMessage = validateBasicInfo();
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.showToast(errorMessage);
            return;
        }
        JsonObjectUtils objectUtils = JsonObjectUtils.newPut("userId", UserInfoUtils.getUserId())
                .put("name", etName.getText().toString().trim())
                .put("idCard", etIdCard.getText().toString().trim())
                .put("phone", etPhone.getText().toString().trim());
        DoctorRequestUtil.getDoctorApi().getEsignRealNameCode(objectUtils)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<RealNameCodeBean>() {
                    @Override
                    protected void onSuccess(@NotNull RealNameCodeBean resultBean) {
                        // A response without data leaves flowId unchanged and starts no countdown,
                        // so the user can tap again.
                        if (resultBean != null && resultBean.data != null) {
                            ToastUtils.showToast("获取验证码成功");
                            flowId = resultBean.data.flowId;
                            // The countdown starts only after a successful response, so a failed
                            // request leaves the button usable.
                            startCountdown();
                        }
                    }
                });
    }

    /**
     * 开启倒计时
     */
    private void startCountdown() {
        // A second successful request while the timer is counting does not restart it; only flowId
        // is replaced.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            return;
        }
        ViewUtils.setButtonStyleGray(stvGetCode, false);
        // interval emits 0, 1, 2 and so on, one value per second, with the first value after one
        // second; take(60) stops after the sixtieth tick. On completion the subscription reports
        // itself disposed, which this method and validateBasicInfo read as "countdown over".
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(times -> {
                    // Worked example: tick times=0 shows 59 seconds and times=58 shows 1. The last
                    // tick, times=59, gives times+1 = 60, which is not below 60, so the button is
                    // restored and shows the retry label.
                    if (times + 1 < 60) {
                        stvGetCode.setText((60 - (times + 1)) + "秒后获取");
                    } else {
                        ViewUtils.setButtonStyleGray(stvGetCode, true);
                        stvGetCode.setText("重新获取");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_esign_real_name;
    }

    @Override
    protected void readIntentExtras() {
    }

    @Override
    protected void initView() {
        // Name and phone are prefilled from stored profile data when it is present and then
        // locked, leaving the ID card and code to be typed.
        DoctorInfoBean.DataBean dataBean = UserInfoUtils.getDoctorInfo();
        if (dataBean != null) {
            etName.setText(dataBean.name);
            etName.setEnabled(false);
        }

        UserInfoBean.DataBean userInfo = UserInfoUtils.getUserInfo();
        if (userInfo != null) {
            etPhone.setText(userInfo.phone);
            etPhone.setEnabled(false);
        }

        // A single watcher serves all four fields. Only afterTextChanged acts, rerunning the full
        // validation so both buttons are recoloured.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateCode();
            }
        };

        // The prefilling setText calls above run before this watcher is attached, so they do not
        // trigger validation.
        etName.addTextChangedListener(textWatcher);
        etIdCard.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etPhone.addTextChangedListener(textWatcher);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callback no longer updates the button after the activity is
        // destroyed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Both buttons share this handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.stv_esign_real_name_get_code, R.id.tv_esign_real_name_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_esign_real_name_get_code:
                requestCode();
                break;
            case R.id.tv_esign_real_name_commit:
                submitRealName();
                break;
            default:
                break;
        }
    }

}
