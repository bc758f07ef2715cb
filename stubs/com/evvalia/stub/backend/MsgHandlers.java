// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: conversations, chat messages and system messages, with the IM pushes (ImSocket) of the messages sent.
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Data of data-msg.json: "conversations", "messages", "systemMessages" (projects saved from chat
 * cards are kept as common surgeries, "commonProjects" of data-advisory.json). A message sent
 * (sendMsg) or recalled is pushed over the IM stand-in to both sides as sendScope 30 (the open
 * chat) and 20 (the conversation list); fanSends(...) is a fan writing to a doctor. Answers are in
 * the shapes of ConversationBean, MsgBean, SystemMsgListBean, TransferFansInfoBean.
 */
public final class MsgHandlers {

    /** Messages this close (ms) to the one before show no time above them. */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    private MsgHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("POST", "/doctor/getConversationList", MsgHandlers::getConversationList);
        server.on("POST", "/doctor/submitMessage", MsgHandlers::submitMessage);
        server.on("POST", "/doctor/submitTypedMessage", MsgHandlers::submitTypedMessage);
        server.on("POST", "/doctor/getMessageList", MsgHandlers::getMessageList);
        server.on("POST", "/doctor/sendMsg", MsgHandlers::sendMsg);
        server.on("POST", "/doctor/recallMessage", MsgHandlers::recallMessage);
        server.on("POST", "/doctor/getSystemMsgList", MsgHandlers::getSystemMsgList);
        server.on("POST", "/doctor/readSystemMsg", MsgHandlers::readSystemMsg);
        server.on("POST", "/doctor/saveCommonSurgery", MsgHandlers::saveCommonSurgery);
        server.on("GET", "/doctor/getTransferFansInfo", MsgHandlers::getTransferFansInfo);
        ImSocket.start();
    }

    /** A fan writes text to a doctor, as the fan app would: kept, and pushed to the doctor. */
    public static String fanSends(String fansImId, String docImId, String text) {
        BackendServer server = BackendServer.get();
        synchronized (server.store()) {
            JsonObject body = new JsonObject();
            body.addProperty("msg", text);
            return deliver(server.store(), fansImId, docImId, "1", "1", body.toString()).get("msgId").getAsString();
        }
    }

    /** The messages kept between two IM ids, oldest first (how a test reads what the app sent). */
    public static List<JsonObject> messagesBetween(String imId, String otherImId) {
        Store store = BackendServer.get().store();
        synchronized (store) {
            List<JsonObject> result = new ArrayList<>();
            for (JsonElement e : store.list("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (between(m, imId, otherImId)) {
                    result.add(m.deepCopy());
                }
            }
            result.sort(Comparator.comparingLong(m -> m.get("createTime").getAsLong()));
            return result;
        }
    }

    /** {imId, type}: type 1 all, 2 waiting for a reply, 3 check-in reports; pinned first, newest first. */
    static Reply getConversationList(Call call) {
        String imId = call.param("imId");
        String type = call.param("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : call.store().list("conversations")) {
            JsonObject c = e.getAsJsonObject();
            if (!String.valueOf(imId).equals(Store.str(c, "docImId"))) {
                continue;
            }
            if ("2".equals(type) && c.get("isReply").getAsInt() == 1) {
                continue;
            }
            if ("3".equals(type) && !(c.has("report") && c.get("report").getAsBoolean())) {
                continue;
            }
            rows.add(c);
        }
        rows.sort(Comparator.comparingInt((JsonObject c) -> c.get("topValue").getAsInt()).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject c) -> c.get("recentDate").getAsLong()).reversed()));
        JsonArray list = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject row = c.deepCopy();
            row.remove("docImId");
            row.remove("report");
            row.addProperty("sendImId", imId);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", 1);
        data.addProperty("pageSize", list.size());
        data.addProperty("total", list.size());
        data.add("list", list);
        return Reply.ok(data);
    }

    /** {imId, otherImId, operateType}: "1" pins the conversation, "2" unpins it. */
    static Reply submitMessage(Call call) {
        JsonObject c = conversation(call.store(), call.param("imId"), call.param("otherImId"));
        if (c == null) {
            return Reply.fail(500, "会话不存在");
        }
        boolean pin = "1".equals(call.param("operateType"));
        c.addProperty("topValue", pin ? 1 : 0);
        return Reply.fail(200, pin ? "置顶成功" : "已取消置顶");
    }

    /** {imId, otherImId}: deletes the conversation (its messages stay). */
    static Reply submitTypedMessage(Call call) {
        JsonObject c = conversation(call.store(), call.param("imId"), call.param("otherImId"));
        if (c == null) {
            return Reply.fail(500, "会话不存在");
        }
        call.store().list("conversations").remove(c);
        return Reply.fail(200, "删除成功");
    }

    /**
     * {imId, otherImId, pageSize, timestamp?}: the newest messages between the two (older than
     * timestamp when given), newest first, sendType 1 for the ones imId sent. The conversation is
     * read.
     */
    static Reply getMessageList(Call call) {
        String imId = call.param("imId");
        String otherImId = call.param("otherImId");
        String timestamp = call.param("timestamp");
        int pageSize = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        List<JsonObject> all = messagesBetween(imId, otherImId);
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && list.size() < pageSize; i--) {
            JsonObject m = all.get(i);
            if (timestamp != null && m.get("createTime").getAsLong() >= Long.parseLong(timestamp)) {
                continue;
            }
            list.add(forViewer(m, imId));
        }
        JsonObject c = conversation(call.store(), imId, otherImId);
        if (c != null) {
            c.addProperty("unReadCount", 0);
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", 1);
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * {imId, otherImId, msgType, subType, body}: keeps the message and pushes it to both sides. A
     * picture message ({"picUrls":[{"url"}...]}) becomes one message per picture.
     */
    static Reply sendMsg(Call call) {
        String imId = call.param("imId");
        String otherImId = call.param("otherImId");
        String msgType = call.param("msgType");
        String body = call.param("body");
        if (imId == null || otherImId == null || msgType == null || body == null) {
            return Reply.fail(500, "消息不完整");
        }
        JsonObject parsed = JsonParser.parseString(body).getAsJsonObject();
        if ("3".equals(msgType) && parsed.has("picUrls")) {
            for (JsonElement pic : parsed.getAsJsonArray("picUrls")) {
                JsonObject one = new JsonObject();
                one.addProperty("url", Store.str(pic.getAsJsonObject(), "url"));
                deliver(call.store(), imId, otherImId, "3", "3", one.toString());
            }
        } else {
            deliver(call.store(), imId, otherImId, msgType, call.param("subType"), body);
        }
        return Reply.ok();
    }

    /** {msgId}: the sender takes the message back; it turns into a recall notice (text kept for re-editing). */
    static Reply recallMessage(Call call) {
        JsonObject m = call.store().find("messages", "msgId", call.param("msgId"));
        if (m == null) {
            return Reply.fail(500, "消息不存在");
        }
        JsonObject withdraw = new JsonObject();
        if ("1".equals(Store.str(m, "msgType"))) {
            withdraw.addProperty("msg", Store.str(JsonParser.parseString(Store.str(m, "body")).getAsJsonObject(), "msg"));
        }
        m.addProperty("msgType", "7");
        m.addProperty("subType", "7");
        m.addProperty("body", withdraw.toString());
        push(m, Store.str(m, "fromImId"));
        push(m, Store.str(m, "toImId"));
        return Reply.ok();
    }

    /** {pageNum, pageSize, userId}: the user's system messages, newest first. */
    static Reply getSystemMsgList(Call call) {
        String userId = call.param("userId");
        int pageNum = call.param("pageNum") == null ? 1 : Integer.parseInt(call.param("pageNum"));
        int pageSize = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : call.store().list("systemMessages")) {
            if (String.valueOf(userId).equals(Store.str(e.getAsJsonObject(), "userId"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject m) -> m.get("createTime").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < mine.size() && i < pageNum * pageSize; i++) {
            JsonObject row = mine.get(i).deepCopy();
            row.remove("userId");
            list.add(BackendServer.fullLink(row, "imgUrl"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("current", pageNum);
        data.addProperty("size", pageSize);
        data.addProperty("total", mine.size());
        data.addProperty("pages", (mine.size() + pageSize - 1) / pageSize);
        data.addProperty("hasNextPage", pageNum * pageSize < mine.size());
        data.addProperty("hasPreviousPage", pageNum > 1);
        data.add("list", list);
        return Reply.ok(data);
    }

    /** {userId, msgId}: marks that message read, or all the user's messages when msgId is absent. */
    static Reply readSystemMsg(Call call) {
        String userId = call.param("userId");
        String msgId = call.param("msgId");
        for (JsonElement e : call.store().list("systemMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (String.valueOf(userId).equals(Store.str(m, "userId")) && (msgId == null || msgId.equals(Store.str(m, "msgId")))) {
                m.addProperty("isRead", "1");
            }
        }
        return Reply.ok();
    }

    /** {commonSurgeryName, msgId, labelIds}: keeps the project; its chat card shows it saved. */
    static Reply saveCommonSurgery(Call call) {
        JsonObject saved = keepCommonSurgery(call);
        if (saved == null) {
            return Reply.fail(500, "项目名称不能为空");
        }
        saved.add("labelIds", call.body().has("labelIds") ? call.body().get("labelIds").deepCopy() : new JsonArray());
        return Reply.fail(200, "保存成功");
    }

    /**
     * {commonSurgeryName, msgId}: the doctor's common surgery of that name ("commonProjects" of
     * data-advisory.json, added when new) with the card of msgId marked saved; null without a name.
     */
    static JsonObject keepCommonSurgery(Call call) {
        String name = call.param("commonSurgeryName");
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        JsonObject saved = null;
        for (JsonObject p : FansHandlers.ofDoctor(call, "commonProjects")) {
            if (name.equals(Store.str(p, "commonSurgeryName"))) {
                saved = p;
            }
        }
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("docId", FansHandlers.docId(call));
            saved.addProperty("commonSurgeryId", Integer.parseInt(call.store().nextId()));
            saved.addProperty("commonSurgeryName", name);
            saved.addProperty("commonSurgeryStatus", 0);
            call.store().list("commonProjects").add(saved);
        }
        JsonObject m = call.store().find("messages", "msgId", call.param("msgId"));
        if (m != null) {
            JsonObject body = JsonParser.parseString(Store.str(m, "body")).getAsJsonObject();
            body.addProperty("status", "1");
            m.addProperty("body", body.toString());
        }
        return saved;
    }

    /** ?imId: the fan of that IM id as the chat's title shows it (fans of data-fans.json). */
    static Reply getTransferFansInfo(Call call) {
        String imId = call.query("imId");
        JsonObject fan = null;
        for (JsonObject f : FansHandlers.ofDoctor(call, "fans")) {
            if (String.valueOf(imId).equals(Store.str(f, "fansId"))) {
                fan = f;
            }
        }
        if (fan == null) {
            return Reply.ok();
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(fan, "id"));
        data.addProperty("fansId", Store.str(fan, "fansId"));
        data.addProperty("fansName", Store.str(fan, "fansName"));
        data.addProperty("trueName", Store.str(fan, "trueName"));
        data.addProperty("nickname", Store.str(fan, "nickname"));
        data.addProperty("headImgUrl", Store.str(fan, "headImgUrl"));
        data.addProperty("phone", Store.str(fan, "phone"));
        data.addProperty("fansType", Store.str(fan, "fansType"));
        data.addProperty("orderStatus", fan.has("orderNo") ? "1" : "");
        return Reply.ok(data);
    }

    /** Keeps a new message from -> to, updates both conversations and pushes it to both sides. */
    private static JsonObject deliver(Store store, String from, String to, String msgType, String subType, String body) {
        JsonObject m = new JsonObject();
        m.addProperty("msgId", "m" + store.nextId());
        m.addProperty("fromImId", from);
        m.addProperty("fromNickName", nameOf(store, from));
        m.addProperty("fromHeadImg", "");
        m.addProperty("toImId", to);
        m.addProperty("toNickName", nameOf(store, to));
        m.addProperty("toHeadImg", "");
        m.addProperty("createTime", System.currentTimeMillis());
        m.addProperty("msgType", msgType);
        m.addProperty("subType", subType == null ? msgType : subType);
        m.addProperty("body", body);
        store.list("messages").add(m);
        touchConversation(store, from, to, m, true);
        touchConversation(store, to, from, m, false);
        push(m, from);
        push(m, to);
        return m;
    }

    /** The conversation of owner with partner after a message: its latest message, reply state and unread count. */
    private static void touchConversation(Store store, String owner, String partner, JsonObject m, boolean sent) {
        if (store.user(owner) == null) {
            return;
        }
        JsonObject c = conversation(store, owner, partner);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("docImId", owner);
            c.addProperty("friendImId", partner);
            c.addProperty("friendName", nameOf(store, partner));
            c.addProperty("friendHeadImg", "");
            c.addProperty("remarkName", "");
            c.addProperty("report", false);
            c.addProperty("unReadCount", 0);
            c.addProperty("topValue", 0);
            store.list("conversations").add(c);
        }
        String type = Store.str(m, "msgType");
        JsonObject body = JsonParser.parseString(Store.str(m, "body")).getAsJsonObject();
        c.addProperty("recentMsgType", type);
        c.addProperty("recentMsg", "1".equals(type) ? Store.str(body, "msg") : "3".equals(type) ? "[图片]" : "2".equals(type) ? "[语音]" : "4".equals(type) ? "[视频]" : "[消息]");
        c.addProperty("recentDate", m.get("createTime").getAsLong());
        c.addProperty("isReply", sent ? 1 : 2);
        if (!sent) {
            c.addProperty("unReadCount", (c.has("unReadCount") ? c.get("unReadCount").getAsInt() : 0) + 1);
        }
    }

    /** Pushes a message to one side: to its open chat (sendScope 30) and its conversation list (20). */
    private static void push(JsonObject m, String imId) {
        JsonObject frame = forViewer(m, imId);
        frame.addProperty("sendScope", "30");
        ImSocket.push(imId, frame.toString());
        JsonObject conversationFrame = forViewer(m, imId);
        conversationFrame.addProperty("sendScope", "20");
        ImSocket.push(imId, conversationFrame.toString());
    }

    /**
     * A message as viewer sees it: sendType 1 when viewer sent it, else 2; time shown after a
     * pause; a seed picture's "/files/..." url made full.
     */
    private static JsonObject forViewer(JsonObject m, String viewer) {
        JsonObject row = m.deepCopy();
        if ("3".equals(Store.str(m, "msgType"))) {
            JsonObject body = JsonParser.parseString(Store.str(m, "body")).getAsJsonObject();
            row.addProperty("body", BackendServer.fullLink(body, "url").toString());
        }
        row.addProperty("sendType", String.valueOf(viewer).equals(Store.str(m, "fromImId")) ? 1 : 2);
        row.addProperty("isRead", 1);
        row.addProperty("fromClientType", 1);
        row.addProperty("showTimeStamp", showsTime(m) ? "1" : "0");
        return row;
    }

    private static boolean showsTime(JsonObject m) {
        long time = m.get("createTime").getAsLong();
        long previous = 0;
        for (JsonObject other : messagesBetween(Store.str(m, "fromImId"), Store.str(m, "toImId"))) {
            long t = other.get("createTime").getAsLong();
            if (t < time && t > previous) {
                previous = t;
            }
        }
        return time - previous > TIME_GAP;
    }

    private static boolean between(JsonObject m, String a, String b) {
        String from = Store.str(m, "fromImId");
        String to = Store.str(m, "toImId");
        return (String.valueOf(a).equals(from) && String.valueOf(b).equals(to))
                || (String.valueOf(b).equals(from) && String.valueOf(a).equals(to));
    }

    private static JsonObject conversation(Store store, String owner, String partner) {
        for (JsonElement e : store.list("conversations")) {
            JsonObject c = e.getAsJsonObject();
            if (String.valueOf(owner).equals(Store.str(c, "docImId")) && String.valueOf(partner).equals(Store.str(c, "friendImId"))) {
                return c;
            }
        }
        return null;
    }

    /** A user's or a fan's name for message headers. */
    private static String nameOf(Store store, String imId) {
        JsonObject user = store.user(imId);
        if (user != null) {
            String name = Store.str(user, "trueName");
            return name == null ? Store.str(user, "phone") : name;
        }
        for (JsonElement e : store.list("fans")) {
            JsonObject fan = e.getAsJsonObject();
            if (String.valueOf(imId).equals(Store.str(fan, "fansId"))) {
                return Store.str(fan, "nickname");
            }
        }
        for (JsonElement e : store.list("conversations")) {
            JsonObject c = e.getAsJsonObject();
            if (String.valueOf(imId).equals(Store.str(c, "friendImId"))) {
                return Store.str(c, "friendName");
            }
        }
        return imId;
    }
}
