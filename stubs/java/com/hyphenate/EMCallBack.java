// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.EMCallBack: the result of a login or logout.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);
}
