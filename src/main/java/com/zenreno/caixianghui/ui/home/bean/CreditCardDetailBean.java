/*
 * Carries one record of text fields, two of them typed Object, through plain getters and setters
 * with no checks, plus one derived accessor, getLabels, that splits the stored cardLabel on
 * semicolons each time it is called.
 */
package com.zenreno.caixianghui.ui.home.bean;

public class CreditCardDetailBean {

    private String bankName;
    private String cardCostIntegral;
    private String cardCostWithdrawal;
    private String cardCostYear;
    private String cardCover;
    private String cardCurrency;
    private String cardDesc;
    private String cardGrade;
    private String cardIntegral;
    /**
     * Stored unsplit as one semicolon-separated string; only getLabels breaks it into parts, and
     * the setter does no checks.
     */
    private String cardLabel;
    private String cardLink;
    private String cardName;
    private String cardOrgan;
    private String cardPrivilege;
    private String cardProcess;
    private String cardTitle;
    /**
     * Typed Object, so it may hold any runtime type or null; callers must check the type before
     * using it.
     */
    private Object cardType;
    private String cullCardPrivilege;
    /**
     * Object like cardType; nothing in this class links it to managerName.
     */
    private Object managerId;
    private String managerName;
    private String sign;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardCostIntegral() {
        return cardCostIntegral;
    }

    public void setCardCostIntegral(String cardCostIntegral) {
        this.cardCostIntegral = cardCostIntegral;
    }

    public String getCardCostWithdrawal() {
        return cardCostWithdrawal;
    }

    public void setCardCostWithdrawal(String cardCostWithdrawal) {
        this.cardCostWithdrawal = cardCostWithdrawal;
    }

    public String getCardCostYear() {
        return cardCostYear;
    }

    public void setCardCostYear(String cardCostYear) {
        this.cardCostYear = cardCostYear;
    }

    public String getCardCover() {
        return cardCover;
    }

    public void setCardCover(String cardCover) {
        this.cardCover = cardCover;
    }

    public String getCardCurrency() {
        return cardCurrency;
    }

    public void setCardCurrency(String cardCurrency) {
        this.cardCurrency = cardCurrency;
    }

    public String getCardDesc() {
        return cardDesc;
    }

    public void setCardDesc(String cardDesc) {
        this.cardDesc = cardDesc;
    }

    public String getCardGrade() {
        return cardGrade;
    }

    public void setCardGrade(String cardGrade) {
        this.cardGrade = cardGrade;
    }

    public String getCardIntegral() {
        return cardIntegral;
    }

    public void setCardIntegral(String cardIntegral) {
        this.cardIntegral = cardIntegral;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    /**
     * Replacing the text here changes what the next getLabels call returns, since no split result
     * is cached.
     */
    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public String getCardLink() {
        return cardLink;
    }

    public void setCardLink(String cardLink) {
        this.cardLink = cardLink;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardOrgan() {
        return cardOrgan;
    }

    public void setCardOrgan(String cardOrgan) {
        this.cardOrgan = cardOrgan;
    }

    public String getCardPrivilege() {
        return cardPrivilege;
    }

    public void setCardPrivilege(String cardPrivilege) {
        this.cardPrivilege = cardPrivilege;
    }

    public String getCardProcess() {
        return cardProcess;
    }

    public void setCardProcess(String cardProcess) {
        this.cardProcess = cardProcess;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public Object getCardType() {
        return cardType;
    }

    public void setCardType(Object cardType) {
        this.cardType = cardType;
    }

    public String getCullCardPrivilege() {
        return cullCardPrivilege;
    }

    public void setCullCardPrivilege(String cullCardPrivilege) {
        this.cullCardPrivilege = cullCardPrivilege;
    }

    public Object getManagerId() {
        return managerId;
    }

    public void setManagerId(Object managerId) {
        this.managerId = managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Builds a new array from cardLabel on every call, with no field behind it, so changes to the
     * returned array do not affect the bean. For example "a;b" gives ["a", "b"], "a;;b" keeps the
     * empty middle part as ["a", "", "b"], and trailing empty parts are dropped, so "a;b;" gives
     * ["a", "b"].
     */
    public String[] getLabels() {
        try {
            // The semicolon is a literal in the regular expression that split takes, so with a
            // non-null cardLabel this call does not throw; the only expected failure is a
            // NullPointerException when cardLabel is null.
            return cardLabel.split(";");
        } catch (Exception e) {
            // Returns null rather than an empty array, so callers must check for null before
            // reading the length or looping over the result.
            return null;
        }
    }
}
