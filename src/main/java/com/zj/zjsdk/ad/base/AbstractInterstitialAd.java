/*
 * Base for interstitial ads. It holds the app listener and an auto-play mute flag, and turns
 * callbacks into listener calls plus AdLog events pushed through BaseAd.onZjPushLog. Errors during
 * a load (isAdLoading true) are recorded as per-position limits in ZjSdkConfig and reported to
 * adapterListener; other errors go to the app listener. A successful load clears isAdLoading.
 * setPlatAndId stamps the log with the platform code and id and records the start event, and it
 * writes a debug line, as the load-error path also does.
 */
package com.zj.zjsdk.ad.base;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.base.common.BaseAd;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.internal.adapter.listener.AdapterListener;
import com.zj.zjsdk.internal.log.AdLog;
import com.zj.zjsdk.internal.log.AdLogImpl;

import java.util.HashSet;

/**
 * 插屏
 */

public abstract class AbstractInterstitialAd extends BaseAd {

    /**
     * Error codes recorded with sub-code 0 when they arrive during a load. The set is built lazily
     * and shared by all instances of this class.
     */
    static HashSet<Integer> _pauseCodeList;
    public ZjInterstitialAdListener adListener;
    public AdapterListener adapterListener;
    public boolean isAdLoading;

    protected String platform;
    public String zj_pm;
    /**
     * Starts unmuted; in this class only setAutoPlayMuted changes it.
     */
    public boolean isMuted = false;

    AdLog adLog;

    private HashSet<Integer> getPauseCodeList() {
        if (_pauseCodeList == null) {
            _pauseCodeList = new HashSet<>();
            _pauseCodeList.add(5013);
            _pauseCodeList.add(5004);
            _pauseCodeList.add(5005);
            _pauseCodeList.add(5009);
            _pauseCodeList.add(5021);
            _pauseCodeList.add(40020);
        }
        return _pauseCodeList;
    }

    public AbstractInterstitialAd(Activity activity, String posId, ZjInterstitialAdListener adListener) {
        super(activity, posId, adListener);
        this.adType = "InterstitialAd";
        this.adListener = adListener;
        // The same log object collects every event of this ad.
        adLog = new AdLogImpl(platform, posId);
        adLog.adStyle = "Interstitial";
    }

    public void loadAd() {

    }

    public void showAd(Activity activity) {

    }

    public void setAutoPlayMuted(boolean muted) {
        this.isMuted = muted;
    }

    public void showAsPopup() {

    }

    public void showAd() {

    }

    public void close() {

    }

    @Override
    protected void onZjAdError(ZjAdError error) {
        // A true isAdLoading makes this a load failure: limits are stored, and adapterListener is
        // told instead of the app.
        if (isAdLoading) {
            if (getPauseCodeList().contains(error.getErrorCode())) {
                ZjSdkConfig.instance().addAdIdLimit(posId, error.getErrorCode(), 0);
            }
            // The sub-code comes from the message, and the first of 100133, 100135, 100126 and
            // 106001 found wins. For example, a message containing only 106001 stores (posId,
            // 6000, 106001). Other 6000 messages store nothing. The message must be non-null.
            if (error.getErrorCode() == 6000) {
                String errormsg = error.getErrorMsg();
                if (errormsg.contains("100133")) {
                    ZjSdkConfig.instance().addAdIdLimit(posId, 6000, 100133);
                } else if (errormsg.contains("100135")) {
                    ZjSdkConfig.instance().addAdIdLimit(posId, 6000, 100135);
                } else if (errormsg.contains("100126")) {
                    ZjSdkConfig.instance().addAdIdLimit(posId, 6000, 100126);
                } else if (errormsg.contains("106001")) {
                    ZjSdkConfig.instance().addAdIdLimit(posId, 6000, 106001);
                }
            }
            // Writes the log's current platform code and id to the debug log before the error
            // event is added.
            Log.d("main", "setPlatAndId.adLog.zj_pm=" + adLog.platformCode + ",,adid=" + adLog.posId);
            adLog.addEvent("Event_Error", error.getErrorCode() + ":" + error.getErrorMsg());
            super.onZjPushLog(adLog);
            // The id passed here is the constructor's posId.
            if (adapterListener != null) {
                adapterListener.onAdLoadFail(posId, zj_pm, error);
            }
        } else {
            // Outside a load, the app listener gets the error and it is logged, with no limit
            // stored.
            if (adListener != null) {
                adListener.onZjAdError(error);
            }
            adLog.addEvent("Event_Error", error.getErrorCode() + ":" + error.getErrorMsg());
            super.onZjPushLog(adLog);
        }
    }

    @Override
    protected void onZjAdClicked() {
        super.onZjAdClicked();
        adLog.addEvent("Event_Click", "onZjAdClicked");
        super.onZjPushLog(adLog);
    }

    @Override
    protected void onZjAdShow() {
        super.onZjAdShow();
        adLog.addEvent("Event_Show", "onZjAdShow");
        super.onZjPushLog(adLog);
    }

    @Override
    protected void onZjAdLoaded() {
        super.onZjAdLoaded();
        // Reset after BaseAd's handling, so later errors reach the app listener.
        isAdLoading = false;
    }

    /**
     * No event is logged on close.
     */
    public void onZjAdClosed() {
        if (adListener != null) {
            adListener.onZjAdClosed();
        }
    }

    /**
     * The posId parameter shadows the field, so only the log gets the new id; the posId field and
     * zjPosId stay as they were.
     */
    public void setPlatAndId(String platCode, String posId) {
        this.zj_pm = platCode;
        adLog.platformCode = zj_pm;
        adLog.posId = posId;
        Log.d("main", "setPlatAndId.zj_pm=" + zj_pm + ",,adid=" + posId);
        adLog.addEvent("Event_Start", "onZjAdStart");
        super.onZjPushLog(adLog);
    }
}
