/*
 * Holds one product-detail record: ProductDetailsBean adds a content slot to BaseDataBean, and the
 * nested ContentBean stores the product's text, numeric and list values. A further nested
 * ProductLogoInfosBean carries cover, title and sign strings for each entry of the
 * productLogoInfos list. All members are plain accessors over private fields, with no validation,
 * copying or conversion. Unset fields keep Java defaults: 0 for numbers, null for strings and the
 * list.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

public class ProductDetailsBean extends BaseDataBean {

    /**
     * Null until setContent runs; reading product values through getContent on a fresh instance
     * throws a NullPointerException.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested type, so it can be created independently and later attached with setContent.
     */
    public static class ContentBean {
        private int advisorGrade;
        private double bond;
        private String evaluateScore;
        private String realName;
        private String positionName;
        private String productLimit;
        private String photo;
        private String tel;
        private String type;
        private String advisorNo;
        private String companyAddr;
        private String serviceArea;
        private String productAdmittance;
        private String productCondition;
        private String productCreditMust;
        private String productData;
        /**
         * Primitive int: an unset count and a real count of 0 both read back as 0.
         */
        private int productBrowseVolume;
        /**
         * The long value and refreshTimeStr are stored independently; setting one never updates
         * the other, so they can disagree, for example 0 here alongside a non-empty string.
         */
        private long refreshTime;
        private String refreshTimeStr;
        private String productContent;
        private String productCover;
        private String productLogo;
        private String productTitle;
        private String sign;
        private String companyName;
        /**
         * Null unless setProductLogoInfos has been called, so callers must check for null before
         * iterating as well as for an empty list.
         */
        private List<ProductLogoInfosBean> productLogoInfos;

        public String getProductLimit() {
            return productLimit;
        }

        public void setProductLimit(String productLimit) {
            this.productLimit = productLimit;
        }

        public String getProductCondition() {
            return productCondition;
        }

        public void setProductCondition(String productCondition) {
            this.productCondition = productCondition;
        }

        public String getProductCreditMust() {
            return productCreditMust;
        }

        public void setProductCreditMust(String productCreditMust) {
            this.productCreditMust = productCreditMust;
        }

        public String getProductData() {
            return productData;
        }

        public void setProductData(String productData) {
            this.productData = productData;
        }

        public int getAdvisorGrade() {
            return advisorGrade;
        }

        public void setAdvisorGrade(int advisorGrade) {
            this.advisorGrade = advisorGrade;
        }

        public String getAdvisorNo() {
            return advisorNo;
        }

        public void setAdvisorNo(String advisorNo) {
            this.advisorNo = advisorNo;
        }

        public double getBond() {
            return bond;
        }

        public void setBond(double bond) {
            this.bond = bond;
        }

        public String getCompanyAddr() {
            return companyAddr;
        }

        public void setCompanyAddr(String companyAddr) {
            this.companyAddr = companyAddr;
        }

        public String getServiceArea() {
            return serviceArea;
        }

        public void setServiceArea(String serviceArea) {
            this.serviceArea = serviceArea;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(String evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getProductAdmittance() {
            return productAdmittance;
        }

        public void setProductAdmittance(String productAdmittance) {
            this.productAdmittance = productAdmittance;
        }

        /**
         * Returns the raw int with no lower bound; a negative value set earlier comes back
         * unchanged.
         */
        public int getProductBrowseVolume() {
            return productBrowseVolume;
        }

        public void setProductBrowseVolume(int productBrowseVolume) {
            this.productBrowseVolume = productBrowseVolume;
        }

        public String getProductContent() {
            return productContent;
        }

        public void setProductContent(String productContent) {
            this.productContent = productContent;
        }

        public String getProductCover() {
            return productCover;
        }

        public void setProductCover(String productCover) {
            this.productCover = productCover;
        }

        public String getProductLogo() {
            return productLogo;
        }

        public void setProductLogo(String productLogo) {
            this.productLogo = productLogo;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * Returns 0 when never set, which cannot be told apart from an explicit 0.
         */
        public long getRefreshTime() {
            return refreshTime;
        }

        public void setRefreshTime(long refreshTime) {
            this.refreshTime = refreshTime;
        }

        /**
         * No formatting is done from refreshTime; this returns only what setRefreshTimeStr stored,
         * or null.
         */
        public String getRefreshTimeStr() {
            return refreshTimeStr;
        }

        public void setRefreshTimeStr(String refreshTimeStr) {
            this.refreshTimeStr = refreshTimeStr;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean's contents too.
         */
        public List<ProductLogoInfosBean> getProductLogoInfos() {
            return productLogoInfos;
        }

        /**
         * Keeps the caller's list reference as given; later changes the caller makes to that list
         * show up here, and null is stored as null.
         */
        public void setProductLogoInfos(List<ProductLogoInfosBean> productLogoInfos) {
            this.productLogoInfos = productLogoInfos;
        }

        /**
         * Its productCover, productTitle and sign fields share names with ContentBean's fields but
         * are separate storage; changing one entry never affects the enclosing ContentBean or
         * other entries.
         */
        public static class ProductLogoInfosBean {
            private String productCover;
            private String productTitle;
            private String sign;

            public String getProductCover() {
                return productCover;
            }

            public void setProductCover(String productCover) {
                this.productCover = productCover;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public void setProductTitle(String productTitle) {
                this.productTitle = productTitle;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
