/*
 * Holds a user-info payload with top-level evaluation and auth values and a nested user record
 * covering account, membership, advisor, service-period and profile data. Two accessors add logic.
 * getSign reads the sign through the nested record and falls back to an empty string when that
 * record is missing, and getLastLocationAdvisorType substitutes a fixed default when its field is
 * null or empty. Every other member is a plain field with a getter and setter, so unset fields
 * keep Java defaults of 0, false or null.
 */
package com.zenreno.caixianghui.ui.login.bean;

import android.text.TextUtils;

/**
 * Unlike UserInfoBean, it has no content wrapper and does not extend BaseDataBean; its fields sit
 * at the top level.
 */
public class UserInfoV3Bean {

    private int hasEvaluation;
    private UserAndUserInfoBean userAndUserInfo;
    /**
     * isAuth is typed as Object, so it holds whatever value type was set, and getIsAuth returns it
     * unconverted.
     */
    private Object isAuth;

    /**
     * Null-safe only at the first level: with no userAndUserInfo it returns "", but with a record
     * whose sign is unset it returns null, so a check for a missing sign must handle both.
     */
    public String getSign() {
        if (userAndUserInfo != null)
            return userAndUserInfo.getSign();
        return "";
    }

    public UserAndUserInfoBean getUserAndUserInfo() {
        return userAndUserInfo;
    }

    public void setUserAndUserInfo(UserAndUserInfoBean userAndUserInfo) {
        this.userAndUserInfo = userAndUserInfo;
    }

    public Object getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(Object isAuth) {
        this.isAuth = isAuth;
    }

    public int getHasEvaluation() {
        return hasEvaluation;
    }

    public void setHasEvaluation(int hasEvaluation) {
        this.hasEvaluation = hasEvaluation;
    }



    /**
     * Several values that UserInfoBean types as numbers are strings here (advisorGrade, balance,
     * coin), and isReg is an int where UserInfoBean has a string, so the two record shapes need
     * conversion when mixed.
     */
    public static class UserAndUserInfoBean {

        private int hasArchives;
        private String advisorGrade;
        private String advisorType;
        private String lastLocationAdvisorType;

        /**
         * TextUtils.isEmpty treats null and "" alike, so both return the literal "NORAML", and any
         * other value, even one made only of spaces, is returned unchanged: null gives "NORAML",
         * "" gives "NORAML", " " gives " ". The setter stores the raw value, so the field may be
         * null while this getter never returns null.
         */
        public String getLastLocationAdvisorType() {
            if (TextUtils.isEmpty(lastLocationAdvisorType))
                return "NORAML";
            return lastLocationAdvisorType;
        }

        public void setLastLocationAdvisorType(String lastLocationAdvisorType) {
            this.lastLocationAdvisorType = lastLocationAdvisorType;
        }

        private String agencyType;
        /**
         * Balance, bond, coin and evaluateScore are strings, so arithmetic needs parsing first,
         * and Double.parseDouble throws on a null or non-numeric value.
         */
        private String balance;
        private String bond;
        private String coin;
        private String companyType;
        /**
         * courseCount, recommendCount and recommendUserId are Objects, so their runtime type
         * depends on what was set and must be checked before casting.
         */
        private Object courseCount;
        private String evaluateScore;
        /**
         * hasDrawProfit is the only boolean in this record; unset, it reads false.
         */
        private boolean hasDrawProfit;
        private String idNumber;
        /**
         * These int fields (isMember, isNextStep, isReg, isReleaseProduct, memberType, and further
         * down openReceiving and status) hold flags or codes that this class does not interpret;
         * unset they read 0, which cannot be told apart from an explicit 0.
         */
        private int isMember;
        private int isNextStep;
        private String isRealAuth;
        private int isReg;
        private int isReleaseProduct;
        private String memberStr;
        private int memberType;
        private String mobile;
        private String name;
        private String nickName;
        private int openReceiving;
        private String photo;
        private String positionName;
        private String realityName;
        private Object recommendCount;
        private Object recommendUserId;
        private String sign;
        private int status;
        private String suggest;
        private int todayIncome;
        /**
         * Service start and end times are plain strings with no format enforced here, so they must
         * be parsed before being compared as times; comparing them as strings orders them by
         * characters only.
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

        public int getHasArchives() {
            return hasArchives;
        }

        public void setHasArchives(int hasArchives) {
            this.hasArchives = hasArchives;
        }

        public String getAdvisorGrade() {
            return advisorGrade;
        }

        public void setAdvisorGrade(String advisorGrade) {
            this.advisorGrade = advisorGrade;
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

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBond() {
            return bond;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public Object getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(Object courseCount) {
            this.courseCount = courseCount;
        }

        public String getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(String evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public boolean isHasDrawProfit() {
            return hasDrawProfit;
        }

        public void setHasDrawProfit(boolean hasDrawProfit) {
            this.hasDrawProfit = hasDrawProfit;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public int getIsMember() {
            return isMember;
        }

        public void setIsMember(int isMember) {
            this.isMember = isMember;
        }

        public int getIsNextStep() {
            return isNextStep;
        }

        public void setIsNextStep(int isNextStep) {
            this.isNextStep = isNextStep;
        }

        public String getIsRealAuth() {
            return isRealAuth;
        }

        public void setIsRealAuth(String isRealAuth) {
            this.isRealAuth = isRealAuth;
        }

        public int getIsReg() {
            return isReg;
        }

        public void setIsReg(int isReg) {
            this.isReg = isReg;
        }

        public int getIsReleaseProduct() {
            return isReleaseProduct;
        }

        public void setIsReleaseProduct(int isReleaseProduct) {
            this.isReleaseProduct = isReleaseProduct;
        }

        public String getMemberStr() {
            return memberStr;
        }

        public void setMemberStr(String memberStr) {
            this.memberStr = memberStr;
        }

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getOpenReceiving() {
            return openReceiving;
        }

        public void setOpenReceiving(int openReceiving) {
            this.openReceiving = openReceiving;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getRealityName() {
            return realityName;
        }

        public void setRealityName(String realityName) {
            this.realityName = realityName;
        }

        public Object getRecommendCount() {
            return recommendCount;
        }

        public void setRecommendCount(Object recommendCount) {
            this.recommendCount = recommendCount;
        }

        public Object getRecommendUserId() {
            return recommendUserId;
        }

        public void setRecommendUserId(Object recommendUserId) {
            this.recommendUserId = recommendUserId;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        public int getTodayIncome() {
            return todayIncome;
        }

        public void setTodayIncome(int todayIncome) {
            this.todayIncome = todayIncome;
        }
    }
}
