/*
 * Holds a bank's staff list for a mixed list: the response, extending BaseDataBean, has content
 * rows of type ContentBean, which implements MultiItemEntity so a list adapter can pick a layout
 * per row from getItemType(). Rows of type 0 are bank headers with pic and name set in code; rows
 * of type 1 are advisers. The no-argument constructor sets type 1, so a row made without a type is
 * an adviser, and a header needs new ContentBean(0).
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for the staff of a bank.
 */
public class TelephoneBankingBean extends BaseDataBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One row: item type 0 is a bank (pic is a drawable), 1 an adviser of that bank. Rows read from
     * a response are advisers.
     */
    public static class ContentBean implements MultiItemEntity {

        /**
         * Chooses the row's layout; it starts at 1 under the no-argument constructor, not at the
         * int default 0.
         */
        private int itemType;
        /**
         * A drawable resource id for bank rows; it stays 0 on adviser rows.
         */
        private int pic;
        private String name;
        private String phone;
        private String userIdSign;
        private String photo;
        /**
         * An int here, reading 0 when not set.
         */
        private int advisorGrade;
        private String nickName;
        private String positionName;
        private String evaluateScore;
        private String bond;

        /**
         * Delegates to ContentBean(1); without this, itemType would keep the int default 0 and the
         * row would take the bank layout.
         */
        public ContentBean() {
            this(1);
        }

        /**
         * Pass 0 for a bank header or 1 for an adviser; the value is stored unchecked, so any
         * other number reaches the adapter as is.
         */
        public ContentBean(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getPic() {
            return pic;
        }

        public void setPic(int pic) {
            this.pic = pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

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

        public int getAdvisorGrade() {
            return advisorGrade;
        }

        public void setAdvisorGrade(int advisorGrade) {
            this.advisorGrade = advisorGrade;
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
    }
}
