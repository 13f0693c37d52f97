/*
 * Models a response whose payload is one nested ContentBean of profile, account and membership
 * values for a user. The outer bean adds only the content reference on top of BaseDataBean, so
 * callers first call getContent and then a ContentBean getter. ContentBean is a plain holder: each
 * getter returns its field unchanged and each setter overwrites it, with no validation, conversion
 * or derived values. Numeric-looking values such as balance, coin, bond, grade and score are kept
 * as strings, while flags and counts are ints or a boolean.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.io.Serializable;

public class MeInfoBean extends BaseDataBean {


    /**
     * Null until setContent is called, and getContent then returns null, so callers must check
     * before reading profile values.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Implements Serializable and every field is a String, int or boolean, so an instance can go
     * through Java serialization as a whole.
     */
    public static class ContentBean implements Serializable{

        private String photo;
        /**
         * Amounts such as balance, coin and todayIncome are strings; arithmetic or comparison
         * needs parsing first, and a null or non-numeric value makes that parse fail.
         */
        private String balance;
        private String coin;
        private String lastLocationAdvisorType;
        private String memberEndTimeStr;
        private String advisorType;
        private String maskMobile;
        private String memberDesc;
        private String positionName;
        private String agencyType;
        private String nickName;
        /**
         * Int and boolean fields default to 0 and false when never set, so a missing value can't
         * be told apart from a real zero or false; String fields default to null instead.
         */
        private int openReceiving;
        private String todayIncome;
        private boolean hasDrawProfit;
        private String institutionName;
        private String memberStr;
        private int hasArchives;
        private int recommendCount;
        private String sign;
        private String realityName;
        private String bond;
        private int memberType;
        /**
         * Kept as text, so a caller needing a number, for example to pick an icon by index, must
         * parse it and handle null.
         */
        private String advisorGrade;
        private String evaluateScore;
        private String isRealAuth;
        private int courseCount;
        private String idNumber;
        private int isMember;


        /**
         * This getter and the two service-time fields below sit between other declarations, but
         * their position has no effect; each accessor pair still maps one field.
         */
        public int getHasArchives() {
            return hasArchives;
        }
        /**
         * Service start and end times are stored as raw strings; nothing here parses or compares
         * them, so their format is whatever the setter received.
         */
        private String serviceStartTime;
        private String serviceEndTime;
        public String getServiceStartTime() {
            return serviceStartTime;
        }

        public void setServiceStartTime(String serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }

        public String getServiceEndTime() {
            return serviceEndTime;
        }

        public void setServiceEndTime(String serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public void setHasArchives(int hasArchives) {
            this.hasArchives = hasArchives;
        }

        public String getLastLocationAdvisorType() {
            return lastLocationAdvisorType;
        }

        public String getMemberEndTimeStr() {
            return memberEndTimeStr;
        }

        public void setMemberEndTimeStr(String memberEndTimeStr) {
            this.memberEndTimeStr = memberEndTimeStr;
        }

        public String getInstitutionName() {
            return institutionName;
        }

        public void setInstitutionName(String institutionName) {
            this.institutionName = institutionName;
        }

        public void setLastLocationAdvisorType(String lastLocationAdvisorType) {
            this.lastLocationAdvisorType = lastLocationAdvisorType;
        }

        public String getMemberStr() {
            return memberStr;
        }

        public void setMemberStr(String memberStr) {
            this.memberStr = memberStr;
        }

        public String getMemberDesc() {
            return memberDesc;
        }

        public void setMemberDesc(String memberDesc) {
            this.memberDesc = memberDesc;
        }

        /**
         * The boolean getter uses the is prefix, giving isHasDrawProfit rather than
         * getHasDrawProfit.
         */
        public boolean isHasDrawProfit() {
            return hasDrawProfit;
        }

        public void setHasDrawProfit(boolean hasDrawProfit) {
            this.hasDrawProfit = hasDrawProfit;
        }

        public int getRecommendCount() {
            return recommendCount;
        }

        public void setRecommendCount(int recommendCount) {
            this.recommendCount = recommendCount;
        }

        public int getOpenReceiving() {
            return openReceiving;
        }

        public void setOpenReceiving(int openReceiving) {
            this.openReceiving = openReceiving;
        }

        /**
         * This accessor pair reads and writes the maskMobile field; no field is named mobile, only
         * the methods are.
         */
        public String getMobile() {
            return maskMobile;
        }

        public void setMobile(String maskMobile) {
            this.maskMobile = maskMobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getAdvisorType() {
            return advisorType;
        }

        public void setAdvisorType(String advisorType) {
            this.advisorType = advisorType;
        }

        public String getAgencyType() {
            return agencyType;
        }

        public void setAgencyType(String agencyType) {
            this.agencyType = agencyType;
        }

        public String getTodayIncome() {
            return todayIncome;
        }

        public void setTodayIncome(String todayIncome) {
            this.todayIncome = todayIncome;
        }

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public String getAdvisorGrade() {
            return advisorGrade;
        }

        public void setAdvisorGrade(String advisorGrade) {
            this.advisorGrade = advisorGrade;
        }

        public String getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(String evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public int getIsMember() {
            return isMember;
        }

        public void setIsMember(int isMember) {
            this.isMember = isMember;
        }

        public String getIsRealAuth() {
            return isRealAuth;
        }

        public void setIsRealAuth(String isRealAuth) {
            this.isRealAuth = isRealAuth;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        /**
         * Bond is stored as a string with no unit, so any currency suffix must be added where it
         * is displayed.
         */
        public String getBond() {
            return bond;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getRealityName() {
            return realityName;
        }

        public void setRealityName(String realityName) {
            this.realityName = realityName;
        }

        /**
         * Returned exactly as set, with no trimming or default, so an unset sign reads as null.
         */
        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
