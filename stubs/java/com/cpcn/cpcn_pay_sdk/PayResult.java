/* Stand-in for the CPCN pay SDK's result: the Alipay-style status of a payment. */
package com.cpcn.cpcn_pay_sdk;

public class PayResult {
    private final String resultStatus;

    public PayResult(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
