/*
 * Holds one page of thrown orders as a list of ContentBean rows that only store and return values.
 * Its rows share sign, photo, realityName, releaseAddr and createTimeStr with HdBean and XsBean,
 * but carry financingType where those carry menuName and demand.
 */
package com.zenreno.caixianghui.ui.home.bean;

import java.util.List;

/**
 * One page of thrown orders.
 */
public class SdBean {

    /**
     * Null until setContent is called, so a page never filled has no list to iterate.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One order with its adviser.
     */
    public static class ContentBean {

        private String sign;
        private String photo;
        private String realityName;
        private String releaseAddr;
        /**
         * Kept as a String; nothing here maps it to a number or checks it against a set of types.
         */
        private String financingType;
        private String createTimeStr;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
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

        public String getReleaseAddr() {
            return releaseAddr;
        }

        public void setReleaseAddr(String releaseAddr) {
            this.releaseAddr = releaseAddr;
        }

        public String getFinancingType() {
            return financingType;
        }

        public void setFinancingType(String financingType) {
            this.financingType = financingType;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }
    }
}
