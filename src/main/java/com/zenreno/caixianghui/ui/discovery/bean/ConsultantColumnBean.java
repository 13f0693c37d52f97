/*
 * Holds a page of column entries as plain mutable data: the outer bean keeps one ContentBeanX,
 * whose content list keeps the entries, so an entry is reached as
 * getContent().getContent().get(i). No member validates or copies anything; each getter hands back
 * the stored reference and each setter overwrites it. Until set, object fields read null and int
 * fields read 0, so each hop in that chain needs its own null check.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of the advisers' column.
 */
public class ConsultantColumnBean extends BaseDataBean {

    /**
     * Stays null until setContent runs; getContent then returns that same object, so changes made
     * through it show up here.
     */
    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the entries.
     */
    public static class ContentBeanX {

        /**
         * The list reference itself is kept, not a copy: adding to or clearing a list the caller
         * passed in alters this page too.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One entry with its author.
         */
        public static class ContentBean {

            private String title;
            private String cover;
            private String photo;
            private String realityName;
            /**
             * price, browseNum and collectionNum are plain ints that default to 0 and accept any
             * value, negatives included.
             */
            private int price;
            private int browseNum;
            private int collectionNum;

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

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getRealityName() {
                return realityName;
            }

            public void setRealityName(String realityName) {
                this.realityName = realityName;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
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
