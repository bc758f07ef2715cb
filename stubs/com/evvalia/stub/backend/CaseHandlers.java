// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: a doctor's case notes, their detail and voice review, the case library, and cases sent or shared to fans.
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of data-cases.json: "caseTags", "caseNotes" (status 1 to comment, 2 under review, 3 to
 * comment again, 4 in the case library; the detail screens read "detail"), and what the app sent:
 * "caseReviews", "contributeInvites", "caseShares", "caseSends". The fans come from data-fans.json
 * (FansHandlers). Answers are in the shapes of CaseTagBean, RelatedNotesListBean,
 * CaseCollectionDetailBean, CaseContributionDetailBean, MyFansBean, LibraryListBean, ExistCaseBean.
 */
public final class CaseHandlers {

    private static final String[] STATUS_DESC = {"", "待点评", "审核中", "待重新点评", "已加入案例库"};

    private CaseHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("POST", "/doctor/getCaseTags", CaseHandlers::getCaseTags);
        server.on("POST", "/doctor/getCaseTagList", CaseHandlers::getCaseTags);
        server.on("POST", "/doctor/getRelatedNotes", CaseHandlers::getRelatedNotes);
        server.on("GET", "/doctor/getCaseCollectionDetail", CaseHandlers::getCaseCollectionDetail);
        server.on("POST", "/doctor/getCaseContributionDetail", CaseHandlers::getCaseContributionDetail);
        server.on("POST", "/doctor/submitCaseReview", CaseHandlers::submitCaseReview);
        server.on("POST", "/doctor/getMyFans", FansHandlers::getMyFansList);
        server.on("GET", "/doctor/getOrderFans", CaseHandlers::getOrderFans);
        server.on("POST", "/doctor/inviteFansContribute", CaseHandlers::inviteFansContribute);
        server.on("POST", "/doctor/shareCase", CaseHandlers::shareCase);
        server.on("POST", "/doctor/getCaseLibraryList", CaseHandlers::getCaseLibraryList);
        server.on("GET", "/doctor/checkExistCase", CaseHandlers::checkExistCase);
        server.on("POST", "/doctor/sendCasesToFans", CaseHandlers::sendCasesToFans);
    }

    /** The tags notes and library cases are filed under. */
    static Reply getCaseTags(Call call) {
        return Reply.ok(call.store().list("caseTags").deepCopy());
    }

    private static boolean hasTag(JsonObject note, String tagId) {
        if (FansHandlers.isEmpty(tagId)) {
            return true;
        }
        for (JsonElement e : note.getAsJsonArray("tagIds")) {
            if (tagId.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A note as a RelatedNotesListBean / LibraryListBean record (without its detail). */
    private static JsonObject record(JsonObject note) {
        JsonObject r = note.deepCopy();
        r.remove("detail");
        r.remove("docId");
        r.remove("tagIds");
        r.addProperty("statusDesc", STATUS_DESC[note.get("status").getAsInt()]);
        return r;
    }

    private static JsonObject note(Call call, String caseId) {
        for (JsonObject note : FansHandlers.ofDoctor(call, "caseNotes")) {
            if (caseId != null && caseId.equals(Store.str(note, "caseId"))) {
                return note;
            }
        }
        return null;
    }

    /** {status ("" all), tagId ("" all), pageNum, pageSize}: the doctor's case notes. */
    static Reply getRelatedNotes(Call call) {
        String status = call.param("status");
        String tagId = call.param("tagId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject note : FansHandlers.ofDoctor(call, "caseNotes")) {
            if ((FansHandlers.isEmpty(status) || status.equals(Store.str(note, "status"))) && hasTag(note, tagId)) {
                all.add(record(note));
            }
        }
        return Reply.ok(ArticleHandlers.page(all, call));
    }

    /** The detail of a note: its "detail" with the case's id, category and review state, its shareUrl full. */
    private static JsonObject detail(JsonObject note) {
        JsonObject d = note.getAsJsonObject("detail").deepCopy();
        d.addProperty("caseId", Store.str(note, "caseId"));
        d.add("category", note.get("category"));
        d.add("reviewsStatus", note.get("status"));
        d.addProperty("isCaseLibrary", note.get("status").getAsInt() == 4);
        if (d.has("shareInfo")) {
            BackendServer.fullLink(d.getAsJsonObject("shareInfo"), "shareUrl");
        }
        return d;
    }

    /** ?caseId&scene: a collected case. */
    static Reply getCaseCollectionDetail(Call call) {
        JsonObject note = note(call, call.param("caseId"));
        return note == null ? Reply.fail(500, "案例不存在") : Reply.ok(detail(note));
    }

    /** {caseId, itemId, scene}: a contributed case. */
    static Reply getCaseContributionDetail(Call call) {
        JsonObject note = note(call, call.param("caseId"));
        return note == null ? Reply.fail(500, "案例不存在") : Reply.ok(detail(note));
    }

    /** {caseId, voiceUrl, voiceTime (s)}: the doctor's voice review; the case goes under review. */
    static Reply submitCaseReview(Call call) {
        JsonObject note = note(call, call.param("caseId"));
        if (note == null) {
            return Reply.fail(500, "案例不存在");
        }
        if (FansHandlers.isEmpty(call.param("voiceUrl")) || FansHandlers.parse(call.param("voiceTime"), 0) < 30) {
            return Reply.fail(500, "点评时长不能少于30秒");
        }
        JsonObject review = call.body().deepCopy();
        review.addProperty("docId", FansHandlers.docId(call));
        call.store().list("caseReviews").add(review);
        note.addProperty("status", 2);
        return Reply.ok();
    }

    /** The doctor's fans that have an order. */
    static Reply getOrderFans(Call call) {
        JsonArray data = new JsonArray();
        for (JsonObject fan : FansHandlers.ofDoctor(call, "fans")) {
            for (JsonElement t : fan.getAsJsonArray("searchTypes")) {
                if ("2".equals(t.getAsString())) {
                    JsonObject o = new JsonObject();
                    o.addProperty("fansName", Store.str(fan, "fansName"));
                    o.addProperty("nickName", Store.str(fan, "nickname"));
                    o.addProperty("headImg", Store.str(fan, "headImgUrl"));
                    o.addProperty("sex", Store.str(fan, "sex"));
                    o.addProperty("fansId", Store.str(fan, "fansId"));
                    o.addProperty("relationId", Store.str(fan, "id"));
                    for (String field : new String[]{"orderNo", "orderName", "bookDate", "orderType", "orderNumber"}) {
                        if (fan.has(field)) {
                            o.add(field, fan.get(field).deepCopy());
                        }
                    }
                    data.add(o);
                }
            }
        }
        return Reply.ok(data);
    }

    /** A request's id list (fansIds, caseIds), empty when absent. */
    private static JsonArray ids(Call call, String name) {
        JsonElement e = call.body().get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Keeps what was sent, with the doctor and a time. */
    private static void keep(Call call, String list) {
        JsonObject sent = call.body().deepCopy();
        sent.addProperty("docId", FansHandlers.docId(call));
        sent.addProperty("time", System.currentTimeMillis());
        call.store().list(list).add(sent);
    }

    /** {fansIds}: asks these fans to contribute their cases. */
    static Reply inviteFansContribute(Call call) {
        if (ids(call, "fansIds").size() == 0) {
            return Reply.fail(500, "请选择粉丝");
        }
        keep(call, "contributeInvites");
        return Reply.ok();
    }

    /** {fansIds, caseIds}: sends cases of the library to fans. */
    static Reply shareCase(Call call) {
        if (ids(call, "fansIds").size() == 0 || ids(call, "caseIds").size() == 0) {
            return Reply.fail(500, "请选择粉丝");
        }
        keep(call, "caseShares");
        return Reply.ok();
    }

    /** {caseIds, fansIds}: cases sent into the chat with a fan. */
    static Reply sendCasesToFans(Call call) {
        if (ids(call, "fansIds").size() == 0 || ids(call, "caseIds").size() == 0) {
            return Reply.fail(500, "请选择案例");
        }
        keep(call, "caseSends");
        return Reply.ok();
    }

    /** {tagId, caseType, pageNum, pageSize}: the cases in the doctor's library (status 4). */
    static Reply getCaseLibraryList(Call call) {
        String tagId = call.param("tagId");
        String caseType = call.param("caseType");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject note : FansHandlers.ofDoctor(call, "caseNotes")) {
            if (note.get("status").getAsInt() == 4 && hasTag(note, tagId)
                    && (FansHandlers.isEmpty(caseType) || "0".equals(caseType) || caseType.equals(Store.str(note, "category")))) {
                all.add(record(note));
            }
        }
        return Reply.ok(ArticleHandlers.page(all, call));
    }

    /** Whether the doctor's library holds any case. */
    static Reply checkExistCase(Call call) {
        boolean exists = false;
        for (JsonObject note : FansHandlers.ofDoctor(call, "caseNotes")) {
            exists |= note.get("status").getAsInt() == 4;
        }
        JsonObject data = new JsonObject();
        data.addProperty("isExistCase", exists);
        return Reply.ok(data);
    }
}
