/*
 * Holds a single article or post as plain mutable data: the outer bean keeps one ContentBean,
 * whose own content field is a String rather than a list as in the page beans. Callers read fields
 * through getContent() and then the matching getter. Nothing validates, derives or links the
 * values, so each flag and count holds exactly what was last set. Unset strings read null, and
 * unset ints and longs read 0.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper for the details of an article or a post.
 */
public class DetailsBean extends BaseDataBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The article. content is its HTML; isCouldSee null or 0: it must be bought first (at price);
     * the times are millisecond timestamps.
     */
    public static class ContentBean {

        private String title;
        private String sketch;
        /**
         * Here content is the article body String, so getContent().getContent() yields text,
         * whereas in the page beans the same chain yields a list.
         */
        private String content;
        private String linesShow;
        private String managerName;
        private String userHeaderUrl;
        private String photo;
        private String publisherName;
        private String publisherPhoto;
        /**
         * createTime and updateTime are set separately; no check keeps updateTime at or after
         * createTime, and either reads 0 until set.
         */
        private long createTime;
        private long updateTime;
        private int price;
        /**
         * isCouldSee is a boxed Integer and so can hold null; comparing it with == 1 or assigning
         * it to an int unboxes it and throws NullPointerException on null, so test for null first
         * or use Integer.valueOf(1).equals(getIsCouldSee()), which treats null as false.
         */
        private Integer isCouldSee;
        /**
         * canRead is a separate int from isCouldSee; setting one never changes the other, so code
         * gating the body must choose which one it reads.
         */
        private int canRead;
        /**
         * isColl and isCollection are two independent fields; setIsColl leaves isCollection
         * untouched and the reverse, so both must be updated if both are read.
         */
        private int isColl;
        private int isCollection;
        private int browseNum;
        private int collectionNum;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSketch() {
            return sketch;
        }

        public void setSketch(String sketch) {
            this.sketch = sketch;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLinesShow() {
            return linesShow;
        }

        public void setLinesShow(String linesShow) {
            this.linesShow = linesShow;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getUserHeaderUrl() {
            return userHeaderUrl;
        }

        public void setUserHeaderUrl(String userHeaderUrl) {
            this.userHeaderUrl = userHeaderUrl;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public void setPublisherName(String publisherName) {
            this.publisherName = publisherName;
        }

        public String getPublisherPhoto() {
            return publisherPhoto;
        }

        public void setPublisherPhoto(String publisherPhoto) {
            this.publisherPhoto = publisherPhoto;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public Integer getIsCouldSee() {
            return isCouldSee;
        }

        public void setIsCouldSee(Integer isCouldSee) {
            this.isCouldSee = isCouldSee;
        }

        public int getCanRead() {
            return canRead;
        }

        public void setCanRead(int canRead) {
            this.canRead = canRead;
        }

        public int getIsColl() {
            return isColl;
        }

        public void setIsColl(int isColl) {
            this.isColl = isColl;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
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
    }
}
