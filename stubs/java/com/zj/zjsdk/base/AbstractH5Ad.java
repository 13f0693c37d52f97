/* Stand-in for the ZJ ad SDK's base of H5 content: pushes its event log (to logcat: there is no ad service here). */
package com.zj.zjsdk.base;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.adapter.log.AdLog;

public abstract class AbstractH5Ad {
    protected void onZjPushLog(Activity activity, AdLog log) {
        Log.d("ZjSdk", log.toString());
    }
}
