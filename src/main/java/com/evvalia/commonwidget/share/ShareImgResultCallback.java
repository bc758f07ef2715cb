/*
 * Forwards share-image dialog results to an OnShareResultListener, tagging each as SHARE_IMG;
 * success reports only the image type, so the default toast depends on whether it was
 * SHARE_IMG_PHOTO.
 */
package com.evvalia.commonwidget.share;

class ShareImgResultCallback implements ShareImgView.OnShareImgResultListener {
    final ShareView.OnShareResultListener listener;

    ShareImgResultCallback(ShareView.OnShareResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShareSuccess(ShareImgView.ShareImgType shareImgType) {
        listener.onShareResult(ShareView.ShareType.SHARE_IMG, shareImgType);
    }

    @Override
    public void onShareResult(ShareImgView.ShareImgType shareImgType, String msg) {
        listener.onShareResultMessage(ShareView.ShareType.SHARE_IMG, shareImgType, msg);
    }
}
