package com.evvalia.api.umeng.bean;

public class WeixinInfo extends BaseInfo {
    public String openId;
    public String unionId;
}
