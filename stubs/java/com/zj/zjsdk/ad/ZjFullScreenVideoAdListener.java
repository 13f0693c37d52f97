/* Stand-in for the ZJ ad SDK's full-screen video listener. */
package com.zj.zjsdk.ad;

import com.zj.zjsdk.base.common.BaseAd;

public interface ZjFullScreenVideoAdListener extends BaseAd.Listener {
    void onZjAdVideoCached();

    void onZjAdVideoComplete();

    void onZjAdClosed();

    void onZjAdError(ZjAdError error);
}
