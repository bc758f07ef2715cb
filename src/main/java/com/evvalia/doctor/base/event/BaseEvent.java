package com.evvalia.doctor.base.event;

/**
 * An event with a type (one of the subclass's constants) that tells the receiver what happened.
 */
public class BaseEvent {

    private final int type;

    public BaseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
