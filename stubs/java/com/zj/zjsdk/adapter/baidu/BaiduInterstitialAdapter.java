/* Stand-in for the ZJ ad SDK's baidu interstitial adapter. The baidu network's SDK is not in this build, so loading reports "Platform not support". */
package com.zj.zjsdk.adapter.baidu;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.ad.base.AbstractInterstitialAd;

public class BaiduInterstitialAdapter extends AbstractInterstitialAd {
    public BaiduInterstitialAdapter(Activity activity, String adId, ZjInterstitialAdListener listener) {
        super(activity, adId, listener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support: no baidu SDK here"));
    }
}
