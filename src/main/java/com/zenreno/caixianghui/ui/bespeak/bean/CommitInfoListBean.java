/*
 * Models a paged comment response in three nested levels: the envelope from BaseDataBean, a page
 * object, and the list of comments inside it. Values go in through the setters and come back
 * through the getters, and nothing here checks or converts them. Readers go through content and
 * then content again to reach the comments, and must check each level for null.
 */
package com.zenreno.caixianghui.ui.bespeak.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of comments on an advisor.
 */
public class CommitInfoListBean extends BaseDataBean {

    /**
     * Stays null until it is set. A response without a page leaves it null, so check it before
     * calling getContent on it.
     */
    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the comments.
     */
    public static class ContentBeanX {

        /**
         * This has the same name as the outer field but sits one level down: it is the comment
         * list, and it can be null, or empty for a page with no comments.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One comment. createTime is a millisecond timestamp kept as a string.
         */
        public static class ContentBean {

            private String nickName;
            /**
             * Kept as text, so showing it as a date means parsing it as a number first.
             */
            private String createTime;
            private String content;
            private String photo;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }
    }
}
