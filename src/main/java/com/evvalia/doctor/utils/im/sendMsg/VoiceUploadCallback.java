/*
 * Hands a successful audio upload back to its VoiceMsgSender by casting the result to String;
 * failure goes to the interface default, which cannot reach the sender.
 */
package com.evvalia.doctor.utils.im.sendMsg;

import com.evvalia.commonwidget.upload.UploadFileUtil.OnCallBack;

public final class VoiceUploadCallback implements OnCallBack {
    private final VoiceMsgSender sender;

    public VoiceUploadCallback(VoiceMsgSender sender) {
        this.sender = sender;
    }

    @Override
    public void onFailure() {
        OnCallBack.super.onFailure();
    }


    @Override
    public final void onSuccess(Object audioPath) {
        sender.onAudioUploaded((String)audioPath);
    }


}
