/*
 * Static front for push that creates one JPushManager in init and forwards alias and tag calls to
 * it with the stored Application. init must run first; until then pushManager and application are
 * null, and the forwarding methods throw NullPointerException.
 */
package com.evvalia.push;

import android.app.Application;

import com.evvalia.push.interfaces.IPushManager;
import com.evvalia.push.interfaces.OnPushListener;
import com.evvalia.push.platform.jpush.JPushManager;

import java.util.Set;

public class PushUtils {

    private static IPushManager pushManager;
    private static Application application;

    public static void init(Application context, OnPushListener OnPushListener) {
        application = context;
        // Each init call replaces the manager and registers the listener again.
        pushManager = new JPushManager();
        pushManager.init(context,OnPushListener);
    }

    public static void setAlias(String alias) {
        pushManager.setAlias(application, alias);
    }

    public static void deleteAlias() {
        pushManager.deleteAlias(application);
    }

    public static void addTag(String tag) {
        pushManager.addTag(application, tag);
    }

    public static void setTags(Set<String> tags) {

    }
}
