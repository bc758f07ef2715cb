// Stand-in for JShare's Platform (cn.jiguang.share.android.api), which no registry serves: the
// share target handed back to PlatActionListener callbacks.
package cn.jiguang.share.android.api;

public class Platform {
    /** Action code of a share, as passed to the listener callbacks. */
    public static final int ACTION_SHARE = 9;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
