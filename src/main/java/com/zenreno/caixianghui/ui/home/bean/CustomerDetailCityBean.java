/*
 * Holds one customer's detail record as plain fields with get and set pairs, filled from JSON by
 * Gson. Gson writes the fields directly by reflection, so the setters are for callers that build
 * or change a record by hand. The fields form groups: identity and contact, the loan request
 * (address, amount, financingKey with financingValue), and three parallel sets of answers prefixed
 * credit, secured and unsecured. No method checks, converts or links values. Each getter returns
 * the field as stored, and each setter overwrites it.
 */
package com.zenreno.caixianghui.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every number-like answer, such as amount, prices, areas and terms, is kept as a String, so a
 * caller that needs arithmetic must parse it and handle null itself. Only createTime, updateTime,
 * isDeleted and financingKey are numeric types.
 */
public class CustomerDetailCityBean {
    // 创建时间
    private long createTime;
//    创建时间字符串
    private String createTimeStr;
//    环信用户名
    @SerializedName(value="easeMobUserName",alternate ={"easemobUserName"})
    private String easemobUserName;
    // 环信昵称
    private String easemobNickName;
    // 签名
    private String userIdSign;
    // 头像
    private String photo;
    // 贷款地址
    private String address;
    // 贷款金额
    private String amount;
//    征信业务执照
    private String creditBusinessLicense;
//    征信汽车
    private String creditCar;
//    征信汽车生产期
    private String creditCarProductionTerm;
//    征信信用卡额度
    private String creditCardQuota;
//    征信信用卡使用年
    private String creditCardUseYears;
//    征信学历
    private String creditEducation;
//    征信包含附件
    private List<String> creditFiles;
//    征信房产
    private String creditHouse;
//    征信住房按揭期
    private String creditHousingMortgagePeriod;
//    征信保险
    private String creditInsurance;
//    征信保险期
    private String creditInsuranceTerm;
//    征信粒贷
    private String creditParticulateLoan;
//    征信人员类型
    private String creditPersonType;
//    征信公积金
    private String creditSecurityProvident;
//    征信个人公积金期
    private String creditSecurityProvidentTerm;
//    征信个人纳税情况或财务报表
    private String creditTaxSituation;
//    征信工资收入或流水
    private String creditWages;
//    贷款类型
    private Integer financingKey;
//    贷款类型名称，与key相对应
    private String financingValue;
//    征信 身份证
    private String idCard;
//    是否删除
    private int isDeleted;
//    手机号
    private String mobile;
//    姓名
    private String name;
//    有抵押房房产性质
    private String securedHouseNature;
//    有抵押房均价
    private String securedHouseAveragePrice;
//    有抵押房面积
    private String securedHouseArea;
//    有抵押-是否抵押
    private String securedHouseIsMortgage;
//    有抵押-车使用年限
    private String securedCarUseYears;
//    有抵押-车价格
    private String securedCarPrice;
//    有抵押-车是否抵押
    private String securedCarIsMortgage;
//    无抵押-学历
    private String unsecuredEducation;
//    无抵押-房产
    private String unsecuredHouse;
//    无抵押-住房按揭期
    private String unsecuredHousingMortgagePeriod;
//    无抵押-车
    private String unsecuredCar;
//    无抵押-车生产期
    private String unsecuredCarProductionTerm;
//    无抵押-保险
    private String unsecuredInsurance;
//    无抵押-保险期
    private String unsecuredInsuranceTerm;
//    无抵押-公积金
    private String unsecuredSecurityProvident;
//    无抵押-个人公积金期
    private String unsecuredSecurityProvidentTerm;
//    无抵押-工资
    private String unsecuredWages;
//    无抵押-人员类型
    private String unsecuredPersonType;
//    无抵押-粒贷
    private String unsecuredParticulateLoan;
//    无抵押-营业执照
    private String unsecuredBusinessLicense;
//    无抵押-个人纳税情况
    private String unsecuredTaxSituation;
//    修改时间
    private long updateTime;
//    用户类型
    private String userType;

    public String getEasemobUserName() {
        return easemobUserName;
    }

    /**
     * Stores the name without any check, so passing null clears it. Gson does not call this setter
     * while deserializing, because it sets the field itself.
     */
    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public String getEasemobNickName() {
        return easemobNickName;
    }

    public void setEasemobNickName(String easemobNickName) {
        this.easemobNickName = easemobNickName;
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

    /**
     * This text and the numeric createTime are separate fields. Nothing here derives one from the
     * other, so setting only one leaves the other unchanged and the two can disagree.
     */
    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the amount as the raw String. A value such as "50" must be parsed by the caller, and
     * a record whose JSON lacks the key yields null here.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * A primitive long, so a record without createTime in its JSON reads as 0 rather than null.
     * Callers cannot tell "missing" from a stored 0.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * The credit-prefixed getters and setters from here on form one group of String answers. Each
     * pair touches only its own field, so filling this group leaves the matching secured and
     * unsecured fields as they were.
     */
    public String getCreditBusinessLicense() {
        return creditBusinessLicense;
    }

    public void setCreditBusinessLicense(String creditBusinessLicense) {
        this.creditBusinessLicense = creditBusinessLicense;
    }

    public String getCreditCar() {
        return creditCar;
    }

    public void setCreditCar(String creditCar) {
        this.creditCar = creditCar;
    }

    public String getCreditCarProductionTerm() {
        return creditCarProductionTerm;
    }

    public void setCreditCarProductionTerm(String creditCarProductionTerm) {
        this.creditCarProductionTerm = creditCarProductionTerm;
    }

    public String getCreditCardQuota() {
        return creditCardQuota;
    }

    public void setCreditCardQuota(String creditCardQuota) {
        this.creditCardQuota = creditCardQuota;
    }

    public String getCreditCardUseYears() {
        return creditCardUseYears;
    }

    public void setCreditCardUseYears(String creditCardUseYears) {
        this.creditCardUseYears = creditCardUseYears;
    }

    public String getCreditEducation() {
        return creditEducation;
    }

    public void setCreditEducation(String creditEducation) {
        this.creditEducation = creditEducation;
    }

    public String getCreditHouse() {
        return creditHouse;
    }

    public void setCreditHouse(String creditHouse) {
        this.creditHouse = creditHouse;
    }

    public String getCreditHousingMortgagePeriod() {
        return creditHousingMortgagePeriod;
    }

    public void setCreditHousingMortgagePeriod(String creditHousingMortgagePeriod) {
        this.creditHousingMortgagePeriod = creditHousingMortgagePeriod;
    }

    public String getCreditInsurance() {
        return creditInsurance;
    }

    public void setCreditInsurance(String creditInsurance) {
        this.creditInsurance = creditInsurance;
    }

    public String getCreditInsuranceTerm() {
        return creditInsuranceTerm;
    }

    public void setCreditInsuranceTerm(String creditInsuranceTerm) {
        this.creditInsuranceTerm = creditInsuranceTerm;
    }

    public String getCreditParticulateLoan() {
        return creditParticulateLoan;
    }

    public void setCreditParticulateLoan(String creditParticulateLoan) {
        this.creditParticulateLoan = creditParticulateLoan;
    }

    public String getCreditPersonType() {
        return creditPersonType;
    }

    public void setCreditPersonType(String creditPersonType) {
        this.creditPersonType = creditPersonType;
    }

    public String getCreditSecurityProvident() {
        return creditSecurityProvident;
    }

    public void setCreditSecurityProvident(String creditSecurityProvident) {
        this.creditSecurityProvident = creditSecurityProvident;
    }

    public String getCreditSecurityProvidentTerm() {
        return creditSecurityProvidentTerm;
    }

    public void setCreditSecurityProvidentTerm(String creditSecurityProvidentTerm) {
        this.creditSecurityProvidentTerm = creditSecurityProvidentTerm;
    }

    public String getCreditTaxSituation() {
        return creditTaxSituation;
    }

    public void setCreditTaxSituation(String creditTaxSituation) {
        this.creditTaxSituation = creditTaxSituation;
    }

    public String getCreditWages() {
        return creditWages;
    }

    public void setCreditWages(String creditWages) {
        this.creditWages = creditWages;
    }

    /**
     * A boxed Integer, so it is null when the JSON omits the key. Unboxing that into an int, for
     * example in a switch or an int assignment, throws NullPointerException.
     */
    public Integer getFinancingKey() {
        return financingKey;
    }

    public void setFinancingKey(Integer financingKey) {
        this.financingKey = financingKey;
    }

    /**
     * Kept separately from financingKey. Neither setter updates the other, so a caller that
     * changes the key must also set this value to keep the pair matched.
     */
    public String getFinancingValue() {
        return financingValue;
    }

    public void setFinancingValue(String financingValue) {
        this.financingValue = financingValue;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * A primitive int that stays 0 when the JSON omits it. No method here interprets the number;
     * it is returned exactly as read or set.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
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

    /**
     * The secured-prefixed pairs from here on are another independent String group. Like the
     * credit group, nothing here chooses or enforces which group applies to a record.
     */
    public String getSecuredCarIsMortgage() {
        return securedCarIsMortgage;
    }

    public void setSecuredCarIsMortgage(String securedCarIsMortgage) {
        this.securedCarIsMortgage = securedCarIsMortgage;
    }

    public String getSecuredCarPrice() {
        return securedCarPrice;
    }

    public void setSecuredCarPrice(String securedCarPrice) {
        this.securedCarPrice = securedCarPrice;
    }

    public String getSecuredCarUseYears() {
        return securedCarUseYears;
    }

    public void setSecuredCarUseYears(String securedCarUseYears) {
        this.securedCarUseYears = securedCarUseYears;
    }

    public String getSecuredHouseArea() {
        return securedHouseArea;
    }

    public void setSecuredHouseArea(String securedHouseArea) {
        this.securedHouseArea = securedHouseArea;
    }

    public String getSecuredHouseAveragePrice() {
        return securedHouseAveragePrice;
    }

    public void setSecuredHouseAveragePrice(String securedHouseAveragePrice) {
        this.securedHouseAveragePrice = securedHouseAveragePrice;
    }

    public String getSecuredHouseIsMortgage() {
        return securedHouseIsMortgage;
    }

    public void setSecuredHouseIsMortgage(String securedHouseIsMortgage) {
        this.securedHouseIsMortgage = securedHouseIsMortgage;
    }

    public String getSecuredHouseNature() {
        return securedHouseNature;
    }

    public void setSecuredHouseNature(String securedHouseNature) {
        this.securedHouseNature = securedHouseNature;
    }

    /**
     * The unsecured-prefixed pairs from here on make up the third group. Several of them mirror
     * credit fields by name, for example unsecuredCar and creditCar, but each is stored and
     * returned on its own.
     */
    public String getUnsecuredBusinessLicense() {
        return unsecuredBusinessLicense;
    }

    public void setUnsecuredBusinessLicense(String unsecuredBusinessLicense) {
        this.unsecuredBusinessLicense = unsecuredBusinessLicense;
    }

    public String getUnsecuredCar() {
        return unsecuredCar;
    }

    public void setUnsecuredCar(String unsecuredCar) {
        this.unsecuredCar = unsecuredCar;
    }

    public String getUnsecuredCarProductionTerm() {
        return unsecuredCarProductionTerm;
    }

    public void setUnsecuredCarProductionTerm(String unsecuredCarProductionTerm) {
        this.unsecuredCarProductionTerm = unsecuredCarProductionTerm;
    }

    public String getUnsecuredEducation() {
        return unsecuredEducation;
    }

    public void setUnsecuredEducation(String unsecuredEducation) {
        this.unsecuredEducation = unsecuredEducation;
    }

    public String getUnsecuredHouse() {
        return unsecuredHouse;
    }

    public void setUnsecuredHouse(String unsecuredHouse) {
        this.unsecuredHouse = unsecuredHouse;
    }

    public String getUnsecuredHousingMortgagePeriod() {
        return unsecuredHousingMortgagePeriod;
    }

    public void setUnsecuredHousingMortgagePeriod(String unsecuredHousingMortgagePeriod) {
        this.unsecuredHousingMortgagePeriod = unsecuredHousingMortgagePeriod;
    }

    public String getUnsecuredInsurance() {
        return unsecuredInsurance;
    }

    public void setUnsecuredInsurance(String unsecuredInsurance) {
        this.unsecuredInsurance = unsecuredInsurance;
    }

    public String getUnsecuredInsuranceTerm() {
        return unsecuredInsuranceTerm;
    }

    public void setUnsecuredInsuranceTerm(String unsecuredInsuranceTerm) {
        this.unsecuredInsuranceTerm = unsecuredInsuranceTerm;
    }

    public String getUnsecuredParticulateLoan() {
        return unsecuredParticulateLoan;
    }

    public void setUnsecuredParticulateLoan(String unsecuredParticulateLoan) {
        this.unsecuredParticulateLoan = unsecuredParticulateLoan;
    }

    public String getUnsecuredPersonType() {
        return unsecuredPersonType;
    }

    public void setUnsecuredPersonType(String unsecuredPersonType) {
        this.unsecuredPersonType = unsecuredPersonType;
    }

    public String getUnsecuredSecurityProvident() {
        return unsecuredSecurityProvident;
    }

    public void setUnsecuredSecurityProvident(String unsecuredSecurityProvident) {
        this.unsecuredSecurityProvident = unsecuredSecurityProvident;
    }

    public String getUnsecuredSecurityProvidentTerm() {
        return unsecuredSecurityProvidentTerm;
    }

    public void setUnsecuredSecurityProvidentTerm(String unsecuredSecurityProvidentTerm) {
        this.unsecuredSecurityProvidentTerm = unsecuredSecurityProvidentTerm;
    }

    public String getUnsecuredTaxSituation() {
        return unsecuredTaxSituation;
    }

    public void setUnsecuredTaxSituation(String unsecuredTaxSituation) {
        this.unsecuredTaxSituation = unsecuredTaxSituation;
    }

    public String getUnsecuredWages() {
        return unsecuredWages;
    }

    public void setUnsecuredWages(String unsecuredWages) {
        this.unsecuredWages = unsecuredWages;
    }

    /**
     * Like createTime, this is a primitive long, so it reads 0 when the JSON lacks the key.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Returns the list object held in the field, not a copy. Adding or removing items through the
     * returned list changes this record, and the result is null when the JSON had no creditFiles.
     */
    public List<String> getCreditFiles() {
        return creditFiles;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * through getCreditFiles.
     */
    public void setCreditFiles(List<String> creditFiles) {
        this.creditFiles = creditFiles;
    }
}
