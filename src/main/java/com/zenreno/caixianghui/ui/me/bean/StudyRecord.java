/*
 * Holds one page of the user's learning record as plain getters and setters with no logic. Unlike
 * ReleaseBean and WantShareListBean it does not extend BaseDataBean, so the page is only its list
 * of ContentBean entries, each a course or article studied.
 */
package com.zenreno.caixianghui.ui.me.bean;

import java.util.List;

/**
 * One page of the user's learning record.
 */
public class StudyRecord {

    /**
     * Null until set; a caller must check it before iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One course or article studied; studyProgress is the percentage played.
     */
    public static class ContentBean {

        private String sign;
        private String relationSign;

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

        /**
         * These fields are declared after the first two accessors but are ordinary fields like
         * them; every one, counts and durations included, is held as text.
         */
        private String title;
        private String logo;
        private String sketch;
        private String introduction;
        /**
         * browseNum and collectionNum are Strings here, where ReleaseBean keeps its counts as
         * ints, so any numeric use needs parsing first.
         */
        private String browseNum;
        private String collectionNum;
        private String videoDuration;
        /**
         * Text such as "50" for half played; parse it before drawing a progress bar, and expect
         * null when it is unset.
         */
        private String studyProgress;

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

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(String browseNum) {
            this.browseNum = browseNum;
        }

        public String getCollectionNum() {
            return collectionNum;
        }

        public void setCollectionNum(String collectionNum) {
            this.collectionNum = collectionNum;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }

        public String getStudyProgress() {
            return studyProgress;
        }

        public void setStudyProgress(String studyProgress) {
            this.studyProgress = studyProgress;
        }
    }
}
