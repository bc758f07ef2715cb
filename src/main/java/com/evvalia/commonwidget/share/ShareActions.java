/*
 * Default actions behind the share listeners: platform sharing through the SDK helper, link
 * copying, the image dialog and the result toast. Actions report back through the listener passed
 * in, and its default onShareResult calls showShareResultToast, so a finished action ends in a
 * toast unless that method is overridden.
 */
package com.evvalia.commonwidget.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.utils.ActivityStackManager;
import com.evvalia.api.utils.PackageUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.util.CommonJShareUtils;

public final class ShareActions {
    public static void showShareResultToast(ShareView.OnShareResultListener listener, ShareView.ShareType shareType, ShareImgView.ShareImgType imgType) {
        // Copy-link gets its own text and image types with SHARE_IMG_PHOTO get a saved message;
        // any other image result falls out of the switch, with no break, into the generic success
        // toast, as does every other type.
        switch (shareType) {
            case SHARE_COPY_URL:
                ToastUtils.showToast("分享链接复制成功");
                return;
            case SHARE_IMG:
            case SHARE_LONG_IMG:
                if (imgType == ShareImgView.ShareImgType.SHARE_IMG_PHOTO) {
                    ToastUtils.showToast("保存成功");
                    return;
                }
        }
        ToastUtils.showToast("分享成功");
    }

    public static void reportDefault(ShareView.OnShareResultListener listener) {
    }

    public static void shareToPlatform(ShareView.OnShareResultListener listener, ShareView.ShareType shareType, ShareBean shareBean) {
        // A null bean ends the call with no listener callback and no toast.
        if (shareBean == null) {
            return;
        }
        PlatformShareCallback callback = new PlatformShareCallback(listener, shareType);
        // Weibo is checked against the installed package before sharing; when it is missing, only
        // a toast is shown and the callback is never used.
        if (shareType == ShareView.ShareType.SHARE_WEIBO && !PackageUtils.isInstalled(BaseApplication.getInstance(), "com.sina.weibo")) {
            ToastUtils.showToast("请先安装微博");
            return;
        }
        final int drawableRes = shareBean.surfaceRes;
        // A surfaceRes of 0 means no local drawable, so the cover is downloaded from surface using
        // the top activity; otherwise the drawable is shared directly.
        if (drawableRes == 0) {
            CommonJShareUtils.shareWithImageDownload(ActivityStackManager.getTopActivity(), shareType.mJShareName, shareBean.title, shareBean.subTitle, shareBean.shareUrl, shareBean.surface, callback);
        } else {
            CommonJShareUtils.shareWithDrawable(shareType.mJShareName, shareBean.title, shareBean.subTitle, shareBean.shareUrl, drawableRes, callback);
        }
    }

    public static void copyShareUrl(ShareView.OnShareResultListener listener, ShareBean shareBean) {
        if (shareBean == null) {
            return;
        }
        // 获取系统剪贴板
        Context application = BaseApplication.getInstance();
        String appName = application.getResources().getString(R.string.app_name);
        ClipboardManager clipboard = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clip = ClipData.newPlainText(appName + "分享链接", shareBean.shareUrl);
        // 把剪贴数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clip);
        // Reporting SHARE_COPY_URL with no image type makes the default listener show the
        // link-copied toast.
        listener.onShareResult(ShareView.ShareType.SHARE_COPY_URL, null);
    }

    public static void showShareImageDialog(ShareView.OnShareResultListener listener, View anchor) {
        // A null anchor or an empty activity stack shows no dialog; dialog results return through
        // ShareImgResultCallback.
        if (anchor == null) {
            return;
        }
        Activity currentActivity = ActivityStackManager.getTopActivity();
        if (currentActivity != null) {
            ShareImgDialog dialog = new ShareImgDialog(currentActivity, anchor, new ShareImgResultCallback(listener));
            dialog.show();
        }
    }

    public static void fansListDefault(ShareView.OnShareResultListener listener, ShareBean shareBean) {
    }

    public static void shareResultMessageDefault(ShareView.OnShareResultListener listener, ShareView.ShareType shareType, ShareImgView.ShareImgType imgType, String result) {
    }
}
