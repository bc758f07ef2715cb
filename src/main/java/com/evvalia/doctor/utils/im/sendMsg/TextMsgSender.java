/*
 * Sends a plain text message straight through SendMsgUtil with no upload step, using the caller's
 * imId rather than the doctor id that the media senders read from UserUtils.
 */
package com.evvalia.doctor.utils.im.sendMsg;

import com.google.gson.JsonObject;
import com.rabtman.wsmanager.WsManager;
import com.evvalia.doctor.utils.im.ImConnectUtil;

public class TextMsgSender implements MsgSender {

    public String text;
    public String imId;
    public String otherImId;

    public TextMsgSender(String text, String imId, String otherImId) {
        this.text = text;
        this.imId = imId;
        this.otherImId = otherImId;
    }

    /**
     * Leaves all public fields null, so callers must set text, imId and otherImId before calling
     * send().
     */
    public TextMsgSender() {
    }

    @Override
    public void send() {
        WsManager wsManager = ImConnectUtil.wsManager;
        if (wsManager != null && wsManager.isWsConnected()) {
            JsonObject jsonObject = new JsonObject();
            // The text hi becomes the body {"msg":"hi"}.
            jsonObject.addProperty("msg", text);
            new SendMsgUtil()
                    .setMsgType("1")
                    .setSubType("1")
                    .setImId(imId)
                    .setOtherImId(otherImId)
                    .setBody(jsonObject.toString())
                    .apply()
                    .send();
        }
    }
}
