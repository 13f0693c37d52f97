package com.zenreno.caixianghui.ui.bespeak.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for the products an advisor offers; content is null when the response carries no
 * list.
 */
public class AnalystBean extends BaseDataBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One product: its cover, title and the signs that open its details.
     */
    public static class ContentBean {

        private String productCover;
        private String productTitle;
        private String sign;
        private String userIdSign;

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

        public String getUserIdSign() {
            return userIdSign;
        }

        public void setUserIdSign(String userIdSign) {
            this.userIdSign = userIdSign;
        }
    }
}
