/*
 * Wraps a banner ad position whose ad network is chosen from remote config. The constructor looks
 * up the position's config, builds a matching network adapter and passes it the container. loadAD,
 * setRefresh and setBannerContainer forward to whichever adapter is current. Each adapter reports
 * load failures back through onAdLoadFail, which records the failing id and asks the config for a
 * replacement through executeLoad. So one position can fall through several networks before an
 * error reaches the listener.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.adapter.common.AdapterCallback.AdapterListener;
import com.zj.zjsdk.adapter.ks.KsBannerAdapter;
import com.zj.zjsdk.adapter.zj.ZjBannerAdapter;
import com.zj.zjsdk.adapter.baidu.BaiduBannerAdapter;
import com.zj.zjsdk.adapter.mtg.MtgBannerAdapter;
import com.zj.zjsdk.adapter.gdt.GdtBannerAdapter;
import com.zj.zjsdk.adapter.tt.TtBannerAdapter;
import com.zj.zjsdk.ad.base.AbstractBannerAd;
import com.zj.zjsdk.base.ParamsAdapter;
import com.zj.zjsdk.core.AdManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.core.config.ZjSdkConfig.AdItemConfig;

import java.util.HashSet;

public class ZjBannerAd extends AbstractBannerAd implements AdapterListener {

    /**
     * Current network adapter; it is replaced on each fallback and is null when no platform
     * matched, in which case the forwarding methods do nothing.
     */
    private AbstractBannerAd adapter;
    /**
     * Last container given to setBannerContainer, kept so executeLoad can hand it to a newly built
     * adapter.
     */
    ViewGroup viewGroup;
    /**
     * Set once a fallback finds no usable config, after which executeLoad skips loading; nothing
     * here resets it.
     */
    boolean isError = false;

    /**
     * Ids of adapters that already failed for this instance; a second failure from the same id
     * ends the fallback chain.
     */
    HashSet<String> errorIdCache;

    public ZjBannerAd(Activity activity, String posId, ZjBannerAdListener adListener) {
        this(activity, posId, adListener, null);
    }

    public ZjBannerAd(Activity activity, String posId, ZjBannerAdListener adListener, ViewGroup bannerContainer) {
        super(activity, posId, adListener);
        if (errorIdCache == null)
            errorIdCache = new HashSet<>();
        AdManager.instance().register(posId);
        // The adapter is built first so the following setBannerContainer reaches it. Passing a
        // null adError means a missing config is reported as error 999999 instead of forwarding a
        // network error.
        setAdapter(ZjSdkConfig.instance().getAdConfig(posId, adType), null);
        setBannerContainer(bannerContainer);
    }

    //自定义轮询
    private void executeLoad(String zjAdId, String adId, ZjAdError adError) {
        // The failed ids and the failing adId are passed so the config can pick another entry for
        // this position.
        AdItemConfig adConfig = ZjSdkConfig.instance().getAdConfigLunXun(posId, adType, errorIdCache, adId);
        setAdapter(adConfig, adError);
        // The new adapter is built from scratch, so the remembered container is reapplied before
        // loading.
        setBannerContainer(viewGroup);
        if (!isError) {
            Log.d("test", "ZjBannerAd.adapter == adError=false");
            loadAD();
        }
    }

    /**
     * There are three outcomes. A valid config with a known platform installs a configured adapter
     * and returns. A valid config with an unknown platform produces error 999997. With no valid
     * config, a non-null adError (fallback case) goes straight to the app listener; otherwise
     * error 999999 is produced. Errors 999997 and 999999 both go through onZjAdError.
     */
    private void setAdapter(AdItemConfig adConfig, ZjAdError adError) {
        if (adConfig != null && adConfig.isValid()) {
            Log.d("test", "ZjBannerAd.adConfig.platform=" + adConfig.platform);
            // Cleared first so that an unmatched platform leaves null rather than the previous
            // adapter.
            adapter = null;
            switch (adConfig.platform) {
                case "gdt":
                case "GDT2":
                    Log.d("test", "ZjBannerAd.gdt");
                    // The constructor that takes a container is used only when the inherited
                    // bannerContainer is set.
                    adapter = (bannerContainer != null) ?
                            new GdtBannerAdapter(getActivity(), adConfig.adId, adListener, bannerContainer) : new GdtBannerAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "ks":
                    Log.d("test", "ZjBannerAd.ks");
                    // An initSwitch of 1 initialises the ks SDK with the application context
                    // before its adapter is built.
                    if (adConfig.initSwitch == 1)
                        ZjSdk.initKs(getActivity().getApplicationContext());
                    adapter = (bannerContainer != null) ?
                            new KsBannerAdapter(getActivity(), adConfig.adId, adListener, bannerContainer) : new KsBannerAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "TT":
                    Log.d("test", "ZjBannerAd.tt");
                    adapter = (bannerContainer != null) ?
                            new TtBannerAdapter(getActivity(), adConfig.adId, adListener, bannerContainer) : new TtBannerAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "ZJ":
                    Log.d("test", "ZjBannerAd.ZJ");
                    adapter = (bannerContainer != null) ?
                            new ZjBannerAdapter(getActivity(), adConfig.adId, adListener, bannerContainer) : new ZjBannerAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "BD":
                    Log.d("test", "ZjBannerAd.BD");
                    adapter = (bannerContainer != null) ?
                            new BaiduBannerAdapter(getActivity(), adConfig.adId, adListener, bannerContainer) : new BaiduBannerAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "MTG":
                    // unitId stays empty when params is null or reading it throws.
                    String unitId = "";
                    try {
                        if (null != adConfig.params) {
                            unitId = adConfig.params.optString("unitID");
                        }
                    } catch (Exception e) {
                    }
                    adapter = (bannerContainer == null) ?
                            new MtgBannerAdapter(getActivity(), adConfig.adId, unitId, adListener) : new MtgBannerAdapter(getActivity(), adConfig.adId, unitId, adListener, bannerContainer);
                    break;
            }
            // Adapters that implement ParamsAdapter also receive the raw config params.
            if (adapter != null && ParamsAdapter.class.isAssignableFrom(adapter.getClass())) {
                ((ParamsAdapter) adapter).setParams(adConfig.params);
            }
            if (adapter != null) {
                adapter.setPlatAndId(adConfig.platform, posId);
                // Routes this adapter's load failures back to onAdLoadFail.
                adapter.adapterListener = this;
                adapter.isAdLoading = true;
                // Only a value of exactly 1 enables the confirm dialog.
                adapter.confirm_dialog = (adConfig.confirmDialog == 1);
                return;
            } else {
                Log.d("test", "ZjBannerAd.adapter == null");
                // A valid config whose platform matches no case leaves adapter null and reports
                // 999997.
                adError = new ZjAdError(999997, "Platform not support");
            }
        } else if (adError != null) {
            // Reached only from a fallback with no valid config left: the last network error goes
            // straight to the app listener, and isError stops executeLoad from loading.
            isError = true;
            Log.d("test", "ZjBannerAd.adapter == adError");
            adListener.onZjAdError(adError);
            return;
        } else
            adError = new ZjAdError(999999, "\u672a\u627e\u5230\u5e7f\u544a\u4f4d");
        onZjAdError(adError);
    }

    @Override
    public void onAdLoadFail(String zjAdId, String adId, ZjAdError adError) {
        // For example, adapter A fails, so A is added and a replacement B is built and loaded. If
        // B then fails, B is added and another entry is tried. A failure from an id already in the
        // set goes to onZjAdError instead.
        if (!errorIdCache.contains(zjAdId)) {
            errorIdCache.add(zjAdId);
            //自定义轮询
            executeLoad(zjAdId, adId, adError);
        }else {
            onZjAdError(adError);
        }

    }


    @Override
    public void loadAD() {
        if (adapter != null) {
            adapter.loadAD();
        }
    }

    /**
     * 设置刷新
     */
    @Override
    public void setRefresh(int second) {
        if (adapter != null)
            adapter.setRefresh(second);
    }

    @Override
    public void setBannerContainer(ViewGroup container) {
        viewGroup = container;
        if (adapter != null)
            adapter.setBannerContainer(container);

    }


}
