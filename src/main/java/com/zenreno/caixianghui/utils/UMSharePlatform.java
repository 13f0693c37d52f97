package com.zenreno.caixianghui.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Signing in through a share platform (WeChat, QQ ...).
 */
public class UMSharePlatform {

    /**
     * Name of the platform last used to sign in, as SHARE_MEDIA names it.
     */
    public static String strType = "WEIXIN";

    /**
     * Hands the data the platform gives about the signed-in user on as JSON.
     */
    public interface LoginSuccessCallback {
        void getLoginData(String s);
    }

    /**
     * Asks the platform for the user's data and hands it to the callback when it comes.
     */
    public static void loginThirdParty(Activity activity, SHARE_MEDIA platform, final LoginSuccessCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                callback.getLoginData(new Gson().toJson(map));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                LogUtils.d("UMSharePlatform", "loginThirdParty: " + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
            }
        });
    }
}
