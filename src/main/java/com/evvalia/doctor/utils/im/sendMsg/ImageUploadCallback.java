/*
 * Hands a successful upload back to one ImageMsgSender by casting the result to a List; failure
 * goes to the interface default, which cannot reach the sender.
 */
package com.evvalia.doctor.utils.im.sendMsg;

import com.evvalia.commonwidget.upload.UploadFileUtil.OnCallBack;

import java.util.List;

public final class ImageUploadCallback implements OnCallBack {
    private final ImageMsgSender sender;

    public ImageUploadCallback(ImageMsgSender sender) {
        this.sender = sender;
    }

    @Override
    public void onFailure() {
        OnCallBack.super.onFailure();
    }

    @Override
    public final void onSuccess(Object paths) {
        sender.onImagesUploaded((List)paths);
    }


}
