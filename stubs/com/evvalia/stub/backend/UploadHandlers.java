// Stand-in for the app's file-upload host (Qiniu form upload and its CDN) and the upload-token calls of its backend, which can't be had.
package com.evvalia.stub.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tokens: getQiNiuToken answers {"uptoken":...} (no envelope), getQiNiuWatermarkToken the
 * envelope with {uptoken, picStyle, domain}. A token is "ak:sign:base64(policy)" as the Qiniu SDK
 * parses it; the stand-in remembers the ones it issued. The "qiniu" list of data-settle.json holds
 * one entry {bucket, issueTokens}: issueTokens false makes both calls hand out an empty token.
 *
 * Upload: POST /qiniu/upload is the SDK's form upload (multipart: token, key?, file). The file is
 * kept in memory under its key (the given one, else its SHA-1) and the answer is {"key","hash"}.
 * GET /cdn/KEY serves it again; "KEY-STYLE" (a watermark style) serves the same file.
 * The SDK's chunked upload (files over 4 MB) is not handled.
 */
public final class UploadHandlers {

    static final String WATERMARK_STYLE = "wm";

    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static final Map<String, String> TYPES = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> TOKENS = new ConcurrentHashMap<>();

    private UploadHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("GET", "/fans/getQiNiuToken", UploadHandlers::token);
        server.on("GET", "/doctor/getQiNiuToken", UploadHandlers::token);
        server.on("GET", "/fans/getQiNiuWatermarkToken", UploadHandlers::watermarkToken);
        server.onOpen("POST", "/qiniu/upload", UploadHandlers::upload);
        server.onPrefix("/cdn/", UploadHandlers::cdn);
    }

    /** The stored file of this key, or null (how a test reads an upload). */
    public static byte[] file(String key) {
        return FILES.get(key);
    }

    static Reply token(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("uptoken", newToken(call));
        return Reply.json(data);
    }

    static Reply watermarkToken(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("uptoken", newToken(call));
        data.addProperty("picStyle", WATERMARK_STYLE);
        data.addProperty("domain", BackendServer.baseUrl() + "cdn/");
        return Reply.ok(data);
    }

    private static String newToken(Call call) {
        JsonObject settings = call.store().list("qiniu").size() > 0 ? call.store().list("qiniu").get(0).getAsJsonObject() : new JsonObject();
        if ("false".equals(Store.str(settings, "issueTokens"))) {
            return "";
        }
        JsonObject policy = new JsonObject();
        String bucket = Store.str(settings, "bucket");
        policy.addProperty("scope", bucket == null ? "evvalia" : bucket);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String token = "stub-ak:" + b64.encodeToString(call.store().nextId().getBytes(StandardCharsets.UTF_8))
                + ":" + b64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        TOKENS.put(token, Boolean.TRUE);
        return token;
    }

    /** The SDK's form upload. */
    static Reply upload(Call call) throws Exception {
        Map<String, Multipart.Part> parts = Multipart.parse(call.header("Content-Type"), call.rawBytes());
        Multipart.Part token = parts.get("token");
        Multipart.Part file = parts.get("file");
        if (token == null || !TOKENS.containsKey(token.text())) {
            return Reply.status(401, "{\"error\":\"bad token\"}");
        }
        if (file == null) {
            return Reply.status(400, "{\"error\":\"file is empty\"}");
        }
        String hash = hex(MessageDigest.getInstance("SHA-1").digest(file.data));
        Multipart.Part keyPart = parts.get("key");
        String key = keyPart == null || keyPart.text().isEmpty() ? hash : keyPart.text();
        FILES.put(key, file.data);
        TYPES.put(key, file.contentType == null ? "application/octet-stream" : file.contentType);
        System.out.println("[backend] stored upload " + key + " (" + file.data.length + " bytes, " + file.filename + ")");
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", hash);
        return Reply.json(answer);
    }

    static Reply cdn(Call call) {
        String key = call.path().substring("/cdn/".length());
        byte[] data = FILES.get(key);
        if (data == null && key.lastIndexOf('-') > 0) {
            key = key.substring(0, key.lastIndexOf('-'));
            data = FILES.get(key);
        }
        return data == null ? Reply.notFound() : Reply.bytes(TYPES.get(key), data);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** multipart/form-data, as OkHttp writes it. */
    static final class Multipart {

        static final class Part {
            String filename;
            String contentType;
            byte[] data;

            String text() {
                return new String(data, StandardCharsets.UTF_8);
            }
        }

        static Map<String, Part> parse(String contentType, byte[] body) {
            Map<String, Part> parts = new ConcurrentHashMap<>();
            int b = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (b < 0) {
                return parts;
            }
            String boundary = contentType.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) {
                    break;
                }
                Part part = new Part();
                String name = null;
                for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        name = attribute(line, "name");
                        part.filename = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring("content-type:".length()).trim();
                    }
                }
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2; // CRLF before the next delimiter
                part.data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
                if (name != null) {
                    parts.put(name, part);
                }
                pos = next;
            }
            return parts;
        }

        private static String attribute(String header, String name) {
            for (String piece : header.split(";")) {
                String p = piece.trim();
                if (p.startsWith(name + "=")) {
                    return p.substring(name.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
