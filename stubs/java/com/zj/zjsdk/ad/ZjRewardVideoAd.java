/*
 * Stand-in for the ZJ ad SDK's reward video. Ads come from the ad service, which is not here: with no
 * config for the position loadAd reports onZjAdError, and showAD, with nothing loaded, onZjAdShowError
 * (both on the main thread).
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zj.zjsdk.core.config.ZjSdkConfig;

public class ZjRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final ZjRewardVideoAdListener listener;
    private String userId;

    public ZjRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void loadAd() {
        final ZjAdError error = ZjSdkConfig.instance().getAdConfig(posId, "RewardVideo") == null
                ? new ZjAdError(999999, "No ad for position " + posId)
                : new ZjAdError(999997, "Platform not support");
        handler.post(() -> listener.onZjAdError(error));
    }

    public void showAD() {
        handler.post(() -> listener.onZjAdShowError(new ZjAdError(999998, "No ad loaded")));
    }
}
