/*
 * Holds the detail record for one customer financing application: the outer bean adds a single
 * content object to what BaseDataBean carries, and the nested ContentBean stores dozens of values
 * as private fields. Each field is reached only through its own getter and setter pair; every
 * getter returns the field unchanged and every setter overwrites it, with no checks or
 * conversions. Most values are Strings, including amounts and prices, while ids and several flag
 * or code values are int and isGrab is a double.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Adds only the content field; everything else comes from BaseDataBean.
 */
public class CustomerDetailsBean extends BaseDataBean {

    /**
     * Starts as null, so getContent returns null until setContent runs or the field is otherwise
     * filled; callers should check it before reading details.
     */
    private ContentBean content;

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this bean.
     */
    public ContentBean getContent() {
        return content;
    }

    /**
     * Replaces the whole content object; passing null clears it, and later getContent calls then
     * return null.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without an outer CustomerDetailsBean; its fields are
     * declared in no fixed order, some after the methods that use them, which Java allows because
     * a field is in scope across its whole class.
     */
    public static class ContentBean {

        /**
         * 主 鍵
         */
        private int financingId;
        /**
         * 融资类型
         */
        private String guaranteeType;
        /**
         * 家庭地址
         */
        private String location;

        /**
         * customerPhoto and photo are separate fields with separate accessors; setting one leaves
         * the other unchanged, so display code must read the one it means.
         */
        private String customerPhoto;
        /**
         * 客户姓名
         */
        private String nickName;

        /**
         * 贷款城市
         */
        private String releaseAddr;

        /**
         * Kept as a String, not a number, so any sum or comparison needs parsing first, and that
         * parse throws on null or non-numeric text unless the caller guards it.
         */
        private String applyAmount;

        private String photo;

        /**
         * applyName and applyIdCard are independent of nickName; nothing here copies one into
         * another.
         */
        private String applyName;

        private String applyIdCard;

        /**
         * wechatLoans, particleLoan, accuFund and socialSecurity are free-form Strings; no method
         * checks their content, so any value given to a setter, null or empty included, is stored
         * as it is.
         */
        private String wechatLoans;

        /**
         * 花呗额度
         */
        private String particleLoan;

        private String accuFund;

        private String socialSecurity;
        /**
         * 社保基数
         */
        private String socialSecurityFundTerm;
        /**
         * 公积金基数
         */
        private String socialSecurityFundType;

        /**
         * An int rather than a boolean, so it defaults to 0 when never set, and an explicit 0
         * cannot be told apart from a missing value.
         */
        private int isCouldSee;

        /**
         * 手机号码
         */
        private String showMobile;
        /**
         * 工资账户
         */
        private String cardWage;

        /**
         * 基本资料参数
         * 职业身份
         */
        private String identity;
        /**
         * 渠道
         */
        private int channel;
        /**
         * 学历
         */
        private String education;

        /**
         * 不能贷，详细类型
         */
        private String financingType;

        /**
         * 是否拥有足够的信贷币
         */
        private int coinIsAdequate;

        /**
         * 信用卡额度、类型
         */
        private String creditCard;


        /**
         * 房产类型
         */
        private String housePropertyType;

        /**
         * 房产小区
         */
        private String residentialArea;

        /**
         * 房产小区均价
         */
        private String residentialAveragePrice;



        /**
         * 车产抵押
         */
        private String vehicleMortgage;

        /**
         * 车产使用年限
         */
        private String serviceLifeOfVehicle;


        /**
         * 车产价格
         */
        private String vehiclePurchasePrice;

        /*
            生产车类型
         */
        private String carProductionType;

        /**
         * 车辆生成时间
         */
        private String carProductionTerm;


        /**
         * 保险单类型
         */
        private String lifeInsurancePolicyType;

        /**
         * 保险单保险期
         */
        private String lifeInsurancePolicyTerm;


        /**
         * 信用卡类型
         */
        private String creditCardType;

        /**
         * 芝麻分类型
         */
        private String sesameCreditScoreType;

        /**
         * 实名认证时长
         */
        private String realNameUseMobileYear;

        /**
         * 开户行 */
        private String openBank;

        /**
         * 职业类型
         */
        private String personType;

        /**
         * 薪资类型
         */
        private String salaryType;


        /**
         * 商贷、工商、流水
         */
        private String businessAndPerAndTax;


        /**
         * This pair comes before the housingMortgagePeriod declaration further down; where a field
         * sits in the class does not change how its accessors behave.
         */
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

        /**
         * businessLicenseType is distinct from businessLicense, which has its own pair further
         * down; setting either leaves the other as it was.
         */
        public String getBusinessLicenseType() {
            return businessLicenseType;
        }

        public void setBusinessLicenseType(String businessLicenseType) {
            this.businessLicenseType = businessLicenseType;
        }

        private String housingMortgagePeriod;

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        private String businessLicenseType;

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

        /**
         * Declared between methods; like every field here it is private and reached only through
         * its accessors.
         */
        private String housingMortgageType;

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

        public String getLifeTypeTerm() {
            return lifeTypeTerm;
        }

        public void setLifeTypeTerm(String lifeTypeTerm) {
            this.lifeTypeTerm = lifeTypeTerm;
        }

        /**
         * housing and housingMortgage, like housingMortgageType, housingMortgagePeriod and
         * housingType, are separate Strings that nothing in this class keeps in step with one
         * another.
         */
        private String housingMortgage;

        private String housing;
        /**
         * 寿险
         */
        private String lifeTypeTerm;

        /**
         * 车产
         */
        private String car;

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

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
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

        /**
         * An int defaulting to 0, so 0 also marks a record whose id was never set.
         */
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
         * isGrab is a double, unlike the int markers isCouldSee, isBuy and coinIsAdequate, so a
         * caller testing it against a flag value compares doubles; it defaults to 0.0 when never
         * set.
         */
        public double getIsGrab() {
            return isGrab;
        }

        public void setIsGrab(double isGrab) {
            this.isGrab = isGrab;
        }

        /**
         * menuId and menuName are separate fields; setting the id neither looks up nor changes the
         * name.
         */
        public int getMenuId() {
            return menuId;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }

        public String getReleaseAddr() {
            return releaseAddr;
        }

        public void setReleaseAddr(String releaseAddr) {
            this.releaseAddr = releaseAddr;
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

        public int getIsCouldSee() {
            return isCouldSee;
        }

        public void setIsCouldSee(int isCouldSee) {
            this.isCouldSee = isCouldSee;
        }

        private double isGrab;

        private String housingType;

        /**
         * 用户类型
         */
        private String userType;

        /**
         * creditPath has no comment of its own and, like the other String fields, is stored and
         * returned without change.
         */
        private String creditPath;

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        /**
         * channel is an int code; this class lists no allowed values, so the setter accepts any
         * int, negatives included.
         */
        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        /**
         * Passed through as an int with default 0; the accessors do not map it to a boolean, so
         * callers decide which values count as true.
         */
        public int getCoinIsAdequate() {
            return coinIsAdequate;
        }

        public void setCoinIsAdequate(int coinIsAdequate) {
            this.coinIsAdequate = coinIsAdequate;
        }

        public String getAccuFund() {
            return accuFund;
        }

        public void setAccuFund(String accuFund) {
            this.accuFund = accuFund;
        }

        /**
         * Returns the stored text as is, which can be null, so callers formatting it must handle
         * null themselves.
         */
        public String getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(String applyAmount) {
            this.applyAmount = applyAmount;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCreditCard() {
            return creditCard;
        }

        public void setCreditCard(String creditCard) {
            this.creditCard = creditCard;
        }

        public String getGuaranteeType() {
            return guaranteeType;
        }

        public void setGuaranteeType(String guaranteeType) {
            this.guaranteeType = guaranteeType;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        /**
         * isBuy is an int with default 0; the getter does not turn it into a boolean, so callers
         * decide which values count as set.
         */
        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * price, like applyAmount, is text, so ordering prices as Strings sorts by characters
         * rather than numeric value; for example "100" comes before "20" because '1' sorts before
         * '2'.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSalaryType() {
            return salaryType;
        }

        public void setSalaryType(String salaryType) {
            this.salaryType = salaryType;
        }

        /**
         * Returns whatever text was stored; this class applies no masking or formatting of its own
         * to the number.
         */
        public String getShowMobile() {
            return showMobile;
        }

        public void setShowMobile(String showMobile) {
            this.showMobile = showMobile;
        }

        public String getSocialSecurity() {
            return socialSecurity;
        }

        public void setSocialSecurity(String socialSecurity) {
            this.socialSecurity = socialSecurity;
        }

        public String getWechatLoans() {
            return wechatLoans;
        }

        public void setWechatLoans(String wechatLoans) {
            this.wechatLoans = wechatLoans;
        }

        public String getCreditPath() {
            return creditPath;
        }

        public void setCreditPath(String creditPath) {
            this.creditPath = creditPath;
        }

        /**
         * applyNo is a String stored alongside the int financingId; nothing here relates the two,
         * so each must be set on its own.
         */
        private String applyNo ;
        private String businessLicense ;

        private String carType ;

        /**
         * houseType differs from housePropertyType and housingType; each has its own accessor pair
         * and none is derived from another.
         */
        private String houseType ;

        private int isBuy ;

        private int menuId;
        private String menuName ;
        private String price ;
    }
}
