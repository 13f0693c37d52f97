/*
 * Models one page of purchased courses, with the shared BaseDataBean envelope around a
 * ContentBeanX page that holds the course list; each course carries a title, a cover, a content
 * String and a study count.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of the courses the user bought.
 */
public class PurchasedCoursesBean extends BaseDataBean {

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

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One course.
         */
        public static class ContentBean {

            private String title;
            private String cover;
            /**
             * On the course, content is a String, distinct from the page's List field of the same
             * name. The two getContent methods return different types, so callers must not confuse
             * them.
             */
            private String content;
            /**
             * studyNum is an int count that stays 0 until setStudyNum runs.
             */
            private int studyNum;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getStudyNum() {
                return studyNum;
            }

            public void setStudyNum(int studyNum) {
                this.studyNum = studyNum;
            }
        }
    }
}
