package com.evvalia.api.umeng.bean;

/**
 * A third-party account as the sign-in SDK reports it; the subclasses add per-platform fields.
 */
public class BaseInfo {
    public String uid;
    public String name;
    public String gender;
    public String iconUrl;
    public String province;
    public String city;
    public String accessToken;
    public String refreshToken;
    public String expiration;
}
