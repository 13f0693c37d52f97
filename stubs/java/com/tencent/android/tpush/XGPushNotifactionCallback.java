/* Stand-in for the Tencent XG push SDK's notification callback: decides what to do with each push notification. */
package com.tencent.android.tpush;

public interface XGPushNotifactionCallback {
    void handleNotify(XGNotifaction notification);
}
