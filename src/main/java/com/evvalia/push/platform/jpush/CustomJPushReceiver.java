/*
 * Receives JPush callbacks and forwards notification arrival and open events to one static
 * OnPushListener, which JPushManager.init sets through registerReceiverListener. Each event's
 * notificationExtras JSON is parsed into a PushBean with Gson before delivery. While no listener
 * is set, these events are dropped. Custom messages are only logged and never reach the listener.
 */
package com.evvalia.push.platform.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.evvalia.api.utils.GsonUtils;
import com.evvalia.push.bean.PushBean;
import com.evvalia.push.interfaces.OnPushListener;

public class CustomJPushReceiver extends JPushMessageReceiver {
    public static final String TAG = "CustomJPushReceiver";
    /**
     * Static, so every receiver instance reports to the same listener; a second registration
     * replaces the first.
     */
    private static OnPushListener listener;

    public static void registerReceiverListener(OnPushListener onPushListener) {
        CustomJPushReceiver.listener = onPushListener;
    }

    public static void unRegisterReceiverListener(OnPushListener onPushListener) {
        // Clears the listener whatever argument is passed.
        CustomJPushReceiver.listener = null;
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e(TAG, "自定义消息，目前无法接收：" + customMessage.toString());
    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        if (listener != null) {
            // The base class handles the event first, and then the extras are parsed and
            // delivered.
            listener.onNotificationArrived(GsonUtils.getInstance().fromJson(message.notificationExtras, PushBean.class));
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        if (listener != null) {
            listener.onNotificationOpened(GsonUtils.getInstance().fromJson(message.notificationExtras, PushBean.class));
        }
    }
}
