/*
 * Carries one page of an adviser's orders, nested two levels deep: the wrapper's content is a
 * ContentBeanX, and that object's content is the list of ContentBean orders. Each order is a
 * MultiItemEntity, so a multi-type BaseQuickAdapter calls getItemType to pick its row layout, and
 * that type is orderType. Whatever fills the list must call setOrderType on each order before
 * handing it to such an adapter, because orderType is the only input to getItemType. The other
 * fields are plain data with getters and setters.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of an adviser's orders (grabbed, thrown, reward, exchange).
 */
public class B_OrderListBean extends BaseDataBean {

    /**
     * Null until setContent is called, and the page's own list can be null as well.
     */
    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the orders.
     */
    public static class ContentBeanX {

        /**
         * Null until set, and a reader has to treat that as an empty page.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One order. status is the order state code; the times are millisecond timestamps;
         * orderType is local: the sub-tab the order was listed under, which is also its item type.
         */
        public static class ContentBean implements MultiItemEntity {

            /**
             * sign and orderNo are two separate identifiers, and neither is checked here.
             */
            private String sign;
            private String orderNo;
            /**
             * Kept as an int and returned as stored; the bean attaches no meaning to its values.
             */
            private int status;
            private String menuName;
            private String applyName;
            /**
             * Kept as the string received, so it is never rounded here; parse it before doing
             * arithmetic.
             */
            private String applyAmount;
            /**
             * Both times are longs so that millisecond values beyond the int range fit; each reads
             * 0 when unset.
             */
            private long applyCreateTime;
            private long createTime;
            private String demand;
            private String releaseAddr;
            private String photo;
            private String realityName;
            /**
             * An int grade, while evaluateScore, isRealAuth and bond below are strings that need
             * parsing before numeric or boolean use.
             */
            private int advisorGrade;
            private String jobTitle;
            private String evaluateScore;
            private String isRealAuth;
            private String bond;
            /**
             * Defaults to 0, so an order that was never given a type reports item type 0.
             */
            private int orderType;

            @Override
            public int getItemType() {
                // This is the adapter's only input for choosing this order's layout, so a change
                // takes effect when the row is next bound.
                return orderType;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public String getApplyName() {
                return applyName;
            }

            public void setApplyName(String applyName) {
                this.applyName = applyName;
            }

            public String getApplyAmount() {
                return applyAmount;
            }

            public void setApplyAmount(String applyAmount) {
                this.applyAmount = applyAmount;
            }

            public long getApplyCreateTime() {
                return applyCreateTime;
            }

            public void setApplyCreateTime(long applyCreateTime) {
                this.applyCreateTime = applyCreateTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getDemand() {
                return demand;
            }

            public void setDemand(String demand) {
                this.demand = demand;
            }

            public String getReleaseAddr() {
                return releaseAddr;
            }

            public void setReleaseAddr(String releaseAddr) {
                this.releaseAddr = releaseAddr;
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

            public int getAdvisorGrade() {
                return advisorGrade;
            }

            public void setAdvisorGrade(int advisorGrade) {
                this.advisorGrade = advisorGrade;
            }

            public String getJobTitle() {
                return jobTitle;
            }

            public void setJobTitle(String jobTitle) {
                this.jobTitle = jobTitle;
            }

            public String getEvaluateScore() {
                return evaluateScore;
            }

            public void setEvaluateScore(String evaluateScore) {
                this.evaluateScore = evaluateScore;
            }

            public String getIsRealAuth() {
                return isRealAuth;
            }

            public void setIsRealAuth(String isRealAuth) {
                this.isRealAuth = isRealAuth;
            }

            public String getBond() {
                return bond;
            }

            public void setBond(String bond) {
                this.bond = bond;
            }

            public int getOrderType() {
                return orderType;
            }

            /**
             * Called by whatever lists the order; getItemType returns this value.
             */
            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }
        }
    }
}
