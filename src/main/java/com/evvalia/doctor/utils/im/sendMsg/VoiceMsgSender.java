/*
 * Sends a voice message: send() uploads the recording, and VoiceUploadCallback passes the returned
 * string to onAudioUploaded. That method measures the duration and posts the URL and the duration
 * through SendMsgUtil when the shared socket is connected.
 */
package com.evvalia.doctor.utils.im.sendMsg;

import com.google.gson.JsonObject;
import com.evvalia.api.utils.UserUtils;
import com.rabtman.wsmanager.WsManager;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.MediaUtils;
import com.evvalia.doctor.utils.im.ImConnectUtil;

public class VoiceMsgSender implements MsgSender {

    private String filePath;
    private String remark;
    private String otherImId;

    public VoiceMsgSender(String filePath, String remark, String otherImId) {
        this.filePath = filePath;
        this.remark = remark;
        this.otherImId = otherImId;
    }

    @Override
    public void send() {
        UploadFileUtil.uploadFileByPath(filePath,new VoiceUploadCallback(this));

    }

    public void onAudioUploaded(String audioPath) {
        WsManager wsManager = ImConnectUtil.wsManager;
        // When the socket is disconnected, the uploaded audio is not sent and nothing is reported.
        if (wsManager != null && wsManager.isWsConnected()) {
            // The duration is read from the uploaded path, not the local filePath, and is sent as
            // a string under "time".
            String duration = MediaUtils.getDurationSeconds(audioPath);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("url",audioPath);
            jsonObject.addProperty("time",duration);
            new SendMsgUtil()
                    .setMsgType("2")
                    .setSubType("2")
                    .setImId(UserUtils.getDocId())
                    .setOtherImId(otherImId)
                    .setBody(jsonObject.toString())
                    .apply()
                    .send();
        }
    }
}
