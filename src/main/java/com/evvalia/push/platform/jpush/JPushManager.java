/*
 * Implements IPushManager with the JPush SDK. init turns debug mode off, starts the SDK and gives
 * the listener to CustomJPushReceiver, which delivers the events. Alias and tag calls pass
 * sequence 0 to JPushInterface, and getTokenBean joins the JPush registration id with RomUtil's
 * target. stop and setPushInterface do nothing.
 */
package com.evvalia.push.platform.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.evvalia.push.bean.TokenBean;
import com.evvalia.push.interfaces.IPushManager;
import com.evvalia.push.interfaces.OnPushListener;
import com.evvalia.push.utils.RomUtil;

import java.util.HashSet;
import java.util.Set;

public class JPushManager implements IPushManager {

    @Override
    public void init(Context context, OnPushListener OnPushListener) {
        JPushInterface.setDebugMode(false);
        // 初始化sdk
        JPushInterface.init(context);
        // The listener is kept in the receiver's static field, so events reach it only after this
        // call.
        CustomJPushReceiver.registerReceiverListener(OnPushListener);
    }

    @Override
    public void stop(Context context) {

    }

    @Override
    public void setAlias(Context context, String alias) {
        JPushInterface.setAlias(context,0,alias );
    }

    @Override
    public TokenBean getTokenBean(Context context) {
        TokenBean tokenBean = new TokenBean();
        tokenBean.setPlatform(RomUtil.getTarget());
        // The token is whatever registration id JPush holds when this method is called.
        tokenBean.setToken(JPushInterface.getRegistrationID(context));
        return tokenBean;
    }

    @Override
    public void setPushInterface(OnPushListener OnPushListener) {

    }

    @Override
    public void addTag(Context context, String tag) {
        // JPush's addTags takes a Set, so the single tag is wrapped in one. Adding a tag does not
        // remove tags set before.
        Set<String> set = new HashSet<>();
        set.add(tag);
        JPushInterface.addTags(context,0,set);
    }

    @Override
    public void deleteAlias(Context context) {
        // Removes the alias that setAlias set.
        JPushInterface.deleteAlias(context,0);
    }
}
