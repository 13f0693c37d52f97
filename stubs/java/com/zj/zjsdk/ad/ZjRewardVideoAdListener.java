/* Stand-in for the ZJ ad SDK's reward video listener. */
package com.zj.zjsdk.ad;

public interface ZjRewardVideoAdListener {
    void onZjAdLoaded(String adId);

    void onZjAdVideoCached();

    void onZjAdShow();

    void onZjAdShowError(ZjAdError error);

    void onZjAdClick();

    void onZjAdVideoComplete();

    void onZjAdExpose();

    void onZjAdReward(String transId);

    void onZjAdClose();

    void onZjAdError(ZjAdError error);

    void onZjAdTradeId(String traceId, String tradeId, boolean success);
}
