/*
 * Holds one page of city forum posts in three nested levels: the response, the page ContentBeanX,
 * and each post ContentBean. Callers reach a post through getContent().getContent().get(i), and
 * each level can be null when it is not set.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of city forum posts.
 */
public class BbsBean extends BaseDataBean {

    /**
     * Null until set, so getContent() must be checked before its list is read.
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
         * The list of posts, null until set.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One post. content is a JSON array of BbsContentBean blocks.
         */
        public static class ContentBean {

            /**
             * A string field read and written only through this getter and setter.
             */
            private String sign;
            private String title;
            private String photo;
            private String realityName;
            /**
             * Holds JSON text rather than plain text, so it needs parsing into BbsContentBean
             * blocks before display.
             */
            private String content;
            /**
             * An int, 0 when never set.
             */
            private int cardBrowseVolume;
            /**
             * An int, 0 when never set, like cardBrowseVolume.
             */
            private int msgNum;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getCardBrowseVolume() {
                return cardBrowseVolume;
            }

            public void setCardBrowseVolume(int cardBrowseVolume) {
                this.cardBrowseVolume = cardBrowseVolume;
            }

            public int getMsgNum() {
                return msgNum;
            }

            public void setMsgNum(int msgNum) {
                this.msgNum = msgNum;
            }
        }
    }
}
