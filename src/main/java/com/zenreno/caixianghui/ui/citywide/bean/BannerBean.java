package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for the banner slides of a screen.
 */
public class BannerBean extends BaseDataBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One slide. isLinkEnabled 0: url is a web page; 2: url is JSON naming a screen.
     */
    public static class ContentBean {

        private String imageUrl;
        private int isLinkEnabled;
        private String url;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getIsLinkEnabled() {
            return isLinkEnabled;
        }

        public void setIsLinkEnabled(int isLinkEnabled) {
            this.isLinkEnabled = isLinkEnabled;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
