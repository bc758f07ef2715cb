/*
 * Gson adapter for Integer that returns 0 for a blank or literal "null" string, and otherwise
 * reads the element as an int. Serialization wraps the value in a JsonPrimitive unchanged.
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
public class DefIntegerSerializer implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
        // Exceptions from getAsString are swallowed, for example on a JSON object, so getAsInt
        // below gets the final say.
        try {
            if (je.getAsString().equals("") || je.getAsString().equals("null")) {
                //定义为null或者""时的返回值
                return 0;
            }
        } catch (Exception ignore) {
        }
        try {
            return je.getAsInt();
        } catch (final NumberFormatException e) {
            // For example, a quoted "12" yields 12, while "abc" ends up here as a Gson syntax
            // error.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
