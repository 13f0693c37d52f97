/* Stand-in for the ZJ ad SDK's gdt full-screen video adapter. The gdt network's SDK is not in this build, so loading reports "Platform not support". */
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.ad.base.AbstractFullScreenVideoAd;

public class GdtFullScreenAdapter extends AbstractFullScreenVideoAd {
    public GdtFullScreenAdapter(Activity activity, String adId, ZjFullScreenVideoAdListener listener) {
        super(activity, adId, listener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support: no gdt SDK here"));
    }
}
