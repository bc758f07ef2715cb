/*
 * Sets up the process-wide services before any screen starts. onCreate stores the instance for the
 * static getters, marks the process as the doctor app in AppType, then initializes crash handling,
 * Hawk storage, the activity stack, the network monitor, statistics, sharing, WXLogin's app id and
 * push. Of the push callbacks, only a tapped notification does anything; arrived notifications and
 * messages are ignored.
 */
package com.evvalia.api;

import android.app.Application;
import android.content.Context;

import cn.jiguang.share.android.api.JShareInterface;

import com.orhanobut.hawk.Hawk;
import com.evvalia.api.login.WXLogin;
import com.evvalia.api.netmonitor.NetMonitor;
import com.evvalia.api.umeng.UmengStatics;
import com.evvalia.api.utils.ActivityStackManager;
import com.evvalia.api.utils.CrashApphandler;
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.SchemeUtils;
import com.evvalia.push.PushUtils;
import com.evvalia.push.bean.Message;
import com.evvalia.push.bean.PushBean;
import com.evvalia.push.interfaces.OnPushListener;

/**
 * The doctors' app: sets up what the code reads before any screen starts.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has stored instance, whereas
        // getInstance and getContext return null then.
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so the static getters already answer while the setup calls below run.
        instance = this;
        // Until this runs, AppType.getType returns 0, which matches neither FANS nor DOCTOR, so it
        // comes before anything that may pick a token.
        AppType.setType(AppType.DOCTOR);
        CrashApphandler.getInstance().init();
        // Hawk must be built before any stored value, such as a kept profile bean, is read or
        // written.
        Hawk.init(this).build();
        ActivityStackManager.init(this);
        NetMonitor.getInstance().register(this);
        UmengStatics.init(this, getString(R.string.umeng_app_key), getString(R.string.umeng_channel), null);
        JShareInterface.init(this);
        WXLogin.setAppId(getString(R.string.wechat_app_id));
        PushUtils.init(this, new OnPushListener() {
            /**
             * A tapped notification opens the page of its link (SchemeUtils: in-app path, medapp
             * link or web page; none opens home).
             */
            @Override
            public void onNotificationOpened(PushBean pushBean) {
                // A null bean becomes a null link rather than a NullPointerException.
                SchemeUtils.openScheme(BaseApplication.this, pushBean == null ? null : pushBean.linkUrl);
            }

            @Override
            public void onNotificationArrived(PushBean pushBean) {
            }

            @Override
            public void onMessage(Context context, Message message) {
            }
        });
    }
}
