/* Stand-in for the ZJ ad SDK's tt full-screen video adapter. The tt network's SDK is not in this build, so loading reports "Platform not support". */
package com.zj.zjsdk.adapter.tt;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.ad.base.AbstractFullScreenVideoAd;

public class TtFullScreenAdapter extends AbstractFullScreenVideoAd {
    public TtFullScreenAdapter(Activity activity, String adId, ZjFullScreenVideoAdListener listener) {
        super(activity, adId, listener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support: no tt SDK here"));
    }
}
