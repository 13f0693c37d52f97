/*
 * Builds a single Retrofit service on an OkHttp client with a 100 MB disk cache and three
 * interceptors that run in the order added: body logging in debug builds, header injection with
 * header logging, and a full response dump. Gson, which writes nulls, is registered before the
 * plain string converter, and calls are adapted to RxJava. getDefault creates the instance on
 * first use. getCacheControl picks a Cache-Control value based on connectivity.
 */
package com.zenreno.caixianghui.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenreno.caixianghui.api.converter.ResponseConvertFactory;
import com.zenreno.caixianghui.api.converter.StringConverterFactory;
import com.zenreno.caixianghui.config.App;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.utils.HeaderUtils;
import com.zenreno.caixianghui.utils.LogUtils;
import com.zenreno.caixianghui.utils.NetWorkUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class Api {

    public ApiService apiService;

    private static final String TAG = "Api";
    public Retrofit retrofit;

    private static final String RESPONSELOG = "okhttp_response";
    //缓存100M
    private final long cacheLength = 100 * 1024 * 1024;
    private final Charset UTF8 = Charset.forName("UTF-8");

    public static Api api;

    private Api() {

        // 设定日志登记
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs full request and response bodies, so they are printed only when
        // Config.IS_DEBUG is set.
        loggingInterceptor.setLevel(Config.IS_DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // 设定头部
        Interceptor headerIntereptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The request HeaderUtils returns is the one passed on, so its headers reach the
                // server and the later interceptors.
                Request request = HeaderUtils.getHeader().initHeader(chain);
                Logger.d("call", "request====" + request.headers().toString()+ request.url());
                Response proceed = chain.proceed(request);
                Logger.d("call", "proceed====" + proceed.headers().toString());
                return proceed;
            }
        };

        // 设定缓存
        File cacheFile = new File(App.getApplications().getCacheDir(), "cache");
        Cache cache = new Cache(cacheFile, cacheLength);

        //定制OkHttp
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(headerIntereptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        okhttp3.Response response = chain.proceed(chain.request());
                        ResponseBody responseBody = response.body();
                        BufferedSource source = responseBody.source();
                        // This loads the whole body into the source's buffer, so it can be read
                        // for logging without consuming the stream.
                        source.request(Long.MAX_VALUE); //缓存所有字节
                        Buffer buffer = source.buffer();
                        Charset charset = UTF8;
                        MediaType contentType = responseBody.contentType();
                        if (contentType != null) {
                            try {
                                // Without a charset in the content type, UTF-8 is used; an
                                // unsupported name also leaves the UTF-8 default in place.
                                charset = contentType.charset(UTF8);
                            } catch (UnsupportedCharsetException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reading from a clone leaves the original buffer intact, so the converter
                        // downstream still gets every byte of the body.
                        String bodyString = buffer.clone().readString(charset);
                        LogUtils.d(RESPONSELOG, "\n******************************************************************************\n" +
                                "* URL:" + response.request().url() +
                                "\n* Method:" + response.request().method() +
                                "\n*-----------------------------------------------------------------------------" +
                                "\n* isSuccessful:" + response.isSuccessful() +
                                "\n* Code:" + response.code() +
                                "\n* Message:" + response.message() +
                                "\n* responseString:" + bodyString +
                                "\n******************************************************************************");
                        return response;
                    }
                })
                .cache(cache);

        // Dates use a literal T and a numeric zone offset such as +0800, and null fields are
        // written out rather than dropped.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").serializeNulls().create();

        retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .addConverterFactory(ResponseConvertFactory.create(gson))
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ApiConstant.getApiHost())
                .build();

        // Retrofit generates an implementation of the ApiService interface from its annotations,
        // backed by the client above.
        apiService = retrofit.create(ApiService.class);

    }

    /**
     * Returns the shared service, building Api on the first call only; later calls reuse the same
     * client, cache and converters.
     */
    public static ApiService getDefault() {
        if (api == null) {
            api = new Api();
        }
        return api.apiService;
    }

    /**
     * 60 * 60 * 24 * 2 = 172800 seconds, that is two days.
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;
    /**
     * only-if-cached makes OkHttp answer from the cache without the network and accept entries up
     * to two days stale.
     */
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;
    private static final String CACHE_CONTROL_AGE = "max-age=0";

    /**
     * Online this gives max-age=0, which forces revalidation with the server; offline it gives the
     * cache-only value.
     */
    public static String getCacheControl() {
        return NetWorkUtils.isNetConnected(App.getApplications()) ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;
    }
}
