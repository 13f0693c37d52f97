/*
 * Stand-in for the CPCN pay SDK. Paying needs the Alipay app and the CPCN server, so every payment
 * comes back at once unpaid: resultStatus 6001 (cancelled).
 */
package com.cpcn.cpcn_pay_sdk;

import android.app.Activity;

public class CPCNPay {
    public static void zhifubaoPay(Activity activity, String authCode, ZhifubaoCallback callback) {
        callback.onResult(new PayResult("6001"));
    }
}
