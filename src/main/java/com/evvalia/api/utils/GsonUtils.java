package com.evvalia.api.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvalia.api.gson.DefDoubleSerializer;
import com.evvalia.api.gson.DefIntegerSerializer;
import com.evvalia.api.gson.DefLongSerializer;

/**
 * The one Gson of the app, used for request bodies and responses. Numbers sent as "" or "null"
 * read as 0 instead of failing the whole response.
 */
public class GsonUtils {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new DefIntegerSerializer())
            .registerTypeAdapter(int.class, new DefIntegerSerializer())
            .registerTypeAdapter(Double.class, new DefDoubleSerializer())
            .registerTypeAdapter(double.class, new DefDoubleSerializer())
            .registerTypeAdapter(Long.class, new DefLongSerializer())
            .registerTypeAdapter(long.class, new DefLongSerializer())
            .create();

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getInstance() {
        return GSON;
    }
}
