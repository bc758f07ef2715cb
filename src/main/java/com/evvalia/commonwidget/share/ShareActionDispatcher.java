/*
 * Routes a tapped share type to the matching OnShareListener callback: a type carrying a platform
 * name goes to onPlatformShare, and the rest are matched by constant to copy, image, report or
 * fans-list handling.
 */
package com.evvalia.commonwidget.share;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;

import com.evvalia.api.bean.common.ShareBean;

public final class ShareActionDispatcher {
    @CallSuper
    public static void dispatchShareAction(ShareView.OnShareListener listener, ShareView.ShareType type, ShareBean data, View anchor) {
        // Checked first so platform types never reach the switch below.
        if (!TextUtils.isEmpty(type.mJShareName)) {
            listener.onPlatformShare(type, data);
            return;
        }
        switch (type) {
            case SHARE_COPY_URL:
                listener.onCopyUrl(data);
                break;
            case SHARE_IMG:
            case SHARE_LONG_IMG:
                listener.onImageShare(anchor);
                break;
            case SHARE_REPORT:
                listener.onReport();
                break;
            case SHARE_FANS_LIST:
                listener.onFansList(data);
                break;
        }
    }
}
