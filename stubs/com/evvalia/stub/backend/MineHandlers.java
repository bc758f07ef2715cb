// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: the doctor's own profile, certificates, welcome message, practice addresses, place search and share reports.
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

/**
 * The profile is the doctor's record of the "doctors" list (data-workbench.json, answered by
 * WorkbenchHandlers.getDoctorInfo / queryDoctorDetail); edits are written into it. Addresses are
 * the "addresses" list ({userId, addressId, address, addressDetail}; the list itself is answered by
 * ScheduleHandlers.getAddressList). Welcome messages are the "welcomeMessages" list ({userId,
 * welcomeMessage, articleId}, the article taken from the "articles" list). The place search
 * service can't be had: searchBaiduPlace searches the "places" list of data-mine.json.
 */
public final class MineHandlers {

    /** The keys updateDoctorInfo takes whose profile field has another name. */
    private static final String[][] PROFILE_KEYS = {
            {"headImgUrl", "image"}, {"docName", "name"}, {"profile", "introduce"}, {"styleUrl", "personalStyle"}};

    private static final String[] CERTIFICATE_KEYS = {"qualificationImgSeal", "qualificationImgName",
            "practisingImgSeal", "practisingImgName", "professionalTitleImgSeal", "professionalTitleImgName"};

    private MineHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("POST", "/doctor/updateDoctorInfo", MineHandlers::updateDoctorInfo);
        server.on("POST", "/doctor/updateCertificates", MineHandlers::updateCertificates);
        server.on("GET", "/doctor/getWelcomeMessage", MineHandlers::getWelcomeMessage);
        server.on("POST", "/doctor/saveWelcomeMessage", MineHandlers::saveWelcomeMessage);
        server.on("GET", "/doctor/getAddressDetail", MineHandlers::getAddressDetail);
        server.on("POST", "/doctor/saveAddress", MineHandlers::saveAddress);
        server.on("POST", "/doctor/deleteAddress", MineHandlers::deleteAddress);
        server.on("GET", "/doctor/searchBaiduPlace", MineHandlers::searchBaiduPlace);
        server.on("POST", "/doctor/reportShare", MineHandlers::reportShare);
    }

    /** Any profile fields (headImgUrl, grade, signature, profile, docName, styleUrl, hospital, ...). */
    static Reply updateDoctorInfo(Call call) {
        JsonObject doctor = profile(call);
        if (doctor == null) {
            return Reply.fail(400, "医生不存在");
        }
        for (Map.Entry<String, JsonElement> e : call.body().entrySet()) {
            String field = e.getKey();
            for (String[] key : PROFILE_KEYS) {
                if (key[0].equals(field)) {
                    field = key[1];
                }
            }
            if (!"id".equals(field) && !"docId".equals(field)) {
                doctor.add(field, e.getValue().deepCopy());
            }
        }
        return Reply.ok();
    }

    /** The six certificate images (name page and seal page of each certificate). */
    static Reply updateCertificates(Call call) {
        JsonObject doctor = profile(call);
        if (doctor == null) {
            return Reply.fail(400, "医生不存在");
        }
        for (String key : CERTIFICATE_KEYS) {
            String value = call.param(key);
            if (value != null) {
                doctor.addProperty(key, value);
            }
        }
        return Reply.ok();
    }

    /** WelcomeMsgBean: {welcomeMessage, articleInfo} (an empty message when none was ever saved). */
    static Reply getWelcomeMessage(Call call) {
        JsonObject saved = call.store().find("welcomeMessages", "userId", call.userId());
        JsonObject data = new JsonObject();
        data.addProperty("welcomeMessage", saved == null ? "" : Store.str(saved, "welcomeMessage"));
        if (saved == null) {
            return Reply.ok(data);
        }
        JsonObject article = call.store().find("articles", "articleId", Store.str(saved, "articleId"));
        if (article != null) {
            data.add("articleInfo", BackendServer.fullLink(article.deepCopy(), "url"));
        }
        return Reply.ok(data);
    }

    /** {welcomeMessage[, articleId]}: replaces the doctor's welcome message. */
    static Reply saveWelcomeMessage(Call call) {
        JsonObject saved = call.store().find("welcomeMessages", "userId", call.userId());
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("userId", call.userId());
            call.store().list("welcomeMessages").add(saved);
        }
        saved.addProperty("welcomeMessage", call.param("welcomeMessage"));
        saved.addProperty("articleId", call.param("articleId"));
        return Reply.ok();
    }

    /** ?addressId → AddressBean: {address, addressDetail}. */
    static Reply getAddressDetail(Call call) {
        JsonObject address = address(call, call.param("addressId"));
        if (address == null) {
            return Reply.fail(400, "地址不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("address", Store.str(address, "address"));
        data.addProperty("addressDetail", Store.str(address, "addressDetail"));
        return Reply.ok(data);
    }

    /** {address, addressDetail[, addressId]}: changes that address, or adds one without an id. */
    static Reply saveAddress(Call call) {
        String name = call.param("address");
        String detail = call.param("addressDetail");
        if (name == null || name.trim().isEmpty() || detail == null || detail.trim().isEmpty()) {
            return Reply.fail(400, "请输入正确的医院信息");
        }
        String addressId = call.param("addressId");
        JsonObject address;
        if (addressId == null || addressId.isEmpty()) {
            int next = 501;
            for (JsonElement e : call.store().list("addresses")) {
                next = Math.max(next, e.getAsJsonObject().get("addressId").getAsInt() + 1);
            }
            address = new JsonObject();
            address.addProperty("userId", call.userId());
            address.addProperty("addressId", next);
            call.store().list("addresses").add(address);
        } else {
            address = address(call, addressId);
            if (address == null) {
                return Reply.fail(400, "地址不存在");
            }
        }
        address.addProperty("address", name);
        address.addProperty("addressDetail", detail);
        return Reply.ok();
    }

    /** ?addressId: removes that address of the user. */
    static Reply deleteAddress(Call call) {
        String addressId = call.param("addressId");
        for (Iterator<JsonElement> it = call.store().list("addresses").iterator(); it.hasNext(); ) {
            JsonObject address = it.next().getAsJsonObject();
            if (call.userId().equals(Store.str(address, "userId")) && Store.str(address, "addressId").equals(addressId)) {
                it.remove();
                return Reply.ok();
            }
        }
        return Reply.fail(400, "地址不存在");
    }

    /**
     * ?query (the app adds "医院" when the user did not type it) → BaiDuAddressBean, no envelope:
     * {status, results}: the places whose name holds the query (its "医院" left off).
     */
    static Reply searchBaiduPlace(Call call) {
        String query = call.param("query");
        String keyword = query == null ? "" : query.trim();
        if (keyword.endsWith("医院") && keyword.length() > 2) {
            keyword = keyword.substring(0, keyword.length() - 2);
        }
        JsonArray results = new JsonArray();
        for (JsonElement e : call.store().list("places")) {
            String name = Store.str(e.getAsJsonObject(), "name");
            if (!keyword.isEmpty() && name != null && name.contains(keyword)) {
                results.add(e.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("message", "ok");
        answer.add("results", results);
        return Reply.json(answer);
    }

    /** ?taskCode: a share the doctor made (counts for the growth tasks); nothing to answer. */
    static Reply reportShare(Call call) {
        return Reply.ok();
    }

    /** The caller's profile record (made by WorkbenchHandlers from the user when the seed has none). */
    private static JsonObject profile(Call call) {
        String docId = FansHandlers.docId(call);
        JsonObject doctor = call.store().find("doctors", "docId", docId);
        if (doctor == null && WorkbenchHandlers.getDoctorInfo(call) != null) {
            doctor = call.store().find("doctors", "docId", docId);
        }
        return doctor;
    }

    private static JsonObject address(Call call, String addressId) {
        for (JsonElement e : call.store().list("addresses")) {
            JsonObject address = e.getAsJsonObject();
            if (call.userId().equals(Store.str(address, "userId")) && Store.str(address, "addressId").equals(addressId)) {
                return address;
            }
        }
        return null;
    }
}
