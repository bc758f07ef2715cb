/*
 * Gson fills this from a JPush notification's extras JSON; @Keep keeps the field names Gson
 * matches.
 */
package com.evvalia.push.bean;

import androidx.annotation.Keep;

@Keep
public class PushBean {
    public String linkUrl;
    public String pushType;
}
