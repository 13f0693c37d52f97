/*
 * Holds one mutable record of fields with getter and setter pairs. It can be filled by Gson, as
 * the SerializedName annotation on easemobUserName shows. Setters store values unchanged and
 * getters return them. The annotation lets that one field be filled from either of two JSON key
 * spellings.
 */
package com.zenreno.caixianghui.ui.home.bean;

import com.google.gson.annotations.SerializedName;

public class PeerCircleHdBean {

    /**
     * tel and showTel are separate fields, and neither is filled from the other.
     */
    private String tel;
    private String userIdSign;
    private String easemobNickName;
    /**
     * Gson writes this field under the name given as value, and when reading it accepts either
     * that name or the alternate one.
     */
    @SerializedName(value = "easeMobUserName",alternate = "easemobUserName")
    private String easemobUserName;
    /**
     * An int here, defaulting to 0 when the key is absent or never set.
     */
    private int advisorGrade;
    private String advisorNo;
    private String applyName;
    /**
     * A primitive double, so it is 0.0, never null, when not provided.
     */
    private double bond;
    private String companyAddr;
    private String companyName;
    /**
     * createTime and createTimeStr are independent, and no code here converts the long into the
     * string.
     */
    private long createTime;
    private String createTimeStr;
    private String demand;
    private String evaluateScore;
    private String idNumber;
    /**
     * An int flag that defaults to 0.
     */
    private int isGrab;
    /**
     * A String rather than a boolean, so checks must compare text.
     */
    private String isRealAuth;
    private String jobTitle;
    private String menuName;
    private String photo;
    private String positionName;
    /**
     * An int, so only whole numbers can be stored.
     */
    private int price;
    private String realityName;
    private String releaseAddr;
    private String showTel;
    private String sign;
    /**
     * Typed Object, so any value can land here and readers must check its type.
     */
    private Object status;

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
     * The accessor follows the Java field name, not the annotated JSON key.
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

    /**
     * Returns 0 when no value was set.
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

    /**
     * Returns 0 both when the price is 0 and when it was never set.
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
     * Returns the raw Object, and casting it to the wrong type throws ClassCastException at the
     * caller.
     */
    public Object getStatus() {
        return status;
    }

    /**
     * Accepts any object, including null.
     */
    public void setStatus(Object status) {
        this.status = status;
    }
}
