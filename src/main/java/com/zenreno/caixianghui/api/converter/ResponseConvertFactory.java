package com.zenreno.caixianghui.api.converter;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns the server's JSON answers into the response type the ApiService method names, with the
 * Gson that Api builds. The envelope's code is left to the subscribers.
 */
public class ResponseConvertFactory extends Converter.Factory {

    private final Gson gson;

    private ResponseConvertFactory(Gson gson) {
        this.gson = gson;
    }

    public static ResponseConvertFactory create(Gson gson) {
        return new ResponseConvertFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Plain strings are left to StringConverterFactory.
        if (type == String.class) {
            return null;
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return gson.fromJson(value.charStream(), type);
                } finally {
                    value.close();
                }
            }
        };
    }
}
