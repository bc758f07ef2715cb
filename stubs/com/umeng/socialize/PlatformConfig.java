// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize), which no registry serves. No
// platform SDK uses the keys here, so they are not kept.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
