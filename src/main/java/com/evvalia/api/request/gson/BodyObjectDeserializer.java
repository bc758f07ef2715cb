/*
 * A Gson deserializer that parses each element into the requested type using a newly created
 * default Gson.
 */
package com.evvalia.api.request.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.evvalia.api.utils.LogUtils;

import java.lang.reflect.Type;

public class BodyObjectDeserializer<T> implements JsonDeserializer<T> {

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A JsonSyntaxException is logged and turned into a null result instead of propagating,
        // while other JsonParseException subtypes pass to the caller.
        try{
            return new Gson().fromJson(json, typeOfT);
        }catch(JsonSyntaxException e){
            LogUtils.log("Body seems empty: {}" + e.getMessage());
        }
        return null;
    }
}
