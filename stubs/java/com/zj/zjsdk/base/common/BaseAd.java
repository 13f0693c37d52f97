/*
 * Stand-in for the ZJ ad SDK's base of every ad: its activity, position and type, the load, show
 * and click events handed to the app's listener, and the pushing of its event log (to logcat: there
 * is no ad service here).
 */
package com.zj.zjsdk.base.common;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.internal.log.AdLog;

import java.lang.ref.WeakReference;

public abstract class BaseAd {
    /** The events every ad listener hears from the base. */
    public interface Listener {
        void onZjAdLoaded();

        void onZjAdShow();

        void onZjAdClicked();
    }

    private final WeakReference<Activity> activity;
    private final Listener listener;
    protected final String posId;
    protected String adType;
    public String zjPosId;
    public boolean confirm_dialog;

    public BaseAd(Activity activity, String posId, Listener listener) {
        this.activity = new WeakReference<>(activity);
        this.posId = posId;
        this.listener = listener;
    }

    protected Activity getActivity() {
        return activity.get();
    }

    protected abstract void onZjAdError(ZjAdError error);

    protected void onZjAdLoaded() {
        if (listener != null) {
            listener.onZjAdLoaded();
        }
    }

    protected void onZjAdShow() {
        if (listener != null) {
            listener.onZjAdShow();
        }
    }

    protected void onZjAdClicked() {
        if (listener != null) {
            listener.onZjAdClicked();
        }
    }

    protected void onZjPushLog(AdLog log) {
        Log.d("ZjSdk", log.toString());
    }
}
