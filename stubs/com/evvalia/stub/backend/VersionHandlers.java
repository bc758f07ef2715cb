// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: the
// app-wide calls of the shared pieces (version check, WeChat binding) and the file host the app
// downloads from (update APK, pictures, videos).
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * getGlobalInfo answers the "appVersions" entry of data-shared.json whose variant is the one
 * offered ("current": no update, no download URL; "optional"; "forced"; "noUrl": an update
 * without download URL); offer(variant) picks it, the seed offers "current". A downloadApkUrl
 * or settlementQrcode starting with "/" is on this server (BackendServer.fullLink).
 *
 * Files: GET /files/NAME serves a generated file by its extension (.png/.jpg: a picture, .apk,
 * .mp4: some bytes); a name starting with "missing" is not found.
 *
 * WeChat: bindWx {code, userId} adds the account to the "wechat" list (so that code logs that
 * user in later); a code bound to another user fails. getBindStatus tells the token's user
 * whether a WeChat account is bound, and the prompt of "wechatBindPrompt" (windowStatus 0: no
 * prompt; 1, the seed's: prompt users without WeChat).
 */
public final class VersionHandlers {

    private VersionHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("GET", "/doctor/getGlobalInfo", VersionHandlers::globalInfo);
        server.on("POST", "/fans/bindWx", VersionHandlers::bindWx);
        server.on("GET", "/fans/getBindStatus", VersionHandlers::bindStatus);
        server.onPrefix("/files/", VersionHandlers::file);
    }

    /** Makes getGlobalInfo answer the version of that variant (until the next reset). */
    public static void offer(String variant) {
        Store store = BackendServer.get().store();
        synchronized (store) {
            settings(store).addProperty("offeredVersion", variant);
        }
    }

    private static JsonObject settings(Store store) {
        return store.list("versionSettings").get(0).getAsJsonObject();
    }

    static Reply globalInfo(Call call) {
        String variant = Store.str(settings(call.store()), "offeredVersion");
        JsonObject version = call.store().find("appVersions", "variant", variant);
        JsonObject data = new JsonObject();
        data.addProperty("settlementQrcode", Store.str(settings(call.store()), "settlementQrcode"));
        BackendServer.fullLink(data, "settlementQrcode");
        if (version != null) {
            JsonObject info = version.deepCopy();
            info.remove("variant");
            data.add("versionInfo", BackendServer.fullLink(info, "downloadApkUrl"));
        }
        return Reply.ok(data);
    }

    static Reply bindWx(Call call) {
        String code = call.param("code");
        String userId = call.param("userId");
        if (code == null || code.isEmpty() || userId == null || call.store().user(userId) == null) {
            return Reply.fail(500, "绑定失败");
        }
        JsonObject account = call.store().find("wechat", "code", code);
        if (account != null && !userId.equals(Store.str(account, "userId"))) {
            return Reply.fail(500, "该微信已绑定其他账号");
        }
        if (account == null) {
            account = new JsonObject();
            account.addProperty("code", code);
            account.addProperty("userId", userId);
            call.store().list("wechat").add(account);
        }
        return Reply.ok();
    }

    static Reply bindStatus(Call call) {
        boolean bound = call.store().find("wechat", "userId", call.userId()) != null;
        JsonObject prompt = call.store().list("wechatBindPrompt").get(0).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("bindWechat", bound);
        data.addProperty("wechatBindWindowStatus", bound ? 0 : prompt.get("windowStatus").getAsInt());
        data.addProperty("wechatBindTip", Store.str(prompt, "tip"));
        return Reply.ok(data);
    }

    static Reply file(Call call) throws IOException {
        String name = call.path().substring("/files/".length());
        if (name.isEmpty() || name.startsWith("missing")) {
            return Reply.notFound();
        }
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 40; x++) {
                for (int y = 0; y < 30; y++) {
                    image.setRGB(x, y, Color.ORANGE.getRGB());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", out);
            return Reply.bytes(name.endsWith(".png") ? "image/png" : "image/jpeg", out.toByteArray());
        }
        String type = name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        return Reply.bytes(type, ("stand-in file " + name).getBytes(StandardCharsets.UTF_8));
    }
}
