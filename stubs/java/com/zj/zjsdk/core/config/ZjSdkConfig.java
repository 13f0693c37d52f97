/*
 * Stand-in for the ZJ ad SDK's config. The config of each position (which ad network, which id)
 * comes from the ad service, which is not here: no position has a config, so every ad reports
 * "no ad" through its listener. Limits added after errors are kept.
 */
package com.zj.zjsdk.core.config;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class ZjSdkConfig {
    /** One ad network entry of a position. */
    public static class AdItemConfig {
        public String platform;
        public String adId;
        public JSONObject params;
        public int initSwitch;
        public int confirmDialog;

        public boolean isValid() {
            return platform != null && adId != null;
        }
    }

    private static final ZjSdkConfig INSTANCE = new ZjSdkConfig();
    /** "posId:code:subCode" of each limit added. */
    public final Set<String> limits = new HashSet<>();

    public static ZjSdkConfig instance() {
        return INSTANCE;
    }

    /** The first entry for the position; null, as no position has a config here. */
    public AdItemConfig getAdConfig(String posId, String adType) {
        return null;
    }

    /** The next entry whose id has not failed; null, as no position has a config here. */
    public AdItemConfig getAdConfigLunXun(String posId, String adType, Set<String> failedIds, String adId) {
        return null;
    }

    public void addAdIdLimit(String posId, int code, int subCode) {
        limits.add(posId + ":" + code + ":" + subCode);
    }
}
