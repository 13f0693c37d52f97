/* Stand-in for the ZJ ad SDK's native-express listener. */
package com.zj.zjsdk.ad;

import com.zj.zjsdk.base.common.BaseAd;

public interface ZjNativeExpressAdListener extends BaseAd.Listener {
    void onZjAdClosed();

    void onZjAdError(ZjAdError error);
}
