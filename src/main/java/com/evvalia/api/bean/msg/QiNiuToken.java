package com.evvalia.api.bean.msg;

/**
 * Upload token of the file host (getQiNiuToken).
 */
public class QiNiuToken {

    private String uptoken;

    public String getUptoken() {
        return uptoken;
    }
}
