/*
 * Holds the detail data for one institution as plain mutable holders. The outer object groups
 * three parts: one AdvisorInstitutionBean record, a list of AdvisorInfoListBean entries and a list
 * of ProductListBean entries. Each nested class is a flat set of private fields with getter and
 * setter pairs. Setters store exactly what they receive and getters hand it back, so callers fill
 * an instance first and read it afterwards. Nothing here computes, checks or links one field to
 * another, and there is no shared state between instances.
 */
package com.zenreno.caixianghui.ui.home.bean;

import java.util.List;

/**
 * Until a setter is called, all three fields stay null, so a reader must check each part before
 * using it.
 */
public class InstitutionDetailBean {

    /**
     * A single object rather than a list, unlike the two fields below it.
     */
    private AdvisorInstitutionBean advisorInstitution;
    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show up through this holder too.
     */
    private List<AdvisorInfoListBean> advisorInfoList;
    private List<ProductListBean> productList;

    /**
     * Returns null if setAdvisorInstitution was never called.
     */
    public AdvisorInstitutionBean getAdvisorInstitution() {
        return advisorInstitution;
    }

    public void setAdvisorInstitution(AdvisorInstitutionBean advisorInstitution) {
        this.advisorInstitution = advisorInstitution;
    }

    /**
     * Returns the same list object that was set, not a copy, so adding or removing entries through
     * the result changes what this holder holds.
     */
    public List<AdvisorInfoListBean> getAdvisorInfoList() {
        return advisorInfoList;
    }

    /**
     * Replaces the whole list reference, and null is accepted and kept as is.
     */
    public void setAdvisorInfoList(List<AdvisorInfoListBean> advisorInfoList) {
        this.advisorInfoList = advisorInfoList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * Declared static, so it can be created without an enclosing InstitutionDetailBean and be set
     * into one later through setAdvisorInstitution.
     */
    public static class AdvisorInstitutionBean {

        private String institutionAddress;
        /**
         * The int id fields default to 0 when never set, so an id of 0 reads the same as a missing
         * id.
         */
        private int institutionAreaId;
        private String institutionAreaName;
        private int institutionCityId;
        private String institutionCityName;
        private String institutionName;
        /**
         * Each name and id pair (area, city, the Pro fields) is stored independently, and setting
         * an id never updates its matching name.
         */
        private String institutionPosition;
        private int institutionProId;
        private String institutionProName;
        /**
         * The four institutionSkill fields are typed Object, so any value can be stored and a
         * reader must test or cast the type before use.
         */
        private Object institutionSkill1;
        private Object institutionSkill2;
        private Object institutionSkill3;
        private Object institutionSkill4;
        /**
         * Nothing in this class keeps institutionSkills, the institutionSkill fields and the
         * skill1Name to skill4Name fields consistent with one another; each holds only what its
         * own setter received.
         */
        private String institutionSkills;
        private String institutionType;
        /**
         * A String rather than a boolean, so any check on it must compare text.
         */
        private String isAuth;
        /**
         * productNum and advisorNum are plain counters and are not tied to the sizes of
         * productList or advisorInfoList in the outer class; the two can disagree.
         */
        private int productNum;
        private int advisorNum;
        private String sign;
        private String skill1Name;
        private String skill2Name;
        private String skill3Name;
        private String skill4Name;
        /**
         * A long that defaults to 0 when never set, and the accessors keep the field's spelling.
         */
        private long upateTime;

        /**
         * Accessor order differs from field order, which has no effect on behaviour.
         */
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

        /**
         * Returns whatever object was stored, and casting it to the wrong type throws
         * ClassCastException at the caller.
         */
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

        /**
         * Returns 0 both when set to 0 and when never set.
         */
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
         * Returns 0 if setUpateTime was never called.
         */
        public long getUpateTime() {
            return upateTime;
        }

        public void setUpateTime(long upateTime) {
            this.upateTime = upateTime;
        }
    }

    /**
     * One entry of the outer advisorInfoList. It is static, so entries can be built on their own
     * and then put into a list.
     */
    public static class AdvisorInfoListBean {

        /**
         * Typed int here, while ProductListBean keeps a field of the same name as a String, so
         * values cannot be copied between them without conversion.
         */
        private int advisorGrade;
        private String advisorNo;
        private String area;
        /**
         * A primitive double, so it is 0.0 rather than null when never set, and ProductListBean
         * keeps a field of the same name as Object.
         */
        private double bond;
        private String cityName;
        private String companyAddr;
        private String companyName;
        private String companyType;
        /**
         * Kept as a String here, but as Object in ProductListBean.
         */
        private String evaluateScore;
        /**
         * Skill ids and names come in pairs (first and second), each stored separately with no
         * lookup between id and name.
         */
        private int firstSkillId;
        private String firstSkillName;
        /**
         * hideTel and showTel are two independent strings; neither is derived from the other
         * inside this class.
         */
        private String hideTel;
        private int institutionId;
        private String isAuth;
        /**
         * isBuy, isCouldSee and openReceiving are ints rather than booleans and all default to 0.
         */
        private int isBuy;
        private int isCouldSee;
        private String nickName;
        private int openReceiving;
        private String photo;
        private String positionName;
        private String provinceName;
        private String realityName;
        private int secondSkillId;
        private String secondSkillName;
        /**
         * serviceArea text sits beside separate area, city and province ids, and nothing keeps
         * them in step.
         */
        private String serviceArea;
        private int serviceAreaId;
        private int serviceCityId;
        /**
         * An int count that defaults to 0.
         */
        private int servicePeopleNum;
        private int serviceProvinceId;
        private String showTel;
        private String sign;
        private String skill;
        private String typeOfService;
        private String userIdSign;

        public int getAdvisorGrade() {
            return advisorGrade;
        }

        public void setAdvisorGrade(int advisorGrade) {
            this.advisorGrade = advisorGrade;
        }

        public String getAdvisorNo() {
            return advisorNo;
        }

        public void setAdvisorNo(String advisorNo) {
            this.advisorNo = advisorNo;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Never returns null, because the field is a primitive.
         */
        public double getBond() {
            return bond;
        }

        public void setBond(double bond) {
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

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public String getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(String evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public int getFirstSkillId() {
            return firstSkillId;
        }

        public void setFirstSkillId(int firstSkillId) {
            this.firstSkillId = firstSkillId;
        }

        public String getFirstSkillName() {
            return firstSkillName;
        }

        public void setFirstSkillName(String firstSkillName) {
            this.firstSkillName = firstSkillName;
        }

        public String getHideTel() {
            return hideTel;
        }

        public void setHideTel(String hideTel) {
            this.hideTel = hideTel;
        }

        public int getInstitutionId() {
            return institutionId;
        }

        public void setInstitutionId(int institutionId) {
            this.institutionId = institutionId;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        /**
         * Returns the raw int, and any meaning given to particular values is decided by callers.
         */
        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public int getIsCouldSee() {
            return isCouldSee;
        }

        public void setIsCouldSee(int isCouldSee) {
            this.isCouldSee = isCouldSee;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Returns 0 when never set.
         */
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

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getRealityName() {
            return realityName;
        }

        public void setRealityName(String realityName) {
            this.realityName = realityName;
        }

        public int getSecondSkillId() {
            return secondSkillId;
        }

        public void setSecondSkillId(int secondSkillId) {
            this.secondSkillId = secondSkillId;
        }

        public String getSecondSkillName() {
            return secondSkillName;
        }

        public void setSecondSkillName(String secondSkillName) {
            this.secondSkillName = secondSkillName;
        }

        public String getServiceArea() {
            return serviceArea;
        }

        public void setServiceArea(String serviceArea) {
            this.serviceArea = serviceArea;
        }

        public int getServiceAreaId() {
            return serviceAreaId;
        }

        public void setServiceAreaId(int serviceAreaId) {
            this.serviceAreaId = serviceAreaId;
        }

        public int getServiceCityId() {
            return serviceCityId;
        }

        public void setServiceCityId(int serviceCityId) {
            this.serviceCityId = serviceCityId;
        }

        /**
         * Returns 0 when never set.
         */
        public int getServicePeopleNum() {
            return servicePeopleNum;
        }

        public void setServicePeopleNum(int servicePeopleNum) {
            this.servicePeopleNum = servicePeopleNum;
        }

        public int getServiceProvinceId() {
            return serviceProvinceId;
        }

        public void setServiceProvinceId(int serviceProvinceId) {
            this.serviceProvinceId = serviceProvinceId;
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

        public String getSkill() {
            return skill;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public String getTypeOfService() {
            return typeOfService;
        }

        public void setTypeOfService(String typeOfService) {
            this.typeOfService = typeOfService;
        }

        public String getUserIdSign() {
            return userIdSign;
        }

        public void setUserIdSign(String userIdSign) {
            this.userIdSign = userIdSign;
        }
    }

    /**
     * One entry of the outer productList, static so it can be built on its own.
     */
    public static class ProductListBean {

        /**
         * A String here, unlike the int advisorGrade in AdvisorInfoListBean.
         */
        private String advisorGrade;
        private String advisorNo;
        /**
         * Typed Object, so it can hold a number, a string or null, and readers must check the
         * type.
         */
        private Object bond;
        private String cityName;
        private String companyAddr;
        /**
         * Also typed Object, unlike the String evaluateScore in AdvisorInfoListBean.
         */
        private Object evaluateScore;
        private String positionName;
        private String positionType;
        /**
         * Browse and collection counts are ints that default to 0 and are not changed by anything
         * in this class.
         */
        private int productBrowseVolume;
        private int productCollVolume;
        private String productContent;
        private String productCover;
        private String productTitle;
        /**
         * productType is an int code and productTypeName is separate text; setting one leaves the
         * other unchanged.
         */
        private int productType;
        private String productTypeName;
        private String provinceName;
        /**
         * Named realName here, while AdvisorInfoListBean uses realityName.
         */
        private String realName;
        private String serviceArea;
        private String sign;
        private String userIdSign;
        /**
         * Declared last, though its accessors come first in the class.
         */
        private String showTel;

        public String getShowTel() {
            return showTel;
        }

        public void setShowTel(String showTel) {
            this.showTel = showTel;
        }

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

        /**
         * Returns the stored Object unchanged, and null if never set.
         */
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
         * Returns the stored Object, so callers must cast or convert it themselves.
         */
        public Object getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(Object evaluateScore) {
            this.evaluateScore = evaluateScore;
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

        /**
         * Returns 0 when never set.
         */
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

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getUserIdSign() {
            return userIdSign;
        }

        /**
         * Stores the value as given, with null allowed.
         */
        public void setUserIdSign(String userIdSign) {
            this.userIdSign = userIdSign;
        }
    }
}
