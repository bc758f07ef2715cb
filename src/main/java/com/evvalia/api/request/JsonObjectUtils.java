/*
 * Map builder for JSON request bodies that drops empty strings on put and serializes through the
 * GsonUtils Gson. Callers start with newInstance, newPut or newObj, chain put calls, then turn the
 * map into a RequestBody, a JsonObject or a JSON string; all three go through toString. The
 * backing HashMap has no synchronization, and the class is marked for main-thread use.
 */
package com.evvalia.api.request;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvalia.api.utils.GsonUtils;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@MainThread
public final class JsonObjectUtils implements Map<String, Object>, Serializable {

    private static JsonParser parser = new JsonParser();

    private final HashMap<String, Object> mMap = new HashMap<>();

    private JsonObjectUtils() {
    }

    public static JsonObjectUtils newInstance() {
        return new JsonObjectUtils();
    }

    public static JsonObjectUtils newObj(@NonNull Object obj) {
        // 转为Json对象
        JsonObject jsonObject = GsonUtils.getGson().toJsonTree(obj).getAsJsonObject();
        JsonObjectUtils json = newInstance();
        // 逐个put entry
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            // Values go in as JsonElement, which is not a CharSequence, so empty JSON strings
            // taken from obj are kept.
            json.put(entry.getKey(), entry.getValue());
        }
        return json;
    }

    public static JsonObjectUtils newPut(@NonNull String key, Object value) {
        return newInstance().put(key, value);
    }

    public RequestBody buildToRequestBody() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString());
    }

    @Override
    public void clear() {
        mMap.clear();
    }

    @Override
    public boolean containsKey(@Nullable Object key) {
        return mMap.containsKey(key);
    }

    @Override
    public boolean containsValue(@Nullable Object value) {
        return mMap.containsValue(value);
    }

    @NonNull
    @Override
    public Set<Entry<String, Object>> entrySet() {
        // These views are live, so changes made through entrySet, keySet or values, like putAll,
        // bypass the empty-string rule in put.
        return mMap.entrySet();
    }

    @Nullable
    @Override
    public Object get(@Nullable Object key) {
        return mMap.get(key);
    }

    @Override
    public boolean isEmpty() {
        return mMap.isEmpty();
    }

    @NonNull
    @Override
    public Set<String> keySet() {
        return mMap.keySet();
    }

    @Override
    public void putAll(@NonNull Map<? extends String, ?> map) {
        mMap.putAll(map);
    }

    @Nullable
    @Override
    public Object remove(@Nullable Object key) {
        return mMap.remove(key);
    }

    @Override
    public int size() {
        return mMap.size();
    }

    public JsonObject toJsonObject() {
        // Round-trips through the JSON text, so the result reflects the Gson serialization and not
        // the stored objects.
        return parser.parse(toString()).getAsJsonObject();
    }

    @NonNull
    @Override
    public String toString() {
        return GsonUtils.getGson().toJson(mMap);
    }

    @NonNull
    @Override
    public Collection<Object> values() {
        return mMap.values();
    }

    // 空字符串不放入
    @Override
    public JsonObjectUtils put(@NonNull String key, Object value) {
        // Any CharSequence is stored as its String form and skipped when empty, so put("name", "")
        // leaves size() at 0 while put("name", new StringBuilder("x")) stores "x". Other values,
        // null included, are stored as given.
        if (value instanceof CharSequence) {
            String valueStr = value.toString();
            if (!TextUtils.isEmpty(valueStr.toString())) {
                mMap.put(key, valueStr);
            }
        } else {
            mMap.put(key, value);
        }
        return this;
    }
}
