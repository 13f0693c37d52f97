/*
 * Models one page of recommended users, with the shared BaseDataBean envelope around a
 * ContentBeanX page. Unlike its sibling page beans, this page also carries totalElements. The list
 * holds only the current page, so its size can be smaller than the total, for example 10 users
 * loaded against a totalElements of 25.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of the users the user recommended.
 */
public class FindUserRecommendBean extends BaseDataBean {

    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the users, totalElements counts them all.
     */
    public static class ContentBeanX {

        /**
         * totalElements is an int that is 0 until set, so a 0 on its own does not separate an
         * empty result from a page whose total was never filled in.
         */
        private int totalElements;
        private List<ContentBean> content;

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One recommended user.
         */
        public static class ContentBean {

            private String photo;
            private String nickName;
            /**
             * mobile is held as a plain String, with no format check or masking in this class.
             */
            private String mobile;
            /**
             * recommendCount is a per-user count, separate from the page's totalElements.
             */
            private int recommendCount;

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getRecommendCount() {
                return recommendCount;
            }

            public void setRecommendCount(int recommendCount) {
                this.recommendCount = recommendCount;
            }
        }
    }
}
