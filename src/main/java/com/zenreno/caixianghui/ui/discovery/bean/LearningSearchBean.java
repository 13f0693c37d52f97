/*
 * Holds a decoded search result as a tree of plain get/set holders. The wrapper's content carries
 * two separate pages, one of course hits and one of article hits. Each page is a list of small
 * records made only of strings. Nothing here checks, converts or fills anything in, so every field
 * stays null until a setter or a deserializer assigns it. A response that lacks one of the pages
 * leaves that getter returning null, not an empty page.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for a search over courses and articles.
 */
public class LearningSearchBean extends BaseDataBean {

    /**
     * Null until set, so a caller reading getContent().getSearchCoursePage().getContent() must
     * check each level: no level defaults to an empty value.
     */
    private ContentBeanXXXX content;

    public ContentBeanXXXX getContent() {
        return content;
    }

    public void setContent(ContentBeanXXXX content) {
        this.content = content;
    }

    /**
     * One page of each kind of hit.
     */
    public static class ContentBeanXXXX {

        /**
         * The two pages are independent fields with nothing linking them. One may be set while the
         * other stays null, and a non-null page may still hold a null list.
         */
        private SearchCoursePageBean searchCoursePage;
        private SearchArticlePageBean searchArticlePage;

        public SearchCoursePageBean getSearchCoursePage() {
            return searchCoursePage;
        }

        public void setSearchCoursePage(SearchCoursePageBean searchCoursePage) {
            this.searchCoursePage = searchCoursePage;
        }

        public SearchArticlePageBean getSearchArticlePage() {
            return searchArticlePage;
        }

        public void setSearchArticlePage(SearchArticlePageBean searchArticlePage) {
            this.searchArticlePage = searchArticlePage;
        }

        /**
         * The courses found.
         */
        public static class SearchCoursePageBean {

            /**
             * The setter stores the list it is given without copying it, so changes made through
             * the list returned by getContent() also change this bean's hits.
             */
            private List<ContentBeanX> content;

            public List<ContentBeanX> getContent() {
                return content;
            }

            public void setContent(List<ContentBeanX> content) {
                this.content = content;
            }

            /**
             * One course.
             */
            public static class ContentBeanX {

                /**
                 * All four course fields are strings held exactly as received, with no trimming or
                 * validation. Any of them may be null when the response omits it.
                 */
                private String sign;
                private String title;
                private String logo;
                private String introduction;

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
            }
        }

        /**
         * The articles found.
         */
        public static class SearchArticlePageBean {

            /**
             * Stored by reference and null until set, the same as the course list. Callers must
             * check it before iterating.
             */
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * One article.
             */
            public static class ContentBean {

                /**
                 * Article hits have sketch where course hits have logo and introduction. The two
                 * record types share no base class, so code that shows both kinds must handle each
                 * type separately.
                 */
                private String sign;
                private String title;
                private String sketch;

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

                public String getSketch() {
                    return sketch;
                }

                public void setSketch(String sketch) {
                    this.sketch = sketch;
                }
            }
        }
    }
}
