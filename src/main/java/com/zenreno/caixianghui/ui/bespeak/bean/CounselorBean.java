/*
 * Holds the counselor's details for an application under the envelope fields that BaseDataBean
 * supplies. Values only pass through the setters and getters, and none is checked or converted
 * here. To a reader, an absent value looks like a null string or, for orderCount, a zero.
 */
package com.zenreno.caixianghui.ui.bespeak.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper for the counselor assigned to an application.
 */
public class CounselorBean extends BaseDataBean {

    /**
     * Stays null until it is set, so callers must check it before reading the card.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The counselor's card. advisorGrade is a numeric string, an index into the rank icons.
     */
    public static class ContentBean {

        private String statusMsg;
        private String firstSkill;
        private String secondSkill;
        private String nickName;
        private String positionName;
        /**
         * This is a primitive, so a missing count reads as 0 rather than null, and unlike score
         * and bond it needs no parsing before arithmetic.
         */
        private int orderCount;
        /**
         * score and bond are strings, so any numeric use must parse them and deal with a null or
         * non-numeric value.
         */
        private String score;
        private String bond;
        private String mobile;
        private String photo;
        /**
         * A caller must parse it to an int before indexing the rank icons and must keep the result
         * within that array's bounds.
         */
        private String advisorGrade;
        private String companyAddr;

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public String getFirstSkill() {
            return firstSkill;
        }

        public void setFirstSkill(String firstSkill) {
            this.firstSkill = firstSkill;
        }

        public String getSecondSkill() {
            return secondSkill;
        }

        public void setSecondSkill(String secondSkill) {
            this.secondSkill = secondSkill;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getBond() {
            return bond;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getAdvisorGrade() {
            return advisorGrade;
        }

        public void setAdvisorGrade(String advisorGrade) {
            this.advisorGrade = advisorGrade;
        }

        public String getCompanyAddr() {
            return companyAddr;
        }

        public void setCompanyAddr(String companyAddr) {
            this.companyAddr = companyAddr;
        }
    }
}
