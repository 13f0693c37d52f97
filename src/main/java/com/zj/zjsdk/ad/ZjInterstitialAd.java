/*
 * Wraps an interstitial ad position whose network adapter is picked from config, registering the
 * position with AdManager first. The load, show, popup, close and mute calls all forward to the
 * current adapter and do nothing while it is null. For the ww and BD platforms, integer params
 * choose between adapter variants. Load failures come back through onAdLoadFail, which records the
 * failing id and has executeLoad build and load an adapter from another config entry. This
 * continues until no entry is left or an id repeats.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.adapter.baidu.BaiduInterstitialAdapter;
import com.zj.zjsdk.adapter.baidu.BaiduInterstitialAltAdapter;
import com.zj.zjsdk.adapter.baidu.BaiduInterstitialDefaultAdapter;
import com.zj.zjsdk.adapter.common.AdapterCallback.AdapterListener;
import com.zj.zjsdk.adapter.ks.KsInterstitialAdapter;
import com.zj.zjsdk.adapter.mtg.MtgInterstitialAdapter;
import com.zj.zjsdk.adapter.ww.WwVideoInterstitialAdapter;
import com.zj.zjsdk.adapter.ww.WwInterstitialAdapter;
import com.zj.zjsdk.adapter.zj.ZjInterstitialAdapter;
import com.zj.zjsdk.adapter.gdt.GdtInterstitialAdapter;
import com.zj.zjsdk.adapter.tt.TtInterstitialAdapter;
import com.zj.zjsdk.ad.base.AbstractInterstitialAd;
import com.zj.zjsdk.base.ParamsAdapter;
import com.zj.zjsdk.core.AdManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.core.config.ZjSdkConfig.AdItemConfig;

import java.util.HashSet;

public class ZjInterstitialAd extends AbstractInterstitialAd implements AdapterListener {

    /**
     * Current network adapter; it is replaced on each fallback.
     */
    private AbstractInterstitialAd adapter;

    /**
     * Set when a fallback finds no valid config, after which executeLoad does not call loadAd.
     */
    boolean isError;

    /**
     * Ids of adapters that already failed; a repeated id ends the fallback chain.
     */
    HashSet<String> errorIdCache;
    public ZjInterstitialAd(Activity activity, String posId, ZjInterstitialAdListener adListener) {
        super(activity, posId, adListener);

        if (errorIdCache == null)
            errorIdCache = new HashSet<>();
        AdManager.instance().register(posId);
        // adError is null here, so a missing config reports 999999 through onZjAdError rather than
        // a network error.
        setAdapter(ZjSdkConfig.instance().getAdConfig(posId, adType), null);
    }

    //自定义轮询
    private void executeLoad(String zjAdId, String adId, ZjAdError adError) {
            // The failed ids and the failing adId go to the config so it can choose another entry.
            AdItemConfig adConfig = ZjSdkConfig.instance().getAdConfigLunXun(posId, adType, errorIdCache, adId);
            setAdapter(adConfig, adError);
            if (!isError) loadAd();
    }

    private void setAdapter(AdItemConfig adConfig, ZjAdError adError) {
        if (adConfig != null && adConfig.isValid()) {
            // Cleared first so that an unknown platform leaves null and yields error 999997.
            adapter = null;
            switch (adConfig.platform) {
                // gdt and GDT2 build the same adapter class; only the log tag and the platform
                // passed to setPlatAndId differ.
                case "gdt":
                    Log.d("test", "ZjInterstitialAd.gdt");
                    adapter = new GdtInterstitialAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "GDT2":
                    Log.d("test", "ZjInterstitialAd.GDT2");
                    adapter = new GdtInterstitialAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "TT":
                    Log.d("test", "ZjInterstitialAd.TT");
                    adapter = new TtInterstitialAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "ZJ":
                    Log.d("test", "ZjInterstitialAd.ZJ");
                    adapter = new ZjInterstitialAdapter(getActivity(), adConfig.adId, adListener);
                    // Only the ZJ adapter is given the position id directly.
                    adapter.zjPosId = posId;
                    break;
                case "ks":
                    Log.d("test", "ZjInterstitialAd.ks");
                    // An initSwitch of 1 initialises the ks SDK with the application context
                    // first.
                    if (adConfig.initSwitch == 1)
                        ZjSdk.initKs(getActivity().getApplicationContext());
                    adapter = new KsInterstitialAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "ww":
                    Log.d("test", "ZjInterstitialAd.ww");
                    // A videoimg of 1 selects the video interstitial. Any other value, a null
                    // params or a failed read keeps 0 and the regular adapter.
                    int videoImg = 0;
                    try {
                        if (null != adConfig.params) {
                            videoImg = adConfig.params.getInt("videoimg");
                        }
                    }catch (Exception e){
                    }
                    adapter = videoImg == 1 ? new WwVideoInterstitialAdapter(getActivity(), adConfig.adId, adListener) : new WwInterstitialAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "BD":
                    // An is_chapin of 1 selects BaiduInterstitialAdapter and 2 selects the Alt
                    // adapter. Anything else, including the 0 left by a null params or a failed
                    // read, selects the default adapter; for example, 3 falls to
                    // BaiduInterstitialDefaultAdapter.
                    int isInterstitial =0;
                    try {
                        if (null != adConfig.params) {
                            isInterstitial = adConfig.params.getInt("is_chapin");
                        }
                    }catch (Exception e){
                    }
                    Log.d("test", "ZjInterstitialAd.BD, isInterstitial = "+isInterstitial);
                    adapter = isInterstitial == 1 ? new BaiduInterstitialAdapter(getActivity(), adConfig.adId, adListener) : (isInterstitial == 2)? new BaiduInterstitialAltAdapter(getActivity(), adConfig.adId, adListener) : new BaiduInterstitialDefaultAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "MTG":
                    // Stays empty when params is null or the read throws.
                    String unitId = "";
                    try {
                        if (null != adConfig.params) {
                            unitId = adConfig.params.optString("unitID");
                        }
                    } catch (Exception e) {
                    }
                        adapter = new MtgInterstitialAdapter(getActivity(), adConfig.adId, unitId, adListener);
                    break;
            }
            // ParamsAdapter implementations also receive the raw config params.
            if (adapter != null && ParamsAdapter.class.isAssignableFrom(adapter.getClass())) {
                ((ParamsAdapter) adapter).setParams(adConfig.params);
            }
            if (adapter != null) {
                adapter.setPlatAndId(adConfig.platform, posId);
                // Sends this adapter's load failures back to onAdLoadFail.
                adapter.adapterListener = this;
                adapter.isAdLoading = true;
                // Only a value of exactly 1 turns the confirm dialog on.
                adapter.confirm_dialog = (adConfig.confirmDialog == 1);
                return;
            } else {
                Log.d("test", "ZjInterstitialAd.adapter == null");
                adError = new ZjAdError(999997, "Platform not support");
            }
        } else if (adError != null) {
            // Reached only during fallback when no valid config remains: the network's error is
            // passed on directly, and isError stops executeLoad from loading.
            isError = true;
            adapter.adListener.onZjAdError(adError);
            return;
        } else
            adError = new ZjAdError(999999, "\u672a\u627e\u5230\u5e7f\u544a\u4f4d");
        onZjAdError(adError);
    }

    @Override
    public void onAdLoadFail(String zjAdId, String adId, ZjAdError adError) {
        // Each distinct id gets one fallback attempt; a repeated id reports the error through
        // onZjAdError.
        if (!errorIdCache.contains(zjAdId)) {
            errorIdCache.add(zjAdId);
            //自定义轮询
            executeLoad(zjAdId, adId, adError);
        }else {
            onZjAdError(adError);
        }

    }

    @Override
    public void loadAd() {
        if (adapter != null) {
            adapter.loadAd();
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (adapter != null) {
            adapter.showAd(activity);
        }
    }

    @Override
    public void showAsPopup() {
        if (adapter != null) {
            adapter.showAsPopup();
        }
    }

    @Override
    public void showAd() {
        if (adapter != null) {
            adapter.showAd();
        }
    }

    @Override
    public void close() {
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    public void setAutoPlayMuted(boolean muted) {
        // The flag is passed to the base implementation as well as to the current adapter.
        super.setAutoPlayMuted(muted);
        if (adapter != null) {
            adapter.setAutoPlayMuted(muted);
        }
    }
}
