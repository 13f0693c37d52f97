/* Stand-in for the ZJ ad SDK's mtg interstitial adapter. The mtg network's SDK is not in this build, so loading reports "Platform not support". */
package com.zj.zjsdk.adapter.mtg;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.ad.base.AbstractInterstitialAd;

public class MtgInterstitialAdapter extends AbstractInterstitialAd {
    public MtgInterstitialAdapter(Activity activity, String adId, String unitId, ZjInterstitialAdListener listener) {
        super(activity, adId, listener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support: no mtg SDK here"));
    }
}
