// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: the workbench (doctor card, counters, calendar, growth tasks, operation analysis, video consultation, invite link).
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Data of data-workbench.json (see its "//"), plus the orders of data-orders.json, the fans of
 * data-fans.json and the articles and case notes of data-cases.json, which the counters, the
 * calendar and the growth tasks count, and the charge projects (data-advisory.json) and wallet
 * accounts (data-wallet.json) that basic tasks look at. Calls act for the
 * doctor of the "docId" header, else the token's user (FansHandlers.docId).
 */
public final class WorkbenchHandlers {

    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /** Stage of a doctor who finished the programme. */
    private static final int FINISHED = 4;
    /** rewardStatus: not yet reachable, claimable, claimed. */
    private static final int LOCKED = 1, CLAIMABLE = 2, CLAIMED = 3;

    private WorkbenchHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("GET", "/doctor/getDoctorInfo", WorkbenchHandlers::getDoctorInfo);
        server.on("POST", "/doctor/queryDoctorDetail", WorkbenchHandlers::queryDoctorDetail);
        server.on("GET", "/doctor/getWorkbenchNumInfo", WorkbenchHandlers::getWorkbenchNumInfo);
        server.on("GET", "/doctor/getWorkbenchCalendar", WorkbenchHandlers::getWorkbenchCalendar);
        server.on("GET", "/doctor/getCalendarMonth", WorkbenchHandlers::getCalendarMonth);
        server.on("GET", "/doctor/getCalendarOrders", WorkbenchHandlers::getCalendarOrders);
        server.on("GET", "/doctor/getTaskInfo", WorkbenchHandlers::getTaskInfo);
        server.on("POST", "/doctor/startNextStage", WorkbenchHandlers::startNextStage);
        server.on("POST", "/doctor/completeTask", WorkbenchHandlers::completeTask);
        server.on("POST", "/doctor/receiveTaskReward", WorkbenchHandlers::receiveTaskReward);
        server.on("GET", "/doctor/getTaskAnalysis", WorkbenchHandlers::getTaskAnalysis);
        server.on("POST", "/doctor/getVideoFaceList", WorkbenchHandlers::getVideoFaceList);
        server.on("POST", "/doctor/getInviteFansShare", WorkbenchHandlers::getInviteFansShare);
    }

    /** DoctorInfoBean: the doctor's profile (name from the user when the profile has none). */
    static Reply getDoctorInfo(Call call) {
        JsonObject doctor = doctor(call, FansHandlers.docId(call));
        if (doctor == null) {
            return Reply.fail(400, "医生不存在");
        }
        JsonObject data = doctor.deepCopy();
        data.remove("docId");
        return Reply.ok(BackendServer.fullLink(data, "inviteFansQrcode"));
    }

    /** {docId} → DoctorDetailBean: the profile in the detail's field names. */
    static Reply queryDoctorDetail(Call call) {
        String docId = call.param("docId");
        JsonObject doctor = doctor(call, docId == null || docId.isEmpty() ? FansHandlers.docId(call) : docId);
        if (doctor == null) {
            return Reply.fail(400, "医生不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(doctor, "docId"));
        for (String field : new String[]{"name", "image", "grade", "hospital", "introduce"}) {
            data.addProperty(field, Store.str(doctor, field));
        }
        data.addProperty("sign", Store.str(doctor, "signature"));
        data.add("projects", array(doctor, "project").deepCopy());
        JsonArray position = new JsonArray();
        for (JsonElement e : array(doctor, "position")) {
            position.add(Store.str(e.getAsJsonObject(), "content"));
        }
        data.add("position", position);
        return Reply.ok(data);
    }

    /** WorkbenchNumInfoBean: the doctor's fans, fans with an order, case notes and articles. */
    static Reply getWorkbenchNumInfo(Call call) {
        String docId = FansHandlers.docId(call);
        JsonObject data = new JsonObject();
        data.addProperty("totalFansNum", String.valueOf(fansCount(call, docId)));
        data.addProperty("orderFansNum", String.valueOf(orderFansCount(call, docId)));
        data.addProperty("caseNum", String.valueOf(countOf(call, "caseNotes", docId)));
        data.addProperty("articleNum", String.valueOf(countOf(call, "articles", docId)));
        return Reply.ok(data);
    }

    /** WorkbenchCalendarBean: today and the next two days with their booked outpatients and surgeries. */
    static Reply getWorkbenchCalendar(Call call) {
        String docId = FansHandlers.docId(call);
        JsonArray list = new JsonArray();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 3; i++) {
            String date = format("yyyy-MM-dd", day);
            JsonObject item = new JsonObject();
            item.addProperty("date", date);
            item.addProperty("dayDate", format("MM-dd", day));
            item.addProperty("week", i == 0 ? "今天" : WEEK_NAMES[day.get(Calendar.DAY_OF_WEEK) - 1]);
            item.addProperty("diagnoseNum", countText(ordersOn(call, docId, date, "1")));
            item.addProperty("surgeryNum", countText(ordersOn(call, docId, date, "2")));
            list.add(item);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return Reply.ok(list);
    }

    /** ?monthDate=yyyy-MM → CalendarMonthBean: the days of that month with booked outpatients or surgeries. */
    static Reply getCalendarMonth(Call call) {
        String month = call.param("monthDate");
        String docId = FansHandlers.docId(call);
        java.util.Map<String, JsonObject> days = new java.util.TreeMap<>();
        for (JsonObject order : orders(call, docId)) {
            String date = Store.str(order, "bookDate");
            String type = Store.str(order, "orderType");
            if (date == null || month == null || !date.startsWith(month + "-") || !("1".equals(type) || "2".equals(type))) {
                continue;
            }
            JsonObject day = days.get(date);
            if (day == null) {
                day = new JsonObject();
                day.addProperty("date", date);
                day.addProperty("hasDiagnose", false);
                day.addProperty("hasSurgery", false);
                days.put(date, day);
            }
            day.addProperty("1".equals(type) ? "hasDiagnose" : "hasSurgery", true);
        }
        JsonArray list = new JsonArray();
        days.values().forEach(list::add);
        return Reply.ok(list);
    }

    /** ?date=yyyy-MM-dd → CalendarOrderBean: the outpatients and surgeries booked that day. */
    static Reply getCalendarOrders(Call call) {
        String date = call.param("date");
        JsonArray list = new JsonArray();
        for (JsonObject order : orders(call, FansHandlers.docId(call))) {
            String type = Store.str(order, "orderType");
            if (date == null || !date.equals(Store.str(order, "bookDate")) || !("1".equals(type) || "2".equals(type))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("orderType", Integer.parseInt(type));
            item.addProperty("orderTypeDesc", Store.str(order, "orderTypeDesc"));
            item.addProperty("patientName", Store.str(order, "patientName"));
            item.addProperty("orderName", Store.str(order, "projectName"));
            item.addProperty("orderNo", Store.str(order, "orderNo"));
            item.addProperty("headImg", Store.str(order, "fansPic"));
            item.addProperty("tips", Store.str(order, "statusDesc"));
            item.addProperty("fansId", Store.str(order, "fansId"));
            String time = Store.str(order, "bookTime");
            item.addProperty("time", time == null || time.isEmpty() ? "待定" : time.split("-")[0]);
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** TaskInfoBean: the tasks and rewards of the doctor's current stage and whether all its tasks are done. */
    static Reply getTaskInfo(Call call) {
        String docId = FansHandlers.docId(call);
        JsonObject progress = progress(call, docId);
        int stage = progress.get("stage").getAsInt();
        JsonObject definition = stageDefinition(call, Math.min(stage, 3));
        JsonObject data = new JsonObject();
        data.addProperty("stage", stage);
        data.addProperty("taskName", Store.str(definition, "taskName"));
        data.addProperty("taskStatus", stage < FINISHED && stageDone(call, docId, progress, definition));
        JsonArray basis = new JsonArray();
        for (JsonElement e : array(definition, "basisTaskList")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            task.addProperty("status", stage > stageOf(definition) || basisDone(call, docId, progress, task.get("code").getAsInt()));
            basis.add(task);
        }
        data.add("basisTaskList", basis);
        JsonArray growth = new JsonArray();
        for (JsonElement e : array(definition, "growthTaskList")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            int goal = task.get("goalNum").getAsInt();
            int complete = Math.min(goal, growthCount(call, docId, task.get("code").getAsInt()));
            task.addProperty("completeNum", complete);
            task.addProperty("status", complete >= goal);
            growth.add(task);
        }
        data.add("growthTaskList", growth);
        boolean done = stageDone(call, docId, progress, definition);
        JsonArray rewards = new JsonArray();
        for (JsonElement e : array(definition, "taskRewardList")) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            for (JsonElement r : array(group, "rewardList")) {
                JsonObject reward = r.getAsJsonObject();
                int status = rewardStatus(progress, reward.get("rewardCode").getAsInt(), done);
                reward.addProperty("rewardStatus", status);
                reward.addProperty("status", status == CLAIMED);
                reward.addProperty("buttonName", status == CLAIMED ? "已领取" : status == CLAIMABLE ? "领取" : "未达成");
            }
            rewards.add(group);
        }
        data.add("taskRewardList", rewards);
        return Reply.ok(data);
    }

    /** Stage 1 done → stage 2. */
    static Reply startNextStage(Call call) {
        return advance(call, 1);
    }

    /** Stage 2 or 3 done → the next one (after 3 the programme is finished). */
    static Reply completeTask(Call call) {
        return advance(call, 2, 3);
    }

    /** ?rewardCode: claims a reward of the current stage once its tasks are done. */
    static Reply receiveTaskReward(Call call) {
        String docId = FansHandlers.docId(call);
        JsonObject progress = progress(call, docId);
        int stage = progress.get("stage").getAsInt();
        JsonObject definition = stage < FINISHED ? stageDefinition(call, stage) : null;
        String code = call.param("rewardCode");
        if (definition == null || code == null) {
            return Reply.fail(400, "奖励不存在");
        }
        int rewardCode = Integer.parseInt(code);
        for (JsonElement e : array(definition, "taskRewardList")) {
            for (JsonElement r : array(e.getAsJsonObject(), "rewardList")) {
                if (r.getAsJsonObject().get("rewardCode").getAsInt() != rewardCode) {
                    continue;
                }
                int status = rewardStatus(progress, rewardCode, stageDone(call, docId, progress, definition));
                if (status == CLAIMED) {
                    return Reply.fail(400, "奖励已领取");
                }
                if (status != CLAIMABLE) {
                    return Reply.fail(400, "任务未完成，暂不能领取");
                }
                array(progress, "receivedRewards").add(rewardCode);
                return Reply.ok();
            }
        }
        return Reply.fail(400, "奖励不存在");
    }

    /** TaskAnalysisBean: the analysis of the doctor's current stage. */
    static Reply getTaskAnalysis(Call call) {
        int stage = progress(call, FansHandlers.docId(call)).get("stage").getAsInt();
        JsonObject analysis = call.store().find("taskAnalysis", "stage", String.valueOf(stage));
        if (analysis == null) {
            return Reply.fail(400, "暂无运营分析");
        }
        return Reply.ok(analysis);
    }

    /** {pageNum, pageSize} → VideoFaceListBean: the doctor's video consultation types. */
    static Reply getVideoFaceList(Call call) {
        String docId = FansHandlers.docId(call);
        int pageNum = intParam(call, "pageNum", 1);
        int pageSize = intParam(call, "pageSize", 20);
        JsonArray all = new JsonArray();
        for (JsonElement e : call.store().list("videoFaces")) {
            if (docId != null && docId.equals(Store.str(e.getAsJsonObject(), "docId"))) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("docId");
                all.add(item);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < all.size() && page.size() < pageSize; i++) {
            page.add(all.get(i));
        }
        return Reply.ok(page);
    }

    /** {docId, type} → ShareOldBean: the invite link (the one the doctor's QR code carries). */
    static Reply getInviteFansShare(Call call) {
        String docId = call.param("docId");
        JsonObject doctor = doctor(call, docId == null || docId.isEmpty() ? FansHandlers.docId(call) : docId);
        if (doctor == null) {
            return Reply.fail(400, "医生不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", Store.str(doctor, "name") + "邀请您成为TA的粉丝");
        data.addProperty("subTitle", Store.str(doctor, "hospital") + " " + Store.str(doctor, "grade"));
        data.addProperty("link", Store.str(doctor, "inviteFansQrcode"));
        BackendServer.fullLink(data, "link");
        data.addProperty("image", Store.str(doctor, "image"));
        return Reply.ok(data);
    }

    private static Reply advance(Call call, int... fromStages) {
        String docId = FansHandlers.docId(call);
        JsonObject progress = progress(call, docId);
        int stage = progress.get("stage").getAsInt();
        boolean allowed = false;
        for (int from : fromStages) {
            allowed |= from == stage;
        }
        if (!allowed || !stageDone(call, docId, progress, stageDefinition(call, stage))) {
            return Reply.fail(400, "当前阶段任务未完成");
        }
        progress.addProperty("stage", stage + 1);
        return Reply.ok();
    }

    /** The doctor's progress (a doctor without one starts at stage 1 with nothing done). */
    private static JsonObject progress(Call call, String docId) {
        JsonObject progress = call.store().find("taskProgress", "docId", docId);
        if (progress == null) {
            progress = new JsonObject();
            progress.addProperty("docId", docId);
            progress.addProperty("stage", 1);
            progress.add("doneTasks", new JsonArray());
            progress.add("receivedRewards", new JsonArray());
            call.store().list("taskProgress").add(progress);
        }
        return progress;
    }

    private static JsonObject stageDefinition(Call call, int stage) {
        return call.store().find("taskStages", "stage", String.valueOf(stage));
    }

    private static int stageOf(JsonObject definition) {
        return definition.get("stage").getAsInt();
    }

    private static boolean stageDone(Call call, String docId, JsonObject progress, JsonObject definition) {
        for (JsonElement e : array(definition, "basisTaskList")) {
            if (!basisDone(call, docId, progress, e.getAsJsonObject().get("code").getAsInt())) {
                return false;
            }
        }
        for (JsonElement e : array(definition, "growthTaskList")) {
            JsonObject task = e.getAsJsonObject();
            if (growthCount(call, docId, task.get("code").getAsInt()) < task.get("goalNum").getAsInt()) {
                return false;
            }
        }
        return true;
    }

    private static int rewardStatus(JsonObject progress, int rewardCode, boolean stageDone) {
        if (contains(progress, "receivedRewards", rewardCode)) {
            return CLAIMED;
        }
        return stageDone ? CLAIMABLE : LOCKED;
    }

    /**
     * Basic tasks are worked out from the data: the profile's introduction and signature filled
     * (100101), a charge project of data-advisory.json (100102), a video consultation type
     * (100103), an article on the home page (200101), the wallet account of data-wallet.json
     * opened (200103); one done outside the app (300101, on the we-media web page) from doneTasks.
     */
    private static boolean basisDone(Call call, String docId, JsonObject progress, int code) {
        switch (code) {
            case 100101:
                JsonObject doctor = doctor(call, docId);
                return !isBlank(Store.str(doctor, "introduce")) && !isBlank(Store.str(doctor, "signature"));
            case 100102:
                return countOf(call, "chargeProjects", docId) > 0;
            case 100103:
                return countOf(call, "videoFaces", docId) > 0;
            case 200101:
                return countOf(call, "articles", docId) > 0;
            case 200103:
                JsonObject account = call.store().find("walletAccounts", "userId", docId);
                return account != null && account.get("accountStatus").getAsInt() != 0;
            default:
                return contains(progress, "doneTasks", code);
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Growth tasks count the data: fans (100201, 300204) or fans with an order (200204). */
    private static int growthCount(Call call, String docId, int code) {
        return code == 200204 ? orderFansCount(call, docId) : fansCount(call, docId);
    }

    private static int fansCount(Call call, String docId) {
        return countOf(call, "fans", docId);
    }

    private static int orderFansCount(Call call, String docId) {
        Set<String> fans = new HashSet<>();
        for (JsonObject order : orders(call, docId)) {
            String fansId = Store.str(order, "fansId");
            if (fansId != null) {
                fans.add(fansId);
            }
        }
        return fans.size();
    }

    private static int countOf(Call call, String list, String docId) {
        int n = 0;
        for (JsonElement e : call.store().list(list)) {
            if (e.isJsonObject() && docId != null && docId.equals(Store.str(e.getAsJsonObject(), "docId"))) {
                n++;
            }
        }
        return n;
    }

    private static java.util.List<JsonObject> orders(Call call, String docId) {
        java.util.List<JsonObject> result = new java.util.ArrayList<>();
        for (JsonElement e : call.store().list("orders")) {
            if (e.isJsonObject() && docId != null && docId.equals(Store.str(e.getAsJsonObject(), "docId"))) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    private static int ordersOn(Call call, String docId, String date, String orderType) {
        int n = 0;
        for (JsonObject order : orders(call, docId)) {
            if (date.equals(Store.str(order, "bookDate")) && orderType.equals(Store.str(order, "orderType"))) {
                n++;
            }
        }
        return n;
    }

    /** The profile of the doctor; one made from the user's name when the seed has none. */
    private static JsonObject doctor(Call call, String docId) {
        JsonObject doctor = call.store().find("doctors", "docId", docId);
        if (doctor == null) {
            JsonObject user = call.store().user(docId);
            if (user == null) {
                return null;
            }
            doctor = new JsonObject();
            doctor.addProperty("docId", docId);
            doctor.addProperty("id", Integer.parseInt(docId));
            doctor.addProperty("name", Store.str(user, "trueName"));
            doctor.addProperty("image", "");
            doctor.add("project", new JsonArray());
            doctor.add("position", new JsonArray());
            call.store().list("doctors").add(doctor);
        }
        return doctor;
    }

    private static JsonArray array(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            if (o != null) {
                o.add(field, e);
            }
        }
        return e.getAsJsonArray();
    }

    private static boolean contains(JsonObject o, String field, int value) {
        for (JsonElement e : array(o, field)) {
            if (e.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    private static int intParam(Call call, String name, int fallback) {
        String value = call.param(name);
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String countText(int n) {
        return n == 0 ? "" : String.valueOf(n);
    }

    private static String format(String pattern, Calendar day) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(day.getTime());
    }
}
