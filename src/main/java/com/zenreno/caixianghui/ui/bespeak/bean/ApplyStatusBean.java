package com.zenreno.caixianghui.ui.bespeak.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper for the state of the user's latest application.
 */
public class ApplyStatusBean extends BaseDataBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * status is a server code (1010 and 1013: no application yet, 1012: one is running); the
     * applicant fields prefill the next form.
     */
    public static class ContentBean {

        private int status;
        private String applyName;
        private String applyIdCard;
        private String applyNo;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getApplyName() {
            return applyName;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public String getApplyIdCard() {
            return applyIdCard;
        }

        public void setApplyIdCard(String applyIdCard) {
            this.applyIdCard = applyIdCard;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }
    }
}
