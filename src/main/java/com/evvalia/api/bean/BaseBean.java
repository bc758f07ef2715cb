package com.evvalia.api.bean;

/**
 * Envelope of every backend answer: {"code":200,"message":"...","data":...}. The subclasses add
 * data; BaseObserver routes on the code (200 success, 401 logged out, anything else shows message).
 */
public class BaseBean {

    public int code;

    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", message='" + message + "'}";
    }
}
