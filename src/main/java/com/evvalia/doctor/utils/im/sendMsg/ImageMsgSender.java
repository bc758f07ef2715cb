/*
 * Sends a multi-image chat message in two steps: send() uploads the local files, and
 * ImageUploadCallback hands the upload results to onImagesUploaded, which builds the body and
 * posts it through SendMsgUtil. The shared static ImConnectUtil.wsManager only decides whether to
 * send, since the message itself goes out as an API request.
 */
package com.evvalia.doctor.utils.im.sendMsg;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvalia.api.utils.UserUtils;
import com.rabtman.wsmanager.WsManager;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.doctor.utils.im.ImConnectUtil;

import java.util.List;

public class ImageMsgSender implements MsgSender {

    private List<String> imagePaths;
    private String remark;
    private String otherImId;

    public ImageMsgSender(List<String> imagePaths, String remark,String otherImId) {
        this.imagePaths = imagePaths;
        this.remark = remark;
        this.otherImId = otherImId;
    }


    @Override
    public void send() {
        UploadFileUtil.uploadPaths(imagePaths,new ImageUploadCallback(this));
    }

    public void onImagesUploaded(List imagePaths) {
        WsManager wsManager = ImConnectUtil.wsManager;
        // If the socket is not connected when the uploads finish, the images stay uploaded but no
        // message is sent and nothing is reported.
        if (wsManager != null && wsManager.isWsConnected()) {
            JsonObject jsonObject = new JsonObject();
            JsonArray arr = new JsonArray();
            // Each result is treated as a URL string, so results u1 and u2 give
            // {"picUrls":[{"url":"u1"},{"url":"u2"}]}.
            for (String url : (List<String>)imagePaths) {
                JsonObject childJson = new JsonObject();
                childJson.addProperty("url", url);
                arr.add(childJson);
            }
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
