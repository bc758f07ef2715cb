/*
 * Routes each raw JSON string received over the socket to one of four LiveEventBus channels,
 * chosen by its sendScope field. Subscribers get the original string, not the parsed object, so
 * they must parse it themselves.
 */
package com.evvalia.doctor.utils.im.receiveMsg;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveMsgUtil {

    final static String SOCKET_TAG = "socket";

    // Posts the raw socket message to the LiveEventBus channel chosen by its "sendScope"
    public static void dispatch(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Stays null when parsing fails, so the check below drops malformed input after the stack
        // trace is printed.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null || jsonObject.length() == 0) {
            return;
        }
        if (TextUtils.isEmpty(jsonObject.optString("sendScope"))) {
            return;
        }
        // optString turns a numeric value into text, so both 20 and "20" give 20, which posts to
        // channel "2"; scopes other than 10, 20, 30 and 40 post nothing.
        int sendScope = Integer.parseInt(jsonObject.optString("sendScope"));
        if (sendScope == 10) {
            String log = "推送给全局" + s;
            LiveEventBus.get("3").post(s);
        } else if (sendScope == 20) {
            String log = "推送给会话" + s;
            LiveEventBus.get("2").post(s);
        } else if (sendScope == 30) {
            String log = "推送给聊天" + s;
            LiveEventBus.get("1").post(s);
        } else if (sendScope == 40) {
            String log = "推送给系统消息" + s;
            LiveEventBus.get("4").post(s);
        }

    }
}
