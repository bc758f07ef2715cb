/*
 * Event published on the shared message stream; besides its type code it holds the MsgSender
 * describing the outgoing message, which may be null.
 */
package com.evvalia.doctor.pages.msg.presenter.event;

import com.evvalia.doctor.base.event.BaseEvent;
import com.evvalia.doctor.utils.im.sendMsg.MsgSender;

public class MessageActionEvent extends BaseEvent {

    public static final int ACTION_SEND = 10;


    public MessageActionEvent(int type) {
        super(type);
    }

    private MsgSender sender;

    public void setSender(MsgSender sender) {
        this.sender = sender;
    }

    public MsgSender getSender() {
        return sender;
    }
}
