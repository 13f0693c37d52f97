/* Stand-in for the ZJ ad SDK's JS bridge base: the page's context, user and callback name. No page is attached to a bridge here, so callbacks are logged. */
package com.zj.zjsdk.js;

import android.content.Context;
import android.util.Log;

import com.zj.zjsdk.ZjUser;

public class JsBridgeBase {
    protected Context context;
    protected ZjUser userInfo;
    protected String callbackName;

    protected void executeCallBack(String type, String results) {
        Log.d("ZjSdk", callbackName + "(" + type + ", " + results + ")");
    }
}
