/*
 * Holds a list-style response of institution records. The outer bean, which extends BaseDataBean,
 * keeps the list under the key content, and Gson fills each element as a ContentBean field by
 * field through reflection without calling the setters. The element class carries the same fields
 * as the institution part of ProductsDetailsBean, but the two classes are not connected in code.
 */
package com.zenreno.caixianghui.ui.home.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

public class UnitNameBean extends BaseDataBean {


    /**
     * Null when the JSON has no content key or has null there, and empty for an empty array.
     * Callers must handle both cases before iterating.
     */
    private List<ContentBean> content;

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Declares the same 24 fields, with the same names and types, as
     * ProductsDetailsBean.AdvisorInstitutionBean. Only the order differs, and that does not affect
     * Gson. Unlike that class, this one does not implement Serializable, so Java serialization of
     * a ContentBean throws NotSerializableException.
     */
    public static class ContentBean {

        private String institutionPosition;
        private String skill2Name;
        private String skill1Name;
        private int institutionSkill2;
        private int institutionSkill3;
        private String institutionSkills;
        private String institutionAreaName;
        private String skill3Name;
        private String skill4Name;
        /**
         * Gson matches this key only by the exact field name. Being a long, it accepts integers
         * beyond the int range.
         */
        private long upateTime;
        private String institutionCityName;
        private String institutionProName;
        /**
         * Kept as text. A JSON number or boolean arrives as its string form, for example 1 becomes
         * "1".
         */
        private String isAuth;



        private int institutionSkill4;
        /**
         * advisorNum and productNum stay 0 when their keys are absent, so a 0 count cannot be told
         * apart from a missing one.
         */
        private int advisorNum;
        private String institutionAddress;
        private int institutionAreaId;
        private int institutionCityId;
        private String institutionName;
        private int institutionProId;
        /**
         * The four numbered skill ids and skill names are filled independently. Nothing here pairs
         * an id with its name or with institutionSkills.
         */
        private int institutionSkill1;
        private String institutionType;
        private int productNum;
        private String sign;

        public String getInstitutionPosition() {
            return institutionPosition;
        }

        public void setInstitutionPosition(String institutionPosition) {
            this.institutionPosition = institutionPosition;
        }

        public String getInstitutionAreaName() {
            return institutionAreaName;
        }

        public void setInstitutionAreaName(String institutionAreaName) {
            this.institutionAreaName = institutionAreaName;
        }

        public String getInstitutionCityName() {
            return institutionCityName;
        }

        public void setInstitutionCityName(String institutionCityName) {
            this.institutionCityName = institutionCityName;
        }

        public String getInstitutionProName() {
            return institutionProName;
        }

        public void setInstitutionProName(String institutionProName) {
            this.institutionProName = institutionProName;
        }

        public int getAdvisorNum() {
            return advisorNum;
        }

        public void setAdvisorNum(int advisorNum) {
            this.advisorNum = advisorNum;
        }

        public String getInstitutionAddress() {
            return institutionAddress;
        }

        public void setInstitutionAddress(String institutionAddress) {
            this.institutionAddress = institutionAddress;
        }

        public int getInstitutionAreaId() {
            return institutionAreaId;
        }

        public void setInstitutionAreaId(int institutionAreaId) {
            this.institutionAreaId = institutionAreaId;
        }

        public int getInstitutionCityId() {
            return institutionCityId;
        }

        public void setInstitutionCityId(int institutionCityId) {
            this.institutionCityId = institutionCityId;
        }

        public String getInstitutionName() {
            return institutionName;
        }

        public void setInstitutionName(String institutionName) {
            this.institutionName = institutionName;
        }

        public int getInstitutionProId() {
            return institutionProId;
        }

        public void setInstitutionProId(int institutionProId) {
            this.institutionProId = institutionProId;
        }

        public int getInstitutionSkill1() {
            return institutionSkill1;
        }

        public void setInstitutionSkill1(int institutionSkill1) {
            this.institutionSkill1 = institutionSkill1;
        }

        public int getInstitutionSkill2() {
            return institutionSkill2;
        }

        public void setInstitutionSkill2(int institutionSkill2) {
            this.institutionSkill2 = institutionSkill2;
        }

        public int getInstitutionSkill3() {
            return institutionSkill3;
        }

        public void setInstitutionSkill3(int institutionSkill3) {
            this.institutionSkill3 = institutionSkill3;
        }

        public int getInstitutionSkill4() {
            return institutionSkill4;
        }

        public void setInstitutionSkill4(int institutionSkill4) {
            this.institutionSkill4 = institutionSkill4;
        }

        public String getInstitutionSkills() {
            return institutionSkills;
        }

        public void setInstitutionSkills(String institutionSkills) {
            this.institutionSkills = institutionSkills;
        }

        public String getInstitutionType() {
            return institutionType;
        }

        public void setInstitutionType(String institutionType) {
            this.institutionType = institutionType;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSkill1Name() {
            return skill1Name;
        }

        public void setSkill1Name(String skill1Name) {
            this.skill1Name = skill1Name;
        }

        public String getSkill2Name() {
            return skill2Name;
        }

        public void setSkill2Name(String skill2Name) {
            this.skill2Name = skill2Name;
        }

        public String getSkill3Name() {
            return skill3Name;
        }

        public void setSkill3Name(String skill3Name) {
            this.skill3Name = skill3Name;
        }

        public String getSkill4Name() {
            return skill4Name;
        }

        public void setSkill4Name(String skill4Name) {
            this.skill4Name = skill4Name;
        }

        public long getUpateTime() {
            return upateTime;
        }

        public void setUpateTime(long upateTime) {
            this.upateTime = upateTime;
        }

    }
}
