/*
 * Holds one page of the user's products as a bare list with no BaseDataBean envelope; each product
 * carries a sign, a title, a type name, a time string and an on-sale flag.
 */
package com.zenreno.caixianghui.ui.me.bean;

import java.util.List;

/**
 * One page of the user's products.
 */
public class MyReleaseBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One product. upperShelf says whether it is on sale.
     */
    public static class ContentBean {

        private String sign;
        private String productTitle;
        /**
         * productTypeName is the type's display name, held as text. No type code is stored beside
         * it.
         */
        private String productTypeName;
        private String createTimeStr;
        /**
         * upperShelf is an int rather than a boolean and is 0 before setUpperShelf runs. This
         * class does not fix which values mean on sale, so the getter returns the raw code.
         */
        private int upperShelf;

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

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public int getUpperShelf() {
            return upperShelf;
        }

        public void setUpperShelf(int upperShelf) {
            this.upperShelf = upperShelf;
        }
    }
}
