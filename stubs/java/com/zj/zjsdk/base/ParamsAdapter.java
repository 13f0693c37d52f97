/* Stand-in for the ZJ ad SDK's interface of adapters that take the extra params of their config. */
package com.zj.zjsdk.base;

import org.json.JSONObject;

public interface ParamsAdapter {
    void setParams(JSONObject params);
}
