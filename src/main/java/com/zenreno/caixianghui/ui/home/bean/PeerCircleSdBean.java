/*
 * Holds one record of several dozen values as a flat, mutable data holder. Every field is private
 * with a matching getter and setter. No method validates, converts or derives anything, so what a
 * caller or a JSON mapper stores is exactly what is read back. One field carries a Gson
 * @SerializedName annotation, which ties the class to Gson's reflective mapping; the other fields
 * take their JSON key from the field name under Gson's default naming. Most values, even
 * number-like ones such as prices and terms, are Strings, and a few are primitives or raw Object.
 * Each of these kinds behaves differently on missing or odd input.
 */
package com.zenreno.caixianghui.ui.home.bean;

import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Java supplies the public no-argument one. Gson can use it,
 * and it leaves every field at its Java default (0, 0.0 or null) until a matching JSON key is
 * read.
 */
public class PeerCircleSdBean {

    /**
     * This is a primitive int, so an absent key or a JSON null leaves 0, which cannot be told
     * apart from a sent 0. The same holds for financingId, isGrab, menuId and price.
     */
    private int advisorGrade;
    private String advisorNo;
    /**
     * Gson reads this from a JSON number or a numeric string, so 5000 and "5000" both give 5000.0.
     * Non-numeric text makes the parse throw.
     */
    private double applyAmount;
    private String applyIdCard;
    private String applyName;
    private String businessAndPerAndTax;
    private String businessLicenseType;
    private String car;
    private String carProductionTerm;
    private String carProductionType;
    private String cardWage;
    private String companyAddr;
    private String companyName;
    /**
     * This is the only long in the class. A JSON 1.0 reads as 1, but a fraction such as 1.5 cannot
     * become a long and fails the parse.
     */
    private long createTime;
    /**
     * This is kept separately from createTime. No code here keeps the two in step, so setting one
     * leaves the other as it was.
     */
    private String createTimeStr;
    private String creditCardType;
    private String customerPhoto;
    private String education;
    /**
     * This is a String even though it holds a score. Gson's String handling accepts a JSON number
     * such as 4.5 and keeps it as the text "4.5", so callers must parse it themselves.
     */
    private String evaluateScore;
    private int financingId;
    private String financingType;
    private String housePropertyType;
    private String housing;
    private String housingMortgage;
    private String housingMortgagePeriod;
    private String housingMortgageType;
    private String housingType;
    private String idNumber;
    private String identity;
    /**
     * Unlike isRealAuth below, this is an int. A JSON true or false here fails to parse rather
     * than becoming 1 or 0.
     */
    private int isGrab;
    /**
     * Because this is a String, a JSON boolean true arrives as the text "true" rather than
     * failing.
     */
    private String isRealAuth;
    private String jobTitle;
    private String lifeInsurancePolicyTerm;
    private String lifeInsurancePolicyType;
    private String lifeTypeTerm;
    private int menuId;
    private String menuName;
    private String mobile;
    private String openBank;
    private double bond;
    private String particleLoan;
    private String personType;
    private String photo;
    private String positionName;
    /**
     * This is an int while bond and applyAmount are doubles. A JSON 12.0 reads as 12, but 12.5
     * fails the parse here, whereas bond would keep 12.5.
     */
    private int price;
    private String realityName;
    private String releaseAddr;
    private String residentialArea;
    private String residentialAveragePrice;
    private String serviceLifeOfVehicle;
    private String sesameCreditScoreType;
    private String realNameUseMobileYear;
    /**
     * This is separate from mobile, and tel is separate from showTel. No setter copies a value
     * between a pair, so each must be set on its own.
     */
    private String showMobile;
    private String showTel;
    private String sign;
    private String socialSecurity;
    private String socialSecurityFundTerm;
    private String socialSecurityFundType;
    /**
     * Because this is declared as Object, Gson picks the Java type from the JSON. A number becomes
     * a Double (1 reads as 1.0), text becomes a String, an object becomes a Map and an array
     * becomes a List. Callers must check the type before casting.
     */
    private Object status;
    private String taxSituation;
    /**
     * This gets the same Object handling as status. A numeric id such as 1024 comes back as the
     * Double 1024.0 and must be converted before it is used as a whole number.
     */
    private Object userId;
    private String userType;
    private String vehicleMortgage;
    private String vehiclePurchasePrice;
    private String easemobNickName;
    /**
     * Gson reads this field from either key, and when both appear in one JSON object, the one read
     * last wins. When writing, Gson uses only easeMobUserName. Renaming the Java field does not
     * change either key.
     */
    @SerializedName(value = "easeMobUserName",alternate = {"easemobUserName"})
    private String easemobUserName;
    private String tel;
    private String userIdSign;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUserIdSign() {
        return userIdSign;
    }

    public void setUserIdSign(String userIdSign) {
        this.userIdSign = userIdSign;
    }

    public String getEasemobNickName() {
        return easemobNickName;
    }

    public void setEasemobNickName(String easemobNickName) {
        this.easemobNickName = easemobNickName;
    }

    /**
     * This returns whichever of the two accepted JSON keys filled the field; nothing records which
     * one it was.
     */
    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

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

    /**
     * This returns 0.0 both when no amount was read and when zero was sent.
     */
    public double getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(double applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getApplyIdCard() {
        return applyIdCard;
    }

    public void setApplyIdCard(String applyIdCard) {
        this.applyIdCard = applyIdCard;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public double getBond() {
        return bond;
    }

    public void setBond(double bond) {
        this.bond = bond;
    }

    public String getBusinessAndPerAndTax() {
        return businessAndPerAndTax;
    }

    public void setBusinessAndPerAndTax(String businessAndPerAndTax) {
        this.businessAndPerAndTax = businessAndPerAndTax;
    }

    public String getBusinessLicenseType() {
        return businessLicenseType;
    }

    public void setBusinessLicenseType(String businessLicenseType) {
        this.businessLicenseType = businessLicenseType;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getCarProductionTerm() {
        return carProductionTerm;
    }

    public void setCarProductionTerm(String carProductionTerm) {
        this.carProductionTerm = carProductionTerm;
    }

    public String getCarProductionType() {
        return carProductionType;
    }

    public void setCarProductionType(String carProductionType) {
        this.carProductionType = carProductionType;
    }

    public String getCardWage() {
        return cardWage;
    }

    public void setCardWage(String cardWage) {
        this.cardWage = cardWage;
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

    /**
     * This returns 0 when no createTime key was read, because the field has no other starting
     * value.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getCustomerPhoto() {
        return customerPhoto;
    }

    public void setCustomerPhoto(String customerPhoto) {
        this.customerPhoto = customerPhoto;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(String evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public int getFinancingId() {
        return financingId;
    }

    public void setFinancingId(int financingId) {
        this.financingId = financingId;
    }

    public String getFinancingType() {
        return financingType;
    }

    public void setFinancingType(String financingType) {
        this.financingType = financingType;
    }

    public String getHousePropertyType() {
        return housePropertyType;
    }

    public void setHousePropertyType(String housePropertyType) {
        this.housePropertyType = housePropertyType;
    }

    public String getHousing() {
        return housing;
    }

    public void setHousing(String housing) {
        this.housing = housing;
    }

    public String getHousingMortgage() {
        return housingMortgage;
    }

    public void setHousingMortgage(String housingMortgage) {
        this.housingMortgage = housingMortgage;
    }

    public String getHousingMortgagePeriod() {
        return housingMortgagePeriod;
    }

    public void setHousingMortgagePeriod(String housingMortgagePeriod) {
        this.housingMortgagePeriod = housingMortgagePeriod;
    }

    public String getHousingMortgageType() {
        return housingMortgageType;
    }

    public void setHousingMortgageType(String housingMortgageType) {
        this.housingMortgageType = housingMortgageType;
    }

    public String getHousingType() {
        return housingType;
    }

    public void setHousingType(String housingType) {
        this.housingType = housingType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * This returns the raw int. Nothing in this class limits it to 0 or 1, so any integer sent is
     * passed through.
     */
    public int getIsGrab() {
        return isGrab;
    }

    public void setIsGrab(int isGrab) {
        this.isGrab = isGrab;
    }

    public String getIsRealAuth() {
        return isRealAuth;
    }

    public void setIsRealAuth(String isRealAuth) {
        this.isRealAuth = isRealAuth;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getLifeInsurancePolicyTerm() {
        return lifeInsurancePolicyTerm;
    }

    public void setLifeInsurancePolicyTerm(String lifeInsurancePolicyTerm) {
        this.lifeInsurancePolicyTerm = lifeInsurancePolicyTerm;
    }

    public String getLifeInsurancePolicyType() {
        return lifeInsurancePolicyType;
    }

    public void setLifeInsurancePolicyType(String lifeInsurancePolicyType) {
        this.lifeInsurancePolicyType = lifeInsurancePolicyType;
    }

    public String getLifeTypeTerm() {
        return lifeTypeTerm;
    }

    public void setLifeTypeTerm(String lifeTypeTerm) {
        this.lifeTypeTerm = lifeTypeTerm;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getParticleLoan() {
        return particleLoan;
    }

    public void setParticleLoan(String particleLoan) {
        this.particleLoan = particleLoan;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getRealityName() {
        return realityName;
    }

    public void setRealityName(String realityName) {
        this.realityName = realityName;
    }

    public String getReleaseAddr() {
        return releaseAddr;
    }

    public void setReleaseAddr(String releaseAddr) {
        this.releaseAddr = releaseAddr;
    }

    public String getResidentialArea() {
        return residentialArea;
    }

    public void setResidentialArea(String residentialArea) {
        this.residentialArea = residentialArea;
    }

    public String getResidentialAveragePrice() {
        return residentialAveragePrice;
    }

    public void setResidentialAveragePrice(String residentialAveragePrice) {
        this.residentialAveragePrice = residentialAveragePrice;
    }

    public String getServiceLifeOfVehicle() {
        return serviceLifeOfVehicle;
    }

    public void setServiceLifeOfVehicle(String serviceLifeOfVehicle) {
        this.serviceLifeOfVehicle = serviceLifeOfVehicle;
    }

    public String getSesameCreditScoreType() {
        return sesameCreditScoreType;
    }

    public void setSesameCreditScoreType(String sesameCreditScoreType) {
        this.sesameCreditScoreType = sesameCreditScoreType;
    }

    public String getRealNameUseMobileYear() {
        return realNameUseMobileYear;
    }

    public void setRealNameUseMobileYear(String realNameUseMobileYear) {
        this.realNameUseMobileYear = realNameUseMobileYear;
    }

    public String getShowMobile() {
        return showMobile;
    }

    public void setShowMobile(String showMobile) {
        this.showMobile = showMobile;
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

    public String getSocialSecurity() {
        return socialSecurity;
    }

    public void setSocialSecurity(String socialSecurity) {
        this.socialSecurity = socialSecurity;
    }

    public String getSocialSecurityFundTerm() {
        return socialSecurityFundTerm;
    }

    public void setSocialSecurityFundTerm(String socialSecurityFundTerm) {
        this.socialSecurityFundTerm = socialSecurityFundTerm;
    }

    public String getSocialSecurityFundType() {
        return socialSecurityFundType;
    }

    public void setSocialSecurityFundType(String socialSecurityFundType) {
        this.socialSecurityFundType = socialSecurityFundType;
    }

    /**
     * This hands out the stored reference itself, so changes made through a Gson-built Map or List
     * show up in this bean.
     */
    public Object getStatus() {
        return status;
    }

    /**
     * This accepts any value, including null, with no check. Later readers cannot assume only the
     * Gson-produced types described at the field.
     */
    public void setStatus(Object status) {
        this.status = status;
    }

    public String getTaxSituation() {
        return taxSituation;
    }

    public void setTaxSituation(String taxSituation) {
        this.taxSituation = taxSituation;
    }

    public Object getUserId() {
        return userId;
    }

    /**
     * This stores the object as given. Nothing converts a numeric id to the Double form Gson would
     * produce, so an id set here and the same id parsed from JSON may differ in type.
     */
    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getVehicleMortgage() {
        return vehicleMortgage;
    }

    public void setVehicleMortgage(String vehicleMortgage) {
        this.vehicleMortgage = vehicleMortgage;
    }

    public String getVehiclePurchasePrice() {
        return vehiclePurchasePrice;
    }

    /**
     * Like the other String setters, this stores the text without trimming or number checks, so an
     * empty string and null stay distinct.
     */
    public void setVehiclePurchasePrice(String vehiclePurchasePrice) {
        this.vehiclePurchasePrice = vehiclePurchasePrice;
    }
}
