/*
 * Holds one customer-detail record that Gson fills from a JSON response by writing straight into
 * the private fields, so the JSON keys must match the field names or the one @SerializedName
 * mapping. No field is computed from another, and no setter checks or converts its value: each
 * getter returns exactly what was parsed or last set. Most fields are Strings, a few are
 * primitives that fall back to 0 when a key is missing, and two are Object, whose runtime type
 * follows the JSON value.
 */
package com.zenreno.caixianghui.ui.home.bean;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances with the implicit no-argument constructor
 * before setting fields. There is no equals or hashCode, so two records with the same data still
 * compare as different objects.
 */
public class CustomerDetailBean {

    /**
     * Gson's String adapter also accepts JSON numbers and booleans here as their text, so a
     * numeric value of 5000 arrives as "5000". A key that is missing or null leaves the field
     * null, so callers must check for null before parsing values such as applyAmount.
     */
    private String accuFund;
    private String applyAmount;
    private String applyNo;
    private String businessAndPerAndTax;
    private String businessLicense;
    private String businessLicenseType;
    private String car;
    private String carProductionTerm;
    private String carProductionType;
    private String carType;
    private String cardWage;
    /**
     * A missing key or a JSON null leaves this primitive at 0. A value that cannot be read as an
     * int, such as "abc", makes Gson throw JsonSyntaxException and aborts the whole record, not
     * just this field.
     */
    private int channel;
    private int coinIsAdequate;
    /**
     * Because the declared type is Object, Gson picks the runtime type from the JSON. A number
     * becomes a Double, so 1234 arrives as 1234.0; a string stays a String; an object becomes a
     * Map; an array becomes a List.
     */
    private Object createTime;
    /**
     * Nothing links this field to createTime, so setting one leaves the other unchanged. Each is
     * filled only from its own JSON key.
     */
    private String createTimeStr;
    private String creditCard;
    private String creditCardType;
    private String creditPath;
    private String easemobNickName;

    /**
     * On input Gson accepts either "easeMobUserName" or "easemobUserName"; if a payload carries
     * both, the later one wins. On output the value is always written under "easeMobUserName", so
     * a round trip can rename the key.
     */
    @SerializedName(value = "easeMobUserName", alternate = "easemobUserName")
    private String easemobUserName;


    private String education;
    private String guaranteeType;
    private String housePropertyType;
    private String houseType;
    private String housing;
    private String housingMortgage;
    private String housingMortgagePeriod;
    private String housingMortgageType;
    private String housingType;
    /**
     * This field follows the same Object rules as createTime. A JSON 1 arrives as Double 1.0 and
     * true arrives as Boolean, so comparing it with Integer 1 through equals is false in both
     * cases.
     */
    private Object isApplyPos;
    /**
     * The code does not limit this to 0 and 1; any int in the JSON is stored as given, and a
     * missing key reads as 0.
     */
    private int isBuy;
    /**
     * A missing key gives 0, the same as an explicit 0, so the code cannot tell "absent" apart
     * from a real zero.
     */
    private int isCouldSee;
    private String lifeInsurancePolicyTerm;
    private String lifeInsurancePolicyType;
    private String location;
    private int menuId;
    private String menuName;
    private String mobile;
    private String nickName;
    private String openBank;
    private String particleLoan;
    private String personType;
    private String photo;
    private String posTitle;
    /**
     * A missing key or null leaves 0.0, so a real price of zero looks the same as no price. Gson's
     * double reader also accepts quoted numbers, so "12.5" parses to 12.5.
     */
    private double price;
    private String realNameUseMobileYear;
    private String residentialArea;
    private String residentialAveragePrice;
    private String salaryType;
    private String serviceLifeOfVehicle;
    private String sesameCreditScoreType;
    /**
     * This is a separate field from mobile, filled from its own key; neither one is derived from
     * the other.
     */
    private String showMobile;
    private String sign;
    private String socialSecurity;
    private String socialSecurityFundTerm;
    private String socialSecurityFundType;
    /**
     * Like the other ints, a missing key reads as 0, and a non-numeric value fails the parse with
     * JsonSyntaxException.
     */
    private int status;
    private String taxSituation;
    private String title;
    private String userType;
    private String vehicleMortgage;
    private String vehiclePurchasePrice;
    private String wechatLoans;

    /**
     * Gson matches keys by name, not by where the field is declared, so this field is read the
     * same way as the block above.
     */
    private String userIdSign;

    /**
     * Gson reads and writes the fields directly and skips the accessors. Renaming a getter or
     * setter therefore leaves the JSON mapping unchanged, but renaming a field breaks it.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserIdSign() {
        return userIdSign;
    }

    public void setUserIdSign(String userIdSign) {
        this.userIdSign = userIdSign;
    }

    public String getAccuFund() {
        return accuFund;
    }

    public void setAccuFund(String accuFund) {
        this.accuFund = accuFund;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getBusinessAndPerAndTax() {
        return businessAndPerAndTax;
    }

    public void setBusinessAndPerAndTax(String businessAndPerAndTax) {
        this.businessAndPerAndTax = businessAndPerAndTax;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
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

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCardWage() {
        return cardWage;
    }

    public void setCardWage(String cardWage) {
        this.cardWage = cardWage;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getCoinIsAdequate() {
        return coinIsAdequate;
    }

    public void setCoinIsAdequate(int coinIsAdequate) {
        this.coinIsAdequate = coinIsAdequate;
    }

    /**
     * This returns the raw parsed value, so callers must check its runtime type, Double, String or
     * Map, before casting.
     */
    public Object getCreateTime() {
        return createTime;
    }

    /**
     * Any object is accepted here. When Gson serializes the record, it writes the value using that
     * object's own runtime type.
     */
    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getCreditPath() {
        return creditPath;
    }

    public void setCreditPath(String creditPath) {
        this.creditPath = creditPath;
    }

    public String getEasemobNickName() {
        return easemobNickName;
    }

    public void setEasemobNickName(String easemobNickName) {
        this.easemobNickName = easemobNickName;
    }

    /**
     * This returns whichever of the two accepted JSON keys was parsed last, or null if neither was
     * present.
     */
    public String getEasemobUserName() {
        return easemobUserName;
    }

    /**
     * A value set here is written back under "easeMobUserName", whatever key it originally came
     * from.
     */
    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getGuaranteeType() {
        return guaranteeType;
    }

    public void setGuaranteeType(String guaranteeType) {
        this.guaranteeType = guaranteeType;
    }

    public String getHousePropertyType() {
        return housePropertyType;
    }

    public void setHousePropertyType(String housePropertyType) {
        this.housePropertyType = housePropertyType;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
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

    /**
     * Callers get the Object exactly as parsed and must handle Double, Boolean, String and null.
     */
    public Object getIsApplyPos() {
        return isApplyPos;
    }

    public void setIsApplyPos(Object isApplyPos) {
        this.isApplyPos = isApplyPos;
    }

    /**
     * The value is returned as parsed, with no mapping to a boolean; 0 covers both an explicit 0
     * and a missing key.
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getPosTitle() {
        return posTitle;
    }

    public void setPosTitle(String posTitle) {
        this.posTitle = posTitle;
    }

    /**
     * A return of 0.0 may mean the key was absent rather than free, since the primitive cannot
     * hold null.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getRealNameUseMobileYear() {
        return realNameUseMobileYear;
    }

    public void setRealNameUseMobileYear(String realNameUseMobileYear) {
        this.realNameUseMobileYear = realNameUseMobileYear;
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

    public String getSalaryType() {
        return salaryType;
    }

    public void setSalaryType(String salaryType) {
        this.salaryType = salaryType;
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

    public String getShowMobile() {
        return showMobile;
    }

    public void setShowMobile(String showMobile) {
        this.showMobile = showMobile;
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

    public int getStatus() {
        return status;
    }

    /**
     * The value is stored without a range check, so any int, including negatives, is kept and
     * serialized as is.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaxSituation() {
        return taxSituation;
    }

    public void setTaxSituation(String taxSituation) {
        this.taxSituation = taxSituation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setVehiclePurchasePrice(String vehiclePurchasePrice) {
        this.vehiclePurchasePrice = vehiclePurchasePrice;
    }

    public String getWechatLoans() {
        return wechatLoans;
    }

    /**
     * Like every setter here, this one does no validation, so null or an empty string is stored
     * and later serialized as it stands.
     */
    public void setWechatLoans(String wechatLoans) {
        this.wechatLoans = wechatLoans;
    }
}
