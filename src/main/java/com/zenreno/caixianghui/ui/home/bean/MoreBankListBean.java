/*
 * Holds one page of banks as a list of ContentBean rows that only store and return values. Its
 * ContentBean has the same five fields as HomeV3Bean's BankListBean, but as a separate type one
 * cannot be passed where the other is expected.
 */
package com.zenreno.caixianghui.ui.home.bean;

import java.util.List;

/**
 * One page of banks.
 */
public class MoreBankListBean {

    /**
     * Null until setContent is called; callers check it before looping.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One bank. isUseLink 1: bankLink is opened instead of the bank's page.
     */
    public static class ContentBean {

        private String sign;
        private String bankName;
        private String bankLogo;
        private String bankLink;
        /**
         * Defaults to 0 when never set, so only an explicit 1 selects bankLink.
         */
        private int isUseLink;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public void setBankLogo(String bankLogo) {
            this.bankLogo = bankLogo;
        }

        public String getBankLink() {
            return bankLink;
        }

        public void setBankLink(String bankLink) {
            this.bankLink = bankLink;
        }

        public int getIsUseLink() {
            return isUseLink;
        }

        public void setIsUseLink(int isUseLink) {
            this.isUseLink = isUseLink;
        }
    }
}
