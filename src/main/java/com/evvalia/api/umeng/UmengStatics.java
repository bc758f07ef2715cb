/*
 * Thin static wrappers over Umeng analytics. init configures UMConfigure for a phone device with
 * the given key, channel and secret. resume and pause forward activity lifecycle events to
 * MobclickAgent. The profile methods sign a user in, optionally with a provider name, or sign them
 * out.
 */
package com.evvalia.api.umeng;

import android.app.Activity;
import android.content.Context;

import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.evvalia.api.BaseApplication;

public class UmengStatics {

    public static void init(Context context, String appKey, String channelName, String secret) {
        // Umeng 渠道
        WalleChannelReader.getChannel(BaseApplication.getContext());
        UMConfigure.init(context, appKey, channelName, UMConfigure.DEVICE_TYPE_PHONE, secret);
    }

    public static void resume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void doNothing() {
    }

    public static void pause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public static void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    public static void profileSignIn(String id) {
        MobclickAgent.onProfileSignIn(id);
    }

    /**
     * The two-argument form passes provider first and id second to MobclickAgent.onProfileSignIn.
     */
    public static void profileSignInWithProvider(String provider, String id) {
        MobclickAgent.onProfileSignIn(provider, id);
    }
}
