/*
 * Serializes a parameter map into a JSON OkHttp request body through one shared Gson instance.
 */
package com.zenreno.caixianghui.api;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ParameterConfig {

    static Gson mGson = new Gson();

    /**
     * A null map is swapped for an empty one, giving the body {}.
     */
    public static RequestBody config(Map<String, Object> params) {

        if (null == params) {
            params = new HashMap<>();
        }
        return RequestBody.create(MediaType.parse("application/json"), mGson.toJson(params));
    }

}
