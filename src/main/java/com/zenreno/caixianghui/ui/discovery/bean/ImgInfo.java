/*
 * Plain holder for a single image URL string with a getter and setter. No check is made, so null
 * or empty values are stored as given.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

public class ImgInfo {
    private String mergeImageUrl;

    /**
     * 图片的合成的路径
     */
    public String getMergeImageUrl() {
        return mergeImageUrl;
    }

    public void setMergeImageUrl(String mergeImageUrl) {
        this.mergeImageUrl = mergeImageUrl;
    }
}
