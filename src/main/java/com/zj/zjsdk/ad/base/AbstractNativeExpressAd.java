/*
 * Base for native template ads rendered into a given container, with an optional size and an
 * auto-play flag. The app listener goes to BaseAd for the show, click and load callbacks, and this
 * class adds AdLog events and pushes the log after each one. isAdLoading splits errors into two
 * kinds: load failures, which are recorded as per-position limits and reported to adapterListener,
 * and later errors, which are sent to the app listener. onZjAdLoaded clears the flag once BaseAd
 * has handled the load.
 */
package com.zj.zjsdk.ad.base;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.base.common.BaseAd;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.internal.adapter.listener.AdapterListener;
import com.zj.zjsdk.internal.log.AdLog;
import com.zj.zjsdk.internal.log.AdLogImpl;

import java.util.HashSet;

/**
 * 原生模板
 */

public abstract class AbstractNativeExpressAd extends BaseAd {

    /**
     * Codes stored as limits with sub-code 0 when seen during a load. One lazily built set serves
     * all instances of this class.
     */
    static HashSet<Integer> _pauseCodeList;
    protected ZjSize size;
    protected ViewGroup container;
    /**
     * Auto-play is off unless setAutoPlay(true) is called.
     */
    protected boolean isAutoPlay = false;
    public ZjNativeExpressAdListener adListener;
    public AdapterListener adapterListener;
    public boolean isAdLoading;
    protected String platform;
    public String zj_pm;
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

    public AbstractNativeExpressAd(Activity activity, String posId, ZjNativeExpressAdListener adListener, ViewGroup container) {
        super(activity, posId, adListener);
        this.adType = "NativeExpress";
        this.adListener = adListener;
        this.container = container;
        // One log per ad; setPlatAndId fills in its platform code and id.
        adLog = new AdLogImpl(platform, posId);
        adLog.adStyle = "NativeExpress";
    }

    public void setSize(ZjSize size) {
        this.size = size;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
    }

    public void loadAd() {

    }


    @Override
    protected void onZjAdError(ZjAdError error) {
        // Debug line showing which branch the error will take.
        Log.d("main", "onZjAdError.isAdLoading=" + isAdLoading);
        if (isAdLoading) {
            // Example: error 5021 during a load stores (posId, 5021, 0).
            if (getPauseCodeList().contains(error.getErrorCode())) {
                ZjSdkConfig.instance().addAdIdLimit(posId, error.getErrorCode(), 0);
            }
            // In this else-if chain only the first listed sub-code found in the message is stored,
            // so a message containing 100133 and 100126 stores 100133. The message must be
            // non-null.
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
            adLog.addEvent("Event_Error", error.getErrorCode() + ":" + error.getErrorMsg());
            super.onZjPushLog(adLog);
            // Reported with the constructor's posId and the platform code from setPlatAndId, which
            // is null if that method was not called.
            if (adapterListener != null) {
                adapterListener.onAdLoadFail(posId, zj_pm, error);
            }
        } else {
            // Outside a load, the app listener gets the error and then the log is pushed; no limit
            // is stored.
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
    protected void onZjAdLoaded() {
        super.onZjAdLoaded();
        // Cleared after BaseAd's handling, so any later error is passed to the app.
        isAdLoading = false;
    }

    @Override
    protected void onZjAdShow() {
        super.onZjAdShow();
        adLog.addEvent("Event_Show", "onZjAdShow");
        super.onZjPushLog(adLog);
    }

    /**
     * Forwarded only; closes are not logged.
     */
    protected void onZjAdClosed() {
        if (adListener != null) {
            adListener.onZjAdClosed();
        }
    }

    /**
     * Sets the log's platform code and id and BaseAd's zjPosId, then records Event_Start. The
     * posId field used for limits is unchanged.
     */
    public void setPlatAndId(String platCode, String posId) {
        this.zj_pm = platCode;
        adLog.platformCode = platCode;
        adLog.posId = posId;
        this.zjPosId = posId;
        adLog.addEvent("Event_Start", "onZjAdStart");
        super.onZjPushLog(adLog);
    }
}
