/*
 * Holds one row of a home screen list. Each instance carries an int item type, which a multi-type
 * list adapter reads through getItemType to pick the row's layout, and an optional ContentBean
 * with the data that row shows. The constructor fixes the type, and setItemType can change it
 * later. Content is set separately and stays null until then, so a row can exist with no data at
 * all. The nested beans are plain mutable holders: each setter stores what it is given without
 * checks, so readers must handle null lists and fields that were never supplied.
 */
package com.zenreno.caixianghui.ui.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Implementing MultiItemEntity from the BaseRecyclerViewAdapterHelper library lets a multi-item
 * adapter use each instance as a row whose view type is the value of getItemType. Any tag value
 * used here therefore needs a layout registered for it in the adapter that shows these rows.
 */
public class HomeBean extends BaseDataBean implements MultiItemEntity {

    /**
     * The TAG_ constants are written as binary literals, but they are ordinary sequential ints,
     * not bit flags. TAG_TYPE is 0b11 = 3, which equals TAG_TOP | TAG_BANNER, so combining tags
     * with | yields another tag's value rather than a set. Compare tags with == only.
     */
    public static final int TAG_TOP = 0b1;// 顶部

    /**
     * 0b10 is 2.
     */
    public static final int TAG_BANNER = 0b10;//banner广告图轮播
    /**
     * 0b11 is 3, the next value after TAG_BANNER.
     */
    public static final int TAG_TYPE = 0b11;//个性化申请信用卡

    /**
     * 0b100 is 4. From here each tag adds one, so TAG_CREDIT_RM is 5, TAG_LETTER_PHONE is 6 and
     * TAG_SPECIAL is 7.
     */
    public static final int TAG_ESTABLISH_ARCHIVES = 0b100;//创建档案
    public static final int TAG_CREDIT_RM = 0b101;//银票信用融

    public static final int TAG_LETTER_PHONE = 0b110;//信贷通
    public static final int TAG_SPECIAL = 0b111;//专项活动
    /**
     * 0b1000 is 8, the first tag that needs four binary digits.
     */
    public static final int TAG_END = 0b1000;//首页结尾

    /**
     * 0b1001 is 9.
     */
    public static final int TAG_GOLD_CONSULTANT = 0b1001;//首页黄金顾问
    /**
     * This tag has no note of its own; its value 0b1010 is 10, the largest of the constants in
     * this class.
     */
    public static final int TAG_FREE_EXPERIENCE = 0b1010;

    //xyk积分list
    public static final int XINYONGKA_JIFEN = 0b1001;


    /**
     * Stays null until setContent is called, because the constructor sets only the type. Readers
     * must check for null before reaching into it.
     */
    private ContentBean content;
    /**
     * Not checked against the TAG_ constants, so any int is accepted and handed to the adapter as
     * is.
     */
    private int itemType;

    /**
     * Takes the tag value directly. For example, new HomeBean(HomeBean.TAG_BANNER) makes a row
     * whose getItemType returns 2.
     */
    public HomeBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns whatever was last passed to the constructor or to setItemType, with no mapping or
     * default.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    /**
     * Replaces the constructor's tag. Nothing ties the new value to the content already stored, so
     * a caller switching types must make sure the content fits the new row.
     */
    public void setItemType(int tag) {
        this.itemType = tag;
    }

    /**
     * Returns the stored reference itself, so changes made through it are visible to every holder
     * of this row.
     */
    public ContentBean getContent() {
        return content;
    }

    /**
     * Stores the reference as given; passing null clears the content.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * One banner entry. isLinkEnabled and isUse are ints, not booleans, and the example in
     * ContentBean shows them as 0 and 1, so any flag test has to compare numbers.
     */
    public static class BannerListBean {
        /**
         * Holds whatever string was supplied. The example in ContentBean shows a path beginning
         * with a slash rather than a full address.
         */
        private String imageUrl;
        /**
         * An int that defaults to 0 when never set. In the example a value of 0 goes with an empty
         * url.
         */
        private int isLinkEnabled;
        /**
         * Also defaults to 0 when never set, so a missing value reads the same as an explicit 0.
         */
        private int isUse;
        /**
         * May be an empty string, as in the ContentBean example, so a usable link is not
         * guaranteed.
         */
        private String url;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIsLinkEnabled() {
            return isLinkEnabled;
        }

        public void setIsLinkEnabled(int isLinkEnabled) {
            this.isLinkEnabled = isLinkEnabled;
        }

        public int getIsUse() {
            return isUse;
        }

        public void setIsUse(int isUse) {
            this.isUse = isUse;
        }
    }

    /**
     * Payload for a home row: a single object bundles user data, extra profile data, banners,
     * policies, courses, apply state and display strings. A given row reads only the parts it
     * needs; each field is independent and any of them may be null.
     */
    public static class ContentBean {

        /**
         * An int rather than a boolean; it reads as 0 when never set.
         */
        private int hasEvaluation;

        private UserAdditionalInfoBean userAdditionalInfo;
        /**
         * Free-form string; no fixed set of values is enforced by this class.
         */
        private String applyProcess;
        /**
         * Also free-form and independent of applyProcess; nothing here keeps the two consistent.
         */
        private String applyStatus;

        private UserBean user;
        /**
         * imageUrl : /article/image/application.png
         * isLinkEnabled : 0
         * isUse : 1
         * url :
         */

        private List<BannerListBean> bannerList;
        /**
         * Each element is a PoliciesBean, an inner (non-static) class. An element can only be
         * built through an enclosing instance, as in contentBean.new PoliciesBean().
         */
        private List<PoliciesBean> policies;

        private List<CourseWareListBean> courseWareList;
        /**
         * A plain string with no parsing applied.
         */
        private String productCharacteristics;

        /**
         * Returns the stored list itself, not a copy, so edits to it change this ContentBean. It
         * is null when never set.
         */
        public List<PoliciesBean> getPolicies() {
            return policies;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setPolicies(List<PoliciesBean> policies) {
            this.policies = policies;
        }

        /**
         * Returns 0 both when the value was never set and when it was set to 0.
         */
        public int getHasEvaluation() {
            return hasEvaluation;
        }

        public void setHasEvaluation(int hasEvaluation) {
            this.hasEvaluation = hasEvaluation;
        }

        /**
         * Null when never set, so check it before iterating or reading its size.
         */
        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        /**
         * Stores the list reference unchanged; an empty list and null are kept as given.
         */
        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public String getApplyProcess() {
            return applyProcess;
        }

        public void setApplyProcess(String applyProcess) {
            this.applyProcess = applyProcess;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        /**
         * May be null; the UserBean fields are reachable only after this check.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public UserAdditionalInfoBean getUserAdditionalInfo() {
            return userAdditionalInfo;
        }

        public void setUserAdditionalInfo(UserAdditionalInfoBean userAdditionalInfo) {
            this.userAdditionalInfo = userAdditionalInfo;
        }

        /**
         * Pairs a msg string with a list of boxed Integers. Elements may be null, and unboxing a
         * null element into an int throws NullPointerException, so check each element before using
         * it as a number.
         */
        public static class NewApplyMapBean {
            private String msg;
            /**
             * Holds Integer objects rather than an int array; a null list and an empty list are
             * both possible.
             */
            private List<Integer> arry;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public List<Integer> getArry() {
                return arry;
            }

            public void setArry(List<Integer> arry) {
                this.arry = arry;
            }
        }

        /**
         * Declared after its nested class; where a field sits in the source has no effect on
         * behaviour.
         */
        private NewApplyMapBean newApplyMap;

        public NewApplyMapBean getNewApplyMap() {
            return newApplyMap;
        }

        public void setNewApplyMap(NewApplyMapBean newApplyMap) {
            this.newApplyMap = newApplyMap;
        }

        /**
         * Returns the live list, or null when never set.
         */
        public List<CourseWareListBean> getCourseWareList() {
            return courseWareList;
        }

        public void setCourseWareList(List<CourseWareListBean> courseWareList) {
            this.courseWareList = courseWareList;
        }

        public String getProductCharacteristics() {
            return productCharacteristics;
        }

        public void setProductCharacteristics(String productCharacteristics) {
            this.productCharacteristics = productCharacteristics;
        }

        /**
         * Returns the live list of strings, or null when never set.
         */
        public List<String> getRealShow() {
            return realShow;
        }

        public void setRealShow(List<String> realShow) {
            this.realShow = realShow;
        }

        /**
         * Declared after its own accessors; Java does not care about field order, so this changes
         * nothing.
         */
        private List<String> realShow;

        /**
         * User account values. waitingProfit, coin and balance are doubles, so sums and
         * comparisons are subject to floating-point rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004, so compare money values with a tolerance or convert them to a
         * decimal type first.
         */
        public static class UserBean {
            private double waitingProfit;
            private String bsign;
            private String advisorType;
            private double coin;
            /**
             * An int that reads as 0 when never set.
             */
            private int agencyType;
            private String payPwd;
            private String pwd;
            private double balance;
            private String recommendCode;
            private String realityName;
            private String name;
            private String email;
            /**
             * Stored separately from UserAdditionalInfoBean.mobile; nothing here keeps the two in
             * sync.
             */
            private String mobile;
            private String idNumber;

            public String getAdvisorType() {
                return advisorType;
            }

            public void setAdvisorType(String advisorType) {
                this.advisorType = advisorType;
            }

            public int getAgencyType() {
                return agencyType;
            }

            public void setAgencyType(int agencyType) {
                this.agencyType = agencyType;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getBsign() {
                return bsign;
            }

            public void setBsign(String bsign) {
                this.bsign = bsign;
            }

            public double getCoin() {
                return coin;
            }

            public void setCoin(double coin) {
                this.coin = coin;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getIdNumber() {
                return idNumber;
            }

            public void setIdNumber(String idNumber) {
                this.idNumber = idNumber;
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

            public String getPayPwd() {
                return payPwd;
            }

            public void setPayPwd(String payPwd) {
                this.payPwd = payPwd;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public String getRealityName() {
                return realityName;
            }

            public void setRealityName(String realityName) {
                this.realityName = realityName;
            }

            public String getRecommendCode() {
                return recommendCode;
            }

            public void setRecommendCode(String recommendCode) {
                this.recommendCode = recommendCode;
            }

            public double getWaitingProfit() {
                return waitingProfit;
            }

            public void setWaitingProfit(double waitingProfit) {
                this.waitingProfit = waitingProfit;
            }
        }

        /**
         * Profile answers stored almost entirely as strings, including amounts and prices such as
         * amountOfFinancing and vehiclePurchasePrice. Any numeric use needs parsing and must
         * handle null or non-numeric text. Only completionTime (long) and userId (int) are numeric
         * fields.
         */
        public static class UserAdditionalInfoBean {
            private String lifeInsurancePolicyType;
            private String housePropertyType;
            /**
             * A string, so Double.parseDouble or similar is needed before arithmetic, and it
             * throws on null or malformed text.
             */
            private String amountOfFinancing;
            private String housingMortgageType;
            private String realNameUseMobileYear;
            private String businessLicenseType;
            private String quotaDesc;
            private String housingType;
            private String housingMortgagePeriod;
            private String cardWage;
            private String socialSecurityFundType;
            private String sesameCreditScoreType;
            private String lifeInsurancePolicyTerm;
            private String personType;
            private String education;
            /**
             * A long that defaults to 0 when absent. Its unit is not fixed by this code.
             */
            private long completionTime;
            private String carProductionTerm;
            private String carProductionType;
            private String residentialArea;
            private String creditCardType;
            private String serviceLifeOfVehicle;
            private String vehicleMortgage;
            private String socialSecurityFundTerm;
            private String particleLoan;
            private String financingType;
            /**
             * A separate copy from UserBean.mobile; changing one does not change the other.
             */
            private String mobile;
            /**
             * An int, so a missing value reads as 0 rather than null.
             */
            private int userId;
            /**
             * A price held as text, so comparing two prices as strings orders them by character
             * rather than by amount.
             */
            private String vehiclePurchasePrice;
            private String residentialAveragePrice;
            private String userType;

            public String getLifeInsurancePolicyType() {
                return lifeInsurancePolicyType;
            }

            public void setLifeInsurancePolicyType(String lifeInsurancePolicyType) {
                this.lifeInsurancePolicyType = lifeInsurancePolicyType;
            }

            public String getHousePropertyType() {
                return housePropertyType;
            }

            public void setHousePropertyType(String housePropertyType) {
                this.housePropertyType = housePropertyType;
            }

            public String getAmountOfFinancing() {
                return amountOfFinancing;
            }

            public void setAmountOfFinancing(String amountOfFinancing) {
                this.amountOfFinancing = amountOfFinancing;
            }

            public String getHousingMortgageType() {
                return housingMortgageType;
            }

            public void setHousingMortgageType(String housingMortgageType) {
                this.housingMortgageType = housingMortgageType;
            }

            public String getRealNameUseMobileYear() {
                return realNameUseMobileYear;
            }

            public void setRealNameUseMobileYear(String realNameUseMobileYear) {
                this.realNameUseMobileYear = realNameUseMobileYear;
            }

            public String getBusinessLicenseType() {
                return businessLicenseType;
            }

            public void setBusinessLicenseType(String businessLicenseType) {
                this.businessLicenseType = businessLicenseType;
            }

            public String getQuotaDesc() {
                return quotaDesc;
            }

            public void setQuotaDesc(String quotaDesc) {
                this.quotaDesc = quotaDesc;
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

            public String getCardWage() {
                return cardWage;
            }

            public void setCardWage(String cardWage) {
                this.cardWage = cardWage;
            }

            public String getSocialSecurityFundType() {
                return socialSecurityFundType;
            }

            public void setSocialSecurityFundType(String socialSecurityFundType) {
                this.socialSecurityFundType = socialSecurityFundType;
            }

            public String getSesameCreditScoreType() {
                return sesameCreditScoreType;
            }

            public void setSesameCreditScoreType(String sesameCreditScoreType) {
                this.sesameCreditScoreType = sesameCreditScoreType;
            }

            public String getLifeInsurancePolicyTerm() {
                return lifeInsurancePolicyTerm;
            }

            public void setLifeInsurancePolicyTerm(String lifeInsurancePolicyTerm) {
                this.lifeInsurancePolicyTerm = lifeInsurancePolicyTerm;
            }

            public String getPersonType() {
                return personType;
            }

            public void setPersonType(String personType) {
                this.personType = personType;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public long getCompletionTime() {
                return completionTime;
            }

            public void setCompletionTime(long completionTime) {
                this.completionTime = completionTime;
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

            public String getResidentialArea() {
                return residentialArea;
            }

            public void setResidentialArea(String residentialArea) {
                this.residentialArea = residentialArea;
            }

            public String getCreditCardType() {
                return creditCardType;
            }

            public void setCreditCardType(String creditCardType) {
                this.creditCardType = creditCardType;
            }

            public String getServiceLifeOfVehicle() {
                return serviceLifeOfVehicle;
            }

            public void setServiceLifeOfVehicle(String serviceLifeOfVehicle) {
                this.serviceLifeOfVehicle = serviceLifeOfVehicle;
            }

            public String getVehicleMortgage() {
                return vehicleMortgage;
            }

            public void setVehicleMortgage(String vehicleMortgage) {
                this.vehicleMortgage = vehicleMortgage;
            }

            public String getSocialSecurityFundTerm() {
                return socialSecurityFundTerm;
            }

            public void setSocialSecurityFundTerm(String socialSecurityFundTerm) {
                this.socialSecurityFundTerm = socialSecurityFundTerm;
            }

            public String getParticleLoan() {
                return particleLoan;
            }

            public void setParticleLoan(String particleLoan) {
                this.particleLoan = particleLoan;
            }

            public String getFinancingType() {
                return financingType;
            }

            public void setFinancingType(String financingType) {
                this.financingType = financingType;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getVehiclePurchasePrice() {
                return vehiclePurchasePrice;
            }

            public void setVehiclePurchasePrice(String vehiclePurchasePrice) {
                this.vehiclePurchasePrice = vehiclePurchasePrice;
            }

            public String getResidentialAveragePrice() {
                return residentialAveragePrice;
            }

            public void setResidentialAveragePrice(String residentialAveragePrice) {
                this.residentialAveragePrice = residentialAveragePrice;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }

        /**
         * One course entry. studyNum and boughtNum are strings, so sorting them as text puts "10"
         * before "9"; parse them to numbers before comparing or summing.
         */
        public static class CourseWareListBean {
            private String logo;
            private String cover;
            /**
             * Typed as Object, so it holds whatever value the supplier put there. Callers must
             * test its runtime type, for example with instanceof, before casting.
             */
            private Object isBuyMedia;
            private String studyNum;
            private String boughtNum;
            private String sign;
            private String showMedia;
            private String introduction;
            /**
             * Course text, unrelated to HomeBean.content despite the shared name.
             */
            private String content;
            private String title;
            private String teacherName;
            /**
             * Holds the supplied string as is; no format is checked.
             */
            private String teacherPhoto;

            public String getTeacherPhoto() {
                return teacherPhoto;
            }

            public void setTeacherPhoto(String teacherPhoto) {
                this.teacherPhoto = teacherPhoto;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getBoughtNum() {
                return boughtNum;
            }

            public void setBoughtNum(String boughtNum) {
                this.boughtNum = boughtNum;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            /**
             * Returns the raw Object. A cast without a type check can throw ClassCastException.
             */
            public Object getIsBuyMedia() {
                return isBuyMedia;
            }

            public void setIsBuyMedia(Object isBuyMedia) {
                this.isBuyMedia = isBuyMedia;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getShowMedia() {
                return showMedia;
            }

            public void setShowMedia(String showMedia) {
                this.showMedia = showMedia;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getStudyNum() {
                return studyNum;
            }

            public void setStudyNum(String studyNum) {
                this.studyNum = studyNum;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Each instance keeps a hidden reference to the ContentBean it was created through. Its
         * fields are package-private, so code in this package can read them without the accessors.
         */
        public class PoliciesBean {
            /**
             * sign : 85bf40baf3eba0e6f27e10005dc88d67
             * policy : 创业企业贷政策
             */

            String sign;
            /**
             * Free text; the example above shows a policy title.
             */
            String policy;

            /**
             * Returns the stored string unchanged, or null when never set.
             */
            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            /**
             * Returns the stored string unchanged, or null when never set.
             */
            public String getPolicy() {
                return policy;
            }

            public void setPolicy(String policy) {
                this.policy = policy;
            }
        }


    }
}
