/*
 * Serializable base of all message bodies here. The package-private constructor keeps subclasses
 * in this package.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import java.io.Serializable;

public class MsgBodyEntity implements Serializable {
    MsgBodyEntity() {
    }
}
