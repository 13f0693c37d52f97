/*
 * Models one page of the user's orders, with the shared BaseDataBean envelope around a
 * ContentBeanX page whose content is the list of ContentBean orders. Each order keeps its number,
 * type and state exactly as given. The amount is held as text, so any formatting or arithmetic on
 * it is up to the caller.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of the user's orders.
 */
public class OrderListBean extends BaseDataBean {

    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the orders.
     */
    public static class ContentBeanX {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One order. applyType 1 is a booking of an adviser; status is the order state code.
         */
        public static class ContentBean {

            /**
             * applyNo is a String, so an order number keeps any leading zeros and may be of any
             * length.
             */
            private String applyNo;
            /**
             * applyType and status are raw ints with no constants or range checks here. Both are 0
             * until set, and that 0 is distinct from applyType 1.
             */
            private int applyType;
            private int status;
            private String menuName;
            /**
             * applyAmount is a String rather than a number, so a value such as "12.50" stays
             * exactly as sent and parsing is left to the caller.
             */
            private String applyAmount;
            private String receiptAdvisor;
            /**
             * receiptAdvisor and releaseAddr are plain Strings, null until their setters run.
             */
            private String releaseAddr;

            public String getApplyNo() {
                return applyNo;
            }

            public void setApplyNo(String applyNo) {
                this.applyNo = applyNo;
            }

            public int getApplyType() {
                return applyType;
            }

            public void setApplyType(int applyType) {
                this.applyType = applyType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public String getApplyAmount() {
                return applyAmount;
            }

            public void setApplyAmount(String applyAmount) {
                this.applyAmount = applyAmount;
            }

            public String getReceiptAdvisor() {
                return receiptAdvisor;
            }

            public void setReceiptAdvisor(String receiptAdvisor) {
                this.receiptAdvisor = receiptAdvisor;
            }

            public String getReleaseAddr() {
                return releaseAddr;
            }

            public void setReleaseAddr(String releaseAddr) {
                this.releaseAddr = releaseAddr;
            }
        }
    }
}
