/*
 * Turns any Throwable from a request into an ApiException with a numeric code and a short user
 * message, so subscribers handle a single error type. Type checks run in order and the first match
 * wins. HTTP errors keep their HTTP status as the code, server errors keep their own code and
 * message, and the other recognised failures get the fixed codes declared here. An ApiException
 * that matches none of the earlier checks is returned unchanged.
 */
package com.zenreno.caixianghui.api.exception;

import android.util.MalformedJsonException;

import com.google.gson.JsonParseException;
import com.zenreno.caixianghui.utils.LogUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine {
    private static final String TAG = "ExceptionEngine";
    /**
     * 自定义错误码
     */
    public static final int UN_KNOWN_ERROR = 1100;
    /**
     * Client-side codes in the 1100 range; none equals 1000, 2000, 2134, 2137 or 5005, so errors
     * mapped to them never trigger the special routing in the subscribers.
     */
    public static final int ANALYTIC_SERVER_DATA_ERROR = 1101;
    public static final int ANALYTIC_CLIENT_DATA_ERROR = 1102;
    public static final int CONNECT_ERROR = 1103;
    public static final int TIME_OUT_ERROR = 1104;
    public static final int UN_KNOWN_HOST = 1105;
    public static final int NULL_POINTER_EXCEPTION = 1106;
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        LogUtils.d(TAG, "handleException--> " + e.getMessage());
        if (e instanceof HttpException){             //HTTP 错误
            HttpException httpException = (HttpException) e;
            // The HTTP status, e.g. 404, becomes the code, and every status gets the same
            // network-error message.
            ex = new ApiException(e, httpException.code());
            //均视为网络错误
            ex.setMsg("网络错误");
            return ex;
        } else if(e instanceof ArrayIndexOutOfBoundsException){             //数组越界
            ex = new ApiException(e, UN_KNOWN_ERROR);
            ex.setMsg("数组越界");
            return ex;
        }else if(e instanceof ServerException){          //服务器返回的错误
            ServerException serverException = (ServerException) e;
            //解析自定义错误
            ex = new ApiException(serverException, serverException.getCode());
            ex.setMsg(serverException.getMsg());
            return ex;
        }else if(e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException || e instanceof MalformedJsonException){
            //解析错误
            ex = new ApiException(e, ANALYTIC_SERVER_DATA_ERROR);
            ex.setMsg("解析错误");
            return ex;
        }else if(e instanceof ConnectException){
            //网络连接错误
            ex = new ApiException(e, CONNECT_ERROR);
            ex.setMsg("连接失败");
            return ex;
        }else if(e instanceof SocketTimeoutException){          //连接超时
            ex = new ApiException(e, TIME_OUT_ERROR);
            ex.setMsg("网络超时");
            return ex;
        }else if (e instanceof UnknownHostException){
            //网络连接错误
            ex = new ApiException(e, UN_KNOWN_HOST);
            ex.setMsg("请检查网络");
            return ex;
        }
        else if (e instanceof NullPointerException){
            //空指针错误
            ex = new ApiException(e, NULL_POINTER_EXCEPTION);
            ex.setMsg("空指针异常");
            return ex;
        }
        else {
            // An ApiException that matched none of the checks above is returned as is, keeping its
            // code and message.
            if (e instanceof ApiException) {
                return (ApiException) e;
            } else {
                // Any other type, e.g. an IllegalStateException, gets code 1100 with an
                // unknown-error message.
                ex = new ApiException(e, UN_KNOWN_ERROR);
                ex.setMsg("未知错误");
                return ex;
            }
        }
    }
}
