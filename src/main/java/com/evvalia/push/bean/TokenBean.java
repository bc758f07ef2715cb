/*
 * Pairs a push token with the Target that issued it. JPushManager.getTokenBean fills both fields
 * from the JPush registration id and RomUtil.
 */
package com.evvalia.push.bean;

public class TokenBean {
    private String token;
    private Target platform;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public Target getPlatform() {
        return platform;
    }

    public void setPlatform(Target platform) {
        this.platform = platform;
    }
}
