/*
 * Holds the two result lists of a home search, with one nested class for each kind of list
 * element, as plain data bound from JSON through Gson. Field names serve as the JSON keys, except
 * where an annotation names them, so renaming any field changes which key it reads. Gson fills the
 * top-level lists, and each list element becomes one nested-class instance. Nothing here
 * validates, sorts or links the two lists. Absent keys leave references null and numbers zero, so
 * callers should check values before use.
 */
package com.zenreno.caixianghui.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class has no declared constructor, so Java supplies the no-argument one used to create it.
 * Both lists start null until a setter or deserialization assigns them.
 */
public class HomeSearchBean {

    /**
     * Stays null when the response lacks this key, while an empty JSON array gives an empty list,
     * so callers see the two cases differently.
     */
    private List<AdvisorInstitutionsBean> advisorInstitutions;
    /**
     * Follows the same null-versus-empty rule as advisorInstitutions. The two lists are
     * independent and may differ in length.
     */
    private List<AdvisorProductsBean> advisorProducts;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this bean.
     */
    public List<AdvisorInstitutionsBean> getAdvisorInstitutions() {
        return advisorInstitutions;
    }

    /**
     * Stores the given reference without copying it. Null is accepted, and later getters then
     * return null.
     */
    public void setAdvisorInstitutions(List<AdvisorInstitutionsBean> advisorInstitutions) {
        this.advisorInstitutions = advisorInstitutions;
    }

    public List<AdvisorProductsBean> getAdvisorProducts() {
        return advisorProducts;
    }

    public void setAdvisorProducts(List<AdvisorProductsBean> advisorProducts) {
        this.advisorProducts = advisorProducts;
    }

    /**
     * Declared static, so instances need no enclosing HomeSearchBean. One instance stands for each
     * element of the institutions list.
     */
    public static class AdvisorInstitutionsBean {

        /**
         * As an int, a missing value leaves 0, so zero cannot tell "none" apart from "not sent".
         */
        private int advisorNum;
        private String institutionAddress;
        /**
         * Each numeric id and its matching name string, such as institutionAreaId and
         * institutionAreaName, is a separate key, and nothing here keeps the pair consistent.
         */
        private int institutionAreaId;
        private String institutionAreaName;
        private int institutionCityId;
        private String institutionCityName;
        private String institutionName;
        private String institutionPosition;
        private int institutionProId;
        private String institutionProName;
        /**
         * Typed Object, so Gson stores whatever the JSON holds: null, a String, a Double for any
         * number, a list or a map. Callers must test the runtime type before casting; for example,
         * a JSON value of 3 arrives as the Double 3.0.
         */
        private Object institutionSkill1;
        private Object institutionSkill2;
        private Object institutionSkill3;
        private Object institutionSkill4;
        /**
         * Kept as one String beside the four numbered skill fields, and the class neither splits
         * nor joins it.
         */
        private String institutionSkills;
        private String institutionType;
        /**
         * Held as a String rather than a boolean, so checks must compare the text the server
         * sends.
         */
        private String isAuth;
        private int productNum;
        /**
         * The same key also appears in AdvisorProductsBean, and each class keeps its own copy.
         */
        private String sign;
        /**
         * The four numbered name strings are independent of institutionSkill1 to
         * institutionSkill4, and no code here pairs them.
         */
        private String skill1Name;
        private String skill2Name;
        private String skill3Name;
        private String skill4Name;
        /**
         * The field name, spelled as it stands, is the JSON key, so correcting the spelling would
         * stop the field from being filled. It is typed long so values beyond the int range fit.
         */
        private long upateTime;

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

        public String getInstitutionAreaName() {
            return institutionAreaName;
        }

        public void setInstitutionAreaName(String institutionAreaName) {
            this.institutionAreaName = institutionAreaName;
        }

        public int getInstitutionCityId() {
            return institutionCityId;
        }

        public void setInstitutionCityId(int institutionCityId) {
            this.institutionCityId = institutionCityId;
        }

        public String getInstitutionCityName() {
            return institutionCityName;
        }

        public void setInstitutionCityName(String institutionCityName) {
            this.institutionCityName = institutionCityName;
        }

        public String getInstitutionName() {
            return institutionName;
        }

        public void setInstitutionName(String institutionName) {
            this.institutionName = institutionName;
        }

        public String getInstitutionPosition() {
            return institutionPosition;
        }

        public void setInstitutionPosition(String institutionPosition) {
            this.institutionPosition = institutionPosition;
        }

        public int getInstitutionProId() {
            return institutionProId;
        }

        public void setInstitutionProId(int institutionProId) {
            this.institutionProId = institutionProId;
        }

        public String getInstitutionProName() {
            return institutionProName;
        }

        public void setInstitutionProName(String institutionProName) {
            this.institutionProName = institutionProName;
        }

        public Object getInstitutionSkill1() {
            return institutionSkill1;
        }

        public void setInstitutionSkill1(Object institutionSkill1) {
            this.institutionSkill1 = institutionSkill1;
        }

        public Object getInstitutionSkill2() {
            return institutionSkill2;
        }

        public void setInstitutionSkill2(Object institutionSkill2) {
            this.institutionSkill2 = institutionSkill2;
        }

        public Object getInstitutionSkill3() {
            return institutionSkill3;
        }

        public void setInstitutionSkill3(Object institutionSkill3) {
            this.institutionSkill3 = institutionSkill3;
        }

        public Object getInstitutionSkill4() {
            return institutionSkill4;
        }

        public void setInstitutionSkill4(Object institutionSkill4) {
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

        /**
         * Returns 0 when the key was absent from the response.
         */
        public long getUpateTime() {
            return upateTime;
        }

        public void setUpateTime(long upateTime) {
            this.upateTime = upateTime;
        }
    }

    /**
     * Static for the same reason as AdvisorInstitutionsBean. One instance stands for each element
     * of the products list.
     */
    public static class AdvisorProductsBean {

        private String advisorGrade;
        private String advisorNo;
        /**
         * Typed Object, like the institution skill fields, so its runtime type depends on the JSON
         * value, and it may be null.
         */
        private Object bond;
        private String cityName;
        private String companyAddr;
        /**
         * With both value and alternate set, deserialization accepts either spelling of the key,
         * and serialization writes only "easeMobUserName". If a response carried both spellings,
         * the one read last would be kept.
         */
        @SerializedName(value =  "easeMobUserName" , alternate =  {"easemobUserName"})
        private String easeMobUserName;
        /**
         * Also typed Object, so a numeric score arrives as a Double (4 becomes 4.0), and a text
         * score arrives as a String.
         */
        private Object evaluateScore;
        /**
         * hideTel and showTel are two separate strings, and choosing which one to display is left
         * to callers.
         */
        private String hideTel;
        private String positionName;
        private String positionType;
        /**
         * The view and collection counts are ints, so they default to 0 when missing.
         */
        private int productBrowseVolume;
        private int productCollVolume;
        private String productContent;
        private String productCover;
        private String productTitle;
        /**
         * The numeric type and productTypeName arrive as separate keys, and no mapping between
         * them is made here.
         */
        private int productType;
        private String productTypeName;
        private String provinceName;
        private String realName;
        private String serviceArea;
        private String showTel;
        private String sign;
        private String userIdSign;

        public String getAdvisorGrade() {
            return advisorGrade;
        }

        public void setAdvisorGrade(String advisorGrade) {
            this.advisorGrade = advisorGrade;
        }

        public String getAdvisorNo() {
            return advisorNo;
        }

        public void setAdvisorNo(String advisorNo) {
            this.advisorNo = advisorNo;
        }

        public Object getBond() {
            return bond;
        }

        public void setBond(Object bond) {
            this.bond = bond;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCompanyAddr() {
            return companyAddr;
        }

        public void setCompanyAddr(String companyAddr) {
            this.companyAddr = companyAddr;
        }

        /**
         * Returns whichever spelling filled the field, so callers need not know which key the
         * server used.
         */
        public String getEaseMobUserName() {
            return easeMobUserName;
        }

        public void setEaseMobUserName(String easeMobUserName) {
            this.easeMobUserName = easeMobUserName;
        }

        public Object getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(Object evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public String getHideTel() {
            return hideTel;
        }

        public void setHideTel(String hideTel) {
            this.hideTel = hideTel;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getPositionType() {
            return positionType;
        }

        public void setPositionType(String positionType) {
            this.positionType = positionType;
        }

        public int getProductBrowseVolume() {
            return productBrowseVolume;
        }

        public void setProductBrowseVolume(int productBrowseVolume) {
            this.productBrowseVolume = productBrowseVolume;
        }

        public int getProductCollVolume() {
            return productCollVolume;
        }

        public void setProductCollVolume(int productCollVolume) {
            this.productCollVolume = productCollVolume;
        }

        public String getProductContent() {
            return productContent;
        }

        public void setProductContent(String productContent) {
            this.productContent = productContent;
        }

        public String getProductCover() {
            return productCover;
        }

        public void setProductCover(String productCover) {
            this.productCover = productCover;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getServiceArea() {
            return serviceArea;
        }

        public void setServiceArea(String serviceArea) {
            this.serviceArea = serviceArea;
        }

        public String getShowTel() {
            return showTel;
        }

        public void setShowTel(String showTel) {
            this.showTel = showTel;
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
    }
}
