/* Stand-in for the ZJ ad SDK's ww interstitial adapter. The ww network's SDK is not in this build, so loading reports "Platform not support". */
package com.zj.zjsdk.adapter.ww;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.ad.base.AbstractInterstitialAd;

public class WwInterstitialAdapter extends AbstractInterstitialAd {
    public WwInterstitialAdapter(Activity activity, String adId, ZjInterstitialAdListener listener) {
        super(activity, adId, listener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support: no ww SDK here"));
    }
}
