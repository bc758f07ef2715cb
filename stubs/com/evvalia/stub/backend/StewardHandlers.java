// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: the assistant's side (managed doctors, reception in a chat, transfers and referrals).
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Data of data-steward.json: "stewardStatus" (per doctor and fan: isDocFirstReceive,
 * docCanReceive, currDisplayIdentity), "transfers" (fans handed to the doctor with chat records)
 * and "transferTreatments" (referral forms; msgHistory holds message ids of data-msg.json). The
 * doctor is the one of the "docId" header, else the token's user (FansHandlers.docId). Doctors'
 * profiles are the "doctors" of data-workbench.json.
 */
public final class StewardHandlers {

    private StewardHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("GET", "/doctor/getDoctorInfoById", StewardHandlers::getDoctorInfoById);
        server.on("GET", "/doctor/getStewardStatus", StewardHandlers::getStewardStatus);
        server.on("POST", "/doctor/closeDoctorReception", StewardHandlers::closeDoctorReception);
        server.on("POST", "/doctor/switchDisplayIdentity", StewardHandlers::switchDisplayIdentity);
        server.on("POST", "/doctor/transferFans", StewardHandlers::transferFans);
        server.on("POST", "/doctor/createTransferTreatment", StewardHandlers::createTransferTreatment);
        server.on("GET", "/doctor/getTransferTreatment", StewardHandlers::getTransferTreatment);
        server.on("POST", "/doctor/sendTransferTreatment", StewardHandlers::sendTransferTreatment);
    }

    /** ?docId → DoctorInfoBean: the profile of that doctor. */
    static Reply getDoctorInfoById(Call call) {
        JsonObject doctor = call.store().find("doctors", "docId", call.query("docId"));
        if (doctor == null) {
            return Reply.fail(400, "医生不存在");
        }
        JsonObject data = doctor.deepCopy();
        data.remove("docId");
        return Reply.ok(BackendServer.fullLink(data, "inviteFansQrcode"));
    }

    /** The reception state of the doctor with a fan (made with the defaults on first use). */
    private static JsonObject status(Call call, String docId, String fansId) {
        for (JsonElement e : call.store().list("stewardStatus")) {
            JsonObject s = e.getAsJsonObject();
            if (String.valueOf(docId).equals(Store.str(s, "docId")) && String.valueOf(fansId).equals(Store.str(s, "fansId"))) {
                return s;
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("docId", docId);
        s.addProperty("fansId", fansId);
        s.addProperty("isDocFirstReceive", 1);
        s.addProperty("docCanReceive", 0);
        s.addProperty("currDisplayIdentity", 1);
        call.store().list("stewardStatus").add(s);
        return s;
    }

    /** ?docId&fansId → StewardStatusBean. */
    static Reply getStewardStatus(Call call) {
        String docId = call.query("docId");
        JsonObject s = status(call, FansHandlers.isEmpty(docId) ? FansHandlers.docId(call) : docId, call.query("fansId"));
        JsonObject data = s.deepCopy();
        data.remove("docId");
        data.remove("fansId");
        return Reply.ok(data);
    }

    /** {imId, otherImId}: the doctor stops receiving this fan; the assistant answers again. */
    static Reply closeDoctorReception(Call call) {
        status(call, FansHandlers.docId(call), call.param("otherImId")).addProperty("docCanReceive", 0);
        return Reply.ok();
    }

    /** {targetDisplayIdentity "1" assistant / "2" service, imId, otherImId}: the identity shown to the fan. */
    static Reply switchDisplayIdentity(Call call) {
        String target = call.param("targetDisplayIdentity");
        if (!"1".equals(target) && !"2".equals(target)) {
            return Reply.fail(400, "身份不正确");
        }
        JsonObject s = status(call, FansHandlers.docId(call), call.param("otherImId"));
        s.addProperty("currDisplayIdentity", Integer.parseInt(target));
        s.addProperty("docCanReceive", 0);
        return Reply.ok();
    }

    /** {fansId, docId, ids}: the fan is handed to the doctor with the chosen chat messages. */
    static Reply transferFans(Call call) {
        JsonObject body = call.body();
        String docId = Store.str(body, "docId");
        if (FansHandlers.isEmpty(docId)) {
            docId = FansHandlers.docId(call);
        }
        JsonObject transfer = new JsonObject();
        transfer.addProperty("docId", docId);
        transfer.addProperty("fansId", Store.str(body, "fansId"));
        transfer.add("ids", body.has("ids") ? body.get("ids").deepCopy() : new JsonArray());
        transfer.addProperty("createTime", now());
        call.store().list("transfers").add(transfer);
        received(call, docId, Store.str(body, "fansId"));
        return Reply.ok();
    }

    private static void received(Call call, String docId, String fansId) {
        JsonObject s = status(call, docId, fansId);
        s.addProperty("docCanReceive", 1);
        s.addProperty("isDocFirstReceive", 0);
    }

    /** The referral form (TransferTreatmentBean.DataBean's fields, fansId, docId): kept unsent; → {id}. */
    static Reply createTransferTreatment(Call call) {
        JsonObject form = call.body().deepCopy();
        if (FansHandlers.isEmpty(Store.str(form, "fansId"))) {
            return Reply.fail(400, "缺少粉丝");
        }
        if (FansHandlers.isEmpty(Store.str(form, "docId"))) {
            form.addProperty("docId", FansHandlers.docId(call));
        }
        String id = "t" + call.store().nextId();
        form.addProperty("id", id);
        form.addProperty("sent", false);
        if (!form.has("msgHistory") || !form.get("msgHistory").isJsonArray()) {
            form.add("msgHistory", new JsonArray());
        }
        call.store().list("transferTreatments").add(form);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return Reply.ok(data);
    }

    /**
     * ?transferTreatmentId → TransferTreatmentBean.DataBean: the form, its chat records as
     * messages, and the fan's order (orderNo) as orderInfo.
     */
    static Reply getTransferTreatment(Call call) {
        JsonObject form = call.store().find("transferTreatments", "id", call.query("transferTreatmentId"));
        if (form == null) {
            return Reply.fail(400, "转诊记录不存在");
        }
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> e : form.entrySet()) {
            if (!e.getKey().equals("msgHistory") && !e.getKey().equals("orderNo") && !e.getKey().equals("sent")) {
                data.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        JsonArray messages = new JsonArray();
        for (JsonElement id : form.getAsJsonArray("msgHistory")) {
            JsonObject m = call.store().find("messages", "msgId", id.isJsonPrimitive() ? id.getAsString() : null);
            if (m != null) {
                messages.add(m.deepCopy());
            }
        }
        data.add("msgHistory", messages);
        JsonObject order = call.store().find("orders", "orderNo", Store.str(form, "orderNo"));
        if (order != null) {
            JsonObject info = order.deepCopy();
            info.remove("docId");
            data.add("orderInfo", info);
        }
        return Reply.ok(data);
    }

    /** ?transferTreatmentId: the referral goes to the doctor (once); the doctor then receives the fan. */
    static Reply sendTransferTreatment(Call call) {
        JsonObject form = call.store().find("transferTreatments", "id", call.query("transferTreatmentId"));
        if (form == null) {
            return Reply.fail(400, "转诊记录不存在");
        }
        if (form.has("sent") && form.get("sent").getAsBoolean()) {
            return Reply.fail(400, "该转诊已发送");
        }
        form.addProperty("sent", true);
        form.addProperty("referralTime", now());
        received(call, Store.str(form, "docId"), Store.str(form, "fansId"));
        return Reply.ok();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
