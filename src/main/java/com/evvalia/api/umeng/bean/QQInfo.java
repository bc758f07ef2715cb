package com.evvalia.api.umeng.bean;

public class QQInfo extends BaseInfo {
    public String openId;
}
