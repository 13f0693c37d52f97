/*
 * Builds a Retrofit ApiService whose OkHttp client reports download progress to a given listener.
 * The private constructor sets up a logging interceptor, a header interceptor and a progress
 * interceptor around that listener. It attaches a disk cache shared by all instances and creates
 * the service with Gson and string converters. getDefault keeps one static instance, rebuilds it
 * only when called with a different listener object, and returns its apiService.
 */
package com.zenreno.caixianghui.ui.download.code;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.ApiService;
import com.zenreno.caixianghui.api.converter.ResponseConvertFactory;
import com.zenreno.caixianghui.api.converter.StringConverterFactory;
import com.zenreno.caixianghui.config.App;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.utils.HeaderUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class DownloadMethod {

    private static final String TAG = "DownloadMethod";

    //超时时间
    private static final int DEFAULT_TIMEOUT = 5 * 3;

    /**
     * Created on the first getDefault call and reused while the same listener is passed.
     */
    public static DownloadMethod api;

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, the largest size the HTTP disk cache may reach.
     */
    private final long cacheLength = 100 * 1024 * 1024;

    public ApiService apiService;

    private final DownloadProgressListener listener;

    /**
     * Static, so every rebuilt instance reuses one Cache object on the same directory. Only the
     * first constructor call creates it.
     */
    private static Cache cache;
    //构造方法私有
    private DownloadMethod(final DownloadProgressListener listener) {
        this.listener = listener;

        //日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS level logs request and response lines and headers, in a debug build only.
        loggingInterceptor.setLevel(Config.IS_DEBUG ? HttpLoggingInterceptor.Level.HEADERS : HttpLoggingInterceptor.Level.NONE);

        //下载
        DownloadProgressInterceptor downloadProgressInterceptor = new DownloadProgressInterceptor(listener);

        //拦截器
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // HeaderUtils builds the outgoing request from the chain. The response passes back
                // unchanged after its headers are logged.
                Request request = HeaderUtils.getHeader().initHeader(chain);
                //打印请求header
                Logger.d("call request====" + request.headers().toString() + request.url());
                Response originalResponse = chain.proceed(request);
                //打印返回header
                Logger.d("call proceed====" + originalResponse.headers().toString());
                return originalResponse;
            }
        };

        // The directory is worked out on each construction but is used only when no Cache exists
        // yet.
        File httpCacheDirectory = new File(App.getApplications().getCacheDir(), "cache");
        if (cache == null) {
            cache = new Cache(httpCacheDirectory, cacheLength);
        }

        // Interceptors run in the order they are added: header logging, then headers, then progress.
        // The timeout of 15 seconds applies to connecting only.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor)
                .addInterceptor(downloadProgressInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .cache(cache)
                .build();

        // Dates are read and written in the yyyy-MM-dd'T'HH:mm:ssZ pattern, and null fields are
        // still written out when serializing.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        // Retrofit asks converter factories in the order they were added, so
        // ResponseConvertFactory is tried before StringConverterFactory.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(ResponseConvertFactory.create(gson))
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//RxJava方式回调
                .baseUrl(ApiConstant.getApiHost())
                .build();

        apiService = retrofit.create(ApiService.class);

    }

    /**
     * Assigned in the constructor and public alongside apiService.
     */
    public Retrofit retrofit;

    /**
     * CACHE_STALE_SEC is a compile-time constant, so although it is declared below, its value is
     * inlined here: max-stale=172800, which is 60 * 60 * 24 * 2 seconds, or two days.
     */
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + DownloadMethod.CACHE_STALE_SEC;
    private static final String CACHE_CONTROL_AGE = "max-age=0";
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;

    /**
     * The client is rebuilt when a different listener is passed, so progress goes to the latest
     * listener.
     */
    public static ApiService getDefault(DownloadProgressListener listener) {
        // The listener check is by reference, so passing a newly created listener object on each
        // call builds a new client and service every time, while the static cache stays in place.
        if (api == null || api.listener != listener) {
            api = new DownloadMethod(listener);
        }
        return api.apiService;
    }

}
