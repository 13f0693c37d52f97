/* Stand-in for the CPCN pay SDK's Alipay callback: hears the result of a payment. */
package com.cpcn.cpcn_pay_sdk;

public interface ZhifubaoCallback {
    void onResult(PayResult payResult);
}
