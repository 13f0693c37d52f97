/*
 * Models one page of the user's collected items in the nested shape shared with the other page
 * wrappers: the bean extends BaseDataBean and holds a ContentBeanX page, and that page holds a
 * list of ContentBean items. Each item carries display text, images and counters, plus
 * showContent, which is kept as an unparsed string. Getters hand back the stored references and
 * setters keep the ones they are given, so nothing is copied or checked on the way in or out.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of the user's collection.
 */
public class CollectionBean extends BaseDataBean {

    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the items.
     */
    public static class ContentBeanX {

        /**
         * This list stays null until setContent runs. To a caller, a page that came back empty (an
         * empty list) and a page never filled (null) look different.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One collected item. showContent is a JSON array of BbsContentBean blocks.
         */
        public static class ContentBean {

            /**
             * sign is declared apart from the other fields but works the same way: it is a String
             * held exactly as given, and it is null until set.
             */
            private String sign;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            private String title;
            private String logo;
            private String cover;
            private String sketch;
            private String introduction;
            /**
             * The JSON is kept as text. Turning it into BbsContentBean blocks is left to whoever
             * reads it, and a malformed string is not detected here.
             */
            private String showContent;
            private int browseNum;
            private int collectionNum;
            /**
             * createTime is a long rather than an int, so it can hold values beyond the int range.
             * It is 0 until setCreateTime runs.
             */
            private long createTime;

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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getSketch() {
                return sketch;
            }

            public void setSketch(String sketch) {
                this.sketch = sketch;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getShowContent() {
                return showContent;
            }

            public void setShowContent(String showContent) {
                this.showContent = showContent;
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

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
