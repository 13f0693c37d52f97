/*
 * Holds one detail record as a plain tree of value objects: the outer object carries a single
 * ContentBean, which carries one AdvisorInfoBean and one ApplyInfoBean. Nothing is computed
 * anywhere, and each getter returns exactly what its matching setter last stored. Unset members
 * keep Java defaults: 0 for int, and null for String, Object and nested beans. Callers read the
 * tree top-down, so each level must be checked for null before the next is read.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.io.Serializable;

/**
 * Outer wrapper whose only own state is content; any further state or behavior comes from
 * BaseDataBean.
 */
public class OrderDetailsBean extends BaseDataBean {
    /**
     * Stays null until setContent is called, so a chained read such as getContent().getApplyInfo()
     * throws NullPointerException on a bean whose content was never set.
     */
    private ContentBean content;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * ContentBean are seen by every other holder of this OrderDetailsBean.
     */
    public ContentBean getContent() {
        return content;
    }

    /**
     * Accepts null without checks and replaces any earlier ContentBean outright; the replaced
     * object is left unchanged and is no longer reachable from here.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested class, so instances need no enclosing OrderDetailsBean and can be built,
     * passed or serialized alone. Default Java serialization writes every non-transient field. The
     * two bean types it references are also Serializable, so a whole ContentBean graph serializes
     * as long as ApplyInfoBean's Object-typed fields hold serializable values. No serialVersionUID
     * is declared, so Java derives one from the class structure, and adding, removing or retyping
     * a member changes it, which breaks reading data written before the change.
     */
    public static class ContentBean implements Serializable {
        /**
         * Both references start null and are set independently, so either part may exist without
         * the other; code reading one must not assume the other is present.
         */
        private AdvisorInfoBean advisorInfo;
        private ApplyInfoBean applyInfo;

        /**
         * Plain field read with no lazy creation, so it returns null until setAdvisorInfo is
         * called.
         */
        public AdvisorInfoBean getAdvisorInfo() {
            return advisorInfo;
        }

        /**
         * Stores the given reference as is, including null; later edits to that AdvisorInfoBean
         * object show through this ContentBean.
         */
        public void setAdvisorInfo(AdvisorInfoBean advisorInfo) {
            this.advisorInfo = advisorInfo;
        }

        /**
         * Same rule as getAdvisorInfo: null until set, and no default object is built on demand.
         */
        public ApplyInfoBean getApplyInfo() {
            return applyInfo;
        }

        /**
         * Replaces the whole ApplyInfoBean reference; no field-by-field merge with the old object
         * takes place.
         */
        public void setApplyInfo(ApplyInfoBean applyInfo) {
            this.applyInfo = applyInfo;
        }

        /**
         * Flat holder of 28 advisor properties, each with one getter and one setter and no
         * validation, formatting or cross-field logic. Like the other nested classes it is static
         * and Serializable, and the serialVersionUID rule described on ContentBean applies here
         * too.
         */
        public static class AdvisorInfoBean implements Serializable {
            /**
             * The int fields here default to 0, so a 0 read back cannot tell an unset value from
             * one explicitly set to 0; the String fields default to null instead.
             */
            private int advisorGrade;
            private String advisorType;
            private int age;
            private int agencyType;
            /**
             * Stored as int, so the value has no fraction part and is limited to the 32-bit signed
             * int range.
             */
            private int bond;
            private String companyAddr;
            private String companyName;
            private String companyType;
            private String email;
            /**
             * The text field and its id field are separate and are never synchronized, so setting
             * firstSkillId leaves firstSkill unchanged; the second-skill pair behaves the same
             * way.
             */
            private String firstSkill;
            private int firstSkillId;
            private String idAddr;
            private String industry;
            /**
             * Separate from ApplyInfoBean's mobile, applyMobile and advisorTel fields, and no code
             * here copies values between them.
             */
            private String mobile;
            private String name;
            private String nickName;
            /**
             * Plain int holding whatever value is assigned; nothing here counts or increments it.
             */
            private int orderCount;
            private String photo;
            private String positionName;
            private String realNameAuth;
            private String realityName;
            /**
             * Held as a String, so numeric use needs parsing by the caller, and parsing fails on
             * null or on non-numeric text.
             */
            private String score;
            /**
             * Independent of secondSkillId below; the pair can be set to values that do not match.
             */
            private String secondSkill;
            private int secondSkillId;
            /**
             * City and province ids are stored separately, with no check that the city lies in the
             * province.
             */
            private int serviceCityId;
            private int serviceProvinceId;
            /**
             * Plain ints with no range check, so any int, negatives included, is stored as given.
             */
            private int sex;
            /**
             * Distinct from ApplyInfoBean's own status field; updating one never changes the
             * other.
             */
            private int status;

            /**
             * Each accessor pair below follows the JavaBean get/set naming, so code that finds
             * properties by name through reflection sees exactly these property names.
             */
            public int getAdvisorGrade() {
                return advisorGrade;
            }

            public void setAdvisorGrade(int advisorGrade) {
                this.advisorGrade = advisorGrade;
            }

            public String getAdvisorType() {
                return advisorType;
            }

            public void setAdvisorType(String advisorType) {
                this.advisorType = advisorType;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getAgencyType() {
                return agencyType;
            }

            public void setAgencyType(int agencyType) {
                this.agencyType = agencyType;
            }

            public int getBond() {
                return bond;
            }

            public void setBond(int bond) {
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

            public String getCompanyType() {
                return companyType;
            }

            public void setCompanyType(String companyType) {
                this.companyType = companyType;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getFirstSkill() {
                return firstSkill;
            }

            public void setFirstSkill(String firstSkill) {
                this.firstSkill = firstSkill;
            }

            public int getFirstSkillId() {
                return firstSkillId;
            }

            public void setFirstSkillId(int firstSkillId) {
                this.firstSkillId = firstSkillId;
            }

            public String getIdAddr() {
                return idAddr;
            }

            public void setIdAddr(String idAddr) {
                this.idAddr = idAddr;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * name, nickName and realityName are three separate fields, and none of them is
             * derived from another.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            /**
             * Returns the stored String unchanged; nothing here checks its format.
             */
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

            public String getRealNameAuth() {
                return realNameAuth;
            }

            public void setRealNameAuth(String realNameAuth) {
                this.realNameAuth = realNameAuth;
            }

            public String getRealityName() {
                return realityName;
            }

            public void setRealityName(String realityName) {
                this.realityName = realityName;
            }

            /**
             * Returns the stored text as is, for example "4.5" stays a String, and no rounding or
             * parsing happens here.
             */
            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getSecondSkill() {
                return secondSkill;
            }

            public void setSecondSkill(String secondSkill) {
                this.secondSkill = secondSkill;
            }

            public int getSecondSkillId() {
                return secondSkillId;
            }

            public void setSecondSkillId(int secondSkillId) {
                this.secondSkillId = secondSkillId;
            }

            public int getServiceCityId() {
                return serviceCityId;
            }

            public void setServiceCityId(int serviceCityId) {
                this.serviceCityId = serviceCityId;
            }

            public int getServiceProvinceId() {
                return serviceProvinceId;
            }

            public void setServiceProvinceId(int serviceProvinceId) {
                this.serviceProvinceId = serviceProvinceId;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Last member of AdvisorInfoBean; like every setter in this class it assigns without
             * any check.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Flat holder of 48 application properties. Most are String; financingId, applyType and
         * status are int; additionalInfoId and userId are Object. No member reads or updates
         * another, and unset values keep the defaults described on the file's first line.
         */
        public static class ApplyInfoBean implements Serializable {
            /**
             * Declared as Object, so it holds whatever value is assigned; callers must test with
             * instanceof before casting. If it holds a value that is not Serializable, serializing
             * the enclosing bean throws NotSerializableException.
             */
            private Object additionalInfoId;
            private String advisorTel;
            /**
             * Amount kept as text, so arithmetic needs parsing by the caller; "1000" parses, but
             * null or "" fails.
             */
            private String applyAmount;
            private String applyIdCard;
            private String applyMobile;
            private String applyName;
            /**
             * Stored as a String, so any leading zeros or letters are kept exactly as given.
             */
            private String applyNo;
            /**
             * int, unlike the many String-typed category fields nearby, so it defaults to 0 when
             * unset.
             */
            private int applyType;
            private String businessLicenseType;
            private String car;
            private String carProductionTerm;
            private String carProductionType;
            private String cardWage;
            private String creditCardType;
            private String education;
            /**
             * int id kept apart from the String financingType field below, with nothing linking
             * the two.
             */
            private int financingId;
            private String financingType;
            private String housePropertyType;
            private String housing;
            /**
             * housing, housingMortgage, housingMortgagePeriod, housingMortgageType and housingType
             * are five separate fields; setting one never clears or fills another.
             */
            private String housingMortgage;
            private String housingMortgagePeriod;
            private String housingMortgageType;
            private String housingType;
            private String lifeInsurancePolicyTerm;
            private String lifeInsurancePolicyType;
            private String menuName;
            /**
             * Separate from applyMobile and advisorTel in this class, and from AdvisorInfoBean's
             * mobile.
             */
            private String mobile;
            private String openBank;
            private String particleLoan;
            private String personType;
            private String realNameUseMobileYear;
            private String receiptAdvisor;
            private String releaseAddr;
            private String residentialArea;
            private String residentialAveragePrice;
            private String serviceLifeOfVehicle;
            private String sesameCreditScoreType;
            private String socialSecurity;
            private String socialSecurityFundTerm;
            private String socialSecurityFundType;
            /**
             * Independent of AdvisorInfoBean's status; the two can hold different values at once.
             */
            private int status;
            private String taxSituation;
            /**
             * Object-typed like additionalInfoId, with the same instanceof-before-cast and
             * Serializable rules.
             */
            private Object userId;
            private String userType;
            private String vehicleMortgage;
            private String vehiclePurchasePrice;
            private String lifeTypeTerm;

            /**
             * Accessors may sit among field declarations; Java gives every field its default
             * before any method runs, so this placement has no effect on behavior.
             */
            public String getLifeTypeTerm() {
                return lifeTypeTerm;
            }

            public void setLifeTypeTerm(String lifeTypeTerm) {
                this.lifeTypeTerm = lifeTypeTerm;
            }

            /**
             * Declared after methods, which Java allows anywhere in a class body; its accessors
             * appear further down.
             */
            private String businessAndPerAndTax;

            /**
             * Only returns housingMortgage; the period and type values must be read through their
             * own getters.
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

            public String getSocialSecurity() {
                return socialSecurity;
            }

            public void setSocialSecurity(String socialSecurity) {
                this.socialSecurity = socialSecurity;
            }

            /**
             * Returns the stored String as is; nothing here splits or combines it.
             */
            public String getBusinessAndPerAndTax() {
                return businessAndPerAndTax;
            }

            public void setBusinessAndPerAndTax(String businessAndPerAndTax) {
                this.businessAndPerAndTax = businessAndPerAndTax;
            }

            /**
             * Returns 0 when the id was never set, the same value as an explicit
             * setFinancingId(0).
             */
            public int getFinancingId() {
                return financingId;
            }

            public void setFinancingId(int financingId) {
                this.financingId = financingId;
            }

            /**
             * Returns the raw Object reference, so its runtime type is whatever the last setter
             * call passed in.
             */
            public Object getAdditionalInfoId() {
                return additionalInfoId;
            }

            public void setAdditionalInfoId(Object additionalInfoId) {
                this.additionalInfoId = additionalInfoId;
            }

            public String getAdvisorTel() {
                return advisorTel;
            }

            public void setAdvisorTel(String advisorTel) {
                this.advisorTel = advisorTel;
            }

            /**
             * No conversion here; the caller receives exactly the text stored by setApplyAmount.
             */
            public String getApplyAmount() {
                return applyAmount;
            }

            public void setApplyAmount(String applyAmount) {
                this.applyAmount = applyAmount;
            }

            public String getApplyIdCard() {
                return applyIdCard;
            }

            public void setApplyIdCard(String applyIdCard) {
                this.applyIdCard = applyIdCard;
            }

            /**
             * Reads applyMobile only; getMobile further down reads a different field.
             */
            public String getApplyMobile() {
                return applyMobile;
            }

            public void setApplyMobile(String applyMobile) {
                this.applyMobile = applyMobile;
            }

            public String getApplyName() {
                return applyName;
            }

            public void setApplyName(String applyName) {
                this.applyName = applyName;
            }

            public String getApplyNo() {
                return applyNo;
            }

            public void setApplyNo(String applyNo) {
                this.applyNo = applyNo;
            }

            /**
             * Returns the int as stored; no mapping to names takes place here.
             */
            public int getApplyType() {
                return applyType;
            }

            public void setApplyType(int applyType) {
                this.applyType = applyType;
            }

            public String getBusinessLicenseType() {
                return businessLicenseType;
            }

            public void setBusinessLicenseType(String businessLicenseType) {
                this.businessLicenseType = businessLicenseType;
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

            public String getCreditCardType() {
                return creditCardType;
            }

            public void setCreditCardType(String creditCardType) {
                this.creditCardType = creditCardType;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            /**
             * Text counterpart kept apart from financingId; reading one says nothing about the
             * other.
             */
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

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            /**
             * Returns this class's mobile field, not applyMobile or advisorTel.
             */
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

            public String getRealNameUseMobileYear() {
                return realNameUseMobileYear;
            }

            public void setRealNameUseMobileYear(String realNameUseMobileYear) {
                this.realNameUseMobileYear = realNameUseMobileYear;
            }

            public String getReceiptAdvisor() {
                return receiptAdvisor;
            }

            public void setReceiptAdvisor(String receiptAdvisor) {
                this.receiptAdvisor = receiptAdvisor;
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

            /**
             * Returns the category text as stored, with no lookup or validation.
             */
            public String getSesameCreditScoreType() {
                return sesameCreditScoreType;
            }

            public void setSesameCreditScoreType(String sesameCreditScoreType) {
                this.sesameCreditScoreType = sesameCreditScoreType;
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
             * Returns 0 if setStatus was never called.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTaxSituation() {
                return taxSituation;
            }

            public void setTaxSituation(String taxSituation) {
                this.taxSituation = taxSituation;
            }

            /**
             * Same Object reference that setUserId stored; any cast is left to the caller.
             */
            public Object getUserId() {
                return userId;
            }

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

            /**
             * Price held as text, so comparisons or sums need parsing by the caller and fail on
             * null or non-numeric text.
             */
            public String getVehiclePurchasePrice() {
                return vehiclePurchasePrice;
            }

            /**
             * Last setter of the tree; like every setter here it stores the reference as is, and
             * null is accepted.
             */
            public void setVehiclePurchasePrice(String vehiclePurchasePrice) {
                this.vehiclePurchasePrice = vehiclePurchasePrice;
            }
        }
    }
}
