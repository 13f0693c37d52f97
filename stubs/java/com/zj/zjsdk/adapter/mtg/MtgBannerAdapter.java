/* Stand-in for the ZJ ad SDK's mtg banner adapter. The mtg network's SDK is not in this build, so loading reports "Platform not support". */
package com.zj.zjsdk.adapter.mtg;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjBannerAdListener;
import com.zj.zjsdk.ad.base.AbstractBannerAd;

public class MtgBannerAdapter extends AbstractBannerAd {
    public MtgBannerAdapter(Activity activity, String adId, String unitId, ZjBannerAdListener listener) {
        super(activity, adId, listener);
    }

    public MtgBannerAdapter(Activity activity, String adId, String unitId, ZjBannerAdListener listener, ViewGroup container) {
        super(activity, adId, listener, container);
    }

    @Override
    public void loadAD() {
        onZjAdError(new ZjAdError(999997, "Platform not support: no mtg SDK here"));
    }
}
