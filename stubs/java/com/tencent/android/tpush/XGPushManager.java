/*
 * Stand-in for the Tencent XG push SDK's manager. There is no push server here: registering only
 * records the state, and the notification callback is kept for the notifications that would arrive.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    public static boolean registered;
    public static XGPushNotifactionCallback notifactionCallback;

    public static void registerPush(Context context) {
        registered = true;
    }

    public static void unregisterPush(Context context) {
        registered = false;
    }

    public static void setNotifactionCallback(XGPushNotifactionCallback callback) {
        notifactionCallback = callback;
    }
}
