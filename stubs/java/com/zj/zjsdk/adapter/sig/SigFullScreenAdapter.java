/* Stand-in for the ZJ ad SDK's sig full-screen video adapter. The sig network's SDK is not in this build, so loading reports "Platform not support". */
package com.zj.zjsdk.adapter.sig;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.ad.base.AbstractFullScreenVideoAd;

public class SigFullScreenAdapter extends AbstractFullScreenVideoAd {
    public SigFullScreenAdapter(Activity activity, String adId, ZjFullScreenVideoAdListener listener) {
        super(activity, adId, listener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support: no sig SDK here"));
    }
}
