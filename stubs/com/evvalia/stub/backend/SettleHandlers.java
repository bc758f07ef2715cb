// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: a doctor's settle (onboarding) calls and the region list.
package com.evvalia.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * What a settling doctor sends is kept on their record in "users": "settle" (step one, ID card,
 * the one-page form and certificates) and "attachInfo" (the supplements). settleState moves as the
 * screens expect: step one keeps "3", the ID card, the supplements and the certificates make it
 * "2" (in review). Regions are the "regions" list of data-settle.json (province › city › district,
 * ProvinceCityDistrictBean's shape). Real-name codes: getRealNameCode "sends" an SMS code to the
 * phone and answers a flowId; commitSettleInfo takes that flowId and code once.
 */
public final class SettleHandlers {

    private SettleHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("POST", "/doctor/commitSettleStepOne", SettleHandlers::commitSettleStepOne);
        server.on("POST", "/doctor/submitIdCard", SettleHandlers::submitIdCard);
        server.on("POST", "/doctor/submitAttachInfo", SettleHandlers::submitAttachInfo);
        server.on("GET", "/doctor/getCommitedInfo", SettleHandlers::getCommitedInfo);
        server.on("POST", "/doctor/getRealNameCode", SettleHandlers::getRealNameCode);
        server.on("POST", "/doctor/commitSettleInfo", SettleHandlers::commitSettleInfo);
        server.on("POST", "/doctor/submitCertificate", SettleHandlers::submitCertificate);
        server.on("GET", "/fans/getProvinceCityArea", SettleHandlers::getProvinceCityArea);
    }

    /** The record of what this user sent while settling (made on first use). */
    static JsonObject settle(JsonObject user) {
        JsonElement e = user.get("settle");
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            user.add("settle", e);
        }
        return e.getAsJsonObject();
    }

    /** {name, hospital, city}: all three needed; the state stays "not settled" until step two. */
    static Reply commitSettleStepOne(Call call) {
        String name = call.param("name");
        String hospital = call.param("hospital");
        String city = call.param("city");
        if (isEmpty(name) || isEmpty(hospital) || isEmpty(city)) {
            return Reply.fail(400, "请填写姓名、医院和城市");
        }
        JsonObject user = call.user();
        JsonObject settle = settle(user);
        settle.addProperty("name", name);
        settle.addProperty("hospital", hospital);
        settle.addProperty("city", city);
        user.addProperty("trueName", name);
        return Reply.ok();
    }

    /** {certificateNo}: after step one; the doctor is then in review. */
    static Reply submitIdCard(Call call) {
        String certificateNo = call.param("certificateNo");
        JsonObject user = call.user();
        if (isEmpty(certificateNo)) {
            return Reply.fail(400, "请输入身份证号");
        }
        if (isEmpty(Store.str(settle(user), "name"))) {
            return Reply.fail(400, "请先填写基本信息");
        }
        settle(user).addProperty("certificateNo", certificateNo);
        inReview(user);
        return Reply.ok();
    }

    /**
     * AttachInfoBean: the part the doctor's state asks for must be there (5: both qualification
     * certificates or the personal video, 6: practice certificates, 7: WeChat account).
     */
    static Reply submitAttachInfo(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        String state = Store.str(user, "settleState");
        boolean complete;
        if ("5".equals(state)) {
            complete = count(body, "qualificationCertificates") >= 2 || body.has("personalVideo");
        } else if ("6".equals(state)) {
            complete = count(body, "practiceCertificates") >= 2;
        } else if ("7".equals(state)) {
            complete = !isEmpty(Store.str(body, "wechatAccount"));
        } else {
            return Reply.fail(400, "当前无需补充资料");
        }
        if (!complete) {
            return Reply.fail(400, "请补充完整资料");
        }
        JsonElement kept = user.get("attachInfo");
        JsonObject attach = kept != null && kept.isJsonObject() ? kept.getAsJsonObject() : new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : body.entrySet()) {
            attach.add(e.getKey(), e.getValue());
        }
        user.add("attachInfo", attach);
        inReview(user);
        return Reply.ok();
    }

    /** CommitedInfoBean: auditStatus 1 settled, 2 in review, else 0; form only once one was sent. */
    static Reply getCommitedInfo(Call call) {
        JsonObject user = call.user();
        String state = Store.str(user, "settleState");
        JsonObject data = new JsonObject();
        data.addProperty("auditStatus", "1".equals(state) ? 1 : "2".equals(state) ? 2 : 0);
        JsonElement form = settle(user).get("form");
        if (form != null) {
            data.add("form", form.deepCopy());
        }
        return Reply.ok(data);
    }

    /** {userId, name, idCard, phone}: "sends" a code to the phone → {flowId}. */
    static Reply getRealNameCode(Call call) {
        String phone = call.param("phone");
        if (isEmpty(call.param("name")) || isEmpty(call.param("idCard")) || phone == null || !phone.matches("^1[0-9]{10}$")) {
            return Reply.fail(400, "实名信息不完整");
        }
        String flowId = "flow-" + call.store().nextId();
        call.store().sendCode(phone);
        JsonObject flow = new JsonObject();
        flow.addProperty("flowId", flowId);
        flow.addProperty("phone", phone);
        call.store().list("realNameFlows").add(flow);
        JsonObject data = new JsonObject();
        data.addProperty("flowId", flowId);
        return Reply.ok(data);
    }

    /**
     * {phoneNumber, verifyCode, avtar, docName, idNumber, hospitalName, hospitalAddress, flowId}:
     * the one-page form; kept as the form getCommitedInfo hands back.
     */
    static Reply commitSettleInfo(Call call) {
        String phone = call.param("phoneNumber");
        JsonObject flow = call.store().find("realNameFlows", "flowId", call.param("flowId"));
        if (flow == null || !phone.equals(Store.str(flow, "phone"))) {
            return Reply.fail(400, "请先获取验证码");
        }
        if (!call.store().useCode(phone, call.param("verifyCode"))) {
            return Reply.fail(400, "验证码错误");
        }
        if (isEmpty(call.param("docName")) || isEmpty(call.param("idNumber")) || isEmpty(call.param("hospitalName"))
                || isEmpty(call.param("avtar"))) {
            return Reply.fail(400, "请填写完整信息");
        }
        JsonObject user = call.user();
        JsonObject form = new JsonObject();
        form.addProperty("trueName", call.param("docName"));
        form.addProperty("idNumber", call.param("idNumber"));
        form.addProperty("phone", phone);
        form.addProperty("hospital", call.param("hospitalName"));
        form.addProperty("address", call.param("hospitalAddress"));
        form.addProperty("headimgurl", call.param("avtar"));
        settle(user).add("form", form);
        user.addProperty("trueName", call.param("docName"));
        return Reply.ok();
    }

    /** Both pages of the qualification and practising certificates are needed; the title is optional. */
    static Reply submitCertificate(Call call) {
        JsonObject body = call.body();
        for (String field : new String[]{"qualificationImgSeal", "qualificationImgName", "practisingImgSeal", "practisingImgName"}) {
            if (isEmpty(Store.str(body, field))) {
                return Reply.fail(400, "请上传必填证件");
            }
        }
        JsonObject user = call.user();
        settle(user).add("certificates", body.deepCopy());
        inReview(user);
        return Reply.ok();
    }

    static Reply getProvinceCityArea(Call call) {
        return Reply.ok(call.store().list("regions").deepCopy());
    }

    private static void inReview(JsonObject user) {
        user.addProperty("settleState", "2");
        user.addProperty("userSubStatus", "2");
    }

    private static int count(JsonObject body, String list) {
        JsonElement e = body.get(list);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().size() : 0;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
