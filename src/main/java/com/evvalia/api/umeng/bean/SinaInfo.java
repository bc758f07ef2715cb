package com.evvalia.api.umeng.bean;

public class SinaInfo extends BaseInfo {
    public String description;
    public String domain;
}
