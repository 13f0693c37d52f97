/*
 * Holds one page of wallet records as a three-level tree: this bean extends BaseDataBean and
 * carries a ContentBeanX page, whose own content field carries the list of ContentBean records. A
 * caller reaches a record through getContent().getContent(). Either level is null until its setter
 * runs, so each step needs a null check before the list is read.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of the wallet's records.
 */
public class BalanceDetailBean extends BaseDataBean {

    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the records.
     */
    public static class ContentBeanX {

        /**
         * This field has the same name as the outer content but a different type. The list is
         * stored and returned by reference, so changes a caller makes to it show up in this page.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One record. type 1 is income; coin is -1 when the record is in money (amount).
         */
        public static class ContentBean {

            private String businessDesc;
            private String time;
            private int type;
            /**
             * Because coin is a double, it holds whole and fractional values alike. Its value
             * before setCoin runs is 0.0, which is not the -1 marker, so an unset coin reads as a
             * coin record of zero.
             */
            private double coin;
            private double amount;

            public String getBusinessDesc() {
                return businessDesc;
            }

            public void setBusinessDesc(String businessDesc) {
                this.businessDesc = businessDesc;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public double getCoin() {
                return coin;
            }

            public void setCoin(double coin) {
                this.coin = coin;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }
    }
}
