// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: one request as the handlers see it.
package com.evvalia.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Method, path, headers, query parameters and JSON body of one call, and the user of its "token"
 * header.
 */
public final class Call {

    private final BackendServer server;
    private final HttpExchange exchange;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final byte[] rawBytes;
    private final String rawBody;
    private JsonElement body;

    Call(BackendServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        rawBytes = readAll(exchange.getRequestBody());
        rawBody = new String(rawBytes, StandardCharsets.UTF_8);
    }

    public BackendServer server() {
        return server;
    }

    public Store store() {
        return server.store();
    }

    public String method() {
        return exchange.getRequestMethod().toUpperCase();
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public Map<String, String> queryMap() {
        return query;
    }

    public String rawBody() {
        return rawBody;
    }

    /** The body as sent (for binary uploads). */
    public byte[] rawBytes() {
        return rawBytes;
    }

    /** The body as JSON (JsonNull when empty or not JSON). */
    public JsonElement bodyElement() {
        if (body == null) {
            body = JsonNull.INSTANCE;
            if (!rawBody.trim().isEmpty()) {
                try {
                    body = JsonParser.parseString(rawBody);
                } catch (RuntimeException e) {
                    System.out.println("[backend] body of " + path() + " is no JSON: " + rawBody);
                }
            }
        }
        return body;
    }

    /** The body as a JSON object (empty when the body is no object). */
    public JsonObject body() {
        JsonElement e = bodyElement();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A body member as text, else the query parameter of that name, else null. */
    public String param(String name) {
        String value = Store.str(body(), name);
        return value != null ? value : query(name);
    }

    public String token() {
        return header("token");
    }

    /** The user the token header belongs to, or null. */
    public JsonObject user() {
        String token = token();
        if (token == null || token.isEmpty()) {
            return null;
        }
        String userId = store().userIdOf(token);
        return userId == null ? null : store().user(userId);
    }

    public String userId() {
        JsonObject user = user();
        return user == null ? null : Store.str(user, "userId");
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
