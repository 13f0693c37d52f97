/*
 * Holds one page of institutions as a list of ContentBean rows, plain holders with getters and
 * setters and no other logic.
 */
package com.zenreno.caixianghui.ui.home.bean;

import java.util.List;

/**
 * One page of institutions.
 */
public class InstitutionBean {

    /**
     * Null, not empty, until setContent stores a list, and the list stored is the one passed in
     * rather than a copy.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One institution.
     */
    public static class ContentBean {

        private String sign;
        private String institutionName;
        /**
         * One String, not a list; any splitting into separate skills is left to whoever reads it.
         */
        private String institutionSkills;
        private String institutionAddress;
        /**
         * An int that reads 0 when never set, so an institution with no value given looks the same
         * as one with no advisers.
         */
        private int advisorNum;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getInstitutionName() {
            return institutionName;
        }

        public void setInstitutionName(String institutionName) {
            this.institutionName = institutionName;
        }

        public String getInstitutionSkills() {
            return institutionSkills;
        }

        public void setInstitutionSkills(String institutionSkills) {
            this.institutionSkills = institutionSkills;
        }

        public String getInstitutionAddress() {
            return institutionAddress;
        }

        public void setInstitutionAddress(String institutionAddress) {
            this.institutionAddress = institutionAddress;
        }

        public int getAdvisorNum() {
            return advisorNum;
        }

        public void setAdvisorNum(int advisorNum) {
            this.advisorNum = advisorNum;
        }
    }
}
