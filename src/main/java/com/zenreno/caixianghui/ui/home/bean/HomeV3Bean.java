/*
 * Models the home screen's data and its list rows with plain holders that only store and return
 * values. The outer object carries an item type, set at construction, for a multi-type list
 * adapter. It also holds a ContentBean whose lists and Shops object each hold one kind of item,
 * and Shops in turn holds three lists of goods. No type here fetches, checks or converts anything,
 * so every unset reference field reads back null and every unset int reads 0.
 */
package com.zenreno.caixianghui.ui.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for the home screen: its banners, lists and shop goods. It is also a row of the
 * home list, itemType choosing the row's layout.
 */
public class HomeV3Bean extends BaseDataBean implements MultiItemEntity {

    /**
     * Null until setContent is called; rows created only through the constructor carry none, so
     * row code must check before reading sections.
     */
    private ContentBean content;
    /**
     * An int with no range check; any value the caller passes is kept and returned.
     */
    private int itemType;

    /**
     * The only constructor, so every instance names its row type at creation: new HomeV3Bean(3)
     * answers 3 from getItemType until setItemType changes it. Declaring it also means Java gives
     * the class no no-argument constructor.
     */
    public HomeV3Bean(int itemType) {
        this.itemType = itemType;
    }

    public ContentBean getContent() {
        // Returns the stored ContentBean itself, so changes made through it alter this object's
        // content too.
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Required by MultiItemEntity; the adapter reads this value for each row to choose which
     * registered layout to use.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * A change takes effect only when the adapter binds that row again.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Each list feeds one section of the home screen; popupList is the pop-up advert.
     */
    public static class ContentBean {

        /**
         * Every list here, and shops, stays null until its setter runs, so a section missing from
         * the data is null, not empty, and needs a null check before size() or a loop.
         */
        private List<ADlListBean> popupList;
        private List<HomeBannerBean> homeBanner;
        private List<ProductListHot> productListHot;
        private List<SpecialListBean> specialList;
        private List<BankListBean> bankList;
        private List<AdvisorListBean> advisorList;
        private List<CourseListBean> courseList;
        /**
         * A single object, not a list: reaching shop goods takes two checks, first getShops() and
         * then the list inside it.
         */
        private Shops shops;

        public List<ADlListBean> getPopupList() {
            return popupList;
        }

        /**
         * Stores the list passed in, not a copy, so later changes to that list show through the
         * getter; every setter in this file works the same way.
         */
        public void setPopupList(List<ADlListBean> popupList) {
            this.popupList = popupList;
        }

        public List<HomeBannerBean> getHomeBanner() {
            return homeBanner;
        }

        public void setHomeBanner(List<HomeBannerBean> homeBanner) {
            this.homeBanner = homeBanner;
        }

        public List<ProductListHot> getProductListHot() {
            return productListHot;
        }

        public void setProductListHot(List<ProductListHot> productListHot) {
            this.productListHot = productListHot;
        }

        public List<SpecialListBean> getSpecialList() {
            return specialList;
        }

        public void setSpecialList(List<SpecialListBean> specialList) {
            this.specialList = specialList;
        }

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankListBean> bankList) {
            this.bankList = bankList;
        }

        public List<AdvisorListBean> getAdvisorList() {
            return advisorList;
        }

        public void setAdvisorList(List<AdvisorListBean> advisorList) {
            this.advisorList = advisorList;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        public Shops getShops() {
            return shops;
        }

        public void setShops(Shops shops) {
            this.shops = shops;
        }

        /**
         * One pop-up advert: its picture and the page it opens.
         */
        public static class ADlListBean {

            /**
             * ADlListBean and HomeBannerBean share imageUrl and url; only the banner adds a link
             * flag.
             */
            private String imageUrl;
            private String url;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One slide. isLinkEnabled 0: url is a web page.
         */
        public static class HomeBannerBean {

            private String imageUrl;
            /**
             * An int that reads 0 when never set, so a banner whose data lacks the flag falls into
             * the 0 case above.
             */
            private int isLinkEnabled;
            private String url;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            /**
             * Returns the raw int; this class gives no meaning to values other than 0.
             */
            public int getIsLinkEnabled() {
                return isLinkEnabled;
            }

            public void setIsLinkEnabled(int isLinkEnabled) {
                this.isLinkEnabled = isLinkEnabled;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One hot product.
         */
        public static class ProductListHot {

            /**
             * sign appears on hot products, topics, banks, advisers and courses, while adverts,
             * banners and shop goods carry a url instead.
             */
            private String sign;
            private String name;
            private String subTitle;
            /**
             * Images come under different names per type: cover here and on topics, logo on
             * courses, bankLogo on banks, photo on advisers and image on shop goods.
             */
            private String cover;
            /**
             * An int defaulting to 0, so a product with no count and one bought by nobody look
             * alike.
             */
            private int buyQuantity;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getBuyQuantity() {
                return buyQuantity;
            }

            public void setBuyQuantity(int buyQuantity) {
                this.buyQuantity = buyQuantity;
            }
        }

        /**
         * One topic with its labels.
         */
        public static class SpecialListBean {

            private String sign;
            private String title;
            private String cover;
            /**
             * Null when never set; an empty array and a missing one are different cases for
             * callers.
             */
            private String[] labels;
            /**
             * These three counters are ints defaulting to 0, with no upper or lower check here.
             */
            private int courseNum;
            private int browseVolume;
            private int collectionVolume;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            /**
             * Returns the stored array itself, so writing to its elements changes this bean.
             */
            public String[] getLabels() {
                return labels;
            }

            /**
             * Keeps the array passed in, so the caller's later writes to it show here too.
             */
            public void setLabels(String[] labels) {
                this.labels = labels;
            }

            public int getCourseNum() {
                return courseNum;
            }

            public void setCourseNum(int courseNum) {
                this.courseNum = courseNum;
            }

            public int getBrowseVolume() {
                return browseVolume;
            }

            public void setBrowseVolume(int browseVolume) {
                this.browseVolume = browseVolume;
            }

            public int getCollectionVolume() {
                return collectionVolume;
            }

            public void setCollectionVolume(int collectionVolume) {
                this.collectionVolume = collectionVolume;
            }
        }

        /**
         * One bank. isUseLink 1: bankLink is opened instead of the bank's page.
         */
        public static class BankListBean {

            private String sign;
            private String bankName;
            private String bankLogo;
            private String bankLink;
            /**
             * Reads 0 when never set, so only an explicit 1 switches from the bank's page to
             * bankLink.
             */
            private int isUseLink;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankLogo() {
                return bankLogo;
            }

            public void setBankLogo(String bankLogo) {
                this.bankLogo = bankLogo;
            }

            public String getBankLink() {
                return bankLink;
            }

            public void setBankLink(String bankLink) {
                this.bankLink = bankLink;
            }

            public int getIsUseLink() {
                return isUseLink;
            }

            public void setIsUseLink(int isUseLink) {
                this.isUseLink = isUseLink;
            }
        }

        /**
         * One adviser's card with his chat account.
         */
        public static class AdvisorListBean {

            private String sign;
            /**
             * A second identifier beside sign; the two are separate fields and nothing here ties
             * them together.
             */
            private String userIdSign;
            private String easemobUserName;
            private String easemobNickName;
            private String photo;
            /**
             * A display name kept apart from the chat nickname above; each has its own setter, so
             * the two can hold different values.
             */
            private String nickName;
            /**
             * Held as a String, unlike the int flags isLinkEnabled and isUseLink, so it is
             * compared as text.
             */
            private String isAuth;
            private String skill;
            /**
             * An int defaulting to 0; evaluateScore below is a String, so a score needs parsing
             * before any arithmetic.
             */
            private int servicePeopleNum;
            private String evaluateScore;
            /**
             * Start and end share one String; nothing in this class splits them.
             */
            private String serviceStartAndEndTime;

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

            public String getEasemobUserName() {
                return easemobUserName;
            }

            public void setEasemobUserName(String easemobUserName) {
                this.easemobUserName = easemobUserName;
            }

            public String getEasemobNickName() {
                return easemobNickName;
            }

            public void setEasemobNickName(String easemobNickName) {
                this.easemobNickName = easemobNickName;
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

            public String getIsAuth() {
                return isAuth;
            }

            public void setIsAuth(String isAuth) {
                this.isAuth = isAuth;
            }

            public String getSkill() {
                return skill;
            }

            public void setSkill(String skill) {
                this.skill = skill;
            }

            public int getServicePeopleNum() {
                return servicePeopleNum;
            }

            public void setServicePeopleNum(int servicePeopleNum) {
                this.servicePeopleNum = servicePeopleNum;
            }

            public String getEvaluateScore() {
                return evaluateScore;
            }

            public void setEvaluateScore(String evaluateScore) {
                this.evaluateScore = evaluateScore;
            }

            public String getServiceStartAndEndTime() {
                return serviceStartAndEndTime;
            }

            public void setServiceStartAndEndTime(String serviceStartAndEndTime) {
                this.serviceStartAndEndTime = serviceStartAndEndTime;
            }
        }

        /**
         * One free course.
         */
        public static class CourseListBean {

            private String sign;
            private String title;
            private String logo;
            /**
             * An int that reads 0 when the data gives no value.
             */
            private int courseBrowseNum;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getCourseBrowseNum() {
                return courseBrowseNum;
            }

            public void setCourseBrowseNum(int courseBrowseNum) {
                this.courseBrowseNum = courseBrowseNum;
            }
        }

        /**
         * The shop's group buys, best sellers and new goods.
         */
        public static class Shops {

            /**
             * pinkList has its own item type, while hotList and newList share HotList, so an item
             * from either of those has image, store_name, price and url.
             */
            private List<PinkList> pinkList;
            private List<HotList> hotList;
            /**
             * newList reuses HotList rather than a type of its own, so any change to HotList
             * changes the items of both lists.
             */
            private List<HotList> newList;

            public List<PinkList> getPinkList() {
                return pinkList;
            }

            public void setPinkList(List<PinkList> pinkList) {
                this.pinkList = pinkList;
            }

            public List<HotList> getHotList() {
                return hotList;
            }

            public void setHotList(List<HotList> hotList) {
                this.hotList = hotList;
            }

            public List<HotList> getNewList() {
                return newList;
            }

            public void setNewList(List<HotList> newList) {
                this.newList = newList;
            }

            /**
             * One group buy: price is the group price, product_price the usual one.
             */
            public static class PinkList {

                /**
                 * PinkList has no name field, unlike HotList's store_name; a group buy carries
                 * only an image, two prices and a url.
                 */
                private String image;
                /**
                 * price and product_price are Strings, so compare or subtract them only after
                 * parsing: as text, "19.90" sorts before "9.90" because '1' comes before '9'.
                 */
                private String price;
                private String product_price;
                private String url;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getProduct_price() {
                    return product_price;
                }

                public void setProduct_price(String product_price) {
                    this.product_price = product_price;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * One shop good.
             */
            public static class HotList {

                private String image;
                private String store_name;
                /**
                 * A String like PinkList's price, carried as given with no currency or number
                 * check.
                 */
                private String price;
                private String url;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getStore_name() {
                    return store_name;
                }

                public void setStore_name(String store_name) {
                    this.store_name = store_name;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
