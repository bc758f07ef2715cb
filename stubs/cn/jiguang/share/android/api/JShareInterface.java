// Stand-in for JShare's JShareInterface (cn.jiguang.share.android.api), which no registry serves.
// No share SDK or platform client is present, so every share ends the way JShare ends one whose
// target app is not installed: with an error callback to the caller's listener.
package cn.jiguang.share.android.api;

public class JShareInterface {

    /** JShare's error code for a target client that is not installed. */
    private static final int ERROR_CLIENT_NOT_INSTALLED = 40009;

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        if (listener == null) {
            return;
        }
        listener.onError(new Platform(platformName), Platform.ACTION_SHARE, ERROR_CLIENT_NOT_INSTALLED,
                new Throwable(platformName + " client is not installed"));
    }
}
