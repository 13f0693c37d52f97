package com.zenreno.caixianghui.utils;

import android.util.Log;

import com.zenreno.caixianghui.config.Config;

/**
 * Debug logging that is written only in debug builds (Config.IS_DEBUG).
 */
public class LogUtils {

    public static void d(String msg) {
        d("LogUtils", msg);
    }

    public static void d(String tag, String msg) {
        if (Config.IS_DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
