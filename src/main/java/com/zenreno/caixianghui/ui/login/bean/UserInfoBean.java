/*
 * Holds a user-info response: a content object that adds evaluation, auth and registration values
 * to BaseDataBean, and a nested user record with identity, contact, profile and account figures.
 * Every member is a plain field with a matching getter and setter and no logic. Fields never set
 * keep Java defaults: 0 for int, 0.0 for double, false for boolean and null for references.
 */
package com.zenreno.caixianghui.ui.login.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

public class UserInfoBean extends BaseDataBean {


    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * isAuth and isReg are strings here, while UserInfoV3Bean keeps isReg as an int inside its
     * user record, so values from the two classes need conversion before they are compared.
     */
    public static class ContentBean {

        /**
         * No value of hasEvaluation is given a meaning here; an unset field reads 0.
         */
        private int hasEvaluation;
        private UserAndUserInfoBean userAndUserInfo;
        private String isAuth;
        private String isReg;

        public int getHasEvaluation() {
            return hasEvaluation;
        }

        public void setHasEvaluation(int hasEvaluation) {
            this.hasEvaluation = hasEvaluation;
        }

        public UserAndUserInfoBean getUserAndUserInfo() {
            return userAndUserInfo;
        }

        public void setUserAndUserInfo(UserAndUserInfoBean userAndUserInfo) {
            this.userAndUserInfo = userAndUserInfo;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public String getIsReg() {
            return isReg;
        }

        public void setIsReg(String isReg) {
            this.isReg = isReg;
        }

        /**
         * Compared with UserInfoV3Bean's user record, advisorGrade is an int instead of a string
         * and balance and coin are doubles instead of strings, so code moving data between the two
         * shapes must convert these.
         */
        public static class UserAndUserInfoBean {

            /**
             * Typed as Object, so it holds whatever value type was set, and its type must be
             * checked before any cast.
             */
            private Object recommendUserId;
            private int advisorGrade;
            private String advisorType;
            private String agencyType;
            /**
             * Balance and coin are doubles, so they carry binary floating-point rounding; for
             * example 0.1 plus 0.2 gives 0.30000000000000004, which matters when amounts are
             * summed or compared for equality.
             */
            private double balance;
            private double coin;
            private boolean hasDrawProfit;
            /**
             * idNumber and mobile are strings, so leading zeros and non-digit characters are kept
             * as they are.
             */
            private String idNumber;
            private String mobile;
            private String name;
            private String nickName;
            private String photo;
            private String realityName;
            private String sign;
            private String userIdSign;
            /**
             * isMember is an int rather than a boolean; an unset value reads 0.
             */
            private int isMember;
            /**
             * todayIncome is an int and holds whole numbers only, unlike the double balance and
             * coin above.
             */
            private int todayIncome;


            public Object getRecommendUserId() {
                return recommendUserId;
            }

            public void setRecommendUserId(Object recommendUserId) {
                this.recommendUserId = recommendUserId;
            }

            public int getAdvisorGrade() {
                return advisorGrade;
            }

            public void setAdvisorGrade(int advisorGrade) {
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

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public double getCoin() {
                return coin;
            }

            public void setCoin(double coin) {
                this.coin = coin;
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

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getRealityName() {
                return realityName;
            }

            public void setRealityName(String realityName) {
                this.realityName = realityName;
            }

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

            public int getIsMember() {
                return isMember;
            }

            public void setIsMember(int isMember) {
                this.isMember = isMember;
            }

            public int getTodayIncome() {
                return todayIncome;
            }

            public void setTodayIncome(int todayIncome) {
                this.todayIncome = todayIncome;
            }
        }
    }
}
