/*
 * Holds one order-detail record as a plain data carrier with no logic of its own. OrderDetailsBean
 * adds a single content slot to whatever BaseDataBean provides, and the record's values live in
 * the nested ContentBean. Each ContentBean value is reached only through a getter/setter pair that
 * reads or writes one private field directly, with no validation, conversion or cross-field
 * checks. Nothing is shared between instances. Fields that are never set keep Java defaults: 0 or
 * 0.0 for numbers, null for String and Object.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Wraps a single ContentBean; everything else comes from BaseDataBean.
 */
public class OrderDetailsBean extends BaseDataBean {

    /**
     * Stays null until setContent is called, so a caller chaining getContent().getPrice() on a
     * fresh instance gets a NullPointerException rather than a default value.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    /**
     * Stores the given reference as is, null included; the same ContentBean object is then shared
     * with whoever passed it in, so later changes made through either reference are seen by both.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Declared static, so a ContentBean needs no enclosing OrderDetailsBean and can be created and
     * filled on its own before being attached with setContent.
     */
    public static class ContentBean {
        /**
         * Primitive int, so an unset value and an explicit 0 read back the same; callers cannot
         * tell "no id" from id 0.
         */
        private int financingId;
        private String userType;
        private String housingType;
        private String lifeTypeTerm;
        private String releaseAddr;
        private int menuId;
        private String creditCard;
        /**
         * Kept as an int, while evaluateScore below is a String, so the two ratings need different
         * handling by callers.
         */
        private int advisorGrade;
        private String advisorNo;
        /**
         * Double, unlike the int price; a bond of 0.0 is indistinguishable from one that was never
         * set.
         */
        private double bond;
        private String companyAddr;
        private String companyName;
        private String demand;
        /**
         * Stored as text even though it reads like a score; any numeric use needs parsing by the
         * caller, and null is possible.
         */
        private String evaluateScore;
        private String idNumber;
        private String isRealAuth;
        private String positionName;
        private String menuName;
        private String photo;
        /**
         * Whole numbers only; a fractional amount cannot be held here, and the default is 0 when
         * nothing is set.
         */
        private int price;
        private String realityName;
        private String showTel;
        private String sign;
        /**
         * Any int is accepted, and no status codes are defined or checked in this class; unset
         * reads as 0.
         */
        private int status;
        private String welfare;
        /**
         * Independent of userType and personType; setting one never changes the others.
         */
        private String identity;
        /**
         * Separate from showTel and from mobile declared further down; each holds its own value
         * and none is derived from another.
         */
        private String showMobile;

        public int getFinancingId() {
            return financingId;
        }

        public void setFinancingId(int financingId) {
            this.financingId = financingId;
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

        public String getLifeTypeTerm() {
            return lifeTypeTerm;
        }

        public void setLifeTypeTerm(String lifeTypeTerm) {
            this.lifeTypeTerm = lifeTypeTerm;
        }

        public String getReleaseAddr() {
            return releaseAddr;
        }

        public void setReleaseAddr(String releaseAddr) {
            this.releaseAddr = releaseAddr;
        }

        public int getMenuId() {
            return menuId;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }

        public String getCreditCard() {
            return creditCard;
        }

        public void setCreditCard(String creditCard) {
            this.creditCard = creditCard;
        }

        /**
         * Returns the raw int with no range check; for example, setAdvisorGrade(-3) followed by
         * this call gives -3.
         */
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
         * Returns the stored double unchanged; no rounding is applied, so 0.1 + 0.2 style float
         * artefacts survive as stored.
         */
        public double getBond() {
            return bond;
        }

        public void setBond(double bond) {
            this.bond = bond;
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

        public String getDemand() {
            return demand;
        }

        public void setDemand(String demand) {
            this.demand = demand;
        }

        /**
         * May return null when no score was stored; no default text is substituted.
         */
        public String getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(String evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getIsRealAuth() {
            return isRealAuth;
        }

        public void setIsRealAuth(String isRealAuth) {
            this.isRealAuth = isRealAuth;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * Returns 0 for an order whose price was never set, the same as a genuine price of 0.
         */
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

        /**
         * Reads back exactly what setStatus stored, with no mapping to names or labels.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getShowMobile() {
            return showMobile;
        }

        public void setShowMobile(String showMobile) {
            this.showMobile = showMobile;
        }

        /**
         * Reads a field declared after the accessors; Java resolves fields anywhere in the class
         * body, so the order does not matter for compilation or behaviour.
         */
        public String getApplyAmount() {
            return applyAmount;
        }

        /**
         * Amount kept as a String rather than a number, so values such as an empty string or
         * non-numeric text are stored without complaint.
         */
        public void setApplyAmount(String applyAmount) {
            this.applyAmount = applyAmount;
        }

        public String getApplyName() {
            return applyName;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public String getApplyIdCard() {
            return applyIdCard;
        }

        public void setApplyIdCard(String applyIdCard) {
            this.applyIdCard = applyIdCard;
        }

        public String getFinancingType() {
            return financingType;
        }

        public void setFinancingType(String financingType) {
            this.financingType = financingType;
        }

        /**
         * Reads houseType, which is a different field from housingType above; both can hold
         * different values at once.
         */
        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getGuaranteeType() {
            return guaranteeType;
        }

        public void setGuaranteeType(String guaranteeType) {
            this.guaranteeType = guaranteeType;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getWechatLoans() {
            return wechatLoans;
        }

        public void setWechatLoans(String wechatLoans) {
            this.wechatLoans = wechatLoans;
        }

        public String getSalaryType() {
            return salaryType;
        }

        public void setSalaryType(String salaryType) {
            this.salaryType = salaryType;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getSocialSecurity() {
            return socialSecurity;
        }

        public void setSocialSecurity(String socialSecurity) {
            this.socialSecurity = socialSecurity;
        }

        public String getAccuFund() {
            return accuFund;
        }

        public void setAccuFund(String accuFund) {
            this.accuFund = accuFund;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getCustomerPhoto() {
            return customerPhoto;
        }

        public void setCustomerPhoto(String customerPhoto) {
            this.customerPhoto = customerPhoto;
        }

        /**
         * Returns a double even though the name suggests a yes/no value; callers must compare
         * against numbers themselves, and an unset value reads as 0.0.
         */
        public double getIsGrab() {
            return isGrab;
        }

        /**
         * Accepts any double, including negative values or NaN, with no check.
         */
        public void setIsGrab(double isGrab) {
            this.isGrab = isGrab;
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
         * Reads housingMortgage, distinct from housingMortgageType and housingMortgagePeriod,
         * which are each stored separately.
         */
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

        public String getBusinessAndPerAndTax() {
            return businessAndPerAndTax;
        }

        public void setBusinessAndPerAndTax(String businessAndPerAndTax) {
            this.businessAndPerAndTax = businessAndPerAndTax;
        }

        /**
         * Typed as Object, so callers must test the runtime type with instanceof before casting;
         * no conversion is done here.
         */
        public Object getCreateTime() {
            return createTime;
        }

        /**
         * Accepts any object, so the stored type depends entirely on what the caller passes in.
         */
        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTaxSituation() {
            return taxSituation;
        }

        public void setTaxSituation(String taxSituation) {
            this.taxSituation = taxSituation;
        }

        /**
         * Also typed as Object, so the same instanceof-then-cast care applies as for createTime.
         */
        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        /**
         * These fields are declared after the accessors that use them; they behave exactly like
         * the fields at the top of the class, and all String ones start as null.
         */
        private String applyAmount;
        private String applyIdCard;
        private String applyName;
        private String financingType;
        /**
         * Kept apart from housingType; no code here keeps the two consistent.
         */
        private String houseType;
        private String guaranteeType;
        private String carType;
        private String wechatLoans;
        private String salaryType;
        /**
         * Separate from businessLicenseType below; the two are independent strings.
         */
        private String businessLicense;
        private String socialSecurity;
        private String accuFund;
        private String education;
        private String customerPhoto;

        private String personType;
        private String particleLoan;
        private String cardWage;
        private String housingMortgageType;
        private String housePropertyType;
        private String residentialArea;
        private String residentialAveragePrice;
        private String vehicleMortgage;
        /**
         * Stored as a double rather than a boolean, so any numeric value can be held, and the
         * default 0.0 is indistinguishable from an explicit zero.
         */
        private double isGrab;
        private String housingMortgagePeriod;
        private String carProductionType;
        private String carProductionTerm;
        private String lifeInsurancePolicyType;
        private String lifeInsurancePolicyTerm;
        private String socialSecurityFundType;
        private String socialSecurityFundTerm;
        private String businessLicenseType;
        private String serviceLifeOfVehicle;
        private String vehiclePurchasePrice;
        /**
         * Independent of the creditCard field declared above; setting one leaves the other
         * unchanged.
         */
        private String creditCardType;
        private String sesameCreditScoreType;
        private String realNameUseMobileYear;
        private String openBank;
        private String housingMortgage;
        private String housing;
        private String car;
        private String businessAndPerAndTax;
        /**
         * Typed as Object, so no particular time format or type is enforced; null until set.
         */
        private Object createTime;
        /**
         * Not linked to showMobile or showTel; each is set and read on its own.
         */
        private String mobile;
        private String taxSituation;
        /**
         * Also Object-typed and null by default; the runtime type is whatever the last setUserId
         * call stored.
         */
        private Object userId;


    }
}
