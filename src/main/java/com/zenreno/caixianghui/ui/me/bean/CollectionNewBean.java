/*
 * Models one page of collected items in which a single ContentBean type carries the fields for
 * every kind of item. Article fields, course and media fields, audio counters, special fields and
 * teacher fields sit side by side. Unlike the BaseDataBean wrappers, this class is the page itself
 * with no outer envelope, so getContent() returns the item list directly. No field records which
 * kind an item is, and fields no setter has filled keep their Java defaults of null or 0. The
 * reader therefore has to choose which group of fields to show from other data.
 */
package com.zenreno.caixianghui.ui.me.bean;

import java.util.List;

/**
 * One page of the user's collection (articles, courses, audios, topics or lecturers).
 */
public class CollectionNewBean {

    /**
     * This list is null until setContent runs, and the getter returns the same list object rather
     * than a copy.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One collected item: sign is the collection's own, relationSign the item's.
     */
    public static class ContentBean {

        /**
         * sign and relationSign are both Strings held exactly as set. Neither is checked for null
         * or blank, and nothing in this class ties one to the other.
         */
        private String sign;
        private String relationSign;
        /**
         * Article group: a title, a logo, a sketch and two int counters, all of which stay null or
         * 0 for items that are not articles.
         */
        private String articleTitle;
        private String articleLogo;
        private String articleSketch;
        private int articleBrowseNum;
        private int articleCollectionNum;
        /**
         * In the course group, durations and sizes are Strings, not numbers. They hold whatever
         * text is set, and no arithmetic or unit conversion happens here.
         */
        private String courseTitle;
        private String courseLogo;
        private String courseIntroduction;
        private String courseVideoDuration;
        private String courseVideoSize;
        private String courseAudioDuration;
        private String courseAudioSize;
        /**
         * Browse and collection counters come in two separate pairs, media and audio. Each is an
         * int that starts at 0, and neither pair is derived from the other.
         */
        private int mediaBrowseNum;
        private int mediaCollectionNum;
        private int audioBrowseNum;
        private int audioCollectionNum;
        /**
         * The special group counts with Volume fields rather than the Num fields used by articles
         * and media, so readers must pick the matching getter for each kind.
         */
        private String specialCover;
        /**
         * labels is an array and may be null when nothing was set, so its length cannot be read
         * without a null check.
         */
        private String[] labels;
        private int specialCourseVolume;
        private int specialBrowseVolume;
        private int specialCollectionVolume;
        /**
         * Teacher group: a name, a photo, an introduction and two Volume counters, which start as
         * null and 0 like every other group.
         */
        private String teacherName;
        private String teacherPhoto;
        private String teacherIntroduction;
        private int teacherCourseVolume;
        private int teacherBrowseVolume;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getRelationSign() {
            return relationSign;
        }

        public void setRelationSign(String relationSign) {
            this.relationSign = relationSign;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getArticleLogo() {
            return articleLogo;
        }

        public void setArticleLogo(String articleLogo) {
            this.articleLogo = articleLogo;
        }

        public String getArticleSketch() {
            return articleSketch;
        }

        public void setArticleSketch(String articleSketch) {
            this.articleSketch = articleSketch;
        }

        public int getArticleBrowseNum() {
            return articleBrowseNum;
        }

        public void setArticleBrowseNum(int articleBrowseNum) {
            this.articleBrowseNum = articleBrowseNum;
        }

        public int getArticleCollectionNum() {
            return articleCollectionNum;
        }

        public void setArticleCollectionNum(int articleCollectionNum) {
            this.articleCollectionNum = articleCollectionNum;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getCourseLogo() {
            return courseLogo;
        }

        public void setCourseLogo(String courseLogo) {
            this.courseLogo = courseLogo;
        }

        public String getCourseIntroduction() {
            return courseIntroduction;
        }

        public void setCourseIntroduction(String courseIntroduction) {
            this.courseIntroduction = courseIntroduction;
        }

        public String getCourseVideoDuration() {
            return courseVideoDuration;
        }

        public void setCourseVideoDuration(String courseVideoDuration) {
            this.courseVideoDuration = courseVideoDuration;
        }

        public String getCourseVideoSize() {
            return courseVideoSize;
        }

        public void setCourseVideoSize(String courseVideoSize) {
            this.courseVideoSize = courseVideoSize;
        }

        public String getCourseAudioDuration() {
            return courseAudioDuration;
        }

        public void setCourseAudioDuration(String courseAudioDuration) {
            this.courseAudioDuration = courseAudioDuration;
        }

        public String getCourseAudioSize() {
            return courseAudioSize;
        }

        public void setCourseAudioSize(String courseAudioSize) {
            this.courseAudioSize = courseAudioSize;
        }

        public int getMediaBrowseNum() {
            return mediaBrowseNum;
        }

        public void setMediaBrowseNum(int mediaBrowseNum) {
            this.mediaBrowseNum = mediaBrowseNum;
        }

        public int getMediaCollectionNum() {
            return mediaCollectionNum;
        }

        public void setMediaCollectionNum(int mediaCollectionNum) {
            this.mediaCollectionNum = mediaCollectionNum;
        }

        public int getAudioBrowseNum() {
            return audioBrowseNum;
        }

        public void setAudioBrowseNum(int audioBrowseNum) {
            this.audioBrowseNum = audioBrowseNum;
        }

        public int getAudioCollectionNum() {
            return audioCollectionNum;
        }

        public void setAudioCollectionNum(int audioCollectionNum) {
            this.audioCollectionNum = audioCollectionNum;
        }

        public String getSpecialCover() {
            return specialCover;
        }

        public void setSpecialCover(String specialCover) {
            this.specialCover = specialCover;
        }

        /**
         * The getter returns the array itself, so writing into the returned array changes this
         * item's labels.
         */
        public String[] getLabels() {
            return labels;
        }

        /**
         * The setter keeps the passed array without copying it. Later changes the caller makes to
         * that array show up in this item.
         */
        public void setLabels(String[] labels) {
            this.labels = labels;
        }

        public int getSpecialCourseVolume() {
            return specialCourseVolume;
        }

        public void setSpecialCourseVolume(int specialCourseVolume) {
            this.specialCourseVolume = specialCourseVolume;
        }

        public int getSpecialBrowseVolume() {
            return specialBrowseVolume;
        }

        public void setSpecialBrowseVolume(int specialBrowseVolume) {
            this.specialBrowseVolume = specialBrowseVolume;
        }

        public int getSpecialCollectionVolume() {
            return specialCollectionVolume;
        }

        public void setSpecialCollectionVolume(int specialCollectionVolume) {
            this.specialCollectionVolume = specialCollectionVolume;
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

        public String getTeacherIntroduction() {
            return teacherIntroduction;
        }

        public void setTeacherIntroduction(String teacherIntroduction) {
            this.teacherIntroduction = teacherIntroduction;
        }

        public int getTeacherCourseVolume() {
            return teacherCourseVolume;
        }

        public void setTeacherCourseVolume(int teacherCourseVolume) {
            this.teacherCourseVolume = teacherCourseVolume;
        }

        public int getTeacherBrowseVolume() {
            return teacherBrowseVolume;
        }

        public void setTeacherBrowseVolume(int teacherBrowseVolume) {
            this.teacherBrowseVolume = teacherBrowseVolume;
        }
    }
}
