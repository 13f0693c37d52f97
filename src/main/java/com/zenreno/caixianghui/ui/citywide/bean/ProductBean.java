/*
 * Holds one page of products in three levels, as OrderListBean does for orders: the outer object
 * extends BaseDataBean and has a ContentBeanX page whose content list holds one ContentBean per
 * product. Reach the products through getContent().getContent(), checking each level for null.
 * Each product joins its own fields (type, title, cover, browse count) with its adviser's (user id
 * sign, real name, grade, position, bond, score, service area). Accessors only.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of the city's products.
 */
public class ProductBean extends BaseDataBean {

    /**
     * Named ContentBeanX so it doesn't clash with the nested product class ContentBean; null when
     * the response carries no page.
     */
    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the products.
     */
    public static class ContentBeanX {

        /**
         * Products in the order they were set; null until set.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One product with its adviser. advisorGrade is a numeric string, empty for none.
         */
        public static class ContentBean {

            private String sign;
            private String userIdSign;
            /**
             * An int that reads 0 when not set.
             */
            private int productType;
            private String productTitle;
            private String productCover;
            /**
             * A view count kept as an int; a product without it reads 0.
             */
            private int productBrowseVolume;
            private String realName;
            /**
             * A String here, unlike the int in OrderListBean and the telephone banking beans;
             * since empty means none, check isEmpty() before Integer.parseInt, e.g. "2" parses to
             * 2 while "" throws NumberFormatException.
             */
            private String advisorGrade;
            private String positionName;
            /**
             * bond and evaluateScore are strings, kept exactly as received, with no numeric check.
             */
            private String bond;
            private String evaluateScore;
            private String serviceArea;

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

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public void setProductTitle(String productTitle) {
                this.productTitle = productTitle;
            }

            public String getProductCover() {
                return productCover;
            }

            public void setProductCover(String productCover) {
                this.productCover = productCover;
            }

            public int getProductBrowseVolume() {
                return productBrowseVolume;
            }

            public void setProductBrowseVolume(int productBrowseVolume) {
                this.productBrowseVolume = productBrowseVolume;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getAdvisorGrade() {
                return advisorGrade;
            }

            public void setAdvisorGrade(String advisorGrade) {
                this.advisorGrade = advisorGrade;
            }

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public String getBond() {
                return bond;
            }

            public void setBond(String bond) {
                this.bond = bond;
            }

            public String getEvaluateScore() {
                return evaluateScore;
            }

            public void setEvaluateScore(String evaluateScore) {
                this.evaluateScore = evaluateScore;
            }

            public String getServiceArea() {
                return serviceArea;
            }

            public void setServiceArea(String serviceArea) {
                this.serviceArea = serviceArea;
            }
        }
    }
}
