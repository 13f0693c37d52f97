/*
 * Deserializes a JSON tree with one shared Gson into an HttpResponse whose type argument is built
 * at run time: either the given class or a List of it. Building the type this way gives the
 * generic field the real element type instead of raw maps.
 */
package com.zenreno.caixianghui.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zenreno.caixianghui.base.HttpResponse;
import com.zenreno.caixianghui.ui.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.List;

public final class GsonUtil {

    private static final Gson GSON;

    static {
        GSON = new Gson();
    }

    public static <T> HttpResponse<Object> fromJsonObject(JsonElement jsonElement, Class<T> type) {
        ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(HttpResponse.class, new Class[]{type});
        return GSON.fromJson(jsonElement, parameterizedType);
    }

    public static <T> HttpResponse<Object> fromJsonArray(JsonElement jsonElement, Class<T> type) {
        ParameterizedTypeImpl listType = new ParameterizedTypeImpl(List.class, new Class[]{type});
        // Nests the types, so for User.class the target becomes HttpResponse<List<User>>.
        ParameterizedTypeImpl rootType = new ParameterizedTypeImpl(HttpResponse.class, new Type[]{listType});
        return GSON.fromJson(jsonElement, rootType);
    }
}
