/*
 * Carries one record as a flat set of private fields, each with a plain getter and setter and no
 * other logic, so values go in and come out unchanged with no validation, conversion or defaults
 * beyond Java's own. Most fields are Strings; two are primitive ints that read 0 until set, one is
 * a boxed Integer, five are typed Object and one is a list of strings. Fields prefixed credit and
 * unsecured repeat largely the same suffixes, the secured ones have their own, and nothing in the
 * class ties one field or group to another.
 */
package com.zenreno.caixianghui.ui.home.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every reference
 * field null and both int fields 0, and is filled through the setters in any order.
 */
public class ArchivesInfoBean {

    /**
     * A primitive int, so it can never be null and reads 0 until set; a stored 0 cannot be told
     * apart from a value that was never supplied.
     */
    private int hasDemand;
    /**
     * Same rule as hasDemand: defaults to 0 and takes any int, since the setter checks no range.
     */
    private int canEditFiles;
    /**
     * Typed Object, so the getter returns whatever was stored with no fixed runtime type; a caller
     * must check with instanceof or cast before using it as anything more specific.
     */
    private Object createTime;
    /**
     * First of sixteen credit-prefixed Strings running down to creditWages; even names ending in
     * Term, Years or Quota hold text as given, so any parsing into numbers happens outside this
     * class.
     */
    private String creditBusinessLicense;
    private String creditCar;
    private String creditCarProductionTerm;
    private String creditCardQuota;
    private String creditCardUseYears;
    private String creditEducation;
    private String creditHouse;
    private String creditHousingMortgagePeriod;
    private String creditInsurance;
    private String creditInsuranceTerm;
    private String creditParticulateLoan;
    private String creditPersonType;
    private String creditSecurityProvident;
    private String creditSecurityProvidentTerm;
    private String creditTaxSituation;
    private String creditWages;
    /**
     * A boxed Integer rather than an int, so unlike hasDemand it reads null until set, and
     * unboxing it into an int without a null check throws NullPointerException.
     */
    private Integer financingKey;
    /**
     * Named as the partner of financingKey, but the class keeps no link: setting either one leaves
     * the other as it was.
     */
    private String financingValue;
    /**
     * Object like userId, so comparing two ids needs equals and cannot assume the stored value is
     * a number or a String.
     */
    private Object id;
    private String idCard;
    /**
     * Named like a flag but typed Object, not boolean, so it may hold null or a value of any type;
     * read it by checking its type first.
     */
    private Object isDeleted;
    private String mobile;
    private String name;
    /**
     * First of seven secured-prefixed Strings, three Car fields and four House fields, whose
     * suffixes do not mirror the credit and unsecured groups.
     */
    private String securedCarIsMortgage;
    private String securedCarPrice;
    private String securedCarUseYears;
    private String securedHouseArea;
    private String securedHouseAveragePrice;
    private String securedHouseIsMortgage;
    private String securedHouseNature;
    /**
     * First of fourteen unsecured-prefixed Strings with the same suffixes and order as the credit
     * group minus CardQuota and CardUseYears, so code copying values between the two groups must
     * skip those two.
     */
    private String unsecuredBusinessLicense;
    private String unsecuredCar;
    private String unsecuredCarProductionTerm;
    private String unsecuredEducation;
    private String unsecuredHouse;
    private String unsecuredHousingMortgagePeriod;
    private String unsecuredInsurance;
    private String unsecuredInsuranceTerm;
    private String unsecuredParticulateLoan;
    private String unsecuredPersonType;
    private String unsecuredSecurityProvident;
    private String unsecuredSecurityProvidentTerm;
    private String unsecuredTaxSituation;
    private String unsecuredWages;
    /**
     * Object like createTime, with the same need to check the runtime type before use.
     */
    private Object updateTime;
    /**
     * Object, so it may hold an identifier of any type or null; nothing here ties it to id.
     */
    private Object userId;
    /**
     * A plain String, not an enum, so any text can be stored and matching on it is up to the
     * caller.
     */
    private String userType;
    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * object, so a change made through either reference shows up in this bean; it is null until
     * set.
     */
    private List<String> creditFiles;

    /**
     * Returns the primitive directly, so callers get 0, never null, when nothing was set.
     */
    public int getHasDemand() {
        return hasDemand;
    }

    /**
     * Stores any int, including negatives, with no range check.
     */
    public void setHasDemand(int hasDemand) {
        this.hasDemand = hasDemand;
    }

    public int getCanEditFiles() {
        return canEditFiles;
    }

    public void setCanEditFiles(int canEditFiles) {
        this.canEditFiles = canEditFiles;
    }

    /**
     * Returns the stored reference as Object; the caller decides how to interpret it.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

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
     * May return null, since the field is a boxed Integer with no default.
     */
    public Integer getFinancingKey() {
        return financingKey;
    }

    /**
     * Accepts null, which clears the key; financingValue is left untouched.
     */
    public void setFinancingKey(Integer financingKey) {
        this.financingKey = financingKey;
    }

    public String getFinancingValue() {
        return financingValue;
    }

    public void setFinancingValue(String financingValue) {
        this.financingValue = financingValue;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Returns the Object as stored, which may be null even though the name reads like a yes or no.
     */
    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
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
     * Unsecured accessors match the credit ones of the same suffix, but each pair reads its own
     * field, so setting one never changes the other.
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
     * Returns the Object as stored, with no conversion to a date type.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored text unchanged, or null if never set.
     */
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items through the result changes
     * this bean's contents.
     */
    public List<String> getCreditFiles() {
        return creditFiles;
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to it also appear here;
     * passing null clears it.
     */
    public void setCreditFiles(List<String> creditFiles) {
        this.creditFiles = creditFiles;
    }
}
