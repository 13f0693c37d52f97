/*
 * Stand-in for the Umeng share SDK's UMShareAPI. Signing in through another app is not possible
 * here, so no platform is ever authorized, and no share flow comes back through activity results.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /**
     * No platform is authorized here, so asking for the user's data ends in onError.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, 2, new IllegalStateException(platform + " is not authorized"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
