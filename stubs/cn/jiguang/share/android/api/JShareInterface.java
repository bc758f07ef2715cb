// Stand-in for JShare's JShareInterface (cn.jiguang.share.android.api), which no registry serves.
// No share SDK runs here. A share to a platform whose client app is not installed ends the way
// JShare ends one: with an error callback. When the client is installed (its package is known to
// the package manager), the stand-in keeps the share in memory, as the client would receive it,
// and reports it complete.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JShareInterface {

    /** JShare's error code for a target client that is not installed. */
    private static final int ERROR_CLIENT_NOT_INSTALLED = 40009;

    /** The client app of each platform name. */
    private static final Map<String, String> CLIENTS = new HashMap<>();

    static {
        CLIENTS.put("Wechat", "com.tencent.mm");
        CLIENTS.put("WechatMoments", "com.tencent.mm");
        CLIENTS.put("WechatFavorite", "com.tencent.mm");
        CLIENTS.put("QQ", "com.tencent.mobileqq");
        CLIENTS.put("QZone", "com.tencent.mobileqq");
        CLIENTS.put("SinaWeibo", "com.sina.weibo");
    }

    private static Context context;
    private static final List<ShareParams> SHARED = new ArrayList<>();

    /** Called once when the app starts: the shares of an earlier start are forgotten. */
    public static void init(Context context) {
        JShareInterface.context = context.getApplicationContext();
        synchronized (SHARED) {
            SHARED.clear();
        }
    }

    /** Whether the platform's client app is installed. */
    public static boolean isClientValid(String platformName) {
        String client = CLIENTS.get(platformName);
        if (context == null || client == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(client, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Platform platform = new Platform(platformName);
        if (!isClientValid(platformName)) {
            if (listener != null) {
                listener.onError(platform, Platform.ACTION_SHARE, ERROR_CLIENT_NOT_INSTALLED,
                        new Throwable(platformName + " client is not installed"));
            }
            return;
        }
        params.setPlatform(platformName);
        synchronized (SHARED) {
            SHARED.add(params);
        }
        if (listener != null) {
            listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    /** The shares handed to installed clients since init, oldest first (what the clients received). */
    public static List<ShareParams> sharesMade() {
        synchronized (SHARED) {
            return new ArrayList<>(SHARED);
        }
    }
}
