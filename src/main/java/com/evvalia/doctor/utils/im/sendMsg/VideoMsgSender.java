/*
 * Sends a video message in three stages: the local file is uploaded, a thumbnail of the uploaded
 * video is uploaded as its cover, and then sendVideoMessage posts both URLs through SendMsgUtil.
 * VideoUploadCallBack is an inner class so it can read otherImId from the enclosing sender.
 */
package com.evvalia.doctor.utils.im.sendMsg;

import com.google.gson.JsonObject;
import com.evvalia.api.utils.BitmapUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.rabtman.wsmanager.WsManager;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.doctor.utils.im.ImConnectUtil;

public class VideoMsgSender implements MsgSender {

    private String filePath;
    private String remark;
    private String otherImId;

    public VideoMsgSender(String filePath, String remark, String otherImId) {
        this.filePath = filePath;
        this.remark = remark;
        this.otherImId = otherImId;
    }

    @Override
    public void send() {
        UploadFileUtil.uploadFileByPath(filePath,new VideoUploadCallBack());
    }


    class VideoUploadCallBack implements UploadFileUtil.OnCallBack<String> {
        @Override
        public void onSuccess(String videoUrl) {
            WsManager wsManager = ImConnectUtil.wsManager;
            // The socket is checked only before the cover upload, and sendVideoMessage does not
            // check it again.
            if (wsManager != null && wsManager.isWsConnected()) {
                // Upload a cover taken from the uploaded video, then send both URLs
                UploadFileUtil.uploadFile(BitmapUtils.getVideoThumbnail(videoUrl),new VideoCoverUploadCallback(this,videoUrl));
            }
        }

        @Override
        public void onFailure() {
            // Only a failed video upload shows this toast; a failed cover upload goes to the
            // OnCallBack default instead.
            ToastUtils.showToast("上传失败");
        }

        void sendVideoMessage(String videoUrl,String coverUrl){
            // This toast appears as soon as the cover upload succeeds, before any API reply
            // arrives.
            ToastUtils.showToast("上传成功");
            JsonObject json = new JsonObject();
            json.addProperty("url",videoUrl);
            json.addProperty("cover", coverUrl);
            new SendMsgUtil()
                    .setMsgType("4")
                    .setSubType("4")
                    .setImId(UserUtils.getDocId())
                    .setOtherImId(otherImId)
                    .setBody(json.toString())
                    .apply()
                    .send();
        }

    }

}
