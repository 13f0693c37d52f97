/* Stand-in for the ZJ ad SDK's mtg full-screen video adapter. The mtg network's SDK is not in this build, so loading reports "Platform not support". */
package com.zj.zjsdk.adapter.mtg;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.ad.base.AbstractFullScreenVideoAd;

public class MtgFullScreenAdapter extends AbstractFullScreenVideoAd {
    public MtgFullScreenAdapter(Activity activity, String adId, String unitId, ZjFullScreenVideoAdListener listener) {
        super(activity, adId, listener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support: no mtg SDK here"));
    }
}
