/*
 * Starts an H5 content ad for a position. The constructor reads the position's config under the
 * type H5AD. Only when the platform is also H5AD does it log a start event and hand the activity,
 * user and listener to ZjSdkManager.playGame. An invalid config shows a short toast, and a valid
 * config for any other platform does nothing.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.zj.zjsdk.ZjH5ContentListener;
import com.zj.zjsdk.ZjSdkManager;
import com.zj.zjsdk.ZjUser;
import com.zj.zjsdk.adapter.log.AdLogImpl;
import com.zj.zjsdk.adapter.log.AdLog;
import com.zj.zjsdk.base.AbstractH5Ad;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.core.config.ZjSdkConfig.AdItemConfig;

import java.lang.ref.WeakReference;

public class ZjH5Ad extends AbstractH5Ad {

    private static final String TAG = ZjH5Ad.class.getSimpleName();
    /**
     * Held weakly so this object does not keep the activity alive; getActivity returns null once
     * the activity is collected.
     */
    protected WeakReference<Activity> reference;
    protected String platform;
    ZjSdkManager zjSdkManager;
    AdLog adLog;

    public ZjH5Ad(Activity activity, ZjUser user, ZjH5ContentListener listener, String posId) {
        this.reference = new WeakReference<>(activity);
        // The log is created while the platform field is still unset; setPlatAndId fills in the
        // platform and posId later.
        this.adLog = new AdLogImpl(this.platform, posId);
        this.adLog.adType = "H5";
        AdItemConfig adConfig = ZjSdkConfig.instance().getAdConfig(posId, "H5AD");
        if (adConfig != null && adConfig.isValid()) {
            Log.i(TAG, adConfig.platform);
            Log.i(TAG, adConfig.adId);
            if (adConfig.platform.equals("H5AD")) {
                setPlatAndId(adConfig.platform, posId);
                showh5(activity, user, listener, adConfig.adId, posId);
            }
        } else {
            Toast.makeText(activity, "\u672a\u627e\u5230\u5e7f\u544a\u4f4d", Toast.LENGTH_SHORT).show();
        }
    }

    private void showh5(Activity activity, ZjUser user, ZjH5ContentListener listener, String adId, String posId) {
        zjSdkManager = ZjSdkManager.instance();
        zjSdkManager.playGame(activity, listener, user, adId, posId);
    }

    protected Activity getActivity() {
        return (reference != null) ? reference.get() : null;
    }

    public void onDestory() {
        // zjSdkManager is set only when showh5 ran, so this does nothing for positions that never
        // started.
        if (zjSdkManager != null && getActivity() != null)
            zjSdkManager.onPause(getActivity());
    }

    public void setPlatAndId(String platform, String posId) {
        // Both log fields are filled before the start event is logged and pushed with the current
        // activity.
        this.adLog.platform = platform;
        this.adLog.posId = posId;
        this.adLog.logEvent("Event_Start", "onZjAdStart");
        super.onZjPushLog(getActivity(), this.adLog);
    }

}
