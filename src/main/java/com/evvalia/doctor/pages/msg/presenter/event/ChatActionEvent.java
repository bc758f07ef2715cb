/*
 * Typed event for the chat view model's action stream; ChatViewModel posts ACTION_SENT after a
 * text message sends successfully.
 */
package com.evvalia.doctor.pages.msg.presenter.event;

import com.evvalia.doctor.base.event.BaseEvent;

public class ChatActionEvent extends BaseEvent {

    /**
     * 消息发送
     */
    public static final int ACTION_SENT = 10;

    public static final int ACTION_RESERVED = 20;


    public ChatActionEvent(int type) {
        super(type);
    }
}
