/*
 * Holds one parsed detail response as a holder with four parts: an institution record, an
 * advisor-and-user record, one full product record and a list of short product entries. Gson fills
 * each nested bean by matching JSON keys to field names through reflection. It does not call the
 * setters while doing so. Nothing is shared or derived between the parts, and any part whose key
 * is missing or null in the JSON stays null here. Every class implements Serializable, so the
 * whole tree can go through Java serialization as long as each field's runtime object is
 * serializable too.
 */
package com.zenreno.caixianghui.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//产品详情
public class ProductsDetailsBean implements Serializable {

    /**
     * Stays null until a setter runs or the JSON carries an object under the key
     * advisorInstitution, so a caller reading nested values must check this first.
     */
    private AdvisorInstitutionBean advisorInstitution;
    private AdvisorAndUserInfoBean advisorAndUserInfo;
    private AdvisorProBean advisorPro;
    /**
     * When Gson parses into a List field it creates an ArrayList, which is itself Serializable, so
     * the outer bean stays serializable. An empty JSON array gives an empty list, while a missing
     * key or JSON null leaves the field null.
     */
    private List<AdvisorProsBean> advisorPros;

    public AdvisorInstitutionBean getAdvisorInstitution() {
        return advisorInstitution;
    }

    public void setAdvisorInstitution(AdvisorInstitutionBean advisorInstitution) {
        this.advisorInstitution = advisorInstitution;
    }

    public AdvisorAndUserInfoBean getAdvisorAndUserInfo() {
        return advisorAndUserInfo;
    }

    public void setAdvisorAndUserInfo(AdvisorAndUserInfoBean advisorAndUserInfo) {
        this.advisorAndUserInfo = advisorAndUserInfo;
    }

    public AdvisorProBean getAdvisorPro() {
        return advisorPro;
    }

    public void setAdvisorPro(AdvisorProBean advisorPro) {
        this.advisorPro = advisorPro;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * what this bean holds.
     */
    public List<AdvisorProsBean> getAdvisorPros() {
        return advisorPros;
    }

    /**
     * Stores the given list as it is, null included. If a List whose class is not Serializable is
     * passed in, serializing the outer bean throws NotSerializableException.
     */
    public void setAdvisorPros(List<AdvisorProsBean> advisorPros) {
        this.advisorPros = advisorPros;
    }

    /**
     * Every value here is exactly what the JSON supplied. The four numbered skill ids, the four
     * skill names and the combined institutionSkills string are kept independently, and no code
     * links an id to its name. UnitNameBean.ContentBean declares the same 24 fields with the same
     * names and types, so a JSON object of this shape parses into either class.
     */
    public static class AdvisorInstitutionBean implements Serializable {

        private String sign;
        /**
         * Gson leaves an int field at 0 when its key is missing or null, so a 0 here cannot be
         * told apart from an absent value. A JSON string such as "12" is still parsed into 12,
         * while text that is not a number fails parsing.
         */
        private int institutionSkill1;
        private String institutionName;
        private int institutionSkill4;
        private String skill4Name;
        private int advisorNum;
        private int productNum;
        private String skill2Name;
        private String skill1Name;
        private int institutionSkill2;
        private int institutionSkill3;
        /**
         * Kept as one string beside the numbered skill fields. Nothing here splits it or checks it
         * against them.
         */
        private String institutionSkills;
        private String skill3Name;
        private String institutionAddress;
        private int institutionAreaId;
        private String institutionAreaName;
        private int institutionCityId;
        private String institutionCityName;
        private String institutionPosition;
        private int institutionProId;
        private String institutionProName;
        private String institutionType;
        /**
         * Held as text, not a boolean. Gson also accepts a JSON number or boolean for a String
         * field and stores its text, so 1 becomes "1" and true becomes "true". Comparisons must
         * therefore be made on strings.
         */
        private String isAuth;
        private long upateTime;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getInstitutionSkill1() {
            return institutionSkill1;
        }

        public void setInstitutionSkill1(int institutionSkill1) {
            this.institutionSkill1 = institutionSkill1;
        }

        public String getInstitutionName() {
            return institutionName;
        }

        public void setInstitutionName(String institutionName) {
            this.institutionName = institutionName;
        }

        public int getInstitutionSkill4() {
            return institutionSkill4;
        }

        public void setInstitutionSkill4(int institutionSkill4) {
            this.institutionSkill4 = institutionSkill4;
        }

        public String getSkill4Name() {
            return skill4Name;
        }

        public void setSkill4Name(String skill4Name) {
            this.skill4Name = skill4Name;
        }

        public int getAdvisorNum() {
            return advisorNum;
        }

        public void setAdvisorNum(int advisorNum) {
            this.advisorNum = advisorNum;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public String getSkill2Name() {
            return skill2Name;
        }

        public void setSkill2Name(String skill2Name) {
            this.skill2Name = skill2Name;
        }

        public String getSkill1Name() {
            return skill1Name;
        }

        public void setSkill1Name(String skill1Name) {
            this.skill1Name = skill1Name;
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

        public String getInstitutionSkills() {
            return institutionSkills;
        }

        public void setInstitutionSkills(String institutionSkills) {
            this.institutionSkills = institutionSkills;
        }

        public String getSkill3Name() {
            return skill3Name;
        }

        public void setSkill3Name(String skill3Name) {
            this.skill3Name = skill3Name;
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

        public long getUpateTime() {
            return upateTime;
        }

        public void setUpateTime(long upateTime) {
            this.upateTime = upateTime;
        }
    }

    /**
     * Mixes personal, company, service-region and chat-account values for one advisor in a single
     * flat record. Several names here, including sign, userIdSign, advisorNo, showTel and the two
     * easemob fields, also appear in AdvisorProBean. Each copy is filled only from its own JSON
     * object, and nothing keeps the two in step.
     */
    public static class AdvisorAndUserInfoBean implements Serializable {

        private String realityName;
        /**
         * Held as a double, so a decimal such as 0.1 is stored only approximately. Format or round
         * the value before showing it, and compare with a tolerance rather than with ==.
         */
        private double bond;
        private String area;
        /**
         * Kept as a string even though it is named a score. Any numeric comparison needs it parsed
         * first, and parsing throws on null or non-numeric text.
         */
        private String evaluateScore;
        private String photo;
        private int advisorGrade;
        private String userIdSign;
        private String provinceName;
        private String advisorNo;
        private String skill;
        private String cityName;
        private int secondSkillId;
        private String secondSkillName;
        private String advisorIntroduction;
        private int firstSkillId;
        private String firstSkillName;
        private String isAuth;
        /**
         * The service region is stored both as three int ids and as the name strings below. They
         * are set separately, and a missing id reads as 0.
         */
        private int serviceAreaId;
        private int serviceProvinceId;
        private int serviceCityId;
        private String sign;
        private String nickName;
        private int openReceiving;
        private String companyAddr;
        private String companyName;
        private String companyType;
        private String easemobNickName;
        /**
         * Gson reads this field from either key, easeMobUserName or easemobUserName. If both
         * appear in one JSON object, the one read last wins. When written back to JSON, the field
         * always uses the value key, easeMobUserName. For example, {"easemobUserName":"a"} and
         * {"easeMobUserName":"a"} both give "a", and writing that bean out gives
         * {"easeMobUserName":"a"}.
         */
        @SerializedName(alternate = {"easemobUserName"}, value = "easeMobUserName")
        private String easemobUserName;
        /**
         * hideTel and showTel are two independent strings. Neither is derived from the other here,
         * so code that shows a number must pick one field explicitly.
         */
        private String hideTel;
        private int institutionId;
        /**
         * Held as int rather than boolean, so any integer the JSON sends is kept as it is. A JSON
         * true or false for an int field makes Gson reject the whole parse.
         */
        private int isBuy;
        private int isCouldSee;
        private String positionName;
        private String serviceArea;
        private int servicePeopleNum;
        private String showTel;
        private String typeOfService;

        public String getRealityName() {
            return realityName;
        }

        public void setRealityName(String realityName) {
            this.realityName = realityName;
        }

        public double getBond() {
            return bond;
        }

        public void setBond(double bond) {
            this.bond = bond;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(String evaluateScore) {
            this.evaluateScore = evaluateScore;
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

        public String getUserIdSign() {
            return userIdSign;
        }

        public void setUserIdSign(String userIdSign) {
            this.userIdSign = userIdSign;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getAdvisorNo() {
            return advisorNo;
        }

        public void setAdvisorNo(String advisorNo) {
            this.advisorNo = advisorNo;
        }

        public String getSkill() {
            return skill;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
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

        public String getAdvisorIntroduction() {
            return advisorIntroduction;
        }

        public void setAdvisorIntroduction(String advisorIntroduction) {
            this.advisorIntroduction = advisorIntroduction;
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

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public int getServiceAreaId() {
            return serviceAreaId;
        }

        public void setServiceAreaId(int serviceAreaId) {
            this.serviceAreaId = serviceAreaId;
        }

        public int getServiceProvinceId() {
            return serviceProvinceId;
        }

        public void setServiceProvinceId(int serviceProvinceId) {
            this.serviceProvinceId = serviceProvinceId;
        }

        public int getServiceCityId() {
            return serviceCityId;
        }

        public void setServiceCityId(int serviceCityId) {
            this.serviceCityId = serviceCityId;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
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

        public String getEasemobNickName() {
            return easemobNickName;
        }

        public void setEasemobNickName(String easemobNickName) {
            this.easemobNickName = easemobNickName;
        }

        public String getEasemobUserName() {
            return easemobUserName;
        }

        public void setEasemobUserName(String easemobUserName) {
            this.easemobUserName = easemobUserName;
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

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getServiceArea() {
            return serviceArea;
        }

        public void setServiceArea(String serviceArea) {
            this.serviceArea = serviceArea;
        }

        public int getServicePeopleNum() {
            return servicePeopleNum;
        }

        public void setServicePeopleNum(int servicePeopleNum) {
            this.servicePeopleNum = servicePeopleNum;
        }

        public String getShowTel() {
            return showTel;
        }

        public void setShowTel(String showTel) {
            this.showTel = showTel;
        }

        public String getTypeOfService() {
            return typeOfService;
        }

        public void setTypeOfService(String typeOfService) {
            this.typeOfService = typeOfService;
        }
    }

    /**
     * Holds one complete product record: text content, images, audit data, counters and
     * timestamps, plus a copy of the owner's contact and chat fields. It overlaps with
     * AdvisorProsBean on productCover, productTitle, sign and userIdSign, but nothing syncs the
     * two.
     */
    public static class AdvisorProBean implements Serializable {

        private String sign;
        private int productAuditStatus;
        private int productType;
        private String productData;
        private String productCondition;
        private String productCreditMust;
        private String userIdSign;
        private String productCover;
        /**
         * auditTime, refreshTime and releaseTime are longs and stay 0 when absent. Nothing here
         * formats or converts them, and none is derived from createTimeStr, which is text.
         */
        private long auditTime;
        private String productTitle;
        private long refreshTime;
        private String productContent;
        private String productLogo;
        private String productTypeName;
        private int userId;
        private String createTimeStr;
        private int upperShelf;
        private int auditor;
        private String productAdmittance;
        private String auditorName;
        /**
         * productCollVolume, isCollection and productBrowseVolume are separate stored counts.
         * Changing one through its setter does not update the others.
         */
        private int productCollVolume;
        private int isCollection;
        private int productBrowseVolume;
        private int productServiceArea;
        private int refreshCount;
        private String auditSuggest;
        private String productLimit;
        private String advisorNo;
        private int isDeleted;
        private long releaseTime;
        private String showTel;
        /**
         * This uses the same two-key mapping as the field in AdvisorAndUserInfoBean. Parsing
         * accepts either spelling, and writing always uses easeMobUserName.
         */
        @SerializedName(alternate = {"easemobUserName"}, value = "easeMobUserName")
        private String easemobUserName;
        private String easemobNickName;

        /**
         * The accessors are ordered differently from the fields. That has no effect, since Gson
         * and Java serialization both work from the fields and not the methods.
         */
        public String getShowTel() {
            return showTel;
        }

        public void setShowTel(String showTel) {
            this.showTel = showTel;
        }

        public String getEasemobNickName() {
            return easemobNickName;
        }

        public void setEasemobNickName(String easemobNickName) {
            this.easemobNickName = easemobNickName;
        }

        /**
         * Returns whichever of the two accepted keys was read last. This is null if neither key
         * was present.
         */
        public String getEasemobUserName() {
            return easemobUserName;
        }

        public void setEasemobUserName(String easemobUserName) {
            this.easemobUserName = easemobUserName;
        }

        public String getAdvisorNo() {
            return advisorNo;
        }

        public void setAdvisorNo(String advisorNo) {
            this.advisorNo = advisorNo;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getProductAuditStatus() {
            return productAuditStatus;
        }

        public void setProductAuditStatus(int productAuditStatus) {
            this.productAuditStatus = productAuditStatus;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getProductData() {
            return productData;
        }

        public void setProductData(String productData) {
            this.productData = productData;
        }

        public String getProductCondition() {
            return productCondition;
        }

        public void setProductCondition(String productCondition) {
            this.productCondition = productCondition;
        }

        public String getProductCreditMust() {
            return productCreditMust;
        }

        public void setProductCreditMust(String productCreditMust) {
            this.productCreditMust = productCreditMust;
        }

        public String getUserIdSign() {
            return userIdSign;
        }

        public void setUserIdSign(String userIdSign) {
            this.userIdSign = userIdSign;
        }

        public String getProductCover() {
            return productCover;
        }

        public void setProductCover(String productCover) {
            this.productCover = productCover;
        }

        public long getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public long getRefreshTime() {
            return refreshTime;
        }

        public void setRefreshTime(long refreshTime) {
            this.refreshTime = refreshTime;
        }

        public String getProductContent() {
            return productContent;
        }

        public void setProductContent(String productContent) {
            this.productContent = productContent;
        }

        public String getProductLogo() {
            return productLogo;
        }

        public void setProductLogo(String productLogo) {
            this.productLogo = productLogo;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public int getUpperShelf() {
            return upperShelf;
        }

        public void setUpperShelf(int upperShelf) {
            this.upperShelf = upperShelf;
        }

        public int getAuditor() {
            return auditor;
        }

        public void setAuditor(int auditor) {
            this.auditor = auditor;
        }

        public String getProductAdmittance() {
            return productAdmittance;
        }

        public void setProductAdmittance(String productAdmittance) {
            this.productAdmittance = productAdmittance;
        }

        public String getAuditorName() {
            return auditorName;
        }

        public void setAuditorName(String auditorName) {
            this.auditorName = auditorName;
        }

        public int getProductCollVolume() {
            return productCollVolume;
        }

        public void setProductCollVolume(int productCollVolume) {
            this.productCollVolume = productCollVolume;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public int getProductBrowseVolume() {
            return productBrowseVolume;
        }

        public void setProductBrowseVolume(int productBrowseVolume) {
            this.productBrowseVolume = productBrowseVolume;
        }

        public int getProductServiceArea() {
            return productServiceArea;
        }

        public void setProductServiceArea(int productServiceArea) {
            this.productServiceArea = productServiceArea;
        }

        public int getRefreshCount() {
            return refreshCount;
        }

        public void setRefreshCount(int refreshCount) {
            this.refreshCount = refreshCount;
        }

        public String getAuditSuggest() {
            return auditSuggest;
        }

        public void setAuditSuggest(String auditSuggest) {
            this.auditSuggest = auditSuggest;
        }

        public String getProductLimit() {
            return productLimit;
        }

        public void setProductLimit(String productLimit) {
            this.productLimit = productLimit;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }
    }

    /**
     * A short product entry used for each element of advisorPros. Gson skips any other keys in an
     * element because only these four fields exist, and a missing key leaves its String null.
     */
    public static class AdvisorProsBean implements Serializable {

        private String productCover;
        private String productTitle;
        private String sign;
        private String userIdSign;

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
