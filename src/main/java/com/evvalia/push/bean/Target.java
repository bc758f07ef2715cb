/*
 * The push channel named by a TokenBean or Message.
 */
package com.evvalia.push.bean;

public enum Target {
    MIUI, EMUI, FLYME, VIVO, OPPO, JPUSH
}
