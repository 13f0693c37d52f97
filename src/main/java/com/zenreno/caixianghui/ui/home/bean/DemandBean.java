/*
 * Holds one page of financing demands, with no response wrapper around it. content is the list of
 * demand records. Each record carries identifiers, the author's easemob name fields, contact
 * details, the type, amount, name, address and creation time as strings, plus an int flag for
 * newness. Nothing is computed: strings stay null until set, and the flag defaults to 0.
 */
package com.zenreno.caixianghui.ui.home.bean;

import java.util.List;

/**
 * One page of financing demands.
 */
public class DemandBean {

    /**
     * Stored by reference and null until assigned.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One demand with its author's chat account. isNewest 1: it is new.
     */
    public static class ContentBean {

        /**
         * The identifier and easemob fields are stored as given, and any of them may be null
         * independently of the others.
         */
        private String sign;
        private String userIdSign;
        private String easemobUserName;
        private String easemobNickName;
        private String mobile;
        private String demandType;
        /**
         * A String, so "20000" or any other text passes through with no parsing or checking.
         */
        private String amount;
        private String name;
        private String address;
        /**
         * Preformatted text, not a timestamp, so it cannot be compared or sorted as a time without
         * parsing.
         */
        private String createTimeStr;
        /**
         * Defaults to 0 when the response omits it. Since only 1 marks a demand as new, a missing
         * flag reads as not new.
         */
        private int isNewest;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getUserIdSign() {
            return userIdSign;
        }

        public void setUserIdSign(String userIdSign) {
            this.userIdSign = userIdSign;
        }

        public String getEasemobUserName() {
            return easemobUserName;
        }

        public void setEasemobUserName(String easemobUserName) {
            this.easemobUserName = easemobUserName;
        }

        public String getEasemobNickName() {
            return easemobNickName;
        }

        public void setEasemobNickName(String easemobNickName) {
            this.easemobNickName = easemobNickName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public int getIsNewest() {
            return isNewest;
        }

        public void setIsNewest(int isNewest) {
            this.isNewest = isNewest;
        }
    }
}
