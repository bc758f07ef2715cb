/*
 * Shared body fields of the order messages. isPortrait starts false.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

class OrderDataEntity extends MsgBodyEntity {
    public int orderType;
    public int cardType;
    public boolean isPortrait=false;
}
