// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: a doctor's fans, their tags, remark names, check-in reports and portrait records.
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of data-fans.json: "fans" (one record per doctor-fan relation), "fansTags", "fansReports",
 * "fansPortraits". Calls act for the doctor of the "docId" header (the doctor himself, or the
 * doctor an assistant picked), else for the token's user. Answers are in the shapes of MyFansBean,
 * ContactsFansBean, FansListBean, FansLabelBean, TabCountsBean, ReportInfoBean, PortraitListBean.
 */
public final class FansHandlers {

    private FansHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("POST", "/doctor/getMyFansList", FansHandlers::getMyFansList);
        server.on("POST", "/doctor/searchMyFans", FansHandlers::searchMyFans);
        server.on("GET", "/doctor/getFansDetail", FansHandlers::getFansDetail);
        server.on("POST", "/doctor/modifyFansName", FansHandlers::modifyFansName);
        server.on("POST", "/doctor/updateFansName", FansHandlers::updateFansName);
        server.on("GET", "/doctor/getFansLabels", FansHandlers::getFansLabels);
        server.on("POST", "/doctor/addTag", FansHandlers::addTag);
        server.on("POST", "/doctor/deleteFansTag", FansHandlers::deleteFansTag);
        server.on("POST", "/doctor/modifyFansTag", FansHandlers::modifyFansTag);
        server.on("POST", "/doctor/getTabCounts", FansHandlers::getTabCounts);
        server.on("POST", "/doctor/getFansList", FansHandlers::getFansList);
        server.on("GET", "/doctor/getReportInfo", FansHandlers::getReportInfo);
        server.on("POST", "/doctor/auditReport", FansHandlers::auditReport);
        server.on("GET", "/doctor/getFansPortraitList", FansHandlers::getFansPortraitList);
    }

    /** The doctor the call acts for: the "docId" header, else the token's user. */
    static String docId(Call call) {
        String docId = call.header("docId");
        return docId == null || docId.isEmpty() ? call.userId() : docId;
    }

    /** The records of a list that belong to the call's doctor. */
    static List<JsonObject> ofDoctor(Call call, String list) {
        String docId = docId(call);
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : call.store().list(list)) {
            if (e.isJsonObject() && docId != null && docId.equals(Store.str(e.getAsJsonObject(), "docId"))) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    /** The name a fan is shown under: the remark name, else the real name, else the nickname. */
    private static String displayName(JsonObject fan) {
        String name = Store.str(fan, "fansName");
        if (isEmpty(name)) {
            name = Store.str(fan, "trueName");
        }
        return isEmpty(name) ? Store.str(fan, "nickname") : name;
    }

    /** Tab 2 holds the fans with an order; any other searchType means all fans (tab 1). */
    private static boolean inTab(JsonObject fan, String searchType) {
        if (!"2".equals(searchType)) {
            searchType = "1";
        }
        for (JsonElement e : fan.getAsJsonArray("searchTypes")) {
            if (e.getAsString().equals(searchType)) {
                return true;
            }
        }
        return false;
    }

    /** A fan as a MyFansBean.DataEntity. */
    private static JsonObject myFan(JsonObject fan) {
        JsonObject o = new JsonObject();
        o.addProperty("fansName", displayName(fan));
        o.addProperty("nickName", Store.str(fan, "nickname"));
        o.addProperty("headImg", Store.str(fan, "headImgUrl"));
        o.addProperty("sex", Store.str(fan, "sex"));
        o.addProperty("fansType", Store.str(fan, "fansType"));
        o.addProperty("fansId", Store.str(fan, "fansId"));
        o.addProperty("relationId", Store.str(fan, "id"));
        for (String field : new String[]{"orderNo", "orderName", "bookDate", "orderType", "orderNumber"}) {
            if (fan.has(field)) {
                o.add(field, fan.get(field).deepCopy());
            }
        }
        return o;
    }

    /** {searchType}: the fans of that tab. */
    static Reply getMyFansList(Call call) {
        String searchType = call.param("searchType");
        JsonArray data = new JsonArray();
        for (JsonObject fan : ofDoctor(call, "fans")) {
            if (inTab(fan, searchType)) {
                data.add(myFan(fan));
            }
        }
        return Reply.ok(data);
    }

    /** {searchType, keyWords}: the fans of that tab whose shown name or nickname holds the words. */
    static Reply searchMyFans(Call call) {
        String searchType = call.param("searchType");
        String keyWords = call.param("keyWords");
        JsonArray data = new JsonArray();
        for (JsonObject fan : ofDoctor(call, "fans")) {
            if (inTab(fan, searchType) && !isEmpty(keyWords)
                    && (contains(displayName(fan), keyWords.trim()) || contains(Store.str(fan, "nickname"), keyWords.trim()))) {
                data.add(myFan(fan));
            }
        }
        return Reply.ok(data);
    }

    private static JsonObject fanByRelation(Call call, String id) {
        for (JsonObject fan : ofDoctor(call, "fans")) {
            if (id != null && id.equals(Store.str(fan, "id"))) {
                return fan;
            }
        }
        return null;
    }

    private static JsonObject fanByFansId(Call call, String fansId) {
        for (JsonObject fan : ofDoctor(call, "fans")) {
            if (fansId != null && fansId.equals(Store.str(fan, "fansId"))) {
                return fan;
            }
        }
        return null;
    }

    private static JsonObject tag(Call call, String tagId) {
        for (JsonObject tag : ofDoctor(call, "fansTags")) {
            if (tagId != null && tagId.equals(Store.str(tag, "tagId"))) {
                return tag;
            }
        }
        return null;
    }

    /** A fan's tags as [{id, name}]. */
    private static JsonArray tagsOf(Call call, JsonObject fan) {
        JsonArray tags = new JsonArray();
        for (JsonElement e : fan.getAsJsonArray("tags")) {
            JsonObject tag = tag(call, e.getAsString());
            if (tag != null) {
                JsonObject o = new JsonObject();
                o.add("id", tag.get("tagId"));
                o.addProperty("name", Store.str(tag, "name"));
                tags.add(o);
            }
        }
        return tags;
    }

    /** fansId (the relation id): one fan as ContactsFansBean.DataBean, with its reports. */
    static Reply getFansDetail(Call call) {
        JsonObject fan = fanByRelation(call, call.query("fansId"));
        if (fan == null) {
            return Reply.fail(400, "粉丝不存在");
        }
        JsonObject o = new JsonObject();
        o.add("id", fan.get("id"));
        o.add("fansId", fan.get("fansId"));
        for (String field : new String[]{"fansName", "trueName", "nickname", "headImgUrl", "phone", "fansType", "agreementStatus", "remark"}) {
            o.addProperty(field, Store.str(fan, field));
        }
        o.add("tags", tagsOf(call, fan));
        JsonArray reports = new JsonArray();
        for (JsonObject report : ofDoctor(call, "fansReports")) {
            if (Store.str(fan, "fansId").equals(Store.str(report, "fansId"))) {
                JsonObject r = new JsonObject();
                for (String field : new String[]{"reportId", "relation", "patientName", "status"}) {
                    r.addProperty(field, Store.str(report, field));
                }
                reports.add(r);
            }
        }
        o.add("reportList", reports);
        return Reply.ok(o);
    }

    /** {id (relation id), name}: the remark name; an empty name clears it. */
    static Reply modifyFansName(Call call) {
        JsonObject fan = fanByRelation(call, call.param("id"));
        if (fan == null) {
            return Reply.fail(400, "粉丝不存在");
        }
        String name = call.param("name");
        fan.addProperty("fansName", name == null ? "" : name.trim());
        return Reply.ok();
    }

    /** {fansId, name}: the remark name set from the chat title; a name is required. */
    static Reply updateFansName(Call call) {
        JsonObject fan = fanByFansId(call, call.param("fansId"));
        if (fan == null) {
            return Reply.fail(400, "粉丝不存在");
        }
        String name = call.param("name");
        if (isEmpty(name)) {
            return Reply.fail(400, "请输入备注名");
        }
        fan.addProperty("fansName", name.trim());
        return Reply.ok();
    }

    private static int countWithTag(Call call, String tagId) {
        int count = 0;
        for (JsonObject fan : ofDoctor(call, "fans")) {
            for (JsonElement e : fan.getAsJsonArray("tags")) {
                if (e.getAsString().equals(tagId)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The doctor's tags with how many fans carry each. */
    static Reply getFansLabels(Call call) {
        JsonArray data = new JsonArray();
        for (JsonObject tag : ofDoctor(call, "fansTags")) {
            JsonObject o = new JsonObject();
            o.add("tagId", tag.get("tagId"));
            o.addProperty("name", Store.str(tag, "name"));
            o.addProperty("sumCount", countWithTag(call, Store.str(tag, "tagId")));
            data.add(o);
        }
        return Reply.ok(data);
    }

    /** keyword: a new tag of the doctor → {tagId}. */
    static Reply addTag(Call call) {
        String keyword = call.param("keyword");
        if (isEmpty(keyword)) {
            return Reply.fail(400, "请输入标签名称");
        }
        for (JsonObject tag : ofDoctor(call, "fansTags")) {
            if (keyword.trim().equals(Store.str(tag, "name"))) {
                return Reply.fail(400, "标签已存在");
            }
        }
        int tagId = 1;
        for (JsonElement e : call.store().list("fansTags")) {
            tagId = Math.max(tagId, e.getAsJsonObject().get("tagId").getAsInt() + 1);
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("tagId", tagId);
        tag.addProperty("docId", docId(call));
        tag.addProperty("name", keyword.trim());
        call.store().list("fansTags").add(tag);
        JsonObject data = new JsonObject();
        data.addProperty("tagId", tagId);
        return Reply.ok(data);
    }

    /** tagId: the tag is deleted and taken off every fan. */
    static Reply deleteFansTag(Call call) {
        String tagId = call.param("tagId");
        JsonObject tag = tag(call, tagId);
        if (tag == null) {
            return Reply.fail(400, "标签不存在");
        }
        call.store().list("fansTags").remove(tag);
        for (JsonObject fan : ofDoctor(call, "fans")) {
            JsonArray kept = new JsonArray();
            for (JsonElement e : fan.getAsJsonArray("tags")) {
                if (!e.getAsString().equals(tagId)) {
                    kept.add(e);
                }
            }
            fan.add("tags", kept);
        }
        return Reply.ok();
    }

    /** {id (relation id), remark, tagIds[]}: the fan's remark and, when sent, its tags. */
    static Reply modifyFansTag(Call call) {
        JsonObject fan = fanByRelation(call, call.param("id"));
        if (fan == null) {
            return Reply.fail(400, "粉丝不存在");
        }
        String remark = call.param("remark");
        fan.addProperty("remark", remark == null ? "" : remark);
        JsonElement tagIds = call.body().get("tagIds");
        if (tagIds != null && tagIds.isJsonArray()) {
            JsonArray tags = new JsonArray();
            for (JsonElement e : tagIds.getAsJsonArray()) {
                if (tag(call, e.getAsString()) != null) {
                    tags.add(e.getAsInt());
                }
            }
            fan.add("tags", tags);
        }
        return Reply.ok();
    }

    /** The fans matching an optional tag and keyword; fansType "1" 平台, "2" 门诊, else all. */
    private static List<JsonObject> filterFans(Call call, String fansType, String tagId, String keyWords) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject fan : ofDoctor(call, "fans")) {
            if ("1".equals(fansType) && !"平台".equals(Store.str(fan, "fansType"))
                    || "2".equals(fansType) && !"门诊".equals(Store.str(fan, "fansType"))) {
                continue;
            }
            if (!isEmpty(tagId)) {
                boolean tagged = false;
                for (JsonElement e : fan.getAsJsonArray("tags")) {
                    tagged |= e.getAsString().equals(tagId);
                }
                if (!tagged) {
                    continue;
                }
            }
            if (!isEmpty(keyWords) && !contains(displayName(fan), keyWords.trim())
                    && !contains(Store.str(fan, "nickname"), keyWords.trim())) {
                continue;
            }
            result.add(fan);
        }
        return result;
    }

    /** {tagId?, keyWords?}: how many platform and clinic fans match. */
    static Reply getTabCounts(Call call) {
        String tagId = call.param("tagId");
        String keyWords = call.param("keyWords");
        JsonObject data = new JsonObject();
        int platform = filterFans(call, "1", tagId, keyWords).size();
        int outpatient = filterFans(call, "2", tagId, keyWords).size();
        data.addProperty("platformSum", platform);
        data.addProperty("outpatientSum", outpatient);
        data.addProperty("totalSum", platform + outpatient);
        return Reply.ok(data);
    }

    /** {pageNum, pageSize, fansType, tagId?, keyWords?}: one page of the matching fans. */
    static Reply getFansList(Call call) {
        List<JsonObject> fans = filterFans(call, call.param("fansType"), call.param("tagId"), call.param("keyWords"));
        int pageNum = parse(call.param("pageNum"), 1);
        int pageSize = parse(call.param("pageSize"), 10);
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < fans.size() && i < pageNum * pageSize; i++) {
            JsonObject fan = fans.get(i);
            JsonObject o = new JsonObject();
            o.add("id", fan.get("id"));
            o.add("fansId", fan.get("fansId"));
            o.addProperty("fansName", displayName(fan));
            o.addProperty("nickName", Store.str(fan, "nickname"));
            o.addProperty("headImgUrl", Store.str(fan, "headImgUrl"));
            o.add("tags", tagsOf(call, fan));
            records.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", fans.size());
        data.addProperty("size", pageSize);
        data.addProperty("current", pageNum);
        data.addProperty("pages", (fans.size() + pageSize - 1) / pageSize);
        data.add("records", records);
        return Reply.ok(data);
    }

    static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject report(Call call, String reportId) {
        for (JsonObject report : ofDoctor(call, "fansReports")) {
            if (reportId != null && reportId.equals(Store.str(report, "reportId"))) {
                return report;
            }
        }
        return null;
    }

    /** reportId: one check-in report. */
    static Reply getReportInfo(Call call) {
        JsonObject report = report(call, call.param("reportId"));
        if (report == null) {
            return Reply.fail(400, "报道不存在");
        }
        JsonObject o = report.deepCopy();
        o.remove("docId");
        return Reply.ok(o);
    }

    /**
     * {reportId, result, reason?}: an assistant approves (1) or rejects (2, with a reason) a pending
     * report; the status becomes "4" or "3".
     */
    static Reply auditReport(Call call) {
        if (!"3".equals(Store.str(call.user(), "userType"))) {
            return Reply.fail(403, "只有助理可以审核");
        }
        JsonObject report = report(call, call.param("reportId"));
        if (report == null) {
            return Reply.fail(400, "报道不存在");
        }
        if (!"1".equals(Store.str(report, "status"))) {
            return Reply.fail(400, "该报道已审核");
        }
        String result = call.param("result");
        if ("1".equals(result)) {
            report.addProperty("status", "4");
        } else if ("2".equals(result) && !isEmpty(call.param("reason"))) {
            report.addProperty("status", "3");
            report.addProperty("reason", call.param("reason"));
        } else {
            return Reply.fail(400, "请选择驳回原因");
        }
        return Reply.ok();
    }

    /** fansId: the portrait-right records of one fan (PortraitListBean.DataBean list). */
    static Reply getFansPortraitList(Call call) {
        String fansId = call.query("fansId");
        JsonArray data = new JsonArray();
        for (JsonObject portrait : ofDoctor(call, "fansPortraits")) {
            if (fansId != null && fansId.equals(Store.str(portrait, "fansId"))) {
                JsonObject o = portrait.deepCopy();
                o.remove("docId");
                data.add(o);
            }
        }
        return Reply.ok(data);
    }
}
