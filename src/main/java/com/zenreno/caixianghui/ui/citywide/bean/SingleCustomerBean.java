/*
 * Holds one page of customers in three levels: the outer response, extending BaseDataBean, has a
 * ContentBeanX page whose content list holds one ContentBean per customer application, with photo,
 * nickname, location, menu name and requested amount. Reach the entries through
 * getContent().getContent(); each level stays null until set. Accessors only.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of customers.
 */
public class SingleCustomerBean extends BaseDataBean {

    /**
     * Null when the response carries no page, so guard before reading the list.
     */
    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the customers.
     */
    public static class ContentBeanX {

        /**
         * Customers in the order they were set; null rather than empty when not set.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One customer's application.
         */
        public static class ContentBean {

            private String sign;
            private String photo;
            private String nickName;
            private String location;
            private String menuName;
            /**
             * A String, so parse it before arithmetic: Integer.parseInt("5000") gives 5000, while
             * text such as "5000.5" or a value with a unit throws NumberFormatException.
             */
            private String applyAmount;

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

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public String getApplyAmount() {
                return applyAmount;
            }

            public void setApplyAmount(String applyAmount) {
                this.applyAmount = applyAmount;
            }
        }
    }
}
