/*
 * Holds one page of financing customers, with no response wrapper around it. content is the list
 * of customer records. Each record carries identifiers, easemob name fields, contact details, the
 * applied amount and a creation time. Every field is a String that is only stored and stays null
 * until set.
 */
package com.zenreno.caixianghui.ui.home.bean;

import java.util.List;

/**
 * One page of customers looking for financing.
 */
public class CustomerBean {

    /**
     * Kept by reference with no copy, and null until assigned. Callers must check for null before
     * iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One customer with his chat account.
     */
    public static class ContentBean {

        /**
         * sign and userIdSign are separate strings with no link enforced between them.
         */
        private String sign;
        private String userIdSign;
        private String easemobUserName;
        private String easemobNickName;
        /**
         * Held as text, so leading zeros or a plus sign survive. Nothing checks its format.
         */
        private String mobile;
        private String menuName;
        /**
         * A String with no arithmetic done on it: "50000" stays text until a caller parses it.
         */
        private String applyAmount;
        private String nickName;
        private String location;
        /**
         * Already formatted text rather than a timestamp, unlike RewardRecordBean's long
         * rewardTime, so it can be shown directly but not compared as a time.
         */
        private String createTimeStr;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(String applyAmount) {
            this.applyAmount = applyAmount;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }
    }
}
