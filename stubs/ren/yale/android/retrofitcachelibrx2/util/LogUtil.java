// Stand-in for yale8848's RetrofitCache log helper (ren.yale.android.retrofitcachelibrx2.util.LogUtil),
// which no registry serves: writes debug lines to logcat under the library's tag.
package ren.yale.android.retrofitcachelibrx2.util;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "retrofitcache";

    private LogUtil() {
    }

    public static void d(String text) {
        Log.d(TAG, text);
    }
}
