/*
 * Holds one user's public profile: display fields (photo, nickname, shown mobile), the adviser
 * type as both a code and display text, the member type likewise, the last known coordinates and
 * company details. Plain accessors with no checks; unset strings stay null and memberType stays 0.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

/**
 * A user's public profile. advisorType is NORMAL, GOLDADVISOR and so on; the coordinates are
 * decimal strings.
 */
public class PersonalDataBean {

    private String photo;
    private String nickName;
    private String showMobile;
    /**
     * advisorType holds the code such as NORMAL or GOLDADVISOR and advisorTypeStr beside it holds
     * text for display, so logic should test advisorType.
     */
    private String advisorType;
    private String advisorTypeStr;
    /**
     * An int code paired with memberTypeStr for display; it reads 0 when not set.
     */
    private int memberType;
    private String memberTypeStr;
    /**
     * Both coordinates stay strings and must be parsed before use as numbers, e.g.
     * Double.parseDouble("31.23") gives 31.23, while empty or malformed text throws
     * NumberFormatException and null throws NullPointerException.
     */
    private String lastCoordinateLatitude;
    private String lastCoordinateLongitude;
    private String companyName;
    private String companyType;
    /**
     * Spelled with a capital R, as are getCompanyAddR and setCompanyAddR, so references must match
     * that spelling.
     */
    private String companyAddR;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getShowMobile() {
        return showMobile;
    }

    public void setShowMobile(String showMobile) {
        this.showMobile = showMobile;
    }

    public String getAdvisorType() {
        return advisorType;
    }

    public void setAdvisorType(String advisorType) {
        this.advisorType = advisorType;
    }

    public String getAdvisorTypeStr() {
        return advisorTypeStr;
    }

    public void setAdvisorTypeStr(String advisorTypeStr) {
        this.advisorTypeStr = advisorTypeStr;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getMemberTypeStr() {
        return memberTypeStr;
    }

    public void setMemberTypeStr(String memberTypeStr) {
        this.memberTypeStr = memberTypeStr;
    }

    public String getLastCoordinateLatitude() {
        return lastCoordinateLatitude;
    }

    public void setLastCoordinateLatitude(String lastCoordinateLatitude) {
        this.lastCoordinateLatitude = lastCoordinateLatitude;
    }

    public String getLastCoordinateLongitude() {
        return lastCoordinateLongitude;
    }

    public void setLastCoordinateLongitude(String lastCoordinateLongitude) {
        this.lastCoordinateLongitude = lastCoordinateLongitude;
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

    public String getCompanyAddR() {
        return companyAddR;
    }

    public void setCompanyAddR(String companyAddR) {
        this.companyAddR = companyAddR;
    }
}
