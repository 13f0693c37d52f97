/* Stand-in for the ZJ ad SDK's gdt interstitial adapter. The gdt network's SDK is not in this build, so loading reports "Platform not support". */
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.ad.base.AbstractInterstitialAd;

public class GdtInterstitialAdapter extends AbstractInterstitialAd {
    public GdtInterstitialAdapter(Activity activity, String adId, ZjInterstitialAdListener listener) {
        super(activity, adId, listener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support: no gdt SDK here"));
    }
}
