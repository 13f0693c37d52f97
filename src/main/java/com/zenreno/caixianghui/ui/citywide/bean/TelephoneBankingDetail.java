/*
 * Holds one bank adviser's detail card: the response, extending BaseDataBean, has a ContentBean
 * with the price of showing the adviser's number, the adviser's info and a list of the adviser's
 * products. In AdvisorInfoBean, isBuy says whether the number must be bought before it shows, and
 * showTel holds the number as set. Each product carries only a sign, cover and title. Accessors
 * only; unset objects and lists stay null.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for a bank adviser's card with his products.
 */
public class TelephoneBankingDetail extends BaseDataBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * price is what showing the adviser's number costs.
     */
    public static class ContentBean {

        /**
         * An int that reads 0 when not set, which cannot be told apart from a price of 0.
         */
        private int price;
        /**
         * Null when the response omits it; check it before reading adviser fields.
         */
        private AdvisorInfoBean advisorInfo;
        /**
         * Products in the order they were set; null rather than empty when not set.
         */
        private List<ProductInfoBean> productInfo;

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public AdvisorInfoBean getAdvisorInfo() {
            return advisorInfo;
        }

        public void setAdvisorInfo(AdvisorInfoBean advisorInfo) {
            this.advisorInfo = advisorInfo;
        }

        public List<ProductInfoBean> getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(List<ProductInfoBean> productInfo) {
            this.productInfo = productInfo;
        }

        /**
         * The adviser. isBuy 1: the number must be bought before it shows.
         */
        public static class AdvisorInfoBean {

            private String sign;
            private String photo;
            private String nickName;
            /**
             * An int here, unlike the String advisorGrade in ProductBean.
             */
            private int advisorGrade;
            private String positionName;
            private String evaluateScore;
            private String bond;
            private String serviceArea;
            /**
             * An int flag where 1 means the number must be bought first; it reads 0 when not set.
             */
            private int isBuy;
            /**
             * Kept as set; this class never consults isBuy, so any hiding of the number is left to
             * the caller.
             */
            private String showTel;
            private String typeOfService;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getAdvisorGrade() {
                return advisorGrade;
            }

            public void setAdvisorGrade(int advisorGrade) {
                this.advisorGrade = advisorGrade;
            }

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public String getEvaluateScore() {
                return evaluateScore;
            }

            public void setEvaluateScore(String evaluateScore) {
                this.evaluateScore = evaluateScore;
            }

            public String getBond() {
                return bond;
            }

            public void setBond(String bond) {
                this.bond = bond;
            }

            public String getServiceArea() {
                return serviceArea;
            }

            public void setServiceArea(String serviceArea) {
                this.serviceArea = serviceArea;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public String getShowTel() {
                return showTel;
            }

            public void setShowTel(String showTel) {
                this.showTel = showTel;
            }

            public String getTypeOfService() {
                return typeOfService;
            }

            public void setTypeOfService(String typeOfService) {
                this.typeOfService = typeOfService;
            }
        }

        /**
         * One of the adviser's products.
         */
        public static class ProductInfoBean {

            private String sign;
            private String productCover;
            private String productTitle;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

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
        }
    }
}
