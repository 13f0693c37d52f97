/*
 * Holds one page of reward orders as a list of ContentBean rows, which only store and return
 * values. Its ContentBean has the same seven fields as HdBean.ContentBean, yet the two types
 * cannot stand in for each other.
 */
package com.zenreno.caixianghui.ui.home.bean;

import java.util.List;

/**
 * One page of reward orders.
 */
public class XsBean {

    /**
     * Stays null until setContent runs; an unset page therefore has no list at all, not an empty
     * one.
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

        /**
         * All seven fields are Strings with null as their unset value; createTimeStr is carried as
         * text and nothing in this class turns it into a date.
         */
        private String sign;
        private String photo;
        private String realityName;
        private String releaseAddr;
        private String menuName;
        private String demand;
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

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getDemand() {
            return demand;
        }

        public void setDemand(String demand) {
            this.demand = demand;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }
    }
}
