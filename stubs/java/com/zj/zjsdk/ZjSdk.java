/* Stand-in for the ZJ ad SDK's entry point: the ad networks' SDKs are not in this build, so there is nothing to initialise. */
package com.zj.zjsdk;

import android.content.Context;

public class ZjSdk {
    /** Initialises the ks network's SDK, which is not here. */
    public static void initKs(Context context) {
    }
}
