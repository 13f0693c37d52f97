/*
 * Holds one page of certified advisers, with no response wrapper around it. content is the list of
 * adviser records. Each record carries identifiers, a pair of easemob name fields, display text
 * and one int count. Apart from servicePeopleNum, every field is a String stored as received and
 * null until set.
 */
package com.zenreno.caixianghui.ui.home.bean;

import java.util.List;

/**
 * One page of certified advisers.
 */
public class CertificationAdvisorListBean {

    /**
     * The list is stored by reference and is null until assigned. Callers must check for null
     * before iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One adviser's card with his chat account.
     */
    public static class ContentBean {

        /**
         * sign and userIdSign are two separate strings, and nothing here ties one to the other.
         */
        private String sign;
        private String userIdSign;
        /**
         * easemobUserName and easemobNickName are independent fields. Either may be null without
         * the other being null.
         */
        private String easemobUserName;
        private String easemobNickName;
        private String photo;
        private String nickName;
        private String area;
        /**
         * Kept as a String rather than a boolean, so any test on it is a string comparison and
         * must allow for null.
         */
        private String isAuth;
        private String skill;
        /**
         * An int that defaults to 0 when the response omits it.
         */
        private int servicePeopleNum;
        /**
         * Held as text with no numeric parsing. Sorting advisers by this field as a string would
         * put "10" before "9".
         */
        private String evaluateScore;
        /**
         * Both ends of the service period arrive in one string, and nothing here splits or checks
         * them.
         */
        private String serviceStartAndEndTime;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getUserIdSign() {
            return userIdSign;
        }

        public void setUserIdSign(String userIdSign) {
            this.userIdSign = userIdSign;
        }

        public String getEasemobUserName() {
            return easemobUserName;
        }

        public void setEasemobUserName(String easemobUserName) {
            this.easemobUserName = easemobUserName;
        }

        public String getEasemobNickName() {
            return easemobNickName;
        }

        public void setEasemobNickName(String easemobNickName) {
            this.easemobNickName = easemobNickName;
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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public String getSkill() {
            return skill;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public int getServicePeopleNum() {
            return servicePeopleNum;
        }

        public void setServicePeopleNum(int servicePeopleNum) {
            this.servicePeopleNum = servicePeopleNum;
        }

        public String getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(String evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public String getServiceStartAndEndTime() {
            return serviceStartAndEndTime;
        }

        public void setServiceStartAndEndTime(String serviceStartAndEndTime) {
            this.serviceStartAndEndTime = serviceStartAndEndTime;
        }
    }
}
