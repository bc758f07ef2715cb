/*
 * Second stage of a video send: it keeps the URL of the video that was already uploaded, and when
 * the cover image upload succeeds it passes both URLs to the video callback to build the message.
 */
package com.evvalia.doctor.utils.im.sendMsg;

import com.evvalia.commonwidget.upload.UploadFileUtil.OnCallBack;

public final class VideoCoverUploadCallback implements OnCallBack {
    private final VideoMsgSender.VideoUploadCallBack callback;
    private final String videoUrl;

    public VideoCoverUploadCallback(VideoMsgSender.VideoUploadCallBack callback, String videoUrl) {
        this.callback = callback;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onFailure() {
        OnCallBack.super.onFailure();
    }

    @Override
    public final void onSuccess(Object cover) {
        callback.sendVideoMessage(videoUrl,(String)cover);
    }


}
