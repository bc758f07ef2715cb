// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: bookings made for a fan (face diagnosis, surgery, project orders), common surgeries, charge projects and clinics.
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Data of data-advisory.json (see its "//"), plus the fans of data-fans.json, the orders of
 * data-orders.json, where the bookings made here are kept, and the doctors' shares per hospital
 * ("portraitPercents" of data-portrait.json). Calls act for the doctor of the
 * "docId" header, else the token's user (FansHandlers.docId).
 */
public final class AdvisoryHandlers {

    /** The charge project every doctor is shown as an example. */
    private static final String DEMO_CHARGE_ID = "-999999";

    private AdvisoryHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("GET", "/doctor/getFansSource", AdvisoryHandlers::getFansSource);
        server.on("GET", "/doctor/getFansInfo", AdvisoryHandlers::getFansSource);
        server.on("GET", "/doctor/getProjectTagList", AdvisoryHandlers::getProjectTagList);
        server.on("GET", "/doctor/getProjectTags", AdvisoryHandlers::getProjectTagList);
        server.on("POST", "/doctor/getProjectTags", AdvisoryHandlers::getChargeTags);
        server.on("POST", "/doctor/updateFaceDiagnoseOrder", AdvisoryHandlers::bookFaceDiagnose);
        server.on("POST", "/doctor/submitFaceDiagnoseOrder", AdvisoryHandlers::updateOrder);
        server.on("POST", "/doctor/createOrder", AdvisoryHandlers::createOrder);
        server.on("POST", "/doctor/modifyOrder", AdvisoryHandlers::updateOrder);
        server.on("POST", "/doctor/editOrder", AdvisoryHandlers::updateOrder);
        server.on("POST", "/doctor/updateOrderRemark", AdvisoryHandlers::updateOrder);
        server.on("GET", "/doctor/getCommonProjects", AdvisoryHandlers::getCommonProjects);
        server.on("POST", "/doctor/sortCommonProjects", AdvisoryHandlers::sortCommonProjects);
        server.on("POST", "/doctor/deleteCommonProject", AdvisoryHandlers::deleteCommonProject);
        server.on("POST", "/doctor/saveLinkedProjects", AdvisoryHandlers::saveLinkedProjects);
        server.on("GET", "/doctor/getPercent", AdvisoryHandlers::getPercent);
        server.on("POST", "/doctor/getChargeProjectList", AdvisoryHandlers::getChargeProjects);
        server.on("POST", "/doctor/getChargeProjects", AdvisoryHandlers::getChargeProjects);
        server.on("GET", "/doctor/getChargeDetail", call -> chargeDetail(call, call.query("chargeId")));
        server.on("GET", "/doctor/getProjectDetail", call -> chargeDetail(call, call.query("projectId")));
        server.on("POST", "/doctor/saveChargeProject", AdvisoryHandlers::saveChargeProject);
        server.on("POST", "/doctor/deleteChargeProjects", AdvisoryHandlers::deleteChargeProjects);
        server.on("POST", "/doctor/sendChargeProjects", AdvisoryHandlers::sendChargeProjects);
        server.on("POST", "/doctor/getClinicList", AdvisoryHandlers::getClinicList);
        server.on("POST", "/doctor/sendClinics", AdvisoryHandlers::sendClinics);
    }

    /** ?fansId → FansSourceBean: the fan's nickname, avatar and where it came from. */
    static Reply getFansSource(Call call) {
        JsonObject fan = fan(call, call.query("fansId"));
        if (fan == null) {
            return Reply.fail(400, "粉丝不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("nickname", Store.str(fan, "nickname"));
        data.addProperty("headImgUrl", Store.str(fan, "headImgUrl"));
        data.addProperty("source", Store.str(fan, "fansType"));
        data.addProperty("channelName", Store.str(fan, "fansType"));
        return Reply.ok(data);
    }

    private static JsonObject fan(Call call, String fansId) {
        for (JsonObject f : FansHandlers.ofDoctor(call, "fans")) {
            if (String.valueOf(fansId).equals(Store.str(f, "fansId"))) {
                return f;
            }
        }
        return null;
    }

    /**
     * ProjectTag2Bean: the project groups with their projects, those with a group or project
     * containing ?keyword (the surgery being linked, recommended) first.
     */
    static Reply getProjectTagList(Call call) {
        String keyword = call.query("keyword");
        JsonArray data = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonElement e : call.store().list("projectLabels")) {
            JsonObject group = e.getAsJsonObject();
            (FansHandlers.isEmpty(keyword) || contains(group, keyword) ? data : others).add(group.deepCopy());
        }
        data.addAll(others);
        return Reply.ok(data);
    }

    private static boolean contains(JsonObject group, String keyword) {
        if (String.valueOf(Store.str(group, "labelName")).contains(keyword)) {
            return true;
        }
        for (JsonElement e : group.getAsJsonArray("labelList")) {
            if (String.valueOf(Store.str(e.getAsJsonObject(), "labelName")).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** ProjectTagBean: the categories a charge project can be filed under. */
    static Reply getChargeTags(Call call) {
        return Reply.ok(call.store().list("chargeTags").deepCopy());
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    private static String statusText(Call call, String orderType, String skey) {
        for (JsonElement e : call.store().list("orderStatuses")) {
            JsonObject status = e.getAsJsonObject();
            if (String.valueOf(orderType).equals(Store.str(status, "orderType")) && skey.equals(Store.str(status, "skey"))) {
                return Store.str(status, "svalue");
            }
        }
        return "";
    }

    private static JsonObject order(Call call, String orderNo) {
        for (JsonObject order : FansHandlers.ofDoctor(call, "orders")) {
            if (orderNo != null && orderNo.equals(Store.str(order, "orderNo"))) {
                return order;
            }
        }
        return null;
    }

    /** The fields of a booking form written into an order (remarks as the order detail's objects). */
    private static void fill(JsonObject order, JsonObject form) {
        for (Map.Entry<String, JsonElement> e : form.entrySet()) {
            String key = e.getKey();
            if (e.getValue().isJsonNull() || key.equals("userId") || key.equals("userType") || key.equals("orderNo")
                    || key.equals("tempOrderNo")) {
                continue;
            }
            if (key.equals("docRemark") || key.equals("doctorRemark") || key.equals("fansRemark")) {
                JsonObject remark = new JsonObject();
                remark.addProperty("remarkContent", e.getValue().getAsString());
                order.add(key.equals("doctorRemark") ? "docRemark" : key, remark);
            } else if (key.equals("isUrgent") || key.equals("isPortraiture")) {
                order.addProperty(key, e.getValue().getAsBoolean());
            } else {
                order.add(key, e.getValue().deepCopy());
            }
        }
        String bookDate = Store.str(order, "bookDate");
        String bookTime = Store.str(order, "bookTime");
        order.addProperty("bookTimeDesc", (bookDate == null ? "" : bookDate) + (bookTime == null ? "" : " " + bookTime));
        if (order.has("urgentAmount")) {
            order.addProperty("isUrgent", true);
        }
        if (order.has("cashbackAmount")) {
            order.addProperty("isPortraiture", true);
        }
    }

    /** A new order of the call's doctor for the fan of the form, waiting for the fan's confirmation. */
    private static JsonObject newOrder(Call call, JsonObject form, String orderType, String typeDesc) {
        JsonObject fan = fan(call, Store.str(form, "fansId"));
        if (fan == null) {
            return null;
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "D" + now("yyyyMMdd") + call.store().nextId());
        order.addProperty("docId", FansHandlers.docId(call));
        order.addProperty("fansId", fan.get("fansId").getAsInt());
        order.addProperty("orderType", orderType);
        order.addProperty("orderTypeDesc", typeDesc);
        order.addProperty("orderStatus", "1");
        order.addProperty("statusDesc", statusText(call, orderType, "1"));
        order.addProperty("patientName", Store.str(fan, "trueName"));
        order.addProperty("nickName", Store.str(fan, "nickname"));
        order.addProperty("fansPic", Store.str(fan, "headImgUrl"));
        order.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        order.addProperty("createTimeFormat", now("yyyy-MM-dd HH:mm"));
        order.addProperty("operator", Store.str(call.user(), "trueName"));
        order.addProperty("isPay", false);
        fill(order, form);
        call.store().list("orders").add(order);
        return order;
    }

    /**
     * The doctor books a face diagnosis for a fan (type, project, date and half-day); with
     * tempOrderNo the fan's own booking is answered instead.
     */
    static Reply bookFaceDiagnose(Call call) {
        JsonObject form = call.body();
        String tempOrderNo = Store.str(form, "tempOrderNo");
        if (!FansHandlers.isEmpty(tempOrderNo)) {
            JsonObject order = order(call, tempOrderNo);
            if (order == null) {
                return Reply.fail(400, "订单不存在");
            }
            fill(order, form);
            return Reply.ok();
        }
        if (FansHandlers.isEmpty(Store.str(form, "bookDate")) || FansHandlers.isEmpty(Store.str(form, "bookTime"))) {
            return Reply.fail(400, "请选择面诊时间");
        }
        if (FansHandlers.isEmpty(Store.str(form, "projectName"))) {
            return Reply.fail(400, "请选择面诊项目");
        }
        JsonObject order = newOrder(call, form, "1", "面诊");
        if (order == null) {
            return Reply.fail(400, "粉丝不存在");
        }
        String consultType = Store.str(form, "consultType");
        String[] names = {"", "特需门诊", "专家门诊", "专科门诊", "普通门诊"};
        int code = FansHandlers.parse(consultType, 0);
        order.addProperty("consultName", code > 0 && code < names.length ? names[code] : "");
        return Reply.ok();
    }

    /** {orderNo, ...}: the order's fields are replaced by those sent (modify, edit, remark, a face diagnosis filled in). */
    static Reply updateOrder(Call call) {
        JsonObject order = order(call, call.param("orderNo"));
        if (order == null) {
            return Reply.fail(400, "订单不存在");
        }
        fill(order, call.body());
        return Reply.ok();
    }

    /**
     * A surgery (orderType 2) or project order (orderType 3) booked for a fan (with tempOrderNo: the
     * fan's own booking answered): the cashback of the portrait right (without a deposit) may not
     * exceed the order total.
     */
    static Reply createOrder(Call call) {
        JsonObject form = call.body();
        String orderType = Store.str(form, "orderType");
        if (!"2".equals(orderType) && !"3".equals(orderType)) {
            return Reply.fail(400, "订单类型不正确");
        }
        BigDecimal total = decimal(Store.str(form, "orderAmount"));
        BigDecimal cashback = decimal(Store.str(form, "cashbackAmount"));
        if (cashback.compareTo(BigDecimal.ZERO) > 0 && total.compareTo(BigDecimal.ZERO) > 0
                && FansHandlers.isEmpty(Store.str(form, "portraitDeposit")) && cashback.compareTo(total) > 0) {
            return Reply.fail(400, "肖像权返现金额最高不能超过订单总费用");
        }
        String tempOrderNo = Store.str(form, "tempOrderNo");
        if (!FansHandlers.isEmpty(tempOrderNo)) {
            JsonObject booking = order(call, tempOrderNo);
            if (booking == null) {
                return Reply.fail(400, "订单不存在");
            }
            fill(booking, form);
            return Reply.ok();
        }
        JsonObject order = newOrder(call, form, orderType, "2".equals(orderType) ? "手术" : "项目");
        if (order == null) {
            return Reply.fail(400, "粉丝不存在");
        }
        return Reply.ok();
    }

    private static BigDecimal decimal(String s) {
        try {
            return FansHandlers.isEmpty(s) ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** CommonProjectBean: the doctor's common surgeries in their order. */
    static Reply getCommonProjects(Call call) {
        JsonArray data = new JsonArray();
        for (JsonObject p : FansHandlers.ofDoctor(call, "commonProjects")) {
            JsonObject o = p.deepCopy();
            o.remove("docId");
            o.remove("labelIds");
            data.add(o);
        }
        return Reply.ok(data);
    }

    /** {commonSurgeryIdS: [id, ...]}: the doctor's common surgeries in this order (others after them). */
    static Reply sortCommonProjects(Call call) {
        JsonElement ids = call.body().get("commonSurgeryIdS");
        if (ids == null || !ids.isJsonArray()) {
            return Reply.fail(400, "缺少排序");
        }
        JsonArray all = call.store().list("commonProjects");
        List<JsonObject> mine = FansHandlers.ofDoctor(call, "commonProjects");
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            for (JsonObject p : mine) {
                if (id.getAsString().equals(Store.str(p, "commonSurgeryId")) && !sorted.contains(p)) {
                    sorted.add(p);
                }
            }
        }
        for (JsonObject p : mine) {
            if (!sorted.contains(p)) {
                sorted.add(p);
            }
        }
        for (JsonObject p : mine) {
            all.remove(p);
        }
        for (JsonObject p : sorted) {
            all.add(p);
        }
        return getCommonProjects(call);
    }

    private static JsonObject commonProject(Call call, String id) {
        for (JsonObject p : FansHandlers.ofDoctor(call, "commonProjects")) {
            if (String.valueOf(id).equals(Store.str(p, "commonSurgeryId"))) {
                return p;
            }
        }
        return null;
    }

    /** ?commonSurgeryId: removes one of the doctor's common surgeries. */
    static Reply deleteCommonProject(Call call) {
        JsonObject p = commonProject(call, call.param("commonSurgeryId"));
        if (p == null) {
            return Reply.fail(400, "项目不存在");
        }
        call.store().list("commonProjects").remove(p);
        return Reply.ok();
    }

    /**
     * {commonSurgeryId, labelIds}, or from a chat's save-project card {commonSurgeryName, msgId,
     * labelIds}: the common surgery (the card's project kept as one, MsgHandlers.keepCommonSurgery)
     * is linked to those projects.
     */
    static Reply saveLinkedProjects(Call call) {
        JsonElement labelIds = call.body().get("labelIds");
        if (labelIds == null || !labelIds.isJsonArray() || labelIds.getAsJsonArray().size() == 0) {
            return Reply.fail(400, "至少选择一个项目");
        }
        String id = call.param("commonSurgeryId");
        JsonObject p = FansHandlers.isEmpty(id) ? MsgHandlers.keepCommonSurgery(call) : commonProject(call, id);
        if (p == null) {
            return Reply.fail(400, "项目不存在");
        }
        p.add("labelIds", labelIds.deepCopy());
        p.addProperty("commonSurgeryStatus", 1);
        return Reply.fail(200, "关联成功");
    }

    /** ?docId&addressId → PercentBean: the doctor's share (percent) of an order at that hospital. */
    static Reply getPercent(Call call) {
        String docId = FansHandlers.isEmpty(call.query("docId")) ? FansHandlers.docId(call) : call.query("docId");
        String percent = "100";
        for (JsonElement e : call.store().list("portraitPercents")) {
            JsonObject p = e.getAsJsonObject();
            if (docId.equals(Store.str(p, "docId")) && String.valueOf(call.query("addressId")).equals(Store.str(p, "addressId"))) {
                percent = Store.str(p, "percent");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("percent", percent);
        return Reply.ok(data);
    }

    /** The example project, then the doctor's own: one page of ChargeProjectBean.DataBean. */
    static Reply getChargeProjects(Call call) {
        List<JsonObject> projects = new ArrayList<>();
        JsonObject demo = call.store().find("chargeProjects", "chargeId", DEMO_CHARGE_ID);
        if (demo != null) {
            projects.add(demo);
        }
        projects.addAll(FansHandlers.ofDoctor(call, "chargeProjects"));
        int pageNum = FansHandlers.parse(call.param("pageNum"), 1);
        int pageSize = FansHandlers.parse(call.param("pageSize"), 10);
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < projects.size() && i < pageNum * pageSize; i++) {
            JsonObject o = projects.get(i).deepCopy();
            o.remove("docId");
            records.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", projects.size());
        data.addProperty("size", pageSize);
        data.addProperty("current", pageNum);
        data.addProperty("pages", (projects.size() + pageSize - 1) / pageSize);
        data.addProperty("hasNextPage", pageNum * pageSize < projects.size());
        data.addProperty("hasPreviousPage", pageNum > 1);
        data.add("records", records);
        return Reply.ok(data);
    }

    private static JsonObject chargeProject(Call call, String chargeId) {
        if (DEMO_CHARGE_ID.equals(chargeId)) {
            return call.store().find("chargeProjects", "chargeId", DEMO_CHARGE_ID);
        }
        for (JsonObject p : FansHandlers.ofDoctor(call, "chargeProjects")) {
            if (String.valueOf(chargeId).equals(Store.str(p, "chargeId"))) {
                return p;
            }
        }
        return null;
    }

    /** ProjectDetailBean: a charge project with the profile of its doctor. */
    static Reply chargeDetail(Call call, String chargeId) {
        JsonObject p = chargeProject(call, chargeId);
        if (p == null) {
            return Reply.fail(400, "项目不存在");
        }
        JsonObject data = p.deepCopy();
        data.addProperty("stype", Store.str(p, "stype"));
        data.addProperty("projectId", Store.str(p, "projectId"));
        JsonObject doctor = call.store().find("doctors", "docId", DEMO_CHARGE_ID.equals(chargeId) ? FansHandlers.docId(call) : Store.str(p, "docId"));
        if (doctor != null) {
            data.addProperty("doctorName", Store.str(doctor, "name"));
            data.addProperty("doctorHeadImage", Store.str(doctor, "image"));
            data.addProperty("doctorGrade", Store.str(doctor, "grade"));
            data.addProperty("hospital", Store.str(doctor, "hospital"));
            data.add("doctorSkillList", doctor.has("project") ? doctor.get("project").deepCopy() : new JsonArray());
        }
        data.addProperty("doctorLookNum", Store.str(p, "saleCount"));
        data.remove("docId");
        return Reply.ok(data);
    }

    /**
     * {chargeId?, projectName, orderAmount, discountAmount, depositPercent, projectId, bannerUrl,
     * chargeImgList}: a new charge project, or the changes of one; the booking fee (payAmount) is
     * the discount price times the deposit percent.
     */
    static Reply saveChargeProject(Call call) {
        JsonObject form = call.body();
        String chargeId = Store.str(form, "chargeId");
        if (DEMO_CHARGE_ID.equals(chargeId)) {
            return Reply.fail(400, "示例项目不能修改");
        }
        if (FansHandlers.isEmpty(Store.str(form, "projectName"))) {
            return Reply.fail(400, "请输入项目名称");
        }
        BigDecimal discount = decimal(Store.str(form, "discountAmount"));
        BigDecimal original = decimal(Store.str(form, "orderAmount"));
        if (discount.compareTo(BigDecimal.ZERO) <= 0 || original.compareTo(BigDecimal.ZERO) <= 0) {
            return Reply.fail(400, "请输入项目价格");
        }
        JsonObject p;
        if (FansHandlers.isEmpty(chargeId)) {
            p = new JsonObject();
            String id = call.store().nextId();
            p.addProperty("chargeId", Integer.parseInt(id));
            p.addProperty("id", Integer.parseInt(id));
            p.addProperty("docId", FansHandlers.docId(call));
            p.addProperty("stype", 0);
            p.addProperty("saleCount", 0);
            p.addProperty("serialNo", "P" + id);
            p.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            call.store().list("chargeProjects").add(p);
        } else {
            p = chargeProject(call, chargeId);
            if (p == null) {
                return Reply.fail(400, "项目不存在");
            }
        }
        int percent = FansHandlers.parse(Store.str(form, "depositPercent"), 20);
        p.addProperty("projectName", Store.str(form, "projectName"));
        p.addProperty("orderAmount", original.doubleValue());
        p.addProperty("discountAmount", discount.doubleValue());
        p.addProperty("depositPercent", percent);
        p.addProperty("payAmount", discount.multiply(BigDecimal.valueOf(percent)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).doubleValue());
        p.addProperty("reduce", original.subtract(discount).doubleValue());
        String projectId = Store.str(form, "projectId");
        p.addProperty("projectId", FansHandlers.parse(projectId, 0));
        p.addProperty("bannerUrl", Store.str(form, "bannerUrl"));
        p.add("chargeImgList", form.has("chargeImgList") ? form.get("chargeImgList").deepCopy() : new JsonArray());
        return Reply.ok();
    }

    /** {ids: [chargeId, ...]}: removes those of the doctor's charge projects. */
    static Reply deleteChargeProjects(Call call) {
        JsonElement ids = call.body().get("ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Reply.fail(400, "请选择要删除的项目");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            if (DEMO_CHARGE_ID.equals(id.getAsString())) {
                continue;
            }
            JsonObject p = chargeProject(call, id.getAsString());
            if (p != null) {
                call.store().list("chargeProjects").remove(p);
            }
        }
        return Reply.ok();
    }

    /** {fansId, chargeIds}: the chosen charge projects are sent to the fan (kept in "sentProjects"). */
    static Reply sendChargeProjects(Call call) {
        JsonObject body = call.body();
        JsonElement ids = body.get("chargeIds");
        if (fan(call, Store.str(body, "fansId")) == null) {
            return Reply.fail(400, "粉丝不存在");
        }
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Reply.fail(400, "请选择项目");
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("docId", FansHandlers.docId(call));
        sent.addProperty("fansId", Store.str(body, "fansId"));
        sent.add("chargeIds", ids.deepCopy());
        sent.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        call.store().list("sentProjects").add(sent);
        return Reply.ok();
    }

    /** {docId, fansId} → ClinicBean: the doctor's open clinic sessions. */
    static Reply getClinicList(Call call) {
        String docId = call.param("docId");
        JsonArray data = new JsonArray();
        for (JsonElement e : call.store().list("clinics")) {
            JsonObject c = e.getAsJsonObject();
            if (String.valueOf(docId).equals(Store.str(c, "docId"))) {
                JsonObject o = c.deepCopy();
                o.remove("docId");
                data.add(o);
            }
        }
        return Reply.ok(data);
    }

    /** {docId, fansId, ids "1|2"}: the clinic sessions are sent to the fan (kept in "sentClinics"). */
    static Reply sendClinics(Call call) {
        String ids = call.param("ids");
        if (FansHandlers.isEmpty(ids)) {
            return Reply.fail(400, "请选择门诊");
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("docId", call.param("docId"));
        sent.addProperty("fansId", call.param("fansId"));
        sent.addProperty("ids", ids);
        call.store().list("sentClinics").add(sent);
        return Reply.ok();
    }
}
