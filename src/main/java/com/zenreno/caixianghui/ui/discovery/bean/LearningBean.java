/*
 * Holds the learning home screen as three independent pages of items, all under one ContentBeanX
 * reached through getContent(). Each page type wraps a list in its content field and defines its
 * own nested ContentBean, so three different types share that simple name and must be written with
 * their enclosing class, e.g. LearningBean.ContentBeanX.FreeCoursePage.ContentBean. Any of the
 * three pages can be null while the others are set, and no member copies, validates or links
 * values across them.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for the learning home: free courses, boutique courses and articles.
 */
public class LearningBean extends BaseDataBean {

    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * One page of each list.
     */
    public static class ContentBeanX {

        /**
         * Each page field has its own setter; setting one leaves the other two as they were, so a
         * screen may hold a fresh free page beside an older boutique page unless all three are
         * replaced together.
         */
        private FreeCoursePage freeCoursePage;
        private BoutiqueCoursePage boutiqueCoursePage;
        private BoutiqueArticlePage boutiqueArticlePage;

        public FreeCoursePage getFreeCoursePage() {
            return freeCoursePage;
        }

        public void setFreeCoursePage(FreeCoursePage freeCoursePage) {
            this.freeCoursePage = freeCoursePage;
        }

        public BoutiqueCoursePage getBoutiqueCoursePage() {
            return boutiqueCoursePage;
        }

        public void setBoutiqueCoursePage(BoutiqueCoursePage boutiqueCoursePage) {
            this.boutiqueCoursePage = boutiqueCoursePage;
        }

        public BoutiqueArticlePage getBoutiqueArticlePage() {
            return boutiqueArticlePage;
        }

        public void setBoutiqueArticlePage(BoutiqueArticlePage boutiqueArticlePage) {
            this.boutiqueArticlePage = boutiqueArticlePage;
        }

        /**
         * The free courses.
         */
        public static class FreeCoursePage {

            /**
             * The free course list; a title is read as
             * getContent().getFreeCoursePage().getContent().get(i).getTitle(), and every hop
             * before get can be null.
             */
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * One free course.
             */
            public static class ContentBean {

                /**
                 * sign, title and logo repeat in all three item types under the same names, but
                 * because the types are unrelated, a shared view must read each one through its
                 * own class.
                 */
                private String sign;
                private String title;
                private String logo;
                /**
                 * Free courses carry only a browse count; there is no collection count or
                 * introduction as on the boutique course below.
                 */
                private int courseBrowseNum;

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

                public int getCourseBrowseNum() {
                    return courseBrowseNum;
                }

                public void setCourseBrowseNum(int courseBrowseNum) {
                    this.courseBrowseNum = courseBrowseNum;
                }
            }
        }

        /**
         * The boutique courses.
         */
        public static class BoutiqueCoursePage {

            /**
             * The list's element type is this page's own ContentBean, not the free course one, so
             * a list from one page cannot be passed to the other page's setter.
             */
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * One boutique course.
             */
            public static class ContentBean {

                /**
                 * Same fields as CourseBean's course minus uploadTime, yet a different type;
                 * converting between them means copying each field by hand.
                 */
                private String sign;
                private String title;
                private String logo;
                private String introduction;
                private int courseBrowseNum;
                /**
                 * courseCollNum is the course-prefixed counterpart of the article's collectionNum
                 * below; both are ints defaulting to 0.
                 */
                private int courseCollNum;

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
            }
        }

        /**
         * The boutique articles.
         */
        public static class BoutiqueArticlePage {

            /**
             * Articles come in this third list; its items have no price or access flag, unlike
             * DetailsBean's article.
             */
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * One boutique article.
             */
            public static class ContentBean {

                private String sign;
                private String title;
                private String logo;
                /**
                 * sketch is a separate String from title and may be null on its own; nothing here
                 * fills one from the other.
                 */
                private String sketch;
                /**
                 * Publisher name and photo are stored on each article, so two articles by one
                 * publisher each keep their own values, which may differ.
                 */
                private String publisherName;
                private String publisherPhoto;
                /**
                 * Unlike the course items above, the article counts use browseNum and
                 * collectionNum without a course prefix, matching DetailsBean; both accept any
                 * int, negatives included, since the setters do not check.
                 */
                private int browseNum;
                private int collectionNum;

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
            }
        }
    }
}
