package com.zenreno.caixianghui.ui.bespeak.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper for a submitted application; content holds the number it was filed under.
 */
public class ApplyPosBean extends BaseDataBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The new application's number.
     */
    public static class ContentBean {

        private String applyNo;

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }
    }
}
