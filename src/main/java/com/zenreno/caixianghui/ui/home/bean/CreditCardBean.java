/*
 * Holds one page of credit cards, with no response wrapper around it. content is the list of card
 * records, each made of five strings that are stored as received. Nothing is computed or checked.
 */
package com.zenreno.caixianghui.ui.home.bean;

import java.util.List;

/**
 * One page of credit cards.
 */
public class CreditCardBean {

    /**
     * The list is stored by reference with no copy, and it is null until set.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One card.
     */
    public static class ContentBean {

        /**
         * Every card field is a String kept exactly as received, with no parsing or validation,
         * and any of them may be null. cardLabel is held as a single string rather than a list.
         */
        private String sign;
        private String cardCover;
        private String cardName;
        private String cardLabel;
        private String cullCardPrivilege;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getCardCover() {
            return cardCover;
        }

        public void setCardCover(String cardCover) {
            this.cardCover = cardCover;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardLabel() {
            return cardLabel;
        }

        public void setCardLabel(String cardLabel) {
            this.cardLabel = cardLabel;
        }

        public String getCullCardPrivilege() {
            return cullCardPrivilege;
        }

        public void setCullCardPrivilege(String cullCardPrivilege) {
            this.cullCardPrivilege = cullCardPrivilege;
        }
    }
}
