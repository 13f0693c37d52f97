/*
 * Holds one banner slide's image address, link flag and target url as plain fields with getters
 * and setters.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

/**
 * One banner slide. isLinkEnabled 0: url is a web page.
 */
public class BannerBean {

    private String imageUrl;
    private int isLinkEnabled;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Defaults to 0 when never set, which by the rule above makes url count as a web page.
     */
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
