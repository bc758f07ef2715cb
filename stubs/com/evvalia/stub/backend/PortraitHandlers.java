// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: portrait-right agreements, their cashback periods and their review.
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Data of data-portrait.json: "portraits" (agreements of a doctor with a fan), "portraitPeriods"
 * (their cashback periods), "portraitOrders" (surgery orders a cashback can be set up for),
 * "portraitPeriodOptions" and "portraitPercents". The doctor is the one of the "docId" header,
 * else the token's user (FansHandlers.docId). Answers are in the shapes of NewPortraitListBean,
 * PortraitUploadHistoryHeaderBean, PortraitCrashDetailBean, PortraitPlanDetailBean,
 * PortraitOrderBean, PortraitOrderListBean, PercentBean, PeriodListBean, PortraitReturnListBean.
 */
public final class PortraitHandlers {

    private PortraitHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("POST", "/doctor/getPortraitAgreementList", PortraitHandlers::getPortraitAgreementList);
        server.on("POST", "/doctor/getPortraitCashbackList", PortraitHandlers::getPortraitCashbackList);
        server.on("GET", "/doctor/getPortraitUploadHistoryHeader", PortraitHandlers::getPortraitUploadHistoryHeader);
        server.on("GET", "/doctor/getPortraitCrashList", PortraitHandlers::getPortraitCrashList);
        server.on("GET", "/doctor/getPeriodDetail", PortraitHandlers::getPeriodDetail);
        server.on("GET", "/doctor/getPortraitOrder", PortraitHandlers::getPortraitOrder);
        server.on("POST", "/doctor/updatePeriodStatus", PortraitHandlers::updatePeriodStatus);
        server.on("POST", "/doctor/getPortraitOrderList", PortraitHandlers::getPortraitOrderList);
        server.on("GET", "/doctor/getPortraitPercent", PortraitHandlers::getPortraitPercent);
        server.on("GET", "/doctor/getPeriodList", PortraitHandlers::getPeriodList);
        server.on("POST", "/doctor/getPortraitReturnList", PortraitHandlers::getPortraitReturnList);
    }

    /** The status filter sent ("0", empty or absent: every status). */
    private static boolean statusMatches(Call call, int status) {
        String wanted = call.param("status");
        return FansHandlers.isEmpty(wanted) || "0".equals(wanted) || wanted.equals(String.valueOf(status));
    }

    private static int num(JsonObject o, String field) {
        String value = Store.str(o, field);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static JsonObject portrait(Call call, String portraitId) {
        for (JsonObject portrait : FansHandlers.ofDoctor(call, "portraits")) {
            if (portraitId != null && portraitId.equals(Store.str(portrait, "portraitId"))) {
                return portrait;
            }
        }
        return null;
    }

    /** A period of one of the doctor's portraits, or null. */
    private static JsonObject period(Call call, String periodId) {
        JsonObject period = call.store().find("portraitPeriods", "periodId", periodId);
        return period == null || portrait(call, Store.str(period, "portraitId")) == null ? null : period;
    }

    private static JsonObject records(JsonArray records) {
        JsonObject data = new JsonObject();
        data.add("records", records);
        return data;
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            if (from.has(field)) {
                to.add(field, from.get(field).deepCopy());
            }
        }
    }

    /** status (10/21/22/30, 0 all): the doctor's agreements not yet in cashback; a row opens the order. */
    static Reply getPortraitAgreementList(Call call) {
        JsonArray records = new JsonArray();
        for (JsonObject portrait : FansHandlers.ofDoctor(call, "portraits")) {
            int status = num(portrait, "status");
            if (status < 40 && statusMatches(call, status)) {
                JsonObject row = new JsonObject();
                copy(portrait, row, "orderNo", "projectName", "description", "status", "statusDesc", "fansName",
                        "fansImage", "fansId", "portraitId", "currentPeriod");
                row.addProperty("period", num(portrait, "totalPeriod"));
                row.addProperty("redirectType", "1");
                records.add(row);
            }
        }
        return Reply.ok(records(records));
    }

    /**
     * status (41/42/43/45, 0 all): the periods of the doctor's agreements in cashback; a row
     * waiting for review opens the period, any other the portrait's upload history.
     */
    static Reply getPortraitCashbackList(Call call) {
        JsonArray records = new JsonArray();
        for (JsonObject portrait : FansHandlers.ofDoctor(call, "portraits")) {
            for (JsonElement e : call.store().list("portraitPeriods")) {
                JsonObject period = e.getAsJsonObject();
                int status = num(period, "status");
                if (!Store.str(portrait, "portraitId").equals(Store.str(period, "portraitId")) || !statusMatches(call, status)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                copy(portrait, row, "orderNo", "projectName", "fansName", "fansImage", "fansId", "portraitId");
                copy(period, row, "periodId", "status", "statusDesc", "description", "planUploadTime", "realUploadTime", "auditTime");
                row.addProperty("currentPeriod", num(period, "period"));
                row.addProperty("period", num(portrait, "totalPeriod"));
                row.addProperty("cashBackAmount", Double.parseDouble(Store.str(period, "cashBackAmount")));
                row.addProperty("redirectType", status == 42 ? "3" : "2");
                records.add(row);
            }
        }
        return Reply.ok(records(records));
    }

    /** portraitId: the fan, project and period progress of one agreement. */
    static Reply getPortraitUploadHistoryHeader(Call call) {
        JsonObject portrait = portrait(call, call.query("portraitId"));
        if (portrait == null) {
            return Reply.fail(404, "肖像权协议不存在");
        }
        JsonObject data = new JsonObject();
        copy(portrait, data, "projectName", "fansImage", "fansName", "bookDate", "orderNo", "patientName");
        data.addProperty("currentPeriod", Store.str(portrait, "currentPeriod"));
        data.addProperty("totalPeriod", Store.str(portrait, "totalPeriod"));
        return Reply.ok(data);
    }

    /** portraitId: the agreement's periods in order (PortraitCrashDetailBean.DataEntity list). */
    static Reply getPortraitCrashList(Call call) {
        String portraitId = call.query("portraitId");
        JsonArray data = new JsonArray();
        if (portrait(call, portraitId) != null) {
            for (JsonElement e : call.store().list("portraitPeriods")) {
                if (portraitId.equals(Store.str(e.getAsJsonObject(), "portraitId"))) {
                    data.add(e.deepCopy());
                }
            }
        }
        return Reply.ok(data);
    }

    /** periodId: one period with its photos (PortraitPlanDetailBean). */
    static Reply getPeriodDetail(Call call) {
        JsonObject period = period(call, call.query("periodId"));
        return period == null ? Reply.fail(404, "返现周期不存在") : Reply.ok(period);
    }

    /** portraitId: the order of an agreement (PortraitOrderBean). */
    static Reply getPortraitOrder(Call call) {
        JsonObject portrait = portrait(call, call.query("portraitId"));
        if (portrait == null) {
            return Reply.fail(404, "肖像权协议不存在");
        }
        JsonObject data = new JsonObject();
        copy(portrait, data, "bookDate", "projectName", "docId", "fansId", "fansImage", "fansName", "patientName", "orderNo");
        data.addProperty("currentPeriod", Store.str(portrait, "currentPeriod"));
        data.addProperty("totalPeriod", Store.str(portrait, "totalPeriod"));
        return Reply.ok(data);
    }

    /**
     * {periodId, status 1 approve / 2 reject, rejectReason}: reviews a period waiting for review
     * (42): approved → 43 with today's audit date, rejected → 44 with the reason (required).
     */
    static Reply updatePeriodStatus(Call call) {
        JsonObject period = period(call, call.param("periodId"));
        if (period == null) {
            return Reply.fail(404, "返现周期不存在");
        }
        if (num(period, "status") != 42) {
            return Reply.fail(400, "该期照片已审核");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String status = call.param("status");
        if ("1".equals(status)) {
            period.addProperty("status", 43);
            period.addProperty("statusDesc", "审核通过");
            period.addProperty("auditTime", today);
        } else if ("2".equals(status)) {
            String reason = call.param("rejectReason");
            if (FansHandlers.isEmpty(reason)) {
                return Reply.fail(400, "请填写驳回原因");
            }
            period.addProperty("status", 44);
            period.addProperty("statusDesc", "审核不通过");
            period.addProperty("rejectReason", reason.trim());
            period.addProperty("auditTime", today);
        } else {
            return Reply.fail(400, "审核状态有误");
        }
        return Reply.ok();
    }

    /** {fansId}: the fan's surgery orders a cashback can be set up for (PortraitOrderListBean). */
    static Reply getPortraitOrderList(Call call) {
        String fansId = call.param("fansId");
        JsonArray records = new JsonArray();
        for (JsonObject order : FansHandlers.ofDoctor(call, "portraitOrders")) {
            if (fansId != null && fansId.equals(Store.str(order, "fansId"))) {
                JsonObject row = order.deepCopy();
                row.remove("docId");
                records.add(row);
            }
        }
        JsonObject data = records(records);
        data.addProperty("total", records.size());
        data.addProperty("current", 1);
        data.addProperty("pages", 1);
        return Reply.ok(data);
    }

    /** docId, addressId: the doctor's share at that hospital in percent ("100" when none is set). */
    static Reply getPortraitPercent(Call call) {
        String percent = "100";
        for (JsonObject share : FansHandlers.ofDoctor(call, "portraitPercents")) {
            if (Store.str(share, "addressId").equals(call.query("addressId"))) {
                percent = Store.str(share, "percent");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("percent", percent);
        return Reply.ok(data);
    }

    /** The period counts a cashback can be split into (PeriodListBean). */
    static Reply getPeriodList(Call call) {
        JsonArray data = new JsonArray();
        for (JsonElement e : call.store().list("portraitPeriodOptions")) {
            JsonObject option = new JsonObject();
            copy(e.getAsJsonObject(), option, "periodId", "periodName");
            data.add(option);
        }
        return Reply.ok(data);
    }

    /**
     * {cashbackAmount, periodId}: the amount split evenly over the periods of that option (the
     * last period takes the rounding rest), each with its share in percent.
     */
    static Reply getPortraitReturnList(Call call) {
        JsonObject option = call.store().find("portraitPeriodOptions", "periodId", call.param("periodId"));
        if (option == null) {
            return Reply.fail(400, "请选择返现期数");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.param("cashbackAmount"));
        } catch (RuntimeException e) {
            return Reply.fail(400, "请输入肖像权返现金额");
        }
        return Reply.ok(plan(amount, num(option, "count")));
    }

    /** The amount split evenly over count periods (PortraitReturnListBean / CashBackBean rows). */
    private static JsonArray plan(BigDecimal amount, int count) {
        BigDecimal share = amount.divide(BigDecimal.valueOf(count), 2, RoundingMode.DOWN);
        BigDecimal percent = BigDecimal.valueOf(100).divide(BigDecimal.valueOf(count), 2, RoundingMode.DOWN);
        JsonArray data = new JsonArray();
        for (int i = 1; i <= count; i++) {
            boolean last = i == count;
            JsonObject row = new JsonObject();
            row.addProperty("periodName", "第" + i + "期");
            row.addProperty("amount", last ? amount.subtract(share.multiply(BigDecimal.valueOf(count - 1))) : share);
            row.addProperty("percent", last ? BigDecimal.valueOf(100).subtract(percent.multiply(BigDecimal.valueOf(count - 1))) : percent);
            data.add(row);
        }
        return data;
    }

    /**
     * The portrait state of an order answered with its detail (OrderHandlers): with an agreement
     * of the doctor for that order, portraitInfo (the agreement, its period option, start and
     * cashback plan), btnCanSigned while the doctor is to sign it (22) and btnCanShowSigned once
     * he has (21, 30 to 50).
     */
    static void addOrderPortrait(Call call, JsonObject order) {
        for (JsonObject portrait : FansHandlers.ofDoctor(call, "portraits")) {
            if (!Store.str(order, "orderNo").equals(Store.str(portrait, "orderNo"))) {
                continue;
            }
            int status = num(portrait, "status");
            JsonObject option = call.store().find("portraitPeriodOptions", "count", Store.str(portrait, "totalPeriod"));
            String amount = Store.str(portrait, "cashbackAmount");
            JsonObject info = new JsonObject();
            info.addProperty("agreementId", Store.str(portrait, "portraitId"));
            info.addProperty("periodId", Store.str(option, "periodId"));
            info.addProperty("periodName", Store.str(option, "periodName"));
            info.addProperty("begin", Store.str(portrait, "bookDate"));
            info.addProperty("cashbackAmount", amount);
            info.add("cashbackList", amount == null ? new JsonArray() : plan(new BigDecimal(amount), num(portrait, "totalPeriod")));
            order.add("portraitInfo", info);
            order.addProperty("btnCanSigned", status == 22);
            order.addProperty("btnCanShowSigned", status == 21 || status >= 30 && status <= 50);
        }
    }
}
