// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: login, SMS codes, user info and settle state.
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Users are the "users" list of data.json (userId, phone, userType, userSubStatus, trueName,
 * infos, settleState); WeChat accounts are the "wechat" list ({code, userId}: the authorisation
 * code the WeChat SDK hands the app for that user).
 */
public final class LoginHandlers {

    /** The code DebugView logs in with after checkPhone. */
    static final String DEBUG_CODE = "1234";

    private LoginHandlers() {
    }

    public static void register(BackendServer server) {
        server.onOpen("POST", "/doctor/getVerifyCode", LoginHandlers::sendCode);
        server.onOpen("POST", "/doctor/sendVerifyCode", LoginHandlers::sendCode);
        server.onOpen("POST", "/doctor/login", LoginHandlers::login);
        server.onOpen("POST", "/doctor/wechatLogin", LoginHandlers::wechatLogin);
        server.onOpen("POST", "/doctor/bindPhoneLogin", LoginHandlers::bindPhoneLogin);
        server.onOpen("POST", "/doctor/checkPhone", LoginHandlers::checkPhone);
        server.on("GET", "/doctor/getUserInfo", LoginHandlers::getUserInfo);
        server.on("GET", "/doctor/getSettleStates", LoginHandlers::getSettleStates);
        server.on("POST", "/doctor/logout", LoginHandlers::logout);
    }

    /** {phone[, deviceId]}: "sends" a new code to the phone. */
    static Reply sendCode(Call call) {
        String phone = call.param("phone");
        if (phone == null || !phone.matches("^1[0-9]{10}$")) {
            return Reply.fail(400, "手机号格式不正确");
        }
        call.store().sendCode(phone);
        return Reply.ok();
    }

    /** {phone, verifyCode, deviceId, permissionCode?} → {token}. */
    static Reply login(Call call) {
        String phone = call.param("phone");
        if (!call.store().useCode(phone, call.param("verifyCode"))) {
            return Reply.fail(400, "验证码错误");
        }
        JsonObject user = call.store().userByPhone(phone);
        if (user == null) {
            return Reply.fail(400, "该手机号未注册");
        }
        return tokenReply(call, user);
    }

    /** {code, deviceId}: the WeChat authorisation code names a WeChat account → {token}. */
    static Reply wechatLogin(Call call) {
        JsonObject account = call.store().find("wechat", "code", call.param("code"));
        JsonObject user = account == null ? null : call.store().user(Store.str(account, "userId"));
        if (user == null) {
            return Reply.fail(400, "微信授权失败");
        }
        return tokenReply(call, user);
    }

    /**
     * {phone, verifyCode, deviceId}: the WeChat user of the token (from wechatLogin) gets the
     * phone → a new {token}.
     */
    static Reply bindPhoneLogin(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.fail(400, "微信授权已失效，请重新登录");
        }
        String phone = call.param("phone");
        if (!call.store().useCode(phone, call.param("verifyCode"))) {
            return Reply.fail(400, "验证码错误");
        }
        JsonObject owner = call.store().userByPhone(phone);
        if (owner != null && owner != user) {
            return Reply.fail(400, "该手机号已绑定其他账号");
        }
        user.addProperty("phone", phone);
        return tokenReply(call, user);
    }

    /** {phone}: a known phone may log in with the debug code; an unknown one is refused. */
    static Reply checkPhone(Call call) {
        String phone = call.param("phone");
        if (call.store().userByPhone(phone) == null) {
            return Reply.fail(400, "该手机号未注册");
        }
        call.store().keepCode(phone, DEBUG_CODE);
        return Reply.ok();
    }

    /** The token's user in UserInfoBean.DataBean's shape (phone "" when none is bound). */
    static Reply getUserInfo(Call call) {
        JsonObject user = call.user();
        JsonObject data = new JsonObject();
        for (String field : new String[]{"userId", "phone", "userType", "userSubStatus", "trueName"}) {
            String value = Store.str(user, field);
            data.addProperty(field, value == null ? "" : value);
        }
        JsonElement infos = user.get("infos");
        data.add("infos", infos != null && infos.isJsonArray() ? infos.deepCopy() : new JsonArray());
        return Reply.ok(data);
    }

    /** {state}: "1" settled, "2" in review, "5"/"6"/"7" supplement, else not settled. */
    static Reply getSettleStates(Call call) {
        JsonObject data = new JsonObject();
        String state = Store.str(call.user(), "settleState");
        data.addProperty("state", state == null ? "3" : state);
        return Reply.ok(data);
    }

    static Reply logout(Call call) {
        call.store().dropToken(call.token());
        return Reply.ok();
    }

    private static Reply tokenReply(Call call, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", call.store().newToken(Store.str(user, "userId")));
        return Reply.ok(data);
    }
}
