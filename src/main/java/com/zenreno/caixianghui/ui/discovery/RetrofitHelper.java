/*
 * Keeps one configured Retrofit setup per base URL and creates API service proxies from it. A new
 * helper builds an OkHttp client with a header-adding interceptor, a logging interceptor and
 * 5-second timeouts. It then builds a Retrofit builder that uses that client with the RxJava call
 * adapter and the Gson converter. getInstance returns the cached helper for a URL, and create
 * builds a fresh Retrofit from the stored builder on each call.
 */
package com.zenreno.caixianghui.ui.discovery;

import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.utils.HeaderUtils;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    private static final String TAG = "RetrofitHelper";

    /**
     * Applied separately to connect, write and read, so each phase may take up to 5 seconds on its
     * own.
     */
    private static final long TIME_OUT = 5;
    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;

    private OkHttpClient.Builder okhttpClientbuilder;
    private Retrofit.Builder retrofitBuilder;

    // one helper per base URL
    private static Map<String, RetrofitHelper> INSTANCES = new HashMap<>();

    private RetrofitHelper(String baseUrl){
        initOkHttp(baseUrl);
    }

    /**
     * The host is read from ApiConstant.getApiHost() on every call, so a changed host gets its own
     * cached helper.
     */
    public static RetrofitHelper getInstance(){
        return getInstance(ApiConstant.getApiHost());
    }

    /**
     * Synchronized so that two threads asking for the same URL at once share one helper. Entries
     * are never removed, so each distinct URL keeps its helper for the life of the process.
     */
    public static synchronized RetrofitHelper getInstance(String baseUrl){
        RetrofitHelper retrofitHelper = INSTANCES.get(baseUrl);
        if (retrofitHelper == null){
            retrofitHelper = new RetrofitHelper(baseUrl);
            INSTANCES.put(baseUrl, retrofitHelper);
        }
        return retrofitHelper;
    }

    private void initOkHttp(String baseUrl) {

        okhttpClientbuilder = new OkHttpClient.Builder();
        // Runs on every request. HeaderUtils returns the request to send, with the app's headers
        // applied, and the headers plus URL are logged before the call and the response headers
        // after it.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = HeaderUtils.getHeader().initHeader(chain);
                Logger.d("call", "request====" + request.headers().toString() + request.url());
                Response response = chain.proceed(request);
                Logger.d("call", "proceed====" + response.headers().toString());
                return response;
            }
        };
        // Application interceptors run in the order they are added. Because this one comes first,
        // the body logger below sees the request after the headers were applied.
        okhttpClientbuilder.addInterceptor(interceptor);

        // In debug builds, BODY level logs the full request and response bodies of every call.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(Config.IS_DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okhttpClientbuilder.addInterceptor(logging);

        okhttpClientbuilder.connectTimeout(TIME_OUT,TIME_UNIT)
                .writeTimeout(TIME_OUT,TIME_UNIT)
                .readTimeout(TIME_OUT,TIME_UNIT);


        // getClient() builds the OkHttp client once, at this point. Later changes made through
        // getClientBuilder() do not reach this Retrofit builder unless its client is set again.
        retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }

    public OkHttpClient.Builder getClientBuilder(){
        return okhttpClientbuilder;
    }

    private OkHttpClient getClient() {
        return okhttpClientbuilder.build();
    }

    public Retrofit.Builder getRetrofitBuilder(){
        return retrofitBuilder;
    }

    private Retrofit getRetrofit(){
        return retrofitBuilder.build();
    }

    /**
     * Each call builds a new Retrofit from the shared builder, so changes made through
     * getRetrofitBuilder() affect services created afterwards. Callers may hold on to the returned
     * proxy rather than calling this repeatedly.
     */
    public <T> T create(Class<T> service){
        return getRetrofit().create(service);
    }

}
