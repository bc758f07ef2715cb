/*
 * App-wide LiveData of message action events: sendMessage wraps a sender in an ACTION_SEND event
 * and publishes it to every active observer.
 */
package com.evvalia.doctor.pages.msg.presenter.livedata;

import androidx.lifecycle.LiveData;

import com.evvalia.doctor.pages.msg.presenter.event.MessageActionEvent;
import com.evvalia.doctor.utils.im.sendMsg.MsgSender;

public class MessageEventLiveData extends LiveData<MessageActionEvent> {

    private static final String TAG = "MessageEventLiveData";

    public static MessageEventLiveData getInstance() {
        // The JVM initialises the holder class on first access, so the single instance is created
        // lazily and exactly once.
        return SingletonHolder.INSTANCE;
    }


    private MessageEventLiveData() {

    }


    public void sendMessage(MsgSender sender) {
        MessageActionEvent event = new MessageActionEvent(MessageActionEvent.ACTION_SEND);
        event.setSender(sender);
        // setValue must be called on the main thread; a new active observer also receives the last
        // value set.
        setValue(event);
    }


    private static class SingletonHolder {  //并发安全
        private static final MessageEventLiveData INSTANCE = new MessageEventLiveData();
    }
}
