/*
 * Stand-in for the ZJ ad SDK's JS ad loader. Ads come from the ad service, which is not here: with no
 * config for the position load() reports onZjAdError, and show(), with nothing loaded, onZjAdShowError.
 */
package com.zj.zjsdk.js.ad;

import android.app.Activity;

import com.zj.zjsdk.core.config.ZjSdkConfig;

public class AdLoader {
    private final String adSpaceId;
    private final EventCallback callback;

    public AdLoader(Activity activity, String adSpaceId, String uid, String rewardName, int rewardAmount,
                    String pageParam, EventCallback callback) {
        this.adSpaceId = adSpaceId;
        this.callback = callback;
    }

    public AdLoader(Activity activity, String adSpaceId, String pageParam, EventCallback callback) {
        this(activity, adSpaceId, null, null, 0, pageParam, callback);
    }

    public void load() {
        if (ZjSdkConfig.instance().getAdConfig(adSpaceId, "RewardVideo") == null) {
            callback.eventCallBack("onZjAdError", "{\"code\":999999,\"msg\":\"No ad for position " + adSpaceId + "\"}");
        } else {
            callback.eventCallBack("onZjAdError", "{\"code\":999997,\"msg\":\"Platform not support\"}");
        }
    }

    public void show() {
        callback.eventCallBack("onZjAdShowError", "{\"code\":999998,\"msg\":\"No ad loaded\"}");
    }
}
