// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: a doctor's schedules (排班) and consultation addresses.
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Iterator;

/**
 * Schedules are the "arranges" list of data-schedule.json, one record per schedule as the add
 * screens send it plus repeatId and userId: arrangeType (1 outpatient, 2 surgery), isRepeat (a
 * weekly fixed schedule: arrangeData holds {week 1-7, timeType}; else a temporary one: arrangeData
 * holds {date, timeType}), consultType, addressId, hospitalProcess, isCharge, diagnoseAmount,
 * arrangeBeginDate, repeatEndType (1 never ends, 2 ends on repeatEndDate), "bookings" ({date,
 * count}: the fans' bookings) and "removedDates" (single days deleted from a weekly schedule).
 * timeType: 1 morning, 2 afternoon, 3 all day. One day of a schedule is named by the arrangeId
 * "repeatId_yyyy-MM-dd". Addresses are the "addresses" list ({userId, addressId, address,
 * addressDetail}).
 */
public final class ScheduleHandlers {

    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] TIME_NAMES = {"", "上午", "下午", "全天"};
    private static final String[] CONSULT_NAMES = {"", "特需门诊", "专家门诊", "专科门诊", "普通门诊"};

    private ScheduleHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("GET", "/doctor/getArrangeList", ScheduleHandlers::getArrangeList);
        server.on("GET", "/doctor/getArrangeDetail", ScheduleHandlers::getArrangeDetail);
        server.on("POST", "/doctor/addTempArrange", call -> save(call, false));
        server.on("POST", "/doctor/addArrange", call -> save(call, false));
        server.on("POST", "/doctor/updateTempArrange", call -> save(call, true));
        server.on("POST", "/doctor/updateArrange", call -> save(call, true));
        server.on("POST", "/doctor/deleteArrange", ScheduleHandlers::delete);
        server.on("POST", "/doctor/deleteSchedule", ScheduleHandlers::delete);
        server.on("POST", "/doctor/queryBookInfo", ScheduleHandlers::queryBookInfo);
        server.on("GET", "/doctor/getDayArrange", ScheduleHandlers::getDayArrange);
        server.on("GET", "/doctor/getMonthArrange", ScheduleHandlers::getMonthArrange);
        server.on("POST", "/doctor/getArrange", ScheduleHandlers::getArrange);
        server.on("GET", "/doctor/getAddressList", ScheduleHandlers::getAddressList);
    }

    /** ArrangeListBean: the user's schedules, newest first. */
    static Reply getArrangeList(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject arrange : arranges(call)) {
            JsonObject item = describe(call, arrange);
            JsonArray times = new JsonArray();
            for (JsonElement e : arrange.getAsJsonArray("arrangeData")) {
                JsonObject slot = e.getAsJsonObject();
                JsonObject time = new JsonObject();
                int timeType = slot.get("timeType").getAsInt();
                time.addProperty("timeType", String.valueOf(timeType));
                String when = slot.has("week") ? WEEK_NAMES[slot.get("week").getAsInt() - 1] : Store.str(slot, "date");
                if (slot.has("week")) {
                    time.addProperty("week", slot.get("week").getAsInt());
                } else {
                    time.addProperty("date", when);
                }
                time.addProperty("description", when + " " + TIME_NAMES[timeType]);
                times.add(time);
            }
            item.add("arrangeData", times);
            item.addProperty("repeatEndType", intOf(arrange, "repeatEndType", 1));
            list.add(item);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newestFirst.add(list.get(i));
        }
        return Reply.ok(newestFirst);
    }

    /** ?arrangeId=repeatId → ArrangeDetailBean. */
    static Reply getArrangeDetail(Call call) {
        JsonObject arrange = find(call, call.param("arrangeId"));
        if (arrange == null) {
            return Reply.fail(400, "排班不存在");
        }
        JsonObject detail = describe(call, arrange);
        detail.add("arrangeData", arrange.getAsJsonArray("arrangeData").deepCopy());
        detail.addProperty("repeatEndType", String.valueOf(intOf(arrange, "repeatEndType", 1)));
        return Reply.ok(detail);
    }

    /**
     * The add and edit screens' body (addTempArrange/updateTempArrange: dates; addArrange/
     * updateArrange: weekdays, or the older screen's single arrangeDate + timeType). An edit names
     * the schedule by repeatId and keeps its bookings.
     */
    static Reply save(Call call, boolean update) {
        JsonObject body = call.body();
        JsonArray data = body.has("arrangeData") && body.get("arrangeData").isJsonArray()
                ? body.getAsJsonArray("arrangeData") : new JsonArray();
        if (data.size() == 0 && body.has("arrangeDate") && !body.get("arrangeDate").isJsonNull()) {
            JsonObject slot = new JsonObject();
            slot.addProperty("date", Store.str(body, "arrangeDate"));
            slot.addProperty("timeType", intOf(body, "timeType", 3));
            data.add(slot);
        }
        if (data.size() == 0) {
            return Reply.fail(400, "请选择排班时间");
        }
        int arrangeType = intOf(body, "arrangeType", 1);
        if (arrangeType == 1 && intOf(body, "consultType", 0) == 0 && !update) {
            return Reply.fail(400, "请选择门诊类型");
        }
        JsonObject arrange;
        if (update) {
            arrange = find(call, Store.str(body, "repeatId"));
            if (arrange == null) {
                return Reply.fail(400, "排班不存在");
            }
        } else {
            arrange = new JsonObject();
            arrange.addProperty("repeatId", call.store().nextId());
            arrange.addProperty("userId", call.userId());
            arrange.add("bookings", new JsonArray());
            call.store().list("arranges").add(arrange);
        }
        JsonArray slots = new JsonArray();
        for (JsonElement e : data) {
            JsonObject in = e.getAsJsonObject();
            JsonObject slot = new JsonObject();
            if (in.has("week")) {
                slot.addProperty("week", in.get("week").getAsInt());
            } else {
                slot.addProperty("date", Store.str(in, "date"));
            }
            slot.addProperty("timeType", in.get("timeType").getAsInt());
            slots.add(slot);
        }
        arrange.add("arrangeData", slots);
        arrange.addProperty("arrangeType", arrangeType);
        boolean weekly = slots.get(0).getAsJsonObject().has("week");
        arrange.addProperty("isRepeat", weekly);
        for (String field : new String[]{"consultType", "addressId", "hospitalProcess", "repeatFrequency", "repeatEndDate"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                arrange.add(field, body.get(field));
            } else if (!update) {
                arrange.remove(field);
            }
        }
        arrange.addProperty("repeatEndType", intOf(body, "repeatEndType", 1));
        String begin = Store.str(body, "arrangeBeginDate");
        if (begin != null) {
            arrange.addProperty("arrangeBeginDate", begin);
        } else if (!arrange.has("arrangeBeginDate")) {
            arrange.addProperty("arrangeBeginDate", LocalDate.now().toString());
        }
        String money = Store.str(body, "bookMoney");
        boolean charge = money != null && !money.isEmpty() && (!body.has("isCharge") || body.get("isCharge").getAsBoolean());
        arrange.addProperty("isCharge", charge);
        arrange.addProperty("diagnoseAmount", charge ? Double.parseDouble(money) : 0);
        return Reply.ok();
    }

    /**
     * {repeatId}: the whole schedule; {arrangeId}: that one day (the whole schedule when it is a
     * temporary schedule's only day). isRetainBook keeps the booked days of a deleted schedule.
     */
    static Reply delete(Call call) {
        String repeatId = call.param("repeatId");
        String arrangeId = call.param("arrangeId");
        String date = null;
        if (repeatId == null && arrangeId != null) {
            int cut = arrangeId.indexOf('_');
            repeatId = cut < 0 ? arrangeId : arrangeId.substring(0, cut);
            date = cut < 0 ? null : arrangeId.substring(cut + 1);
        }
        JsonObject arrange = find(call, repeatId);
        if (arrange == null) {
            return Reply.fail(400, "排班不存在");
        }
        if (date != null) {
            JsonArray removed = arrange.has("removedDates") ? arrange.getAsJsonArray("removedDates") : new JsonArray();
            removed.add(date);
            arrange.add("removedDates", removed);
            if (!arrange.get("isRepeat").getAsBoolean()) {
                Iterator<JsonElement> it = arrange.getAsJsonArray("arrangeData").iterator();
                while (it.hasNext()) {
                    if (date.equals(Store.str(it.next().getAsJsonObject(), "date"))) {
                        it.remove();
                    }
                }
                if (arrange.getAsJsonArray("arrangeData").size() == 0) {
                    call.store().list("arranges").remove(arrange);
                }
            }
        } else if ("true".equals(call.param("isRetainBook")) && arrange.getAsJsonArray("bookings").size() > 0) {
            JsonArray kept = new JsonArray();
            for (JsonElement e : arrange.getAsJsonArray("bookings")) {
                String booked = Store.str(e.getAsJsonObject(), "date");
                for (JsonElement slot : arrange.getAsJsonArray("arrangeData")) {
                    if (occursOn(arrange, slot.getAsJsonObject(), LocalDate.parse(booked))) {
                        JsonObject day = slot.getAsJsonObject().deepCopy();
                        day.remove("week");
                        day.addProperty("date", booked);
                        kept.add(day);
                    }
                }
            }
            arrange.add("arrangeData", kept);
            arrange.addProperty("isRepeat", false);
        } else {
            call.store().list("arranges").remove(arrange);
        }
        return Reply.ok();
    }

    /** {arrangeId[, repeatId]} → BookInfoBean: bookings on that day and on the whole schedule. */
    static Reply queryBookInfo(Call call) {
        String arrangeId = call.param("arrangeId");
        String repeatId = call.param("repeatId");
        String date = null;
        if (arrangeId != null && arrangeId.indexOf('_') > 0) {
            date = arrangeId.substring(arrangeId.indexOf('_') + 1);
            if (repeatId == null) {
                repeatId = arrangeId.substring(0, arrangeId.indexOf('_'));
            }
        }
        JsonObject arrange = find(call, repeatId != null ? repeatId : arrangeId);
        if (arrange == null) {
            return Reply.fail(400, "排班不存在");
        }
        int all = 0;
        int current = 0;
        for (JsonElement e : arrange.getAsJsonArray("bookings")) {
            JsonObject booking = e.getAsJsonObject();
            int count = intOf(booking, "count", 1);
            all += count;
            if (Store.str(booking, "date").equals(date)) {
                current += count;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("repeatAppointNum", all);
        info.addProperty("currentAppointNum", current);
        return Reply.ok(info);
    }

    /** ?date=yyyy-MM-dd → DayArrangeBean: every schedule slot on that day. */
    static Reply getDayArrange(Call call) {
        LocalDate day = LocalDate.parse(call.param("date"));
        JsonArray list = new JsonArray();
        for (JsonObject arrange : arranges(call)) {
            for (JsonElement e : arrange.getAsJsonArray("arrangeData")) {
                JsonObject slot = e.getAsJsonObject();
                if (!occursOn(arrange, slot, day)) {
                    continue;
                }
                JsonObject item = describe(call, arrange);
                item.addProperty("arrangeId", Store.str(arrange, "repeatId") + "_" + day);
                item.addProperty("arrangeDate", day.toString());
                item.addProperty("timeType", slot.get("timeType").getAsInt());
                item.addProperty("diagnoseAmount", String.valueOf(item.get("diagnoseAmount").getAsDouble()));
                item.addProperty("repeatEndType", String.valueOf(intOf(arrange, "repeatEndType", 1)));
                list.add(item);
            }
        }
        return Reply.ok(list);
    }

    /** ?month=yyyy-MM → MonthArrangeBean: the days with an outpatient or a surgery schedule. */
    static Reply getMonthArrange(Call call) {
        YearMonth month = YearMonth.parse(call.param("month"));
        JsonArray list = new JsonArray();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            LocalDate day = month.atDay(d);
            boolean diagnose = has(call, day, 1, 0);
            boolean surgery = has(call, day, 2, 0);
            if (diagnose || surgery) {
                JsonObject item = new JsonObject();
                item.addProperty("dayDate", day.toString());
                item.addProperty("isArrangeDiagnose", diagnose);
                item.addProperty("isArrangeSurgery", surgery);
                list.add(item);
            }
        }
        return Reply.ok(list);
    }

    /** {docId} → ArrangeBean: the next four days, what is scheduled in each half day. */
    static Reply getArrange(Call call) {
        JsonArray list = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 4; i++) {
            LocalDate day = today.plusDays(i);
            JsonObject item = new JsonObject();
            item.addProperty("dayDate", day.toString());
            item.addProperty("week", i == 0 ? "今天" : WEEK_NAMES[day.getDayOfWeek().getValue() - 1]);
            item.addProperty("forenoon", halfDay(call, day, 1));
            item.addProperty("afternoon", halfDay(call, day, 2));
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** AddressListBean: the user's consultation addresses. */
    static Reply getAddressList(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : call.store().list("addresses")) {
            if (call.userId().equals(Store.str(e.getAsJsonObject(), "userId"))) {
                list.add(e);
            }
        }
        return Reply.ok(list);
    }

    private static Iterable<JsonObject> arranges(Call call) {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonElement e : call.store().list("arranges")) {
            if (call.userId().equals(Store.str(e.getAsJsonObject(), "userId"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    private static JsonObject find(Call call, String repeatId) {
        for (JsonObject arrange : arranges(call)) {
            if (Store.str(arrange, "repeatId").equals(repeatId)) {
                return arrange;
            }
        }
        return null;
    }

    /** The fields the list, the detail and the day share, with the address's names. */
    private static JsonObject describe(Call call, JsonObject arrange) {
        JsonObject item = new JsonObject();
        int arrangeType = intOf(arrange, "arrangeType", 1);
        boolean weekly = arrange.get("isRepeat").getAsBoolean();
        int consultType = intOf(arrange, "consultType", 0);
        item.addProperty("repeatId", Store.str(arrange, "repeatId"));
        item.addProperty("arrangeType", arrangeType);
        item.addProperty("isRepeat", weekly);
        item.addProperty("consultType", consultType);
        item.addProperty("title", (weekly ? "固定" : "临时") + (arrangeType == 2 ? "手术排班" : CONSULT_NAMES[consultType] + "排班"));
        item.addProperty("status", 2);
        item.addProperty("statusDesc", "已生效");
        item.addProperty("isCharge", arrange.has("isCharge") && arrange.get("isCharge").getAsBoolean());
        item.addProperty("diagnoseAmount", arrange.has("diagnoseAmount") ? arrange.get("diagnoseAmount").getAsDouble() : 0);
        for (String field : new String[]{"addressId", "hospitalProcess", "arrangeBeginDate", "repeatFrequency", "repeatEndDate"}) {
            if (arrange.has(field)) {
                item.addProperty(field, Store.str(arrange, field));
            }
        }
        JsonObject address = call.store().find("addresses", "addressId", Store.str(arrange, "addressId"));
        if (address != null) {
            item.addProperty("addressHospital", Store.str(address, "address"));
            item.addProperty("addressDetail", Store.str(address, "addressDetail"));
        }
        return item;
    }

    /** Whether this slot of the schedule falls on the day (and the day was not deleted). */
    private static boolean occursOn(JsonObject arrange, JsonObject slot, LocalDate day) {
        if (arrange.has("removedDates")) {
            for (JsonElement removed : arrange.getAsJsonArray("removedDates")) {
                if (day.toString().equals(removed.getAsString())) {
                    return false;
                }
            }
        }
        if (!slot.has("week")) {
            return day.toString().equals(Store.str(slot, "date"));
        }
        String begin = Store.str(arrange, "arrangeBeginDate");
        if (begin != null && day.isBefore(LocalDate.parse(begin.substring(0, 10)))) {
            return false;
        }
        String end = Store.str(arrange, "repeatEndDate");
        if (intOf(arrange, "repeatEndType", 1) == 2 && end != null && day.isAfter(LocalDate.parse(end.substring(0, 10)))) {
            return false;
        }
        return day.getDayOfWeek() == DayOfWeek.of(slot.get("week").getAsInt());
    }

    /** Whether a schedule of this type covers the day (halfDay 1 morning, 2 afternoon, 0 any). */
    private static boolean has(Call call, LocalDate day, int arrangeType, int halfDay) {
        for (JsonObject arrange : arranges(call)) {
            if (arrangeType != 0 && intOf(arrange, "arrangeType", 1) != arrangeType) {
                continue;
            }
            for (JsonElement e : arrange.getAsJsonArray("arrangeData")) {
                int timeType = e.getAsJsonObject().get("timeType").getAsInt();
                if (occursOn(arrange, e.getAsJsonObject(), day) && (halfDay == 0 || timeType == 3 || timeType == halfDay)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String halfDay(Call call, LocalDate day, int half) {
        return has(call, day, 1, half) ? "门诊" : has(call, day, 2, half) ? "手术" : "";
    }

    private static int intOf(JsonObject o, String field, int fallback) {
        String value = Store.str(o, field);
        try {
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
