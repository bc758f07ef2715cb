/*
 * A mutable holder that pairs an int type code with any payload object; MessageType defines the
 * codes 1 and 2.
 */
package com.evvalia.doctor.utils;

public class MessageEvent {

    private int type;
    private Object payload;//需要传递的数据

    public Object getPayload() {
        return payload;
    }

    public int getType() {
        return type;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface MessageType {
        int TYPE_FIRST = 1;
        int TYPE_SECOND = 2;
    }

}
