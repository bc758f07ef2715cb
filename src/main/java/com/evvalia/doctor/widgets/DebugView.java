/*
 * Debug panel laid out as a flow of tappable text labels, hidden as soon as it is constructed.
 * addOptionView builds each label and tags it with an int index, which onPhoneTagClick and
 * startTaggedIntent use to pick an entry from a parallel array. Phone login is a chain of network
 * calls, each composed with RxUtil.ioMainTransformer: checkPhone, then login for that phone, then
 * getUserInfo, ending by opening HomeActivity. switchEnvironment instead flips the stored URL
 * type, logs out and exits the app after a delay.
 */
package com.evvalia.doctor.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.LoginBean;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ActivityStackManager;
import com.evvalia.api.utils.DeviceIdUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.login.page.LoginActivity;
import com.evvalia.doctor.pages.msg.page.PortraitActivity;
import com.evvalia.doctor.utils.EsignRealNameUtils;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.utils.im.ImConnectUtil;
import com.evvalia.push.PushUtils;

import org.jetbrains.annotations.NotNull;

public class DebugView extends com.evvalia.commonwidget.flowlayout.FlowLayout {

    public DebugView(Context context) {
        this(context, null);
    }

    public DebugView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both constructors reach this, and GONE also takes the view out of layout, so it occupies
        // no space until made visible.
        hideView();
    }

    private void hideView() {
        setVisibility(GONE);
    }

    private void checkPhoneThenLogin(String phone) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("phone", phone);
        DoctorRequestUtil.getDoctorApi()
                .checkPhone(DoctorRequestUtil.jsonToRequestBody(requestBody))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    protected void onSuccess(@NotNull BaseBean o) {
                        // Login runs only from onSuccess, so the chain continues only when
                        // BaseObserver delivers a success.
                        loginDebugAccount(phone);
                    }
                });
    }

    private void switchEnvironment(String urlType, View view1) {
        ToastUtils.showToast("正在切换并退出");
        // Toggles the stored type: releaseUrl becomes debugUrl, and any other value, null
        // included, becomes releaseUrl.
        if ("releaseUrl".equals(urlType)) {
            Hawk.put("urlType", "debugUrl");
        } else {
            Hawk.put("urlType", "releaseUrl");
        }
        // The cast throws ClassCastException unless this view was inflated with an Activity
        // context.
        UserInfoUtils.logout((Activity) getContext());
        // The 1000 ms delay lets the toast and logout run before ActivityStackManager exits the
        // app.
        new Handler().postDelayed(ActivityStackManager::exitApp, 1000);
    }

    private void onPhoneTagClick(String[][] phoneTags, View view) {
        // The label's tag is the row index into phoneTags, and column 0 of that row is the phone
        // number sent to checkPhone.
        checkPhoneThenLogin(phoneTags[(int) view.getTag()][0]);
    }

    private void startTaggedIntent(Intent[] debugIntents, View view) {
        getContext().startActivity(debugIntents[(int) view.getTag()]);
    }

    private void openRealNameAuth(View view) {
        EsignRealNameUtils.startIfRealNamed((Activity) getContext(), new Intent(getContext(), PortraitActivity.class));
    }

    /**
     * Colour is a resource id resolved through ContextCompat, text size is in sp, and padding is
     * 10 raw pixels on each side; the int tag is boxed to an Integer, which the click handlers
     * cast back to int.
     */
    private TextView addOptionView(String text, @ColorRes int color, int textSizeSp, int tag, OnClickListener clickListener) {
        TextView textView = new AppCompatTextView(getContext());
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(getContext(), color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTag(tag);
        textView.setPadding(10, 10, 10, 10);
        textView.setOnClickListener(clickListener);
        addView(textView);
        return textView;
    }

    private void loginDebugAccount(String phone) {
        JsonObject loginParams = new JsonObject();
        loginParams.addProperty("phone", phone);
        loginParams.addProperty("verifyCode", "1234");
        loginParams.addProperty("deviceId", DeviceIdUtils.getDeviceId(getContext()));
        DoctorRequestUtil.getDoctorApi().login(DoctorRequestUtil.jsonToRequestBody(loginParams))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(@NotNull LoginBean item) {
                        ToastUtils.showToast("登录成功");
                        // The success toast shows even when the body or data is null, but only a
                        // non-null result stores the token and moves on to the user-info request.
                        if (item != null && item.data != null) {
                            UserUtils.setDoctorToken(item.data.token);
                            fetchUserInfoAndEnter();
                        }
                    }
                });
    }

    private void fetchUserInfoAndEnter() {
        DoctorRequestUtil.getDoctorApi().getUserInfo()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull UserInfoBean item) {
                        if (item != null && item.data != null) {
                            UserInfoUtils.saveLastDoctorPhone(item.data.phone);
                            Hawk.put("doctor_user_info", item.data);
                            PushUtils.setAlias(item.data.userId);
                            // The doctor id is overwritten only for a non-empty userId.
                            if (!TextUtils.isEmpty(item.data.userId)) {
                                UserUtils.setDocId(item.data.userId);
                            }
                            // Disconnecting first drops any existing IM connection before a new
                            // one opens.
                            ImConnectUtil.disconnect();
                            ImConnectUtil.connect();
                        }
                        // HomeActivity opens even when the user-info body is null; assistant users
                        // also get the login_jump extra.
                        Intent intent = new Intent(getContext(), HomeActivity.class);
                        if (UserInfoUtils.isAssistantUser()) {
                            intent.putExtra("login_jump", true);
                        }
                        getContext().startActivity(intent);
                        // Only a LoginActivity host is finished; any other host stays on the back
                        // stack under HomeActivity.
                        if (getContext() instanceof LoginActivity) {
                            ((LoginActivity) getContext()).finish();
                        }
                    }
                });
    }
}
