/*
 * Gson adapter for Long that returns 0L for a blank or literal "null" string, and otherwise reads
 * the element as a long. Serialization wraps the value in a JsonPrimitive unchanged.
 */
package com.evvalia.api.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * 解决解析异常
 */
public class DefLongSerializer implements JsonSerializer<Long>, JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
        // Failures of getAsString are ignored, so non-string elements still reach getAsLong below.
        try {
            if (je.getAsString().equals("") || je.getAsString().equals("null")) {
                //定义为null或者""时的返回值
                return 0L;
            }
        } catch (Exception ignore) {
        }
        try {
            return je.getAsLong();
        } catch (final NumberFormatException e) {
            // A string that is not a whole number is rethrown as a Gson syntax error.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
