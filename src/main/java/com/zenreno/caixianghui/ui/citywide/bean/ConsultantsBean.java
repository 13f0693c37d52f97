/*
 * Holds one page of advisers in three nested levels: the response, the page ContentBeanX, and each
 * adviser's ContentBean. A card is read through getContent().getContent().get(i), checking each
 * level for null. The card's fields are mostly strings. advisorGrade is the only int, and it is 0
 * when never set.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of advisers.
 */
public class ConsultantsBean extends BaseDataBean {

    /**
     * Null until set, so callers check it before reading the page.
     */
    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the advisers.
     */
    public static class ContentBeanX {

        /**
         * The advisers of this page, null until set.
         */
        private List<ContentBean> content;

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One adviser's card.
         */
        public static class ContentBean {

            /**
             * A string, null until set, read and written only through its getter and setter.
             */
            private String userIdSign;
            /**
             * Null until set.
             */
            private String photo;
            private String nickName;
            /**
             * An int, 0 when never set, so an unset grade cannot be told apart from a grade of 0.
             */
            private int advisorGrade;
            private String positionName;
            /**
             * Held as a String rather than a number, so any arithmetic on it needs parsing first.
             */
            private String evaluateScore;
            /**
             * Also a String, null until set, so it is shown as given.
             */
            private String bond;
            /**
             * A single String per adviser, null until set.
             */
            private String typeOfService;

            public String getUserIdSign() {
                return userIdSign;
            }

            public void setUserIdSign(String userIdSign) {
                this.userIdSign = userIdSign;
            }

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

            public int getAdvisorGrade() {
                return advisorGrade;
            }

            public void setAdvisorGrade(int advisorGrade) {
                this.advisorGrade = advisorGrade;
            }

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public String getEvaluateScore() {
                return evaluateScore;
            }

            public void setEvaluateScore(String evaluateScore) {
                this.evaluateScore = evaluateScore;
            }

            public String getBond() {
                return bond;
            }

            public void setBond(String bond) {
                this.bond = bond;
            }

            public String getTypeOfService() {
                return typeOfService;
            }

            public void setTypeOfService(String typeOfService) {
                this.typeOfService = typeOfService;
            }
        }
    }
}
