/*
 * Holds one page of the user's posts, articles or products as plain getters and setters, with no
 * logic of its own. The data nests three levels: the outer bean, a BaseDataBean, carries a
 * ContentBeanX, whose list holds the ContentBean entries, so a caller reaches one entry as
 * getContent().getContent().get(i). Fields that never receive a value keep Java's defaults, null
 * for text and 0 for numbers, so every level of the chain can be null and each number can read 0.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of the user's posts, articles or products.
 */
public class ReleaseBean extends BaseDataBean {

    /**
     * Null until set; a caller must check it before walking down to the list of entries.
     */
    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the entries.
     */
    public static class ContentBeanX {

        /**
         * The entries of the page; null when never set, so a caller should check it before
         * iterating or reading its size.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One entry. content is a JSON array of BbsContentBean blocks; upperShelf says whether it
         * is published; the times are millisecond timestamps.
         */
        public static class ContentBean {

            /**
             * Text fields in an entry stay null until a setter assigns them.
             */
            private String sign;
            private String userIdSign;
            private String title;
            private String photo;
            private String auditorName;
            private String content;
            private String cover;
            /**
             * Both times read 0 when unset, and a date formatter would show 0 as the first day of
             * 1970, so a display has to treat 0 as missing.
             */
            private long createTime;
            private long refreshTime;
            /**
             * Held as text, unlike the int counts below and productBrowseVolume, so it cannot be
             * summed or compared without parsing.
             */
            private String cardBrowseVolume;
            private int msgNum;
            private int browseNum;
            private int collectionNum;
            /**
             * A double, so a price such as 0.1 is kept as a binary approximation; format it to a
             * fixed number of decimals before showing it.
             */
            private double price;
            /**
             * An int flag rather than a boolean; when the value never arrives it reads 0, the same
             * as an entry that truly holds 0.
             */
            private int upperShelf;
            /**
             * Defaults to 0 when unset, so an absent type cannot be told apart from a type whose
             * value is 0.
             */
            private int productType;
            /**
             * The product fields repeat title, cover and browse count under their own names; they
             * are separate from title, cover and cardBrowseVolume, and setting one set does not
             * fill the other.
             */
            private String productTitle;
            private String productCover;
            private String productLimit;
            private String productCondition;
            /**
             * An int, where the card's counterpart cardBrowseVolume is a String.
             */
            private int productBrowseVolume;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getUserIdSign() {
                return userIdSign;
            }

            public void setUserIdSign(String userIdSign) {
                this.userIdSign = userIdSign;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getAuditorName() {
                return auditorName;
            }

            public void setAuditorName(String auditorName) {
                this.auditorName = auditorName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getRefreshTime() {
                return refreshTime;
            }

            public void setRefreshTime(long refreshTime) {
                this.refreshTime = refreshTime;
            }

            public String getCardBrowseVolume() {
                return cardBrowseVolume;
            }

            public void setCardBrowseVolume(String cardBrowseVolume) {
                this.cardBrowseVolume = cardBrowseVolume;
            }

            public int getMsgNum() {
                return msgNum;
            }

            public void setMsgNum(int msgNum) {
                this.msgNum = msgNum;
            }

            public int getBrowseNum() {
                return browseNum;
            }

            public void setBrowseNum(int browseNum) {
                this.browseNum = browseNum;
            }

            public int getCollectionNum() {
                return collectionNum;
            }

            public void setCollectionNum(int collectionNum) {
                this.collectionNum = collectionNum;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getUpperShelf() {
                return upperShelf;
            }

            public void setUpperShelf(int upperShelf) {
                this.upperShelf = upperShelf;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public void setProductTitle(String productTitle) {
                this.productTitle = productTitle;
            }

            public String getProductCover() {
                return productCover;
            }

            public void setProductCover(String productCover) {
                this.productCover = productCover;
            }

            public String getProductLimit() {
                return productLimit;
            }

            public void setProductLimit(String productLimit) {
                this.productLimit = productLimit;
            }

            public String getProductCondition() {
                return productCondition;
            }

            public void setProductCondition(String productCondition) {
                this.productCondition = productCondition;
            }

            public int getProductBrowseVolume() {
                return productBrowseVolume;
            }

            public void setProductBrowseVolume(int productBrowseVolume) {
                this.productBrowseVolume = productBrowseVolume;
            }
        }
    }
}
