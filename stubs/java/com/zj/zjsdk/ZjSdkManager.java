/* Stand-in for the ZJ ad SDK's H5 content manager. The H5 content comes from the ad service, which is not here, so nothing is played. */
package com.zj.zjsdk;

import android.app.Activity;
import android.util.Log;

public class ZjSdkManager {
    private static final ZjSdkManager INSTANCE = new ZjSdkManager();

    public static ZjSdkManager instance() {
        return INSTANCE;
    }

    public void playGame(Activity activity, ZjH5ContentListener listener, ZjUser user, String adId, String posId) {
        Log.d("ZjSdk", "no H5 content for " + posId + ": no ad service here");
    }

    public void onPause(Activity activity) {
    }
}
