/*
 * Holds a single course's details as plain mutable data reached through getContent(), with the
 * course body in the ContentBean's content String. It shares title, content, createTime, price,
 * isCouldSee, isCollection and collectionNum with DetailsBean's ContentBean, but the two are
 * unrelated types, so code handling both must read each separately. No member validates or derives
 * anything; unset strings read null and unset numbers read 0.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper for a course's details.
 */
public class DetailsCourseBean extends BaseDataBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The course. content is its HTML; isCouldSee null or 0: it must be bought first (at price);
     * createTime is a millisecond timestamp.
     */
    public static class ContentBean {

        private String title;
        private String content;
        private String cover;
        private String showMedia;
        private String teacherName;
        private String teacherPhoto;
        /**
         * Only createTime is kept, with no update time as in DetailsBean; it reads 0 until set.
         */
        private long createTime;
        private int price;
        /**
         * Boxed like DetailsBean's isCouldSee, so null is possible; unboxing it, as in isCouldSee
         * == 0 or int v = getIsCouldSee(), throws NullPointerException, while
         * FinancialCoursesBean's int version can never be null.
         */
        private Integer isCouldSee;
        private int isCollection;
        /**
         * studyNum is the only view-type count here; there is no browseNum field, unlike
         * DetailsBean.
         */
        private int studyNum;
        private int collectionNum;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getShowMedia() {
            return showMedia;
        }

        public void setShowMedia(String showMedia) {
            this.showMedia = showMedia;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherPhoto() {
            return teacherPhoto;
        }

        public void setTeacherPhoto(String teacherPhoto) {
            this.teacherPhoto = teacherPhoto;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public Integer getIsCouldSee() {
            return isCouldSee;
        }

        public void setIsCouldSee(Integer isCouldSee) {
            this.isCouldSee = isCouldSee;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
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
