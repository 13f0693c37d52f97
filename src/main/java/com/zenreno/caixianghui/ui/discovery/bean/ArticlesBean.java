/*
 * Models one page of articles as nested plain objects: the wrapper holds a ContentBeanX with maxId
 * and a PagesBean, whose content list holds one ContentBean per article. Each class has only
 * fields with getters and setters and no checks, so any part may be absent; objects and strings
 * stay null and numbers stay 0 when never set.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of articles.
 */
public class ArticlesBean extends BaseDataBean {

    /**
     * Null until set, so check getContent() before going down to pages and the article list.
     */
    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * maxId is the newest article's id, kept to mark what has been seen.
     */
    public static class ContentBeanX {

        /**
         * 0 when never set, which callers cannot tell apart from a real id of 0.
         */
        private int maxId;
        /**
         * Null when never set; check it before calling getPages().getContent().
         */
        private PagesBean pages;

        public int getMaxId() {
            return maxId;
        }

        public void setMaxId(int maxId) {
            this.maxId = maxId;
        }

        public PagesBean getPages() {
            return pages;
        }

        public void setPages(PagesBean pages) {
            this.pages = pages;
        }

        /**
         * The page; its content holds the articles.
         */
        public static class PagesBean {

            /**
             * Null when never set, so iterate over it only after a null check.
             */
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * One article. updateTime is a millisecond timestamp.
             */
            public static class ContentBean {

                private String sign;
                private String title;
                private String logo;
                private String sketch;
                private String publisherName;
                private String publisherPhoto;
                /**
                 * The counts are ints, so a value above 2147483647 in the data would not fit here.
                 */
                private int browseNum;
                private int collectionNum;
                /**
                 * Kept as a long because millisecond timestamps exceed the int limit of
                 * 2147483647. It is stored as received, with no conversion here.
                 */
                private long updateTime;

                /**
                 * Returns the article's sign as stored, or null when it was never set.
                 */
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

                public String getPublisherName() {
                    return publisherName;
                }

                public void setPublisherName(String publisherName) {
                    this.publisherName = publisherName;
                }

                public String getPublisherPhoto() {
                    return publisherPhoto;
                }

                public void setPublisherPhoto(String publisherPhoto) {
                    this.publisherPhoto = publisherPhoto;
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

                /**
                 * Returns the raw milliseconds; turning them into a date is left to the caller.
                 */
                public long getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }
}
