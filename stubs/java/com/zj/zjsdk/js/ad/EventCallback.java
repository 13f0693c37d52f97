/* Stand-in for the ZJ ad SDK's JS ad event callback. */
package com.zj.zjsdk.js.ad;

public interface EventCallback {
    void eventCallBack(String type, String results);
}
