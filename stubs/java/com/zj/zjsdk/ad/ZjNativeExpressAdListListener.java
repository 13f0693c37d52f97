/* Stand-in for the ZJ ad SDK's native-express list listener. */
package com.zj.zjsdk.ad;

public interface ZjNativeExpressAdListListener {
    void onZjAdError(ZjAdError error);
}
