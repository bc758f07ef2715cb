/*
 * Sends a single-image chat message: send() uploads one file, and SingleImageUploadCallback passes
 * the resulting string to onImageUploaded. That method wraps the string in the same picUrls array
 * shape the multi-image sender uses, then posts it through SendMsgUtil.
 */
package com.evvalia.doctor.utils.im.sendMsg;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvalia.api.utils.UserUtils;
import com.rabtman.wsmanager.WsManager;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.doctor.utils.im.ImConnectUtil;

public class SingleImageMsgSender implements MsgSender {

    private String filePath;
    private String remark;
    private String otherImId;

    public SingleImageMsgSender(String imagePath, String remark,String otherImId) {
        this.filePath = imagePath;
        this.remark = remark;
        this.otherImId = otherImId;
    }


    @Override
    public void send() {
        UploadFileUtil.uploadFileByPath(filePath,new SingleImageUploadCallback(this));
    }

    public void onImageUploaded(String imagePath) {
        WsManager wsManager = ImConnectUtil.wsManager;
        // The shared ImConnectUtil.wsManager only decides whether to send, so when it is
        // disconnected the upload result is dropped.
        if (wsManager != null && wsManager.isWsConnected()) {
            JsonObject jsonObject = new JsonObject();
            JsonArray arr = new JsonArray();
            JsonObject childJson = new JsonObject();
            // An upload result u1 yields the body {"picUrls":[{"url":"u1"}]}.
            childJson.addProperty("url", imagePath);
            arr.add(childJson);
            jsonObject.add("picUrls", arr);
            new SendMsgUtil()
                    .setMsgType("3")
                    .setSubType("3")
                    .setImId(UserUtils.getDocId())
                    .setOtherImId(otherImId)
                    .setBody(jsonObject.toString())
                    .apply()
                    .send();
        }
    }
}
