/*
 * Wraps a full-screen video ad position backed by one of several ad networks chosen from config,
 * and forwards loadAd and showAd to the current adapter. When an adapter reports a load failure,
 * onAdLoadFail records its id in errorIdCache. executeLoad then builds a replacement from another
 * config entry and loads it. This repeats until no valid entry remains or an id fails a second
 * time.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.adapter.common.AdapterCallback.AdapterListener;
import com.zj.zjsdk.adapter.ks.KsFullScreenAdapter;
import com.zj.zjsdk.adapter.mtg.MtgFullScreenAdapter;
import com.zj.zjsdk.adapter.sig.SigFullScreenAdapter;
import com.zj.zjsdk.adapter.gdt.GdtFullScreenAdapter;
import com.zj.zjsdk.adapter.tt.TtFullScreenAdapter;
import com.zj.zjsdk.ad.base.AbstractFullScreenVideoAd;
import com.zj.zjsdk.base.ParamsAdapter;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.core.config.ZjSdkConfig.AdItemConfig;

import java.util.HashSet;

public class ZjFullScreenVideoAd extends AbstractFullScreenVideoAd implements AdapterListener {

    /**
     * Current network adapter; it is null when no platform matched, and loadAd and showAd then do
     * nothing.
     */
    private AbstractFullScreenVideoAd adapter;

    /**
     * True once a fallback finds no valid config, after which executeLoad skips loadAd.
     */
    boolean isError;

    /**
     * Ids of adapters that failed during this instance's lifetime; a repeat ends the fallback
     * chain.
     */
    HashSet<String> errorIdCache;

    public ZjFullScreenVideoAd(Activity activity, String posId, ZjFullScreenVideoAdListener adListener) {
        super(activity, posId, adListener);
        if (errorIdCache == null)
            errorIdCache = new HashSet<>();
        // A null adError here means a missing config yields error 999999 through onZjAdError
        // instead of forwarding a network error.
        setAdapter(ZjSdkConfig.instance().getAdConfig(posId, adType), null);
    }

    //自定义轮询
    private void executeLoad(String zjAdId, String adId, ZjAdError adError) {
        // The config receives the failed ids and the failing adId so it can choose the next entry.
        AdItemConfig adConfig = ZjSdkConfig.instance().getAdConfigLunXun(posId, adType, errorIdCache, adId);
        setAdapter(adConfig, adError);
        if (!isError) loadAd();
    }

    private void setAdapter(AdItemConfig adConfig, ZjAdError adError) {
        if (adConfig != null && adConfig.isValid()) {
            // Reset so that an unmatched platform leaves null and leads to error 999997.
            adapter = null;
            switch (adConfig.platform) {
                case "TT":
                    Log.d("test", "ZjFullScreenVideoAd.tt=" + adConfig.adId);
                    adapter = new TtFullScreenAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "ks":
                    Log.d("test", "ZjFullScreenVideoAd.ks=" + adConfig.adId);
                    // With initSwitch 1, the ks SDK is initialised with the application context
                    // before its adapter is built.
                    if (adConfig.initSwitch == 1)
                        ZjSdk.initKs(getActivity().getApplicationContext());
                    adapter = new KsFullScreenAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "gdt":
                case "GDT2":
                    Log.d("test", "ZjFullScreenVideoAd.gdt=" + adConfig.adId);
                    adapter = new GdtFullScreenAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "sig":
                    Log.d("test", "ZjFullScreenVideoAd.sig=" + adConfig.adId);
                    adapter = new SigFullScreenAdapter(getActivity(), adConfig.adId, adListener);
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
                    adapter = new MtgFullScreenAdapter(getActivity(), adConfig.adId, unitId, adListener);
                    break;
            }
            // ParamsAdapter implementations also receive the raw config params.
            if (adapter != null && ParamsAdapter.class.isAssignableFrom(adapter.getClass())) {
                ((ParamsAdapter) adapter).setParams(adConfig.params);
            }
            if (adapter != null) {
                adapter.setPlatAndId(adConfig.platform, posId);
                // Load failures from the adapter come back through onAdLoadFail.
                adapter.adapterListener = this;
                adapter.isAdLoading = true;
                // Only a value of exactly 1 turns the confirm dialog on.
                adapter.confirm_dialog = (adConfig.confirmDialog == 1);
                return;
            } else {
                Log.d("test", "ZjFullScreenVideoAd.adapter == null");
                adError = new ZjAdError(999997, "Platform not support");
            }
        } else if (adError != null) {
            // Reached only during fallback: the network's error goes straight to the app listener,
            // and isError stops further loading.
            isError = true;
            adListener.onZjAdError(adError);
            return;
        } else
            adError = new ZjAdError(999999, "\u672a\u627e\u5230\u5e7f\u544a\u4f4d");
        onZjAdError(adError);
    }


    @Override
    public void onAdLoadFail(String zjAdId, String adId, ZjAdError adError) {
        // A new id triggers one more fallback attempt; an id already seen ends the chain with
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
    public void showAd() {
        if (adapter != null) {
            adapter.showAd();
        }
    }
}
