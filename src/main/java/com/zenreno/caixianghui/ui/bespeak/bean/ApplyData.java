/*
 * Holds the detail of one apply record. ApplyData extends BaseDataBean and adds a single nested
 * ContentBean under content, and ContentBean is a flat holder of fields with plain accessors.
 * GrabContract's getGrabApply model call emits this type, and its view receives it in
 * getGrabApplySuccess. No accessor checks or converts anything, so each field holds exactly what
 * was last set, or the Java default when nothing was.
 */
package com.zenreno.caixianghui.ui.bespeak.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Inherits whatever BaseDataBean declares; the only thing this class adds is the content payload.
 */
public class ApplyData extends BaseDataBean{

    /**
     * Stays null until setContent is called, so readers must check it before calling any
     * ContentBean getter.
     */
    private ContentBean content;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this ApplyData.
     */
    public ContentBean getContent() {
        return content;
    }

    /**
     * Replaces the whole nested bean; passing null clears it.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested class, so it can be built without an ApplyData instance. When never set, int,
     * float and double fields default to zero and String fields to null.
     */
    public static class ContentBean {
        private String applyName;
        /**
         * applyNo is kept as a String, so it is stored and passed on as text, never as a number.
         */
        private String applyNo;
        /**
         * isGrab is an int, not a boolean, so a stored 0 looks the same as a field that was never
         * set.
         */
        private int isGrab;
        /**
         * applyAmount is text; unlike price and showPrice, it has to be parsed before any
         * arithmetic.
         */
        private String applyAmount;
        /**
         * allDown and countDown are separate ints. No accessor links one to the other or clamps
         * either, so any range comes from the caller.
         */
        private int allDown;
        private int countDown;
        private String sign;
        /**
         * Int flag like isGrab, with the same zero-default ambiguity.
         */
        private int isApplyPos;
        /**
         * menuId and menuName are set separately, and nothing here keeps the two consistent.
         */
        private int menuId;
        private String menuName;
        /**
         * price is a whole int, while showPrice further down is a double; a fractional value such
         * as 9.5 fits only showPrice.
         */
        private int price;
        /**
         * From here on most profile values are Strings stored as given, with no check against any
         * fixed set of allowed values.
         */
        private String userType;
        private String housingType;
        private String housingMortgagePeriod;
        /**
         * carProductionType and carProductionTerm pair a type with a term, the same way as the
         * housing, insurance and social security pairs.
         */
        private String carProductionType;
        private String carProductionTerm;
        //保单类型
        private String lifeInsurancePolicyType;
        //缴纳时间
        private String lifeInsurancePolicyTerm;
        //社保公积金
        private String socialSecurityFundType;
        /**
         * Term half of the social security pair declared just above it.
         */
        private String socialSecurityFundTerm;
        private String businessLicenseType;
        private String personType;
        private String particleLoan;
        private String cardWage;
        private String education;
        private String housingMortgageType;
        private String housePropertyType;
        /**
         * residentialArea and residentialAveragePrice are Strings, so any numeric use needs
         * parsing first, and a null means the value was never set.
         */
        private String residentialArea;
        private String residentialAveragePrice;
        private String vehicleMortgage;
        private String serviceLifeOfVehicle;
        /**
         * Also text; a purchase price compared or summed elsewhere must be parsed first.
         */
        private String vehiclePurchasePrice;
        private String creditCardType;
        private String sesameCreditScoreType;
        private String realNameUseMobileYear;
        private String openBank;
        private String housingMortgage;
        private String housing;
        private String car;
        private String socialSecurity;
        private String businessAndPerAndTax;
        /**
         * Double, so decimals survive; it reads 0.0 when never set.
         */
        private double showPrice;
        private String title;
        //发单倒计时
        private int grabDeduSeconds;
        //递减金额
        private float grabDeducting;

        /**
         * Accessors below pair one-to-one with the fields and do no checking or conversion. Their
         * order does not follow the field order.
         */
        public int getIsApplyPos() {
            return isApplyPos;
        }

        public void setIsApplyPos(int isApplyPos) {
            this.isApplyPos = isApplyPos;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(String applyAmount) {
            this.applyAmount = applyAmount;
        }

        public String getApplyName() {
            return applyName;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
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

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getHousingType() {
            return housingType;
        }

        public void setHousingType(String housingType) {
            this.housingType = housingType;
        }

        public String getHousingMortgagePeriod() {
            return housingMortgagePeriod;
        }

        public void setHousingMortgagePeriod(String housingMortgagePeriod) {
            this.housingMortgagePeriod = housingMortgagePeriod;
        }

        public String getCarProductionType() {
            return carProductionType;
        }

        public void setCarProductionType(String carProductionType) {
            this.carProductionType = carProductionType;
        }

        public String getCarProductionTerm() {
            return carProductionTerm;
        }

        public void setCarProductionTerm(String carProductionTerm) {
            this.carProductionTerm = carProductionTerm;
        }

        public String getLifeInsurancePolicyType() {
            return lifeInsurancePolicyType;
        }

        public void setLifeInsurancePolicyType(String lifeInsurancePolicyType) {
            this.lifeInsurancePolicyType = lifeInsurancePolicyType;
        }

        public String getLifeInsurancePolicyTerm() {
            return lifeInsurancePolicyTerm;
        }

        public void setLifeInsurancePolicyTerm(String lifeInsurancePolicyTerm) {
            this.lifeInsurancePolicyTerm = lifeInsurancePolicyTerm;
        }

        public String getSocialSecurityFundType() {
            return socialSecurityFundType;
        }

        public void setSocialSecurityFundType(String socialSecurityFundType) {
            this.socialSecurityFundType = socialSecurityFundType;
        }

        public String getSocialSecurityFundTerm() {
            return socialSecurityFundTerm;
        }

        public void setSocialSecurityFundTerm(String socialSecurityFundTerm) {
            this.socialSecurityFundTerm = socialSecurityFundTerm;
        }

        public String getBusinessLicenseType() {
            return businessLicenseType;
        }

        public void setBusinessLicenseType(String businessLicenseType) {
            this.businessLicenseType = businessLicenseType;
        }

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public String getParticleLoan() {
            return particleLoan;
        }

        public void setParticleLoan(String particleLoan) {
            this.particleLoan = particleLoan;
        }

        public String getCardWage() {
            return cardWage;
        }

        public void setCardWage(String cardWage) {
            this.cardWage = cardWage;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getHousingMortgageType() {
            return housingMortgageType;
        }

        public void setHousingMortgageType(String housingMortgageType) {
            this.housingMortgageType = housingMortgageType;
        }

        public String getHousePropertyType() {
            return housePropertyType;
        }

        public void setHousePropertyType(String housePropertyType) {
            this.housePropertyType = housePropertyType;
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

        public String getVehicleMortgage() {
            return vehicleMortgage;
        }

        public void setVehicleMortgage(String vehicleMortgage) {
            this.vehicleMortgage = vehicleMortgage;
        }

        public String getServiceLifeOfVehicle() {
            return serviceLifeOfVehicle;
        }

        public void setServiceLifeOfVehicle(String serviceLifeOfVehicle) {
            this.serviceLifeOfVehicle = serviceLifeOfVehicle;
        }

        public String getVehiclePurchasePrice() {
            return vehiclePurchasePrice;
        }

        public void setVehiclePurchasePrice(String vehiclePurchasePrice) {
            this.vehiclePurchasePrice = vehiclePurchasePrice;
        }

        public String getCreditCardType() {
            return creditCardType;
        }

        public void setCreditCardType(String creditCardType) {
            this.creditCardType = creditCardType;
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

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        /**
         * The isGrab accessors sit here, away from the field's position; they are still a plain
         * int read and write.
         */
        public int getIsGrab() {
            return isGrab;
        }

        public void setIsGrab(int isGrab) {
            this.isGrab = isGrab;
        }

        public String getHousingMortgage() {
            return housingMortgage;
        }

        public void setHousingMortgage(String housingMortgage) {
            this.housingMortgage = housingMortgage;
        }

        public String getHousing() {
            return housing;
        }

        public void setHousing(String housing) {
            this.housing = housing;
        }

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public String getSocialSecurity() {
            return socialSecurity;
        }

        public void setSocialSecurity(String socialSecurity) {
            this.socialSecurity = socialSecurity;
        }

        public String getBusinessAndPerAndTax() {
            return businessAndPerAndTax;
        }

        public void setBusinessAndPerAndTax(String businessAndPerAndTax) {
            this.businessAndPerAndTax = businessAndPerAndTax;
        }

        /**
         * Returns showPrice unrounded; how many decimals get shown is left to callers.
         */
        public double getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(double showPrice) {
            this.showPrice = showPrice;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Paired with grabDeducting. Both values are only stored here; no timing or subtraction
         * happens in this class.
         */
        public int getGrabDeduSeconds() {
            return grabDeduSeconds;
        }

        public void setGrabDeduSeconds(int grabDeduSeconds) {
            this.grabDeduSeconds = grabDeduSeconds;
        }

        /**
         * A float keeps about seven significant digits, so a deduction like 0.1 is stored as the
         * nearest float, not exactly.
         */
        public float getGrabDeducting() {
            return grabDeducting;
        }

        public void setGrabDeducting(float grabDeducting) {
            this.grabDeducting = grabDeducting;
        }

        /**
         * Plain read of countDown; nothing here decrements it.
         */
        public int getCountDown() {
            return countDown;
        }

        public void setCountDown(int countDown) {
            this.countDown = countDown;
        }

        /**
         * Plain read of allDown; it is never changed except through setAllDown.
         */
        public int getAllDown() {
            return allDown;
        }

        public void setAllDown(int allDown) {
            this.allDown = allDown;
        }
    }
}
