/*
 * Binds a phone number and logs the doctor in with an SMS verification code. The user requests a
 * code for the typed phone, and the countdown on the get-code button starts once the server
 * accepts. Tapping bind then runs a chain of steps: bindPhoneLogin returns a token, the token is
 * stored, and getUserInfo is fetched. The user info is then saved with a push alias and an IM
 * reconnect, and SettleUtils routes to the next screen. Each request goes through
 * RxUtil.ioMainTransformer and is tied to the activity lifecycle with bindToLifecycle. Back press
 * and the action bar both lead to LoginActivity.
 */
package com.evvalia.doctor.pages.login.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.orhanobut.hawk.Hawk;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.LoginBean;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.DeviceIdUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.commonwidget.util.SendCodeCountDownTimerUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.utils.SettleUtils;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.utils.im.ImConnectUtil;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.push.PushUtils;

import org.jetbrains.annotations.NotNull;

/**
 * PackageName: com.evvalia.doctor.pages.login.page
 * Description: 绑定手机
 */
public class BindPhoneActivity extends BaseActivity {

    /**
     * Intent extra holding the user id, read in readIntentExtras.
     */
    public static final String USER_ID_KEY = "user_id";
    public static final String RELOGIN_KEY = "is_relogin";

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_bind)
    SuperTextView tvBind;

    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bind_phone;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Ties the countdown to tvGetCode; requestVerifyCode starts it only after a successful
        // send.
        countDownTimer = new SendCodeCountDownTimerUtils(this, tvGetCode);

    }

    @Override
    protected void readIntentExtras() {
        userId = getIntent().getStringExtra(USER_ID_KEY);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then LoginActivity is opened, the same target as
        // onActionBarClick.
        super.onBackPressed();
        openActivity(LoginActivity.class);
    }

    SendCodeCountDownTimerUtils countDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_bind})
    public void onViewClicked(View view) {
        // Both bound views share this handler through the view binding, so the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.tv_get_code: // 获取验证码
                requestVerifyCode();
                break;
            case R.id.tv_bind: // 绑定
                login(etCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onActionBarClick(EvvaliaActionBar evvaliaActionBar, View v) {
        openActivity(LoginActivity.class);
    }


    // 获取验证码
    private void requestVerifyCode() {
        // Drops a rapid second tap so two send requests are not fired back to back.
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }
        String phone = etPhone.getText().toString().trim();
        // An invalid number returns silently, with no request and no message.
        if (!RegexUtils.isMobilePhone(phone)) {
            return;
        }
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("phone", phone)
                .put("deviceId", DeviceIdUtils.getDeviceId(this));
        DoctorRequestUtil.getDoctorApi().sendVerifyCode(jsonObjectUtils.buildToRequestBody())
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        ToastUtils.showToast("获取验证码成功");
                        // Started only from onSuccess; the null check covers a click arriving
                        // before initData has created it.
                        if (countDownTimer != null) {
                            countDownTimer.startCountDown();
                        }
                    }
                });
    }

    // 绑定登录
    private void login(String code) {
        // The phone is saved as the last doctor phone before the request is sent, so it is kept
        // even if binding fails.
        UserInfoUtils.saveLastDoctorPhone(etPhone.getText().toString().trim());
        // Sends phone, verification code and device id together; the device id comes from the same
        // DeviceIdUtils call used in requestVerifyCode.
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("phone", etPhone.getText().toString().trim())
                .put("verifyCode", code)
                .put("deviceId", DeviceIdUtils.getDeviceId(this));
        DoctorRequestUtil.getDoctorApi().bindPhoneLogin(jsonObjectUtils)
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(@NotNull LoginBean data) {
                        // The token is stored before loadUserInfo runs, and the user-info step is
                        // skipped entirely when the response or its data is null.
                        if (data != null && data.data != null) {
                            UserUtils.setDoctorToken(data.data.token);
                            loadUserInfo();
                        }
                    }
                });
    }

    private void loadUserInfo() {
        DoctorRequestUtil.getDoctorApi()
                .getUserInfo()
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull UserInfoBean data) {
                        // A null response stops here without routing; a non-null response with
                        // null data still routes, because saveUserInfo skips null data itself.
                        if (data == null) return;
                        saveUserInfo(data);
                        // Routes by settle state only after the info has been saved.
                        SettleUtils.routeBySettleState(BindPhoneActivity.this);
                    }
                });
    }


    /**
     * Saves the user info under the Hawk key doctor_user_info, sets the push alias, stores the
     * doctor id when non-empty, then reconnects IM.
     */
    private void saveUserInfo(UserInfoBean data) {
        if (data != null && data.data != null) {
            Hawk.put("doctor_user_info", data.data);
            //设置别名
            PushUtils.setAlias(data.data.userId);
            // The push alias is set even for an empty userId; only setDocId is skipped in that
            // case.
            if (!TextUtils.isEmpty(data.data.userId))
                UserUtils.setDocId(data.data.userId);
            connectIm();
        }
    }

    private void connectIm() {
        // Disconnecting first drops any existing IM session before connecting again after this
        // login.
        ImConnectUtil.disconnect();
        ImConnectUtil.connect();
    }
}
