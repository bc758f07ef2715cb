// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: its in-memory data.
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The seed data (data.json: one top-level list per area, e.g. "users", "wechat") as a mutable
 * JsonObject, plus the login tokens and the SMS codes sent. Handlers run while holding this
 * object's lock.
 */
public final class Store {

    /** Where the seed is read from when the system property evvalia.stub.data is not set. */
    public static final String DEFAULT_DATA_FILE = "stubs/com/evvalia/stub/backend/data.json";

    private static final SecureRandom RANDOM = new SecureRandom();

    private JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private long nextId;

    public synchronized void reset() {
        data = loadSeed();
        tokens.clear();
        pendingCodes.clear();
        lastCodes.clear();
        nextId = 100000;
    }

    public synchronized JsonObject data() {
        return data;
    }

    /** The top-level list of that name (made empty when the seed has none). */
    public synchronized JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The first object of list whose field has that text value, or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(list)) {
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A fresh id for a new record. */
    public synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    public JsonObject user(String userId) {
        return find("users", "userId", userId);
    }

    /** The user with that phone; an empty phone matches nobody. */
    public JsonObject userByPhone(String phone) {
        return phone == null || phone.isEmpty() ? null : find("users", "phone", phone);
    }

    public synchronized String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized String userIdOf(String token) {
        return tokens.get(token);
    }

    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    /** "Sends" a random 4-digit SMS code: prints it and keeps it as the one code login accepts. */
    public synchronized String sendCode(String phone) {
        return keepCode(phone, String.format("%04d", RANDOM.nextInt(10000)));
    }

    /** Keeps (and prints) a given code as the one accepted for this phone. */
    public synchronized String keepCode(String phone, String code) {
        pendingCodes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return code;
    }

    /** True when code is the last one sent to phone and not used yet; a match uses it up. */
    public synchronized boolean useCode(String phone, String code) {
        String expected = phone == null ? null : pendingCodes.get(phone);
        if (expected == null || !expected.equals(code)) {
            return false;
        }
        pendingCodes.remove(phone);
        return true;
    }

    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** A member as text (numbers and booleans too), or null when absent or not a primitive. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /**
     * data.json, plus the lists of each area's data-<area>.json beside it (file system only).
     */
    private static JsonObject loadSeed() {
        String path = System.getProperty("evvalia.stub.data");
        try (InputStream in = open(path)) {
            JsonObject seed = parse(in);
            File dir = new File(path != null && !path.isEmpty() ? path : DEFAULT_DATA_FILE).getAbsoluteFile().getParentFile();
            File[] areas = dir.listFiles((d, name) -> name.startsWith("data-") && name.endsWith(".json"));
            if (areas != null) {
                java.util.Arrays.sort(areas);
                for (File area : areas) {
                    try (InputStream areaIn = new FileInputStream(area)) {
                        for (Map.Entry<String, JsonElement> e : parse(areaIn).entrySet()) {
                            seed.add(e.getKey(), e.getValue());
                        }
                    }
                }
            }
            return seed;
        } catch (IOException e) {
            throw new IllegalStateException("stub backend can't read its seed data", e);
        }
    }

    private static JsonObject parse(InputStream in) {
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        return JsonParser.parseReader(reader).getAsJsonObject();
    }

    private static InputStream open(String path) throws IOException {
        if (path != null && !path.isEmpty()) {
            return new FileInputStream(path);
        }
        File file = new File(DEFAULT_DATA_FILE);
        if (file.isFile()) {
            return new FileInputStream(file);
        }
        InputStream in = Store.class.getResourceAsStream("data.json");
        if (in == null) {
            throw new IOException("no " + file.getAbsolutePath() + " (set -Devvalia.stub.data=FILE)");
        }
        return in;
    }
}
