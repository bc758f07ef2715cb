// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: the doctors' real-name authorisation (SMS code route, and a plain stand-in page for the outside face-check service).
package com.evvalia.stub.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * Data of data-portrait.json: "realNames" (per doctor: isRealName "1" when authorised, name,
 * idCard, phone, channel 1 SMS / 2 face). getAuthChannel starts a flow ("realNameAuthFlows"): it
 * "sends" a 6-digit SMS code to the doctor's phone (printed, BackendServer.sentCode) and names the
 * face-check page; verifyAuthCaptcha with that code, or passing the face-check page, authorises
 * the doctor. The old e-sign form: getEsignRealNameCode / submitEsignRealName.
 */
public final class RealNameHandlers {

    private static final SecureRandom RANDOM = new SecureRandom();

    private RealNameHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("GET", "/doctor/getEsignRealNameStatus", RealNameHandlers::getEsignRealNameStatus);
        server.on("GET", "/doctor/getAuthUserInfo", RealNameHandlers::getAuthUserInfo);
        server.on("POST", "/doctor/getAuthChannel", RealNameHandlers::getAuthChannel);
        server.on("POST", "/doctor/verifyAuthCaptcha", RealNameHandlers::verifyAuthCaptcha);
        server.on("POST", "/doctor/getEsignRealNameCode", RealNameHandlers::getEsignRealNameCode);
        server.on("POST", "/doctor/submitEsignRealName", RealNameHandlers::submitEsignRealName);
        server.on("GET", "/face/verify", RealNameHandlers::faceVerifyPage);
        server.on("GET", "/face/pass", RealNameHandlers::facePass);
    }

    /** The doctor a call is about: its "userId", else the "docId" header, else the token's user. */
    private static String doctorId(Call call) {
        String userId = call.param("userId");
        return FansHandlers.isEmpty(userId) ? FansHandlers.docId(call) : userId;
    }

    /** The doctor's real-name entry, made (not authorised, details from the user) when missing. */
    static JsonObject realName(Call call, String userId) {
        JsonObject entry = call.store().find("realNames", "userId", userId);
        if (entry == null) {
            JsonObject user = call.store().user(userId);
            entry = new JsonObject();
            entry.addProperty("userId", userId);
            entry.addProperty("isRealName", "0");
            entry.addProperty("name", user == null ? "" : Store.str(user, "trueName"));
            entry.addProperty("idCard", "");
            entry.addProperty("phone", user == null ? "" : Store.str(user, "phone"));
            entry.addProperty("channel", 1);
            call.store().list("realNames").add(entry);
        }
        return entry;
    }

    /** userId: {isRealName} ("1" authorised). */
    static Reply getEsignRealNameStatus(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("isRealName", Store.str(realName(call, doctorId(call)), "isRealName"));
        return Reply.ok(data);
    }

    /** The details the authorisation confirms: {name, idCard, phone}. */
    static Reply getAuthUserInfo(Call call) {
        JsonObject entry = realName(call, doctorId(call));
        JsonObject data = new JsonObject();
        data.addProperty("name", Store.str(entry, "name"));
        data.addProperty("idCard", Store.str(entry, "idCard"));
        data.addProperty("phone", Store.str(entry, "phone"));
        return Reply.ok(data);
    }

    /**
     * {userId}: a new flow → {status (the doctor's channel), flowId, originalUrl (the face-check
     * page)}; on the SMS channel the code goes to the doctor's phone.
     */
    static Reply getAuthChannel(Call call) {
        JsonObject entry = realName(call, doctorId(call));
        String flowId = "F" + call.store().nextId();
        JsonObject flow = new JsonObject();
        flow.addProperty("flowId", flowId);
        flow.addProperty("userId", Store.str(entry, "userId"));
        flow.addProperty("phone", Store.str(entry, "phone"));
        call.store().list("realNameAuthFlows").add(flow);
        int channel = Integer.parseInt(Store.str(entry, "channel"));
        if (channel == 1) {
            call.store().keepCode(Store.str(entry, "phone"), String.format("%06d", RANDOM.nextInt(1000000)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", channel);
        data.addProperty("flowId", flowId);
        data.addProperty("originalUrl", BackendServer.baseUrl() + "face/verify?flowId=" + flowId);
        return Reply.ok(data);
    }

    /** {userId, captcha, flowId}: the code sent for that flow authorises its doctor. */
    static Reply verifyAuthCaptcha(Call call) {
        JsonObject flow = call.store().find("realNameAuthFlows", "flowId", call.param("flowId"));
        if (flow == null || !call.store().useCode(Store.str(flow, "phone"), call.param("captcha"))) {
            return Reply.fail(400, "验证码错误，请重新输入");
        }
        realName(call, Store.str(flow, "userId")).addProperty("isRealName", "1");
        return Reply.ok();
    }

    /** {userId, name, idCard, phone} of the old form: "sends" a code to the phone → {flowId}. */
    static Reply getEsignRealNameCode(Call call) {
        String phone = call.param("phone");
        if (FansHandlers.isEmpty(call.param("name")) || FansHandlers.isEmpty(call.param("idCard"))
                || phone == null || !phone.matches("^1[0-9]{10}$")) {
            return Reply.fail(400, "请填写正确的实名信息");
        }
        String flowId = "F" + call.store().nextId();
        JsonObject flow = new JsonObject();
        flow.addProperty("flowId", flowId);
        flow.addProperty("userId", doctorId(call));
        flow.addProperty("phone", phone);
        call.store().list("realNameAuthFlows").add(flow);
        call.store().sendCode(phone);
        JsonObject data = new JsonObject();
        data.addProperty("flowId", flowId);
        return Reply.ok(data);
    }

    /** {userId, captcha, idCardNumber, mobile, name, flowId}: the code authorises and keeps the details. */
    static Reply submitEsignRealName(Call call) {
        JsonObject flow = call.store().find("realNameAuthFlows", "flowId", call.param("flowId"));
        if (flow == null || !Store.str(flow, "phone").equals(call.param("mobile"))
                || !call.store().useCode(Store.str(flow, "phone"), call.param("captcha"))) {
            return Reply.fail(400, "验证码错误，请重新输入");
        }
        JsonObject entry = realName(call, Store.str(flow, "userId"));
        entry.addProperty("isRealName", "1");
        entry.addProperty("name", call.param("name"));
        entry.addProperty("idCard", call.param("idCardNumber"));
        entry.addProperty("phone", call.param("mobile"));
        return Reply.ok();
    }

    /** The outside face-check service's page for a flow (a plain stand-in: one link passes it). */
    static Reply faceVerifyPage(Call call) {
        String flowId = String.valueOf(call.query("flowId")).replaceAll("[^A-Za-z0-9]", "");
        return Reply.html("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>刷脸认证</title></head>\n"
                + "<body><h1>刷脸认证</h1><a href=\"/face/pass?flowId=" + flowId + "\">完成刷脸</a></body></html>\n");
    }

    /** flowId: the face check passed; the backend marks the flow's doctor authorised. */
    static Reply facePass(Call call) {
        JsonObject flow = call.store().find("realNameAuthFlows", "flowId", call.query("flowId"));
        if (flow == null) {
            return Reply.html("<!DOCTYPE html>\n<html><body><h1>认证失败</h1></body></html>\n");
        }
        realName(call, Store.str(flow, "userId")).addProperty("isRealName", "1");
        return Reply.html("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"></head><body><h1>认证成功</h1></body></html>\n");
    }
}
