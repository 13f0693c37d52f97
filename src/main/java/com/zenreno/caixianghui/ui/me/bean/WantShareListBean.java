/*
 * Holds the list of posters the user can share, each a sign plus the picture's address, read and
 * written only through getters and setters.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for the posters the user can share.
 */
public class WantShareListBean extends BaseDataBean {

    /**
     * Null until set; a caller must check it before showing the posters.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One poster.
     */
    public static class ContentBean {

        private String sign;
        /**
         * The picture's address as text; it is neither checked nor parsed here.
         */
        private String imageUrl;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
