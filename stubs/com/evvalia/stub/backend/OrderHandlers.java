// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: a doctor's orders, their statuses, details and the confirm / booking actions.
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Data of data-orders.json: "orders" (OrderDetailBean's fields plus docId) and "orderStatuses"
 * (per orderType; skey "" means all); an order's portrait state comes from the agreements of
 * data-portrait.json. The doctor is the one of the "docId" header, else the token's user
 * (FansHandlers.docId).
 */
public final class OrderHandlers {

    private OrderHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("POST", "/doctor/getOrderList", OrderHandlers::getOrderList);
        server.on("POST", "/doctor/getOrderStatus", OrderHandlers::getOrderStatus);
        server.on("POST", "/doctor/getOrderDetail", OrderHandlers::getOrderDetail);
        server.on("POST", "/doctor/confirmOrderDone", OrderHandlers::confirmOrderDone);
        server.on("POST", "/doctor/submitTempOrder", OrderHandlers::submitTempOrder);
    }

    private static String statusText(Call call, String orderType, String skey) {
        for (JsonElement e : call.store().list("orderStatuses")) {
            JsonObject status = e.getAsJsonObject();
            if (orderType.equals(Store.str(status, "orderType")) && skey.equals(Store.str(status, "skey"))) {
                return Store.str(status, "svalue");
            }
        }
        return "";
    }

    private static void setStatus(Call call, JsonObject order, String skey) {
        order.addProperty("orderStatus", skey);
        order.addProperty("statusDesc", statusText(call, Store.str(order, "orderType"), skey));
    }

    /**
     * The doctor's orders matching every filter sent: orderType, orderStatus ("" all), fansId,
     * addressId, name (patient or nickname), startTime / endTime (yyyy-MM-dd, compared with
     * bookDate, both ends included).
     */
    private static List<JsonObject> filter(Call call, boolean withStatus) {
        String orderType = call.param("orderType");
        String orderStatus = call.param("orderStatus");
        String fansId = call.param("fansId");
        String addressId = call.param("addressId");
        String name = call.param("name");
        String startTime = call.param("startTime");
        String endTime = call.param("endTime");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject order : FansHandlers.ofDoctor(call, "orders")) {
            String bookDate = Store.str(order, "bookDate");
            if (!FansHandlers.isEmpty(orderType) && !orderType.equals(Store.str(order, "orderType"))
                    || withStatus && !FansHandlers.isEmpty(orderStatus) && !orderStatus.equals(Store.str(order, "orderStatus"))
                    || !FansHandlers.isEmpty(fansId) && !fansId.equals(Store.str(order, "fansId"))
                    || !FansHandlers.isEmpty(addressId) && !addressId.equals(Store.str(order, "addressId"))
                    || !FansHandlers.isEmpty(startTime) && (bookDate == null || bookDate.compareTo(startTime) < 0)
                    || !FansHandlers.isEmpty(endTime) && (bookDate == null || bookDate.compareTo(endTime) > 0)) {
                continue;
            }
            if (!FansHandlers.isEmpty(name)) {
                String patient = Store.str(order, "patientName");
                String nick = Store.str(order, "nickName");
                if ((patient == null || !patient.contains(name.trim())) && (nick == null || !nick.contains(name.trim()))) {
                    continue;
                }
            }
            result.add(order);
        }
        return result;
    }

    /** An order as the app gets it: fansRemark and docRemark are always objects (content may be absent). */
    private static JsonObject answer(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.remove("docId");
        for (String remark : new String[]{"fansRemark", "docRemark"}) {
            if (!o.has(remark) || !o.get(remark).isJsonObject()) {
                o.add(remark, new JsonObject());
            }
        }
        return o;
    }

    /** One page of the matching orders (OrderListBean.DataBean). */
    static Reply getOrderList(Call call) {
        List<JsonObject> orders = filter(call, true);
        int pageNum = FansHandlers.parse(call.param("pageNum"), 1);
        int pageSize = FansHandlers.parse(call.param("pageSize"), 10);
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < orders.size() && i < pageNum * pageSize; i++) {
            records.add(answer(orders.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", orders.size());
        data.addProperty("size", pageSize);
        data.addProperty("current", pageNum);
        data.addProperty("pages", (orders.size() + pageSize - 1) / pageSize);
        data.add("records", records);
        return Reply.ok(data);
    }

    /** {orderType}: the statuses of that order type, each with how many orders it has. */
    static Reply getOrderStatus(Call call) {
        String orderType = call.param("orderType");
        List<JsonObject> orders = filter(call, false);
        JsonArray data = new JsonArray();
        for (JsonElement e : call.store().list("orderStatuses")) {
            JsonObject status = e.getAsJsonObject();
            if (orderType == null || !orderType.equals(Store.str(status, "orderType"))) {
                continue;
            }
            String skey = Store.str(status, "skey");
            int count = 0;
            for (JsonObject order : orders) {
                if (skey.isEmpty() || skey.equals(Store.str(order, "orderStatus"))) {
                    count++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("skey", skey);
            o.addProperty("svalue", Store.str(status, "svalue"));
            o.addProperty("scount", count);
            data.add(o);
        }
        return Reply.ok(data);
    }

    private static JsonObject order(Call call, String orderNo) {
        for (JsonObject order : FansHandlers.ofDoctor(call, "orders")) {
            if (orderNo != null && orderNo.equals(Store.str(order, "orderNo"))) {
                return order;
            }
        }
        return null;
    }

    /** {orderNo}: one order (OrderDetailBean.DataBean) with its portrait state (PortraitHandlers.addOrderPortrait). */
    static Reply getOrderDetail(Call call) {
        JsonObject order = order(call, call.param("orderNo"));
        if (order == null) {
            return Reply.fail(400, "订单不存在");
        }
        JsonObject data = answer(order);
        PortraitHandlers.addOrderPortrait(call, data);
        return Reply.ok(data);
    }

    /** {orderNo}: a paid order waiting for its visit is written off; it is then completed. */
    static Reply confirmOrderDone(Call call) {
        JsonObject order = order(call, call.param("orderNo"));
        if (order == null) {
            return Reply.fail(400, "订单不存在");
        }
        if (!order.has("btnCanDone") || !order.get("btnCanDone").getAsBoolean()) {
            return Reply.fail(400, "该订单不能核销");
        }
        order.addProperty("btnCanDone", false);
        setStatus(call, order, "3");
        return Reply.ok();
    }

    /**
     * {tempOrderNo, bookDate, bookTime, address, addressId, ...}: the doctor confirms a fan's
     * booking with what it holds; the order then waits for its visit and can be written off.
     */
    static Reply submitTempOrder(Call call) {
        JsonObject order = order(call, call.param("tempOrderNo"));
        if (order == null) {
            return Reply.fail(400, "订单不存在");
        }
        if (!order.has("btnCanSendTempOrder") || !order.get("btnCanSendTempOrder").getAsBoolean()) {
            return Reply.fail(400, "该预约已确认");
        }
        for (Map.Entry<String, JsonElement> e : call.body().entrySet()) {
            if (!e.getKey().equals("tempOrderNo") && !e.getKey().equals("userId") && !e.getKey().equals("userType")
                    && !e.getValue().isJsonNull()) {
                order.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        order.addProperty("btnCanSendTempOrder", false);
        order.addProperty("btnCanDone", true);
        setStatus(call, order, "2");
        return Reply.ok();
    }
}
