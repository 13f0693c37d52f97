/*
 * Holds one page of the user's demands as a bare list with no BaseDataBean envelope, so
 * getContent() yields the demands directly; each demand is four Strings held exactly as set.
 */
package com.zenreno.caixianghui.ui.me.bean;

import java.util.List;

/**
 * One page of the user's demands.
 */
public class MyDemandBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One demand.
     */
    public static class ContentBean {

        private String sign;
        private String demandType;
        /**
         * amount is a String, so it is shown or parsed as text. No number conversion or validation
         * happens here.
         */
        private String amount;
        /**
         * createTimeStr is a preformatted time string rather than a timestamp, so demands cannot
         * be ordered by it numerically without parsing it first.
         */
        private String createTimeStr;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getDemandType() {
            return demandType;
        }

        public void setDemandType(String demandType) {
            this.demandType = demandType;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }
    }
}
