/*
 * Contract for a push backend. init starts the backend and takes the listener, then the alias, tag
 * and token calls each take a Context. PushUtils drives it through JPushManager.
 */
package com.evvalia.push.interfaces;

import android.content.Context;

import com.evvalia.push.bean.TokenBean;

public interface IPushManager {
    void init(Context context,OnPushListener OnPushListener);
    void stop(Context context);
    void setAlias(Context context,String alias);
    TokenBean getTokenBean(Context context);
    void setPushInterface(OnPushListener OnPushListener);
    void addTag(Context context,String tag);
    void deleteAlias(Context context);
}
