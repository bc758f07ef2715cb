/*
 * Wraps the Umeng social SDK for third-party login and sharing. init must run before any auth
 * call, because requestAuth uses the static shareApi that init stores. The set*Config methods pass
 * platform keys to PlatformConfig. authWeixin, authQq and authSina all go through requestAuth,
 * which fetches the platform's user info and converts the SDK's string map into a
 * platform-specific BaseInfo subclass before calling back. Each share method builds a ShareAction
 * for the given platform and relays cancel, error and result events to a ShareCallback, ignoring
 * onStart.
 */
package com.evvalia.api.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.evvalia.api.umeng.bean.BaseInfo;
import com.evvalia.api.umeng.bean.QQInfo;
import com.evvalia.api.umeng.bean.SinaInfo;
import com.evvalia.api.umeng.bean.WeixinInfo;

import java.util.Map;

public class UmengSocial {
    /**
     * Static, so one instance is shared by all callers and activities, and a later init call
     * replaces it.
     */
    private static UMShareAPI shareApi;
    private static SHARE_MEDIA sharePlatforms[];

    public static void init(Context context) {
        shareApi = UMShareAPI.get(context);
    }

    public static void setWeixinConfig(String appid, String secret) {
        PlatformConfig.setWeixin(appid, secret);
    }

    public static void authWeixin(Activity activity, AuthCallback listener) {
        requestAuth(activity, SHARE_MEDIA.WEIXIN, listener);
    }

    public static void setQqConfig(String appid, String appkey) {
        PlatformConfig.setQQZone(appid, appkey);
    }

    public static void authSina(Activity activity, AuthCallback listener) {
        requestAuth(activity, SHARE_MEDIA.SINA, listener);
    }

    public static void setSinaConfig(String appkey, String secret, String redirectUrl) {
        PlatformConfig.setSinaWeibo(appkey, secret, redirectUrl);
    }

    /**
     * Passes the three result values unchanged to the API returned by UMShareAPI.get(activity),
     * not to the stored shareApi field.
     */
    public static void handleActivityResult(Activity activity, int requestCode , int resultCode , Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Like handleActivityResult, this gets the API through UMShareAPI.get(activity) rather than
     * using shareApi.
     */
    public static void release(Activity activity) {
        UMShareAPI.get(activity).release();
    }

    /**
     * Shares plain text only. The anonymous callback captures listener, so listener must be
     * non-null or the first relayed event throws.
     */
    public static void shareText(Activity activity, SHARE_MEDIA media, String text, final ShareCallback listener) {
        new ShareAction(activity).setPlatform(media).withText(text).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                listener.onCancel(platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable throwable) {
                listener.onError(platform, throwable);
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                listener.onResult(platform);
            }
        }).share();
    }

    /**
     * The main image is built from the imageUrl string and its thumbnail from the drawable id
     * thumbResId. The thumbnail is attached with setThumb before the action is built, and text is
     * sent alongside the image.
     */
    public static void shareImage(Activity activity, SHARE_MEDIA media, String text, String imageUrl, int thumbResId, final ShareCallback listener) {
        UMImage image = new UMImage(activity, imageUrl);
        UMImage thumb = new UMImage(activity, thumbResId);
        image.setThumb(thumb);
        new ShareAction(activity).setPlatform(media).withText(text).withMedia(image).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                listener.onCancel(platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable throwable) {
                listener.onError(platform, throwable);
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                listener.onResult(platform);
            }
        }).share();
    }

    /**
     * Builds a UMWeb card with a title, a description and a thumbnail from a resource id. Unlike
     * shareText and shareImage, this method makes no withText call, so no separate text is
     * attached.
     */
    public static void shareWebPage(Activity activity, SHARE_MEDIA media, String title, String description, String url, int thumbResId, final ShareCallback listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(activity, thumbResId));
        web.setDescription(description);
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                listener.onCancel(platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable throwable) {
                listener.onError(platform, throwable);
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                listener.onResult(platform);
            }
        }).share();
    }

    public static void authQq(Activity activity, AuthCallback listener) {
        requestAuth(activity, SHARE_MEDIA.QQ, listener);
    }

    /**
     * Fetches the user's profile for the given platform through shareApi.getPlatformInfo. Cancel
     * and error pass only the SDK's action code to the callback and drop the platform argument.
     */
    private static void requestAuth(Activity activity, SHARE_MEDIA share_media, final AuthCallback listener) {
        shareApi.getPlatformInfo(activity, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                listener.onCancel(action);
            }

            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int action, Map<String, String> map) {
                BaseInfo base = null;

                // Each branch fills fields that exist only on that platform's subclass and then
                // assigns it to base, so the shared fields below are set in one place.
                if (shareMedia == SHARE_MEDIA.SINA) {
                    SinaInfo info = new SinaInfo();
                    info.description = map.get("followers_count");
                    info.domain = map.get("friends_count");
                    base = info;
                } else if (shareMedia == SHARE_MEDIA.QQ) {
                    QQInfo info = new QQInfo();
                    info.openId = map.get("is_yellow_year_vip");
                    base = info;
                } else if (shareMedia == SHARE_MEDIA.WEIXIN) {
                    WeixinInfo info = new WeixinInfo();
                    info.openId = map.get("openid");
                    info.unionId = map.get("country");
                    base = info;
                }
                // Any key missing from the SDK map leaves its field null, because Map.get returns
                // null for absent keys.
                base.accessToken = map.get("accessToken");
                base.city = map.get("city");
                base.expiration = map.get("expiration");
                base.gender = map.get("gender");
                base.iconUrl = map.get("iconurl");
                base.name = map.get("name");
                base.province = map.get("province");
                base.refreshToken = map.get("refreshtoken");
                base.uid = map.get("uid");
                // The SDK's action code goes through unchanged as the callback's action.
                listener.onComplete(action, base);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
                listener.onError(action, throwable);
            }

        });
    }

    /**
     * requestAuth uses the raw type, so T is not checked. The info passed is a SinaInfo, QQInfo or
     * WeixinInfo, depending on which platform completed.
     */
    public interface AuthCallback<T extends BaseInfo> {
        void onCancel(int action);

        void onComplete(int action, T info);

        void onError(int action, Throwable throwable);
    }

    /**
     * There is no start event here, because every share method drops the SDK's onStart.
     */
    public interface ShareCallback {
        void onCancel(SHARE_MEDIA platform);

        void onError(SHARE_MEDIA platform, Throwable throwable);

        void onResult(SHARE_MEDIA platform);
    }
}
