/*
 * Carries one response holding a set of reward, exchange, throw and apply values, all as strings,
 * inside a nested ContentBean reached through getContent. It only stores and returns values and
 * performs no parsing or checks.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

public class PriceBean extends BaseDataBean {

    /**
     * Null until setContent is called, so callers must check it before reading any value.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static, so it can be built without a PriceBean; every field is a String and reads null when
     * unset, so numeric use requires parsing by the caller.
     */
    public static class ContentBean {
        private String releaseReward;
        private String grabReward;
        private String releaseExchange;
        private String grabExchange;
        private String releaseThrow;
        private String grabThrow;
        private String grabApply;

        public String getReleaseReward() {
            return releaseReward;
        }

        public void setReleaseReward(String releaseReward) {
            this.releaseReward = releaseReward;
        }

        public String getGrabReward() {
            return grabReward;
        }

        public void setGrabReward(String grabReward) {
            this.grabReward = grabReward;
        }

        public String getReleaseExchange() {
            return releaseExchange;
        }

        public void setReleaseExchange(String releaseExchange) {
            this.releaseExchange = releaseExchange;
        }

        public String getGrabExchange() {
            return grabExchange;
        }

        public void setGrabExchange(String grabExchange) {
            this.grabExchange = grabExchange;
        }

        public String getReleaseThrow() {
            return releaseThrow;
        }

        public void setReleaseThrow(String releaseThrow) {
            this.releaseThrow = releaseThrow;
        }

        public String getGrabThrow() {
            return grabThrow;
        }

        public void setGrabThrow(String grabThrow) {
            this.grabThrow = grabThrow;
        }

        public String getGrabApply() {
            return grabApply;
        }

        public void setGrabApply(String grabApply) {
            this.grabApply = grabApply;
        }
    }
}
