/*
 * Holds one page of offers decoded from a response. The wrapper's content is a page object, and
 * that page's own content is the list of offer records, each made of three strings. Nothing is
 * computed or checked, and every field stays null until it is assigned.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of offers.
 */
public class PreferentialBean extends BaseDataBean {

    /**
     * Two levels are both named content: getContent() returns the page, and
     * getContent().getContent() returns the list of offers. Either level may be null.
     */
    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the offers.
     */
    public static class ContentBeanX {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One offer: its picture, its name and the page it opens.
         */
        public static class ContentBean {

            /**
             * The three offer fields are stored exactly as received. Nothing here checks that
             * imageUrl or url is a well-formed address or that imageFilename matches the picture.
             */
            private String imageUrl;
            private String imageFilename;
            private String url;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getImageFilename() {
                return imageFilename;
            }

            public void setImageFilename(String imageFilename) {
                this.imageFilename = imageFilename;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
