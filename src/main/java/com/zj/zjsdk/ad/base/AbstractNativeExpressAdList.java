/*
 * Base for loading a batch of native template ads, with optional size and auto-play settings and a
 * count passed to loadAd. The list listener is kept here instead of being handed to BaseAd.
 * Clicks, shows and errors are added to one AdLog, which is pushed through BaseAd.onZjPushLog
 * after each event. isAdLoading decides how an error is handled: a load failure is recorded as a
 * per-position limit and sent to adapterListener, and a later error is sent to the list listener.
 */
package com.zj.zjsdk.ad.base;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAdListListener;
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

public abstract class AbstractNativeExpressAdList extends BaseAd {

    /**
     * Codes stored with sub-code 0 when they occur during a load. The set is built on first use
     * and shared by all instances of this class.
     */
    static HashSet<Integer> _pauseCodeList;
    protected ZjSize size;
    protected boolean isAutoPlay = false;
    public ZjNativeExpressAdListListener adListener;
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

    public AbstractNativeExpressAdList(Activity activity, String posId, ZjNativeExpressAdListListener adListener) {
        // BaseAd receives null here, so only this class holds the list listener.
        super(activity, posId, null);
        this.adType = "NativeExpress";
        this.adListener = adListener;

        // One log per object; setPlatAndId sets its platform code and id.
        adLog = new AdLogImpl(platform, posId);
        adLog.adStyle = "NativeExpress";
    }

    public void setSize(ZjSize size) {
        this.size = size;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
    }

    public void loadAd(int adCount) {

    }


    @Override
    protected void onZjAdError(ZjAdError error) {
        // True while a load is running: the error becomes a load failure for adapterListener and
        // is not passed to the list listener.
        if (isAdLoading) {
            if (getPauseCodeList().contains(error.getErrorCode())) {
                ZjSdkConfig.instance().addAdIdLimit(posId, error.getErrorCode(), 0);
            }
            // Only the first listed sub-code found in the message is stored. For example, 6000
            // with 100135 in the message stores (posId, 6000, 100135). The message must be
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
            // Uses the constructor's posId and the platform code from setPlatAndId.
            if (adapterListener != null) {
                adapterListener.onAdLoadFail(posId, zj_pm, error);
            }
        } else {
            // Outside a load, the list listener gets the error and it is logged, with no limit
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
    protected void onZjAdLoaded() {
        super.onZjAdLoaded();
        // Reset after BaseAd's handling, so later errors go to the list listener.
        isAdLoading = false;
    }

    @Override
    protected void onZjAdShow() {
        super.onZjAdShow();
        adLog.addEvent("Event_Show", "onZjAdShow");
        super.onZjPushLog(adLog);
    }

    protected void onZjAdClosed() {

    }

    /**
     * Stamps the log with the platform code and id and pushes Event_Start; neither the posId field
     * nor zjPosId changes here.
     */
    public void setPlatAndId(String platCode, String posId) {
        this.zj_pm = platCode;
        adLog.platformCode = platCode;
        adLog.posId = posId;
        adLog.addEvent("Event_Start", "onZjAdStart");
        super.onZjPushLog(adLog);
    }

}
