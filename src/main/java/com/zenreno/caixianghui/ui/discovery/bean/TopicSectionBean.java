/*
 * Holds one page of topics together with maxId. Unlike the response wrappers in this package, it
 * extends no base class and has no content wrapper at the top: the page sits under pages, and the
 * topic list sits in the page's content. Every field is only stored, with object fields null until
 * set and int fields 0 until set.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import java.util.List;

/**
 * One page of topics; maxId is the newest one's id, kept to mark what has been seen.
 */
public class TopicSectionBean {

    /**
     * An int that reads 0 when the response omits it. A value of 0 therefore cannot be told apart
     * from an id that is really zero.
     */
    private int maxId;
    /**
     * Null until set, so getPages().getContent() needs a check at each step.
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
     * The page; its content holds the topics.
     */
    public static class PagesBean {

        /**
         * The list is kept by reference with no copy, and it is null until assigned.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One topic with its labels.
         */
        public static class ContentBean {

            private String sign;
            private String title;
            private String cover;
            /**
             * The array is stored and returned as is, with no defensive copy. Writing into the
             * returned array changes the topic's labels, and the field is null, not empty, when
             * the response has no labels.
             */
            private String[] labels;
            /**
             * The three counts are ints that default to 0 when absent. No relation between them is
             * kept or checked.
             */
            private int courseNum;
            private int browseVolume;
            private int collectionVolume;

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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String[] getLabels() {
                return labels;
            }

            public void setLabels(String[] labels) {
                this.labels = labels;
            }

            public int getCourseNum() {
                return courseNum;
            }

            public void setCourseNum(int courseNum) {
                this.courseNum = courseNum;
            }

            public int getBrowseVolume() {
                return browseVolume;
            }

            public void setBrowseVolume(int browseVolume) {
                this.browseVolume = browseVolume;
            }

            public int getCollectionVolume() {
                return collectionVolume;
            }

            public void setCollectionVolume(int collectionVolume) {
                this.collectionVolume = collectionVolume;
            }
        }
    }
}
