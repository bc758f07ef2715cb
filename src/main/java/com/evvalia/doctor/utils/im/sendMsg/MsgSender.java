/*
 * Common entry point that lets callers trigger any message kind through send().
 */
package com.evvalia.doctor.utils.im.sendMsg;

public interface MsgSender {

    void send();

}
