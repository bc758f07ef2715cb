// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: the wallet, its account password, the points, the monthly bills and the redemptions.
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The lists of data-wallet.json: walletAccounts (per user: accountStatus 0 not opened, 1 review
 * account, 2 opened; password, idNo, bank card, consumablePoints, wrong password count),
 * pointsRecords (the points of one order: billType 1 consultation, 2 surgery, 3 refund, 4
 * marketing; a record of a past bill has its billNo, the others belong to this month),
 * pointsBills (monthsAgo, billStatus 2 awaiting confirmation, 1 confirmed), consumeOrders,
 * redeemGoods and marketEstimates. Balances and sums are computed from these lists; confirming a
 * bill adds its points to the consumable points and a redemption takes them off.
 */
public final class WalletHandlers {

    /** Wrong account passwords allowed per day. */
    static final int TOTAL_TIMES = 5;

    private WalletHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("GET", "/doctor/getAccountOpenedInfo", WalletHandlers::getAccountOpenedInfo);
        server.on("POST", "/doctor/getWalletInfo", WalletHandlers::getWalletInfo);
        server.on("POST", "/doctor/setAccountPassword", WalletHandlers::setAccountPassword);
        server.on("POST", "/doctor/verifyPassword", WalletHandlers::verifyPassword);
        server.on("POST", "/doctor/updatePassword", WalletHandlers::updatePassword);
        server.on("POST", "/doctor/sendCaptcha", WalletHandlers::sendCaptcha);
        server.on("POST", "/doctor/verifyCaptcha", WalletHandlers::verifyCaptcha);
        server.on("POST", "/doctor/bindBankCard", WalletHandlers::bindBankCard);
        server.on("POST", "/doctor/getPointsDetailList", WalletHandlers::getPointsDetailList);
        server.on("POST", "/doctor/getPointsDetailRefundList", WalletHandlers::getPointsDetailRefundList);
        server.on("POST", "/doctor/getPointsDetailStatistics", WalletHandlers::getPointsDetailStatistics);
        server.on("POST", "/doctor/markObjectionOrders", WalletHandlers::markObjectionOrders);
        server.on("POST", "/doctor/getObjectionOrderList", WalletHandlers::getObjectionOrderList);
        server.on("POST", "/doctor/getDoctorBill", WalletHandlers::getDoctorBill);
        server.on("POST", "/doctor/confirmBill", WalletHandlers::confirmBill);
        server.on("POST", "/doctor/getHistoryConsumeBill", WalletHandlers::getHistoryBills);
        server.on("POST", "/doctor/getHistoryConsumeBills", WalletHandlers::getHistoryBills);
        server.on("POST", "/doctor/getConsumeList", WalletHandlers::getConsumeList);
        server.on("GET", "/doctor/getEstimateMarketFee", WalletHandlers::getEstimateMarketFee);
        server.on("GET", "/doctor/getRedeemGoodsDetail", WalletHandlers::getRedeemGoodsDetail);
        server.on("POST", "/doctor/exchangeProduct", WalletHandlers::exchangeProduct);
    }

    // ---- account

    /** {accountStatus, isBindCard "1"/"0", name, idNo, phone}. */
    static Reply getAccountOpenedInfo(Call call) {
        JsonObject account = account(call);
        JsonObject data = new JsonObject();
        data.addProperty("accountStatus", account.get("accountStatus").getAsInt());
        data.addProperty("isBindCard", Store.str(account, "isBindCard"));
        data.addProperty("name", text(Store.str(call.user(), "trueName")));
        data.addProperty("idNo", text(Store.str(account, "idNo")));
        data.addProperty("phone", text(Store.str(call.user(), "phone")));
        return Reply.ok(data);
    }

    /** Consumable points, and today's and this month's points of the orders. */
    static Reply getWalletInfo(Call call) {
        JsonObject account = account(call);
        double today = 0;
        double month = 0;
        for (JsonObject record : records(call.userId())) {
            if (Store.str(record, "billNo") != null) {
                continue;
            }
            double amount = record.get("orderAmount").getAsDouble();
            month += amount;
            if (sameDay(date(call, record), Calendar.getInstance())) {
                today += amount;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("rewardPoints", String.valueOf(month));
        data.addProperty("consumablePoints", String.valueOf(account.get("consumablePoints").getAsDouble()));
        data.addProperty("todayIncomePoints", String.valueOf(today));
        data.addProperty("monthIncomePoints", String.valueOf(month));
        data.addProperty("name", text(Store.str(call.user(), "trueName")));
        data.addProperty("isActive", isOpened(account) && "1".equals(Store.str(account, "isBindCard")));
        return Reply.ok(data);
    }

    /** {password}: opens the account with this password. */
    static Reply setAccountPassword(Call call) {
        JsonObject account = account(call);
        String error = passwordError(account, call.param("password"));
        if (error != null) {
            return Reply.fail(400, error);
        }
        account.addProperty("password", call.param("password"));
        account.addProperty("accountStatus", 2);
        account.addProperty("wrongTimes", 0);
        return Reply.ok();
    }

    /** {password} → VerifyPasswordBean.DataBean: errorCode "0" when right; wrong ones are counted. */
    static Reply verifyPassword(Call call) {
        return Reply.ok(checkPassword(account(call), call.param("password")));
    }

    /** {verifyId (from verifyCaptcha) or oldPassword, password}: the new account password. */
    static Reply updatePassword(Call call) {
        JsonObject account = account(call);
        String oldPassword = call.param("oldPassword");
        if (oldPassword != null) {
            if (!oldPassword.equals(Store.str(account, "password"))) {
                return Reply.fail(400, "原密码错误");
            }
        } else {
            String verifyId = call.param("verifyId");
            if (verifyId == null || !verifyId.equals(Store.str(account, "verifyId"))) {
                return Reply.fail(400, "验证已失效，请重新验证");
            }
        }
        String error = passwordError(account, call.param("password"));
        if (error != null) {
            return Reply.fail(400, error);
        }
        account.addProperty("password", call.param("password"));
        account.remove("verifyId");
        account.addProperty("wrongTimes", 0);
        return Reply.ok();
    }

    /** {phone}: "sends" a code to the logged-in user's phone. */
    static Reply sendCaptcha(Call call) {
        String phone = call.param("phone");
        if (phone == null || !phone.equals(Store.str(call.user(), "phone"))) {
            return Reply.fail(400, "手机号与账户不符");
        }
        call.store().sendCode(phone);
        return Reply.ok();
    }

    /** {phone, captcha} → {verifyId} that updatePassword then accepts. */
    static Reply verifyCaptcha(Call call) {
        if (!call.store().useCode(call.param("phone"), call.param("captcha"))) {
            return Reply.fail(400, "验证码错误");
        }
        String verifyId = call.store().nextId();
        account(call).addProperty("verifyId", verifyId);
        JsonObject data = new JsonObject();
        data.addProperty("verifyId", verifyId);
        return Reply.ok(data);
    }

    /** {name, idNo, cardNo, phone, captcha}: the SMS code of sendVerifyCode, then the card. */
    static Reply bindBankCard(Call call) {
        JsonObject account = account(call);
        if (!call.store().useCode(call.param("phone"), call.param("captcha"))) {
            return Reply.fail(400, "验证码错误");
        }
        String cardNo = call.param("cardNo");
        if (cardNo == null || !cardNo.matches("^[0-9]{12,19}$")) {
            return Reply.fail(400, "银行卡号有误");
        }
        if (!text(Store.str(account, "idNo")).equals(call.param("idNo"))) {
            return Reply.fail(400, "身份信息不一致");
        }
        account.addProperty("cardNo", cardNo);
        account.addProperty("isBindCard", "1");
        return Reply.ok();
    }

    // ---- points

    /** {billNo | dateType "2" today / else this month, billType, keyWord} → a page of records. */
    static Reply getPointsDetailList(Call call) {
        List<JsonObject> records = filter(call, scope(call), call.param("billType"), null, call.param("keyWord"));
        return Reply.ok(page(call, records));
    }

    /** Like getPointsDetailList for the refunds (refundType "0": all), with their count and sum. */
    static Reply getPointsDetailRefundList(Call call) {
        List<JsonObject> records = filter(call, scope(call), "3", call.param("refundType"), call.param("keyWord"));
        JsonObject data = new JsonObject();
        data.addProperty("orderSum", records.size());
        data.addProperty("orderTotalAmount", sum(records));
        data.add("orderList", toRecords(call, records));
        return Reply.ok(data);
    }

    /** The sum and count of the records of the scope and type, and the bill's status and title. */
    static Reply getPointsDetailStatistics(Call call) {
        List<JsonObject> scope = scope(call);
        List<JsonObject> records = filter(call, scope, call.param("billType"), null, null);
        JsonObject bill = bill(call, call.param("billNo"));
        boolean market = false;
        for (JsonObject record : scope) {
            market |= "4".equals(Store.str(record, "billType"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("showMarket", market);
        data.addProperty("earningPoints", sum(records));
        data.addProperty("orderNumber", String.valueOf(records.size()));
        data.addProperty("billStatus", bill == null ? "0" : Store.str(bill, "billStatus"));
        data.addProperty("billTitle", bill != null ? monthName(bill) + "积分明细"
                : "2".equals(call.param("dateType")) ? "今日积分明细" : "本月积分明细");
        return Reply.ok(data);
    }

    /** {billNo, orderNos}: marks those orders of a bill awaiting confirmation as disputed. */
    static Reply markObjectionOrders(Call call) {
        JsonObject bill = bill(call, call.param("billNo"));
        if (bill == null || !"2".equals(Store.str(bill, "billStatus"))) {
            return Reply.fail(400, "该账单不能标记异议订单");
        }
        Set<String> orderNos = new HashSet<>();
        JsonElement list = call.body().get("orderNos");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                orderNos.add(e.getAsString());
            }
        }
        if (orderNos.isEmpty()) {
            return Reply.fail(400, "请选择异议订单");
        }
        for (JsonObject record : records(call.userId())) {
            if (Store.str(bill, "billNo").equals(Store.str(record, "billNo"))
                    && orderNos.contains(Store.str(record, "orderNo")) && "1".equals(Store.str(record, "isObjection"))) {
                record.addProperty("objectionStatus", "2");
            }
        }
        return Reply.ok();
    }

    /** {billNo} → a page of the bill's disputed orders. */
    static Reply getObjectionOrderList(Call call) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : records(call.userId())) {
            if (call.param("billNo") != null && call.param("billNo").equals(Store.str(record, "billNo"))
                    && Store.str(record, "objectionStatus") != null) {
                records.add(record);
            }
        }
        return Reply.ok(page(call, records));
    }

    // ---- bills

    /** {billNo}, else the latest bill → DoctorBillBean.DataBean (no data when there is none). */
    static Reply getDoctorBill(Call call) {
        JsonObject bill = call.param("billNo") != null ? bill(call, call.param("billNo")) : latestBill(call);
        if (bill == null) {
            return Reply.ok();
        }
        double consultation = 0;
        double surgery = 0;
        double refund = 0;
        double marketing = 0;
        for (JsonObject record : billRecords(call, bill)) {
            double amount = record.get("orderAmount").getAsDouble();
            switch (text(Store.str(record, "billType"))) {
                case "1":
                    consultation += amount;
                    break;
                case "2":
                    surgery += amount;
                    break;
                case "3":
                    refund -= amount;
                    break;
                case "4":
                    marketing -= amount;
                    break;
                default:
                    break;
            }
        }
        double estimate = 0;
        for (JsonObject project : userList(call, "marketEstimates")) {
            estimate += project.get("doctorAmount").getAsDouble();
        }
        JsonObject data = new JsonObject();
        data.addProperty("billNo", Store.str(bill, "billNo"));
        data.addProperty("billStatus", Store.str(bill, "billStatus"));
        data.addProperty("billName", monthName(bill) + "积分账单");
        data.addProperty("billCycle", cycle(bill));
        data.addProperty("consultationPoints", String.valueOf(consultation));
        data.addProperty("surgeryPoints", String.valueOf(surgery));
        data.addProperty("refundPoints", String.valueOf(refund));
        data.addProperty("marketingPoints", String.valueOf(marketing));
        data.addProperty("earningPoints", String.valueOf(consultation + surgery - refund - marketing));
        data.addProperty("consumptionPoints", String.valueOf(consumption(call, Store.str(bill, "billNo"))));
        data.addProperty("nextMarketingPoints", String.valueOf(estimate));
        return Reply.ok(data);
    }

    /** {billNo}: confirms a bill awaiting confirmation; its points become consumable. */
    static Reply confirmBill(Call call) {
        JsonObject bill = bill(call, call.param("billNo"));
        if (bill == null || !"2".equals(Store.str(bill, "billStatus"))) {
            return Reply.fail(400, "该账单已确认");
        }
        JsonObject account = account(call);
        account.addProperty("consumablePoints", account.get("consumablePoints").getAsDouble() + sum(billRecords(call, bill)));
        bill.addProperty("billStatus", "1");
        return Reply.ok();
    }

    /** The bills, newest first (HistoryConsumeBillBean.DataBean). */
    static Reply getHistoryBills(Call call) {
        List<JsonObject> bills = userList(call, "pointsBills");
        bills.sort(Comparator.comparingInt(b -> b.get("monthsAgo").getAsInt()));
        JsonArray data = new JsonArray();
        for (JsonObject bill : bills) {
            JsonObject item = new JsonObject();
            item.addProperty("billNo", Store.str(bill, "billNo"));
            item.addProperty("name", monthName(bill) + "积分账单");
            item.addProperty("billYear", month(bill).get(Calendar.YEAR));
            item.addProperty("billCycle", cycle(bill));
            item.addProperty("earningPoints", String.valueOf(sum(billRecords(call, bill))));
            item.addProperty("consumptionPoints", String.valueOf(consumption(call, Store.str(bill, "billNo"))));
            data.add(item);
        }
        return Reply.ok(data);
    }

    /** {billNo}, else this month → the redemptions (orderList null when there are none). */
    static Reply getConsumeList(Call call) {
        String billNo = call.param("billNo");
        JsonObject bill = billNo == null ? null : bill(call, billNo);
        JsonArray orders = new JsonArray();
        for (JsonObject order : userList(call, "consumeOrders")) {
            String orderBill = Store.str(order, "billNo");
            if (billNo == null ? orderBill == null : billNo.equals(orderBill)) {
                JsonObject item = order.deepCopy();
                item.remove("userId");
                item.remove("billNo");
                item.addProperty("totalPrice", String.valueOf(total(order)));
                orders.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("billName", bill != null ? monthName(bill) + "积分消费" : "本月积分消费");
        data.addProperty("consumptionPoints", String.valueOf(consumption(call, billNo)));
        if (orders.size() > 0) {
            data.add("orderList", orders);
        }
        return Reply.ok(data);
    }

    /** Next month's promotion projects and the doctor's share of them. */
    static Reply getEstimateMarketFee(Call call) {
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonObject project : userList(call, "marketEstimates")) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"projectName", "projectType", "projectTypeDesc", "projectDesc", "projectAmount", "platformAmount", "doctorAmount"}) {
                item.addProperty(field, Store.str(project, field));
            }
            total += project.get("doctorAmount").getAsInt();
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalPoints", total);
        data.add("list", list);
        return Reply.ok(data);
    }

    // ---- redemption

    /** ?productId → the goods, a new order number and the consumable points. */
    static Reply getRedeemGoodsDetail(Call call) {
        JsonObject goods = call.store().find("redeemGoods", "productId", call.query("productId"));
        if (goods == null) {
            return Reply.fail(400, "商品不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", "RO" + call.store().nextId());
        data.addProperty("productName", Store.str(goods, "productName"));
        data.addProperty("productImg", Store.str(goods, "productImg"));
        data.addProperty("perPrice", goods.get("perPrice").getAsInt());
        data.addProperty("maxExchange", goods.get("maxExchange").getAsInt());
        data.addProperty("totalPoints", String.valueOf(account(call).get("consumablePoints").getAsDouble()));
        return Reply.ok(data);
    }

    /** {productId, orderNo, count, pwd}: with the account password, count goods for points. */
    static Reply exchangeProduct(Call call) {
        JsonObject account = account(call);
        JsonObject goods = call.store().find("redeemGoods", "productId", call.param("productId"));
        if (goods == null) {
            return Reply.fail(400, "商品不存在");
        }
        JsonObject check = checkPassword(account, call.param("pwd"));
        JsonObject data = new JsonObject();
        if (!"0".equals(Store.str(check, "errorCode"))) {
            data.addProperty("errorCode", 1);
            data.addProperty("isLock", check.get("isLock").getAsBoolean());
            data.addProperty("errorMsg", Store.str(check, "errorMsg"));
            return Reply.ok(data);
        }
        int count = (int) Double.parseDouble(text(call.param("count")).isEmpty() ? "0" : call.param("count"));
        if (count < 1) {
            return Reply.fail(400, "请选择兑换数量！");
        }
        double price = count * goods.get("perPrice").getAsDouble();
        double balance = account.get("consumablePoints").getAsDouble();
        if (price > balance) {
            return Reply.fail(400, "余额不足");
        }
        account.addProperty("consumablePoints", balance - price);
        JsonObject order = new JsonObject();
        order.addProperty("userId", call.userId());
        order.addProperty("orderNo", call.param("orderNo") != null ? call.param("orderNo") : "RO" + call.store().nextId());
        order.addProperty("orderType", 1);
        order.addProperty("productName", Store.str(goods, "productName"));
        order.addProperty("unitPrice", goods.get("perPrice").getAsInt());
        order.addProperty("quantity", count);
        order.addProperty("statue", 1);
        order.addProperty("imgUrl", Store.str(goods, "productImg"));
        order.addProperty("createTime", format(Calendar.getInstance()));
        call.store().list("consumeOrders").add(order);
        data.addProperty("errorCode", 0);
        data.addProperty("isLock", false);
        return Reply.ok(data);
    }

    // ---- helpers

    /** The user's wallet account, made (not opened) on first use. */
    private static JsonObject account(Call call) {
        JsonObject account = call.store().find("walletAccounts", "userId", call.userId());
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", call.userId());
            account.addProperty("accountStatus", 0);
            account.addProperty("password", "");
            account.addProperty("idNo", "");
            account.addProperty("isBindCard", "0");
            account.addProperty("consumablePoints", 0);
            call.store().list("walletAccounts").add(account);
        }
        return account;
    }

    private static boolean isOpened(JsonObject account) {
        return account.get("accountStatus").getAsInt() != 0;
    }

    /** Six digits, and not the last six of the ID number; null when acceptable. */
    private static String passwordError(JsonObject account, String password) {
        if (password == null || !password.matches("^[0-9]{6}$")) {
            return "请输入6位的数字密码";
        }
        if (text(Store.str(account, "idNo")).endsWith(password)) {
            return "账户密码不能设置为身份证后6位数字";
        }
        return null;
    }

    /** Checks the account password, counting wrong ones (TOTAL_TIMES a day, then locked). */
    private static JsonObject checkPassword(JsonObject account, String password) {
        int wrong = account.has("wrongTimes") ? account.get("wrongTimes").getAsInt() : 0;
        JsonObject data = new JsonObject();
        data.addProperty("totalTimes", TOTAL_TIMES);
        if (wrong < TOTAL_TIMES && isOpened(account) && password != null && password.equals(Store.str(account, "password"))) {
            account.addProperty("wrongTimes", 0);
            data.addProperty("errorCode", "0");
            data.addProperty("checkFlag", true);
            data.addProperty("isLock", false);
            data.addProperty("wrongTimes", 0);
            return data;
        }
        if (wrong < TOTAL_TIMES) {
            wrong++;
            account.addProperty("wrongTimes", wrong);
        }
        data.addProperty("errorCode", "1");
        data.addProperty("checkFlag", false);
        data.addProperty("isLock", wrong >= TOTAL_TIMES);
        data.addProperty("wrongTimes", wrong);
        data.addProperty("errorMsg", wrong >= TOTAL_TIMES ? "账户已锁定，请明日再试"
                : "密码错误，您今日内还能重新输入" + (TOTAL_TIMES - wrong) + "次");
        return data;
    }

    private static List<JsonObject> userList(Call call, String list) {
        List<JsonObject> result = new ArrayList<>();
        String userId = call.userId();
        for (JsonElement e : call.store().list(list)) {
            if (e.isJsonObject() && userId != null && userId.equals(Store.str(e.getAsJsonObject(), "userId"))) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    private static List<JsonObject> records(String userId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : BackendServer.get().store().list("pointsRecords")) {
            if (e.isJsonObject() && userId != null && userId.equals(Store.str(e.getAsJsonObject(), "userId"))) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    private static JsonObject bill(Call call, String billNo) {
        JsonObject bill = billNo == null ? null : call.store().find("pointsBills", "billNo", billNo);
        return bill != null && call.userId().equals(Store.str(bill, "userId")) ? bill : null;
    }

    private static JsonObject latestBill(Call call) {
        JsonObject latest = null;
        for (JsonObject bill : userList(call, "pointsBills")) {
            if (latest == null || bill.get("monthsAgo").getAsInt() < latest.get("monthsAgo").getAsInt()) {
                latest = bill;
            }
        }
        return latest;
    }

    private static List<JsonObject> billRecords(Call call, JsonObject bill) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : records(call.userId())) {
            if (Store.str(bill, "billNo").equals(Store.str(record, "billNo"))) {
                result.add(record);
            }
        }
        return result;
    }

    /** The records of the request's bill, else of today (dateType "2"), else of this month. */
    private static List<JsonObject> scope(Call call) {
        String billNo = call.param("billNo");
        JsonObject bill = bill(call, billNo);
        if (billNo != null) {
            return bill == null ? new ArrayList<>() : billRecords(call, bill);
        }
        boolean today = "2".equals(call.param("dateType"));
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : records(call.userId())) {
            if (Store.str(record, "billNo") == null
                    && (!today || sameDay(date(call, record), Calendar.getInstance()))) {
                result.add(record);
            }
        }
        return result;
    }

    /** billType "0" or none: all; refundType "0" or none: all; keyWord in order number or names. */
    private static List<JsonObject> filter(Call call, List<JsonObject> records, String billType, String refundType, String keyWord) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : records) {
            if (billType != null && !"0".equals(billType) && !billType.equals(Store.str(record, "billType"))) {
                continue;
            }
            if (refundType != null && !"0".equals(refundType) && !refundType.equals(Store.str(record, "refundType"))) {
                continue;
            }
            if (keyWord != null && !keyWord.isEmpty() && !(text(Store.str(record, "orderNo")).contains(keyWord)
                    || text(Store.str(record, "patientName")).contains(keyWord)
                    || text(Store.str(record, "projectName")).contains(keyWord))) {
                continue;
            }
            result.add(record);
        }
        result.sort((a, b) -> date(call, b).compareTo(date(call, a)));
        return result;
    }

    private static JsonObject page(Call call, List<JsonObject> records) {
        JsonObject data = new JsonObject();
        data.addProperty("current", 1);
        data.addProperty("size", records.size());
        data.addProperty("total", records.size());
        data.addProperty("pages", 1);
        data.addProperty("hasNextPage", false);
        data.addProperty("hasPreviousPage", false);
        data.add("records", toRecords(call, records));
        return data;
    }

    /** The records in PointsDetailListBean.RecordsBean's shape. */
    private static JsonArray toRecords(Call call, List<JsonObject> records) {
        JsonArray result = new JsonArray();
        for (JsonObject record : records) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"orderNo", "billType", "refundType", "billNo", "projectName", "patientName",
                    "patientDescription", "budgetTypeDesc", "isObjection", "objectionStatus", "headImgUrl"}) {
                if (Store.str(record, field) != null) {
                    item.addProperty(field, Store.str(record, field));
                }
            }
            item.addProperty("orderAmount", record.get("orderAmount").getAsDouble());
            item.addProperty("time", format(date(call, record)));
            result.add(item);
        }
        return result;
    }

    private static double sum(List<JsonObject> records) {
        double sum = 0;
        for (JsonObject record : records) {
            sum += record.get("orderAmount").getAsDouble();
        }
        return sum;
    }

    private static double total(JsonObject order) {
        return order.get("unitPrice").getAsDouble() * order.get("quantity").getAsDouble();
    }

    /** The points spent on the redemptions of a bill (null: of this month). */
    private static double consumption(Call call, String billNo) {
        double sum = 0;
        for (JsonObject order : userList(call, "consumeOrders")) {
            String orderBill = Store.str(order, "billNo");
            if (billNo == null ? orderBill == null : billNo.equals(orderBill)) {
                sum += total(order);
            }
        }
        return sum;
    }

    /** When a record's order was done: in its bill's month, on a day of this month, or days ago. */
    private static Calendar date(Call call, JsonObject record) {
        Calendar date = Calendar.getInstance();
        JsonObject bill = bill(call, Store.str(record, "billNo"));
        if (bill != null) {
            date = month(bill);
            date.set(Calendar.DAY_OF_MONTH, 15);
        } else if (record.has("dayOfMonth")) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(record.get("dayOfMonth").getAsInt(), date.get(Calendar.DAY_OF_MONTH)));
        } else if (record.has("daysAgo")) {
            date.add(Calendar.DATE, -record.get("daysAgo").getAsInt());
        }
        if (bill != null || !record.has("daysAgo")) {
            date.set(Calendar.HOUR_OF_DAY, 0);
            date.set(Calendar.MINUTE, 1);
            date.set(Calendar.SECOND, 0);
        }
        return date;
    }

    /** The first day of the bill's month. */
    private static Calendar month(JsonObject bill) {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, -bill.get("monthsAgo").getAsInt());
        return month;
    }

    private static String monthName(JsonObject bill) {
        Calendar month = month(bill);
        return month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月";
    }

    private static String cycle(JsonObject bill) {
        Calendar start = month(bill);
        Calendar end = month(bill);
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        return format.format(start.getTime()) + "-" + format.format(end.getTime());
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private static String format(Calendar date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date.getTime());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
