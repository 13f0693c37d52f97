/*
 * Response bean whose content holds four int reward figures: on-way, failed, received and total
 * amount. content is null until it is set. Any int field not filled stays at Java's default of 0.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

public class TotalRewardBean extends BaseDataBean {


    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Nested static class, so it can be created without an outer TotalRewardBean. Nothing here
     * ties totalAmount to the sum of the other three figures.
     */
    public static class ContentBean {

        private int onWayReward;
        private int failReward;
        private int haveReward;
        private int totalAmount;

        public int getOnWayReward() {
            return onWayReward;
        }

        public void setOnWayReward(int onWayReward) {
            this.onWayReward = onWayReward;
        }

        public int getFailReward() {
            return failReward;
        }

        public void setFailReward(int failReward) {
            this.failReward = failReward;
        }

        public int getHaveReward() {
            return haveReward;
        }

        public void setHaveReward(int haveReward) {
            this.haveReward = haveReward;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
