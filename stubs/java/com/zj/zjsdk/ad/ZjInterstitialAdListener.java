/* Stand-in for the ZJ ad SDK's interstitial listener. */
package com.zj.zjsdk.ad;

import com.zj.zjsdk.base.common.BaseAd;

public interface ZjInterstitialAdListener extends BaseAd.Listener {
    void onZjAdClosed();

    void onZjAdError(ZjAdError error);
}
