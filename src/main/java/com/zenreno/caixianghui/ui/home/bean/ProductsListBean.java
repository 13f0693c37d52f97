/*
 * Holds one page of products as a list of ContentBean rows; each row pairs a product's title,
 * cover and counters with the adviser's name, position and shown phone number, and only stores and
 * returns them.
 */
package com.zenreno.caixianghui.ui.home.bean;

import java.util.List;

/**
 * One page of products.
 */
public class ProductsListBean {

    /**
     * Null until setContent runs, not an empty list, so a page that was never filled must be
     * checked before use.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One product with its adviser.
     */
    public static class ContentBean {

        private String sign;
        private String productTitle;
        private String productCover;
        private String realName;
        private String positionName;
        /**
         * A String, so any digits, spaces or separators stay as given; nothing here checks or
         * formats it.
         */
        private String showTel;
        /**
         * Both counters are ints that read 0 when unset, so a missing count and a real count of
         * zero cannot be told apart here.
         */
        private int productBrowseVolume;
        private int productCollVolume;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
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

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getShowTel() {
            return showTel;
        }

        public void setShowTel(String showTel) {
            this.showTel = showTel;
        }

        public int getProductBrowseVolume() {
            return productBrowseVolume;
        }

        public void setProductBrowseVolume(int productBrowseVolume) {
            this.productBrowseVolume = productBrowseVolume;
        }

        public int getProductCollVolume() {
            return productCollVolume;
        }

        public void setProductCollVolume(int productCollVolume) {
            this.productCollVolume = productCollVolume;
        }
    }
}
