/*
 * Holds one page of orders in three levels: the outer response, extending BaseDataBean, has a
 * ContentBeanX page whose content list holds one ContentBean per order. Callers reach the orders
 * through getContent().getContent(), and either step returns null when not set. Each order mixes
 * applicant fields (amount, name, bank, financing type, demand) with adviser fields (grade, real
 * name, job title, score, real-name check, bond), and menuId chooses the layout of its row.
 * Accessors only; nothing is derived.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of the city's orders.
 */
public class OrderListBean extends BaseDataBean {

    /**
     * Named ContentBeanX so it doesn't clash with the nested order class ContentBean; both levels
     * still use the field name content.
     */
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

        /**
         * Orders in the order they were set; null rather than empty when not set.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One order. menuId picks the row's layout; advisorGrade 0 means an ordinary user.
         */
        public static class ContentBean {

            private String sign;
            /**
             * An int, so an order without menuId reads 0 and takes whatever layout 0 selects.
             */
            private int menuId;
            private String menuName;
            private String photo;
            private String releaseAddr;
            /**
             * price is an int and can be used in arithmetic directly, while applyAmount is a
             * String that must be parsed first.
             */
            private int price;
            private String applyAmount;
            private String applyName;
            private String openBank;
            private String financingType;
            private String demand;
            /**
             * Reads 0 when not set, the value the class comment gives for an ordinary user, so an
             * order missing it looks like an ordinary user's.
             */
            private int advisorGrade;
            private String realityName;
            private String jobTitle;
            private String evaluateScore;
            /**
             * A String, not a boolean, so tests on it must compare text.
             */
            private String isRealAuth;
            private String bond;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public int getMenuId() {
                return menuId;
            }

            public void setMenuId(int menuId) {
                this.menuId = menuId;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getReleaseAddr() {
                return releaseAddr;
            }

            public void setReleaseAddr(String releaseAddr) {
                this.releaseAddr = releaseAddr;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getApplyAmount() {
                return applyAmount;
            }

            public void setApplyAmount(String applyAmount) {
                this.applyAmount = applyAmount;
            }

            public String getApplyName() {
                return applyName;
            }

            public void setApplyName(String applyName) {
                this.applyName = applyName;
            }

            public String getOpenBank() {
                return openBank;
            }

            public void setOpenBank(String openBank) {
                this.openBank = openBank;
            }

            public String getFinancingType() {
                return financingType;
            }

            public void setFinancingType(String financingType) {
                this.financingType = financingType;
            }

            public String getDemand() {
                return demand;
            }

            public void setDemand(String demand) {
                this.demand = demand;
            }

            public int getAdvisorGrade() {
                return advisorGrade;
            }

            public void setAdvisorGrade(int advisorGrade) {
                this.advisorGrade = advisorGrade;
            }

            public String getRealityName() {
                return realityName;
            }

            public void setRealityName(String realityName) {
                this.realityName = realityName;
            }

            public String getJobTitle() {
                return jobTitle;
            }

            public void setJobTitle(String jobTitle) {
                this.jobTitle = jobTitle;
            }

            public String getEvaluateScore() {
                return evaluateScore;
            }

            public void setEvaluateScore(String evaluateScore) {
                this.evaluateScore = evaluateScore;
            }

            public String getIsRealAuth() {
                return isRealAuth;
            }

            public void setIsRealAuth(String isRealAuth) {
                this.isRealAuth = isRealAuth;
            }

            public String getBond() {
                return bond;
            }

            public void setBond(String bond) {
                this.bond = bond;
            }
        }
    }
}
