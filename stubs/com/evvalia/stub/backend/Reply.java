// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: the answer of one call.
package com.evvalia.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The answer: the envelope {"code":200,"message":"success","data":...} (ok / fail), a bare JSON
 * value (json, for answers that are no envelope), an HTML page, a file (bytes), or a bare HTTP status.
 */
public final class Reply {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int status;
    private final String contentType;
    private final byte[] bytes;
    private final String summary;

    private Reply(int status, String contentType, byte[] bytes, String summary) {
        this.status = status;
        this.contentType = contentType;
        this.bytes = bytes;
        this.summary = summary;
    }

    private Reply(int status, String contentType, String text, String summary) {
        this.status = status;
        this.contentType = contentType;
        this.bytes = text.getBytes(StandardCharsets.UTF_8);
        this.summary = summary;
    }

    public static Reply ok() {
        return ok(null);
    }

    /** code 200 with data (a JsonElement, a bean, a Map or a list; null leaves data out). */
    public static Reply ok(Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 200);
        envelope.addProperty("message", "success");
        if (data != null) {
            envelope.add("data", GSON.toJsonTree(data));
        }
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(envelope), "code 200");
    }

    /** An envelope with another code (401 logged out, else the app shows message); HTTP 200. */
    public static Reply fail(int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(envelope), "code " + code + " " + message);
    }

    /** A JSON value as is, with no envelope. */
    public static Reply json(Object value) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(value), "json");
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html, "html");
    }

    /** A file as is (binary), with its content type. */
    public static Reply bytes(String contentType, byte[] data) {
        return new Reply(200, contentType, data, "file " + data.length + " bytes");
    }

    public static Reply notFound() {
        return status(404, "Not Found");
    }

    public static Reply status(int httpStatus, String text) {
        return new Reply(httpStatus, "text/plain; charset=utf-8", text, "HTTP " + httpStatus);
    }

    String describe() {
        return summary;
    }

    void send(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
