/*
 * Carries the server's answer about the user's adviser application as plain data: the wrapper
 * extends BaseDataBean and holds one ContentBean with the filed values. There is no logic; every
 * member is a field with a getter and a setter, so what the values mean is set by whatever fills
 * and reads them. ContentBean can be passed between screens on its own, because it is Serializable
 * and, as a static nested class, needs no wrapper instance.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.io.Serializable;

/**
 * Response wrapper for the user's adviser application.
 */
public class ApplyInfoBean extends BaseDataBean {

    /**
     * Null until setContent is called.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The application as filed; Serializable so it can travel in an Intent. auditStatus is the
     * review state; the ids are region and skill ids.
     */
    public static class ContentBean implements Serializable {

        /**
         * An int, so an unset status reads 0 and cannot be told apart from a status sent as 0.
         */
        private int auditStatus;
        /**
         * photo and filePath are kept as received; nothing here checks their form.
         */
        private String photo;
        private String realityName;
        private String tel;
        private String companyName;
        /**
         * Stored with everything else whenever the object is serialized, for example when it is
         * put in an Intent.
         */
        private String idNumber;
        /**
         * A string, unlike the numeric region and skill ids below.
         */
        private String companyType;
        private String positionName;
        private String companyAddr;
        /**
         * The institution's region, from institutionProId down to institutionAreaId; like every
         * int id here, each reads 0 when unset.
         */
        private int institutionProId;
        private int institutionCityId;
        private int institutionAreaId;
        /**
         * The service region, a separate triple kept apart from the institution's.
         */
        private int serviceProvinceId;
        private int serviceCityId;
        private int serviceAreaId;
        /**
         * The two skill ids are held as two single values, not as a list.
         */
        private int firstSkillId;
        private int secondSkillId;
        /**
         * No serialVersionUID is declared, so Java derives the stream id from the class shape, and
         * adding or removing a field makes forms serialized before the change unreadable.
         */
        private String filePath;

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getRealityName() {
            return realityName;
        }

        public void setRealityName(String realityName) {
            this.realityName = realityName;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getCompanyAddr() {
            return companyAddr;
        }

        public void setCompanyAddr(String companyAddr) {
            this.companyAddr = companyAddr;
        }

        public int getInstitutionProId() {
            return institutionProId;
        }

        public void setInstitutionProId(int institutionProId) {
            this.institutionProId = institutionProId;
        }

        public int getInstitutionCityId() {
            return institutionCityId;
        }

        public void setInstitutionCityId(int institutionCityId) {
            this.institutionCityId = institutionCityId;
        }

        public int getInstitutionAreaId() {
            return institutionAreaId;
        }

        public void setInstitutionAreaId(int institutionAreaId) {
            this.institutionAreaId = institutionAreaId;
        }

        public int getServiceProvinceId() {
            return serviceProvinceId;
        }

        public void setServiceProvinceId(int serviceProvinceId) {
            this.serviceProvinceId = serviceProvinceId;
        }

        public int getServiceCityId() {
            return serviceCityId;
        }

        public void setServiceCityId(int serviceCityId) {
            this.serviceCityId = serviceCityId;
        }

        public int getServiceAreaId() {
            return serviceAreaId;
        }

        public void setServiceAreaId(int serviceAreaId) {
            this.serviceAreaId = serviceAreaId;
        }

        public int getFirstSkillId() {
            return firstSkillId;
        }

        public void setFirstSkillId(int firstSkillId) {
            this.firstSkillId = firstSkillId;
        }

        public int getSecondSkillId() {
            return secondSkillId;
        }

        public void setSecondSkillId(int secondSkillId) {
            this.secondSkillId = secondSkillId;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
