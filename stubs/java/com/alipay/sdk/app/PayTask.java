/*
 * Stand-in for the Alipay SDK's PayTask. Paying needs the Alipay app and its server, so every order
 * comes back unpaid: resultStatus 6001 (cancelled), with the keys the app's PayResult reads.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Not paid: no Alipay here");
        return result;
    }
}
