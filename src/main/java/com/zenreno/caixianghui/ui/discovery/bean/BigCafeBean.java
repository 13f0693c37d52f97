/*
 * Models one page of lecturers as nested plain objects: BigCafeBean holds maxId and a PagesBean,
 * whose content list holds one ContentBean per lecturer. There is no logic beyond getters and
 * setters, so unset objects, lists and strings are null and unset numbers are 0.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import java.util.List;

/**
 * One page of lecturers; maxId is the newest one's id, kept to mark what has been seen.
 */
public class BigCafeBean {

    /**
     * 0 when never set, which is the same value a real id of 0 would give.
     */
    private int maxId;
    /**
     * Null when never set, so check it before reaching the lecturer list.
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
     * The page; its content holds the lecturers.
     */
    public static class PagesBean {

        /**
         * Null when never set; check it before iterating.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One lecturer with his course count.
         */
        public static class ContentBean {

            private String sign;
            private String name;
            private String photo;
            private String introduction;
            /**
             * courseNum and browseVolume are 0 when missing, so a lecturer with no data looks the
             * same as one with no courses and no views.
             */
            private int courseNum;
            private int browseVolume;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public int getCourseNum() {
                return courseNum;
            }

            public void setCourseNum(int courseNum) {
                this.courseNum = courseNum;
            }

            public int getBrowseVolume() {
                return browseVolume;
            }

            public void setBrowseVolume(int browseVolume) {
                this.browseVolume = browseVolume;
            }
        }
    }
}
