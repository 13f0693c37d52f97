/*
 * Holds one page of news and policy posts decoded from a response. The wrapper's content is a page
 * object whose own content is the list of post records. Each post mixes display strings with int
 * fields for charge type and counts. Nothing is computed or checked: string fields stay null until
 * set, and int fields default to 0 when the response does not supply them.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of news and policy posts.
 */
public class RealTimeCutBean extends BaseDataBean {

    /**
     * Null until set. getContent().getContent() gives the posts, and each step of that chain may
     * return null.
     */
    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the posts.
     */
    public static class ContentBeanX {

        /**
         * The list is kept by reference, with no copy, so edits through getContent() change this
         * page's posts.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One post. chargeType 1: it must be paid for.
         */
        public static class ContentBean {

            /**
             * The seven string fields are held as received, with no parsing. For example,
             * linesShow stays text even if it holds digits, and any of these fields may be null.
             */
            private String sign;
            private String title;
            private String logo;
            private String sketch;
            private String linesShow;
            private String managerName;
            private String userHeaderUrl;
            /**
             * As an int this reads 0 when the response leaves it out, and 0 is not the paid value
             * 1. A missing charge type is therefore never treated as paid by a check against 1.
             */
            private int chargeType;
            /**
             * browseNum and collectionNum are plain int counts that default to 0 when absent.
             * Nothing here keeps them non-negative or keeps them in step with each other.
             */
            private int browseNum;
            private int collectionNum;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getSketch() {
                return sketch;
            }

            public void setSketch(String sketch) {
                this.sketch = sketch;
            }

            public String getLinesShow() {
                return linesShow;
            }

            public void setLinesShow(String linesShow) {
                this.linesShow = linesShow;
            }

            public String getManagerName() {
                return managerName;
            }

            public void setManagerName(String managerName) {
                this.managerName = managerName;
            }

            public String getUserHeaderUrl() {
                return userHeaderUrl;
            }

            public void setUserHeaderUrl(String userHeaderUrl) {
                this.userHeaderUrl = userHeaderUrl;
            }

            public int getChargeType() {
                return chargeType;
            }

            public void setChargeType(int chargeType) {
                this.chargeType = chargeType;
            }

            public int getBrowseNum() {
                return browseNum;
            }

            public void setBrowseNum(int browseNum) {
                this.browseNum = browseNum;
            }

            public int getCollectionNum() {
                return collectionNum;
            }

            public void setCollectionNum(int collectionNum) {
                this.collectionNum = collectionNum;
            }
        }
    }
}
