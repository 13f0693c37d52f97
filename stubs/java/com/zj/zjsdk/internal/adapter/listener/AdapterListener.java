/* Stand-in for the ZJ ad SDK's adapter listener: hears an adapter's load failure, so the facade can try another network. */
package com.zj.zjsdk.internal.adapter.listener;

import com.zj.zjsdk.ad.ZjAdError;

public interface AdapterListener {
    void onAdLoadFail(String zjAdId, String adId, ZjAdError error);
}
