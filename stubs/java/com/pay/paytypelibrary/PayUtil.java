/*
 * Stand-in for the Sand pay cashier library. The cashier needs its app and server, so it returns at
 * once, unpaid: the calling activity is brought back (single top, so onNewIntent) with a data URI
 * whose payCode is "cancel".
 */
package com.pay.paytypelibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class PayUtil {
    public static void CashierPay(Activity activity, String orderInfo) {
        activity.startActivity(new Intent(activity, activity.getClass())
                .setData(Uri.parse("cashier://result?payCode=cancel"))
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
