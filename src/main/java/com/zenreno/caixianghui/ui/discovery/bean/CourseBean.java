/*
 * Holds one page of courses plus a maxId marker as plain mutable data. A course sits three hops
 * deep: getContent() gives the ContentBeanX, getPages() the PagesBean, and its getContent() the
 * list, so the first title is getContent().getPages().getContent().get(0).getTitle(). The course
 * type here carries the same fields as LearningBean's boutique course plus uploadTime, yet the two
 * are unrelated types and neither can be assigned to the other.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of courses.
 */
public class CourseBean extends BaseDataBean {

    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * maxId is the newest course's id, kept to mark what has been seen.
     */
    public static class ContentBeanX {

        /**
         * maxId and pages are set independently; nothing here ties maxId to the courses in pages,
         * and an unset maxId reads 0.
         */
        private int maxId;
        /**
         * pages sits between the wrapper and the list, unlike ConsultantColumnBean, where the
         * wrapper's content is the page itself.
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
         * The page; its content holds the courses.
         */
        public static class PagesBean {

            /**
             * content means the list here but the page object two levels up, so the two getContent
             * calls in the chain return different types.
             */
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * One course. uploadTime is a millisecond timestamp.
             */
            public static class ContentBean {

                private String sign;
                private String title;
                private String logo;
                private String introduction;
                /**
                 * Count fields carry a course prefix here, while DetailsBean and LearningBean's
                 * article items use browseNum and collectionNum; code moving values between them
                 * must map the names by hand.
                 */
                private int courseBrowseNum;
                private int courseCollNum;
                /**
                 * uploadTime is a long because an int tops out at 2,147,483,647 ms, under 25 days,
                 * so a timestamp needs 64 bits; whole seconds come from dividing by 1000, e.g.
                 * 1,500 ms gives 1.
                 */
                private long uploadTime;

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

                public String getIntroduction() {
                    return introduction;
                }

                public void setIntroduction(String introduction) {
                    this.introduction = introduction;
                }

                public int getCourseBrowseNum() {
                    return courseBrowseNum;
                }

                public void setCourseBrowseNum(int courseBrowseNum) {
                    this.courseBrowseNum = courseBrowseNum;
                }

                public int getCourseCollNum() {
                    return courseCollNum;
                }

                public void setCourseCollNum(int courseCollNum) {
                    this.courseCollNum = courseCollNum;
                }

                public long getUploadTime() {
                    return uploadTime;
                }

                public void setUploadTime(long uploadTime) {
                    this.uploadTime = uploadTime;
                }
            }
        }
    }
}
