/*
 * Adapts the share SDK's platform callbacks to an OnShareResultListener for one fixed share type:
 * completion becomes onShareResult with no image type, while errors and cancellation become
 * onShareResultMessage with a text message.
 */
package com.evvalia.commonwidget.share;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import java.util.HashMap;

class PlatformShareCallback implements PlatActionListener {
    final ShareView.OnShareResultListener listener;
    final ShareView.ShareType type;

    PlatformShareCallback(ShareView.OnShareResultListener listener, ShareView.ShareType type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        listener.onShareResult(type, null);
    }

    @Override
    public void onError(Platform platform, int i, int errorCode, Throwable throwable) {
        // The message carries both the action code i and the SDK error code, so i = 9 and
        // errorCode = 2 end the text with 9，2.
        listener.onShareResultMessage(type, null, "分享错误：" + i + "，" + errorCode);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        listener.onShareResultMessage(type, null, "分享取消");
    }
}
