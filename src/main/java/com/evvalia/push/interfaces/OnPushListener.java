/*
 * Callbacks through which the app receives push events. CustomJPushReceiver calls the two
 * notification methods, passing the parsed extras as a PushBean.
 */
package com.evvalia.push.interfaces;

import android.content.Context;

import com.evvalia.push.bean.Message;
import com.evvalia.push.bean.PushBean;

public interface OnPushListener {
    //通知定义了用户点击通知后的行为
    void onNotificationOpened(PushBean pushBean);
    //接受通知
    void onNotificationArrived(PushBean pushBean);
    //接受消息
    void onMessage(Context context, Message message);
}
