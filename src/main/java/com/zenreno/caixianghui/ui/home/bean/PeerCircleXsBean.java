/*
 * Holds a smaller record of the same kind of values as PeerCircleSdBean, again as private fields
 * with plain getters and setters and no logic. Apart from demand and welfare, every field here
 * also exists in PeerCircleSdBean with the same name and type. The two classes share no supertype,
 * so a change to a common field or its JSON key must be made in both.
 */
package com.zenreno.caixianghui.ui.home.bean;

import com.google.gson.annotations.SerializedName;

/**
 * This relies on Java's implicit no-argument constructor, so every field starts at 0, 0.0 or null
 * until it is set or read from JSON.
 */
public class PeerCircleXsBean {

    private int advisorGrade;
    private String advisorNo;
    private String applyName;
    /**
     * This is a double while price is an int. A fractional JSON value parses here but makes price
     * fail.
     */
    private double bond;
    private String companyAddr;
    private String companyName;
    private long createTime;
    private String createTimeStr;
    /**
     * This is plain text with no length or format check. It stays null when the key is absent.
     */
    private String demand;
    private String evaluateScore;
    private String idNumber;
    private int isGrab;
    private String isRealAuth;
    private String jobTitle;
    private String menuName;
    private String photo;
    private String positionName;
    private int price;
    private String realityName;
    private String releaseAddr;
    private String showTel;
    private String sign;
    /**
     * Gson fills this Object with a Double, String, Map or List depending on the JSON, as in
     * PeerCircleSdBean. Callers must check the type before casting.
     */
    private Object status;
    private String welfare;
    private String easemobNickName;
    /**
     * Gson accepts either key when reading and writes only easeMobUserName. The names match
     * PeerCircleSdBean, so both beans read the same payload key.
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

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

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
     * This returns the stored reference, so editing a Gson-built Map or List changes this bean's
     * state.
     */
    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getWelfare() {
        return welfare;
    }

    /**
     * This stores the text unchanged. The class defines no equals or hashCode, so two beans with
     * equal fields still compare unequal.
     */
    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

}
