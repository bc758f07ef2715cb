/*
 * Hands a successful single-file upload back to its SingleImageMsgSender by casting the result to
 * String; failure goes to the interface default, which has no reference to the sender.
 */
package com.evvalia.doctor.utils.im.sendMsg;

import com.evvalia.commonwidget.upload.UploadFileUtil.OnCallBack;

public final class SingleImageUploadCallback implements OnCallBack {
    private final SingleImageMsgSender sender;

    public SingleImageUploadCallback(SingleImageMsgSender sender) {
        this.sender = sender;
    }

    @Override
    public void onFailure() {
        OnCallBack.super.onFailure();
    }

    @Override
    public final void onSuccess(Object path) {
        sender.onImageUploaded((String)path);
    }


}
