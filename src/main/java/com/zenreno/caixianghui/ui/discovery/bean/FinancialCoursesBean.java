/*
 * Holds one page of finance courses as plain mutable data, reached as
 * getContent().getContent().get(i), the same two-hop shape as ConsultantColumnBean. Getters return
 * the stored objects themselves, and setters replace them without checks.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of finance courses.
 */
public class FinancialCoursesBean extends BaseDataBean {

    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the courses.
     */
    public static class ContentBeanX {

        /**
         * Null until set; an empty list and a null one differ, so callers iterating it must check
         * for null first.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One course. isCouldSee 0: it must be bought first.
         */
        public static class ContentBean {

            private String title;
            private String logo;
            /**
             * isCouldSee is a primitive int here, so it can never be null and reads 0 when unset,
             * which under the class comment's rule means a course never given this value counts as
             * one that must be bought.
             */
            private int isCouldSee;
            private int studyNum;
            private int collectionNum;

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

            public int getIsCouldSee() {
                return isCouldSee;
            }

            public void setIsCouldSee(int isCouldSee) {
                this.isCouldSee = isCouldSee;
            }

            public int getStudyNum() {
                return studyNum;
            }

            public void setStudyNum(int studyNum) {
                this.studyNum = studyNum;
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
