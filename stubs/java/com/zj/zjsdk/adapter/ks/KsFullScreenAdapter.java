/* Stand-in for the ZJ ad SDK's ks full-screen video adapter. The ks network's SDK is not in this build, so loading reports "Platform not support". */
package com.zj.zjsdk.adapter.ks;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.ad.base.AbstractFullScreenVideoAd;

public class KsFullScreenAdapter extends AbstractFullScreenVideoAd {
    public KsFullScreenAdapter(Activity activity, String adId, ZjFullScreenVideoAdListener listener) {
        super(activity, adId, listener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support: no ks SDK here"));
    }
}
