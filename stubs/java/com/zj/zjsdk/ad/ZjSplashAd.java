/*
 * Stand-in for the ZJ ad SDK's splash ad. Ads come from the ad service, which is not here: with no
 * config for the position the listener hears onZjAdError (on the main thread), so the caller goes on.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zj.zjsdk.core.config.ZjSdkConfig;

public class ZjSplashAd {
    private final ZjSplashAdListener listener;
    private final String posId;

    public ZjSplashAd(Activity activity, ZjSplashAdListener listener, String posId, int fetchDelay) {
        this.listener = listener;
        this.posId = posId;
    }

    public void fetchAndShowIn(ViewGroup container) {
        final ZjAdError error = ZjSdkConfig.instance().getAdConfig(posId, "SplashAd") == null
                ? new ZjAdError(999999, "No ad for position " + posId)
                : new ZjAdError(999997, "Platform not support");
        new Handler(Looper.getMainLooper()).post(() -> listener.onZjAdError(error));
    }
}
