/*
 * Chat view model that sends text messages over the shared WebSocket connection and reports
 * results on two streams: its own chat action LiveData and the app-wide message event LiveData.
 * init subscribes to the global stream for the given owner and marks the model loaded;
 * sendTextMessage builds a JSON body and sends it with SendMsgUtil.
 */
package com.evvalia.doctor.pages.msg.presenter.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.JsonObject;
import com.rabtman.wsmanager.WsManager;
import com.evvalia.doctor.base.BaseViewModel;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.doctor.pages.msg.presenter.event.ChatActionEvent;
import com.evvalia.doctor.pages.msg.presenter.event.MessageActionEvent;
import com.evvalia.doctor.pages.msg.presenter.livedata.MessageEventLiveData;
import com.evvalia.doctor.utils.im.ImConnectUtil;
import com.evvalia.doctor.utils.im.sendMsg.SendMsgUtil;
import com.evvalia.doctor.utils.im.sendMsg.TextMsgSender;

public class ChatViewModel extends BaseViewModel {

    private static final String TAG = "ChatViewModel";

    private MediatorLiveData<ChatActionEvent> chatActionLiveData = new MediatorLiveData<>();
    private MessageEventLiveData messageEventLiveData = MessageEventLiveData.getInstance();


    public MediatorLiveData<ChatActionEvent> getChatActionLiveData() {
        return chatActionLiveData;
    }

    public void init(String chatId, int actionType, LifecycleOwner owner) {
        // Observing with the owner ties the subscription to that lifecycle; each call to init adds
        // another observer.
        messageEventLiveData.observe(owner, messageActionEvent -> onMessageEvent(messageActionEvent));
        onBeanLoaded(null);
    }

    private void release() {

    }

    private static final int DEFAULT_ACTION = 20;

    /**
     * volatile makes the change visible across threads; onBeanLoaded only ever flips it from false
     * to true.
     */
    private volatile boolean loaded = false;

    public void onBeanLoaded(@Nullable BaseMsgBean msgBean) {
        if (!loaded) {
            loaded = true;
        }
    }


    private void onMessageEvent(MessageActionEvent event) {
        event.getType();
    }

    public void sendTextMessage(TextMsgSender sender) {

        WsManager manager = ImConnectUtil.wsManager;
        // Nothing is sent, and no event is posted, unless the socket manager exists and reports a
        // live connection.
        if (null != manager && manager.isWsConnected()) {
            JsonObject jObj = new JsonObject();
            jObj.addProperty("msg", sender.text);
            new SendMsgUtil()
                    .setSubType("1")
                    .setMsgType("1")
                    .setOtherImId(sender.otherImId)
                    .setImId(sender.imId)
                    .setBody(jObj.toString())
                    .setCallBack(new SendMsgUtil.OnMessageCallBack() {
                        public void onSent() {
                            chatActionLiveData.setValue(new ChatActionEvent(ChatActionEvent.ACTION_SENT));
                        }

                        @Override
                        public void onSuccess() {
                            // On success the chat stream gets ACTION_SENT and the global stream
                            // gets an ACTION_SEND event with a null sender.
                            onSent();
                            messageEventLiveData.sendMessage(null);
                        }

                        @Override
                        public void onFailure() {
                        }
                    })
                    .apply()
                    .send();
            // Posts the sender to the global stream as soon as send returns, whatever the callback
            // later reports.
            messageEventLiveData.sendMessage(sender);
        }


    }
}
