/*
 * Base for banner ads. It holds the target container, a refresh interval and the app listener, and
 * turns ad callbacks into listener calls plus event records pushed through BaseAd.onZjPushLog.
 * BaseAd is given a null listener, so the callbacks here reach the app only through adListener.
 * The isAdLoading flag, set from outside, decides how an error is handled: during a load it is a
 * load failure routed to adapterListener, and otherwise it is a display error routed to the app.
 * setPlatAndId fills in the log's platform code and id and records the start event.
 */
package com.zj.zjsdk.ad.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjBannerAdListener;
import com.zj.zjsdk.base.common.BaseAd;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.internal.adapter.listener.AdapterListener;
import com.zj.zjsdk.internal.log.AdLog;
import com.zj.zjsdk.internal.log.AdLogImpl;

import java.util.HashSet;

/**
 * banner广告基类
 */
public abstract class AbstractBannerAd extends BaseAd implements ZjBannerAdListener {

    protected ZjBannerAdListener adListener;
    /**
     * Error codes that, when they arrive during a load, are stored as limits for this position
     * through ZjSdkConfig.addAdIdLimit. The set is static, so one set serves every banner
     * instance.
     */
    static HashSet<Integer> _pauseCodeList;

    protected ViewGroup bannerContainer;
    protected int refreshInterval;
    public AdapterListener adapterListener;
    public boolean isAdLoading;

    protected String platform;
    public String zj_pm;
    AdLog adLog;

    /**
     * Builds the set on the first call and returns that same set on later calls.
     */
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

    public AbstractBannerAd(Activity activity, String posId, ZjBannerAdListener adListener) {
        this(activity, posId, adListener, null);
    }

    public AbstractBannerAd(Activity activity, String posId, ZjBannerAdListener adListener, ViewGroup bannerContainer) {
        super(activity, posId, null);
        this.adListener = adListener;
        this.setBannerContainer(bannerContainer);
        this.adType = "BannerAD";
        // One log object is created per ad and reused for every later event. setPlatAndId
        // overwrites its platform code and id.
        adLog = new AdLogImpl(platform, posId);
        adLog.adStyle = "Banner";
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public void setRefresh(int interval) {
        this.refreshInterval = interval;
    }

    public void refreshBanner() {
    }

    public void loadAD() {
        ViewGroup adContainer = bannerContainer;
    }

    @Override
    public void onZjAdShow() {
        if (adListener != null) {
            adListener.onZjAdShow();
        }
        // Each event is added to the shared adLog, and the whole log is pushed right after.
        adLog.addEvent("Event_Show", "onZjAdShow");
        super.onZjPushLog(adLog);
    }

    @Override
    public void onZjAdError(ZjAdError error) {
        // When isAdLoading is true, the error is treated as a load failure for adapterListener and
        // is not passed to the app listener.
        if (isAdLoading) {
            // Example: error 5004 during a load stores the limit (posId, 5004, 0).
            if (getPauseCodeList().contains(error.getErrorCode())) {
                ZjSdkConfig.instance().addAdIdLimit(posId, error.getErrorCode(), 0);
            }
            // For code 6000 the sub-code is read from the message text. The else-if chain stops at
            // the first match, so a message containing both 100135 and 106001 records only 100135.
            // A message with none of them records no limit but is still logged and passed on. The
            // message must be non-null here.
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
            // posId here is the constructor's id, not the one passed later to setPlatAndId.
            if (adapterListener != null) {
                adapterListener.onAdLoadFail(posId, zj_pm, error);
            }
        } else {
            // Outside a load, the error goes straight to the app listener and is logged, with no
            // limit recorded.
            if (adListener != null) {
                adListener.onZjAdError(error);
            }
            adLog.addEvent("Event_Error", error.getErrorCode() + ":" + error.getErrorMsg());
            super.onZjPushLog(adLog);
        }
    }

    @Override
    public void onZjAdClicked() {
        if (adListener != null) {
            adListener.onZjAdClicked();
        }
        adLog.addEvent("Event_Click", "onZjAdClicked");

        super.onZjPushLog(adLog);
    }

    @Override
    public void onZjAdLoaded() {
        // Only forwards to the app; it records no event and leaves isAdLoading unchanged.
        if (adListener != null) {
            adListener.onZjAdLoaded();
        }

    }

    @Override
    public void onZjAdClosed() {
        // Forwarded only; no event is logged for a close.
        if (adListener != null) {
            adListener.onZjAdClosed();
        }
    }

    /**
     * Sets the platform code and position id on the log and on BaseAd's zjPosId, then records and
     * pushes Event_Start. The posId field used for limits and load failures is not changed.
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
