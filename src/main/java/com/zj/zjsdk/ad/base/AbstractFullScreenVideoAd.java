/*
 * Base for full-screen video ads. It passes the app listener to BaseAd for the shared callbacks
 * and keeps its own reference for the video-specific ones. Show, click, error, start and
 * video-complete events are added to one AdLog, which is pushed through BaseAd.onZjPushLog after
 * each event. Errors during a load become limits and adapterListener failures, and errors after a
 * load reach the app listener. onZjAdLoaded clears isAdLoading, so any error after a successful
 * load counts as a display error.
 */
package com.zj.zjsdk.ad.base;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.base.common.BaseAd;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.internal.adapter.listener.AdapterListener;
import com.zj.zjsdk.internal.log.AdLog;
import com.zj.zjsdk.internal.log.AdLogImpl;

import java.util.HashSet;

/**
 * 全屏视频广告
 */
public abstract class AbstractFullScreenVideoAd extends BaseAd {

    /**
     * Codes stored as per-position limits when they arrive during a load. The set is built once
     * and shared by every instance of this class.
     */
    static HashSet<Integer> _pauseCodeList;

    public ZjFullScreenVideoAdListener adListener;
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

    public AbstractFullScreenVideoAd(Activity activity, String posId, ZjFullScreenVideoAdListener adLis) {
        super(activity, posId, adLis);
        this.adListener = adLis;
        this.adType = "FullScreenVideoAd";
        // One log per ad object; setPlatAndId later sets its platform code and id.
        adLog = new AdLogImpl(platform, posId);
        adLog.adStyle = "FullScreenVideo";
    }

    public void loadAd() {

    }


    @Override
    protected void onZjAdError(ZjAdError error) {
        // While loading, errors are recorded and reported to adapterListener instead of the app
        // listener.
        if (isAdLoading) {
            if (getPauseCodeList().contains(error.getErrorCode())) {
                ZjSdkConfig.instance().addAdIdLimit(posId, error.getErrorCode(), 0);
            }
            // Only the first matching sub-code in the message is recorded. For example, a 6000
            // message containing 100126 stores (posId, 6000, 100126). The message must be non-null
            // for this code.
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
            if (adapterListener != null) {
                adapterListener.onAdLoadFail(posId, zj_pm, error);
            }
        } else {
            // After a load, or when the flag was never set, the app listener sees the error and no
            // limit is stored.
            if (adListener != null) {
                adListener.onZjAdError(error);
            }
            adLog.addEvent("Event_Error", error.getErrorCode() + ":" + error.getErrorMsg());
            super.onZjPushLog(adLog);
        }
    }

    @Override
    protected void onZjAdClicked() {
        // BaseAd handles the listener call; this method adds the click event and pushes the log.
        super.onZjAdClicked();
        adLog.addEvent("Event_Click", "onZjAdClicked");
        super.onZjPushLog(adLog);
    }

    @Override
    protected void onZjAdLoaded() {
        super.onZjAdLoaded();
        // Cleared after BaseAd's handling, so errors from here on go to the app listener.
        isAdLoading = false;
    }

    @Override
    protected void onZjAdShow() {
        super.onZjAdShow();
        adLog.addEvent("Event_Show", "onZjAdShow");
        super.onZjPushLog(adLog);
    }

    /**
     * Forwarded only; caching is not logged.
     */
    protected void onZjAdVideoCached() {
        if (adListener != null) {
            adListener.onZjAdVideoCached();
        }
    }

    protected void onZjAdVideoComplete() {
        if (adListener != null) {
            adListener.onZjAdVideoComplete();
        }
        // Completion is logged under Event_finish.
        adLog.addEvent("Event_finish", "onZjAdVideoComplete");
        super.onZjPushLog(adLog);
    }

    protected void onZjAdClosed() {
        if (adListener != null) {
            adListener.onZjAdClosed();
        }
    }

    public void showAd() {

    }

    /**
     * Sets the log's platform code and id, then records and pushes Event_Start. The posId field
     * and BaseAd's zjPosId are left unchanged.
     */
    public void setPlatAndId(String platCode, String posId) {
        this.zj_pm = platCode;
        adLog.platformCode = zj_pm;
        adLog.posId = posId;
        adLog.addEvent("Event_Start", "onZjAdStart");
        super.onZjPushLog(adLog);
    }

}
