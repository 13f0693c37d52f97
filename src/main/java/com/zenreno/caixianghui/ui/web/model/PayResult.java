package com.zenreno.caixianghui.ui.web.model;

import java.util.Map;

/**
 * The result of a payment, read from the map the payment SDK answers with: resultStatus is its
 * status code ("9000" is paid), result the data the server verifies.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
