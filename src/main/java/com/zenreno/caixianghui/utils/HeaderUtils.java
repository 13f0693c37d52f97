package com.zenreno.caixianghui.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zenreno.caixianghui.BuildConfig;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UserInfoOp;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The headers every request to the server carries: the log-in ticket (the stored access token),
 * the channel, the app version and the push registration id.
 */
public class HeaderUtils {

    private static HeaderUtils sHeader;

    /**
     * Push registration id; set when the push service registers, and kept under "registid".
     */
    private String appPushID;

    private HeaderUtils() {
        appPushID = (String) SpOp.getInstance().getValue("registid", "");
    }

    public static HeaderUtils getHeader() {
        if (sHeader == null) {
            sHeader = new HeaderUtils();
        }
        return sHeader;
    }

    public void setAppPushID(String appPushID) {
        this.appPushID = appPushID;
    }

    /**
     * The chain's request with the app's headers added.
     */
    public Request initHeader(Interceptor.Chain chain) {
        return chain.request().newBuilder()
                .header("jtTicket", UserInfoOp.getInstance().getACCESS_TOKEN())
                .header("channel", BuildConfig.FLAVOR)
                .header("versionName", BuildConfig.VERSION_NAME)
                .header("appPushId", appPushID == null ? "" : appPushID)
                .build();
    }

    /**
     * The channel the app was built for (its product flavour).
     */
    public static String getChannel(Context context) {
        return BuildConfig.FLAVOR;
    }

    /**
     * The installed version's name, e.g. "1.2.3".
     */
    public String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }
}
