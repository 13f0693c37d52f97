/* Stand-in for the ZJ ad SDK's tt banner adapter. The tt network's SDK is not in this build, so loading reports "Platform not support". */
package com.zj.zjsdk.adapter.tt;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjBannerAdListener;
import com.zj.zjsdk.ad.base.AbstractBannerAd;

public class TtBannerAdapter extends AbstractBannerAd {
    public TtBannerAdapter(Activity activity, String adId, ZjBannerAdListener listener) {
        super(activity, adId, listener);
    }

    public TtBannerAdapter(Activity activity, String adId, ZjBannerAdListener listener, ViewGroup container) {
        super(activity, adId, listener, container);
    }

    @Override
    public void loadAD() {
        onZjAdError(new ZjAdError(999997, "Platform not support: no tt SDK here"));
    }
}
