/*
 * Drives WeChat authorisation through the Tencent open SDK. setAppId must run first; login stores
 * the caller's listener and sends a SendAuth request; handleReq or handleResp then pass the SDK
 * callback to that listener. One pending listener is held statically in a soft reference. Starting
 * a new login fails the previous one, and delivering a callback clears it. OnWXListener maps the
 * SDK's error codes to onSuccess or a failure message.
 */
package com.evvalia.api.login;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evvalia.api.utils.ToastUtils;

import java.lang.ref.SoftReference;

/**
 * 微信授权
 *
 */
public class WXLogin {
    static String appId;
    /**
     * The single pending listener; it is null before any login and again after a callback has been
     * delivered.
     */
    @Nullable
    private static SoftReference<OnWXListener> listenerRef;

    /**
     * 注册微信AppId
     */
    public static void setAppId(String appId) {
        WXLogin.appId = appId;
    }

    /**
     * 微信请求认证
     */
    public static void login(Activity activity, @NonNull OnWXListener resultListener) {
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException("你必须在application先init注册一下appId");
        }

        // A still-pending earlier login is told it failed before its listener is replaced, so only
        // the latest caller receives the result.
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onFailure("重新授权！", null);
        }

        // The soft reference lets the listener be collected under memory pressure; in that case
        // the handle methods show the timeout toast instead of calling it.
        listenerRef = new SoftReference<>(resultListener);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);
        // This only shows a toast; the request is still sent even when WeChat is not installed.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "您可能没有安装微信!", Toast.LENGTH_SHORT).show();
        }
        SendAuth.Req req = new SendAuth.Req();
        // scope asks for user-info authorisation; state is a fixed string and is not checked
        // anywhere in this class.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    /**
     * Forwards to the pending listener's onReq, whose default does nothing, then drops the
     * listener, so a later callback only shows the timeout toast.
     */
    public static void handleReq(BaseReq req) {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onReq(req);
            listenerRef = null;
        } else {
            ToastUtils.showToast("抱歉，授权超时！");
        }
    }

    /**
     * Delivers the auth response once; because listenerRef is cleared afterwards, a duplicate
     * response only shows the timeout toast.
     */
    public static void handleResp(BaseResp resp) {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onResp(resp);
            listenerRef = null;
        } else {
            ToastUtils.showToast("抱歉，授权超时！");
        }
    }

    /**
     * Subclasses implement onSuccess and onFailure. onResp routes each SDK error code to one of
     * them, and onFailure receives a null response only when login is restarted.
     */
    public abstract static class OnWXListener {
        public void onReq(BaseReq baseReq) {

        }

        public abstract void onSuccess(BaseResp resp);

        public abstract void onFailure(String msg, @Nullable BaseResp resp);

        public void onResp(BaseResp baseResp) {
            // Example: errCode ERR_USER_CANCEL leads to onFailure with the cancel message, and any
            // code not listed falls to the generic failure in default.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // 用户同意
                    onSuccess(baseResp);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 用户取消
                    onFailure("取消授权！", baseResp);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // 用户拒绝
                    onFailure("身份验证失败！", baseResp);
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    // 暂不支持
                    onFailure("暂不支持此方式！", baseResp);
                    break;
                case BaseResp.ErrCode.ERR_BAN:
                    onFailure("授权被禁止！", baseResp);
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    onFailure("通信失败！", baseResp);
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    onFailure("发送失败！", baseResp);
                    break;
                default:
                    onFailure("其他授权错误！", baseResp);
                    break;
            }
        }
    }
}
