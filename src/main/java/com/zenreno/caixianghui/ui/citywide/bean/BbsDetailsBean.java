/*
 * Holds one forum post together with one page of its comments, in three levels: the response, the
 * post ContentBean, and its comments ListBeanX, each of which has replies in ListBean. Each
 * comment and each reply repeats the same eight basic fields. A comment adds isLike, the replies
 * list and the local open flag. Object fields are null and number fields are 0 until their setters
 * run.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for a forum post with one page of its comments.
 */
public class BbsDetailsBean extends BaseDataBean {

    /**
     * Null until set, so callers check it before reading the post.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The post; list holds the comments of the requested page.
     */
    public static class ContentBean {

        private String title;
        /**
         * A String like the title, with no parsing at this level.
         */
        private String content;
        /**
         * A long, 0 when never set.
         */
        private long createTime;
        /**
         * An int, 0 when never set.
         */
        private int cardBrowseVolume;
        private int msgNum;
        /**
         * The comments of the requested page. It is null until set, and an empty list and a null
         * list both mean no comments to show.
         */
        private List<ListBeanX> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getCardBrowseVolume() {
            return cardBrowseVolume;
        }

        public void setCardBrowseVolume(int cardBrowseVolume) {
            this.cardBrowseVolume = cardBrowseVolume;
        }

        public int getMsgNum() {
            return msgNum;
        }

        public void setMsgNum(int msgNum) {
            this.msgNum = msgNum;
        }

        /**
         * Returns the stored list itself, so changes made through it also change this bean.
         */
        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * One comment; list holds the replies to it. open is local: whether the replies are shown
         * in full.
         */
        public static class ListBeanX {

            /**
             * Null until set.
             */
            private String leaveMsgSign;
            private String userName;
            private String userSign;
            /**
             * Null until set. It may be set on a comment or on a reply.
             */
            private String replyUserName;
            private String photo;
            private String msg;
            private long createTime;
            /**
             * An int, 0 when never set.
             */
            private int likeCount;
            /**
             * Only comments carry this field; ListBean has no equivalent.
             */
            private int isLike;
            /**
             * The replies to this comment, null until set, so callers check it before counting or
             * showing replies.
             */
            private List<ListBean> list;
            /**
             * Starts false, so each comment is shown collapsed until setOpen(true) is called.
             */
            private boolean open;

            public String getLeaveMsgSign() {
                return leaveMsgSign;
            }

            public void setLeaveMsgSign(String leaveMsgSign) {
                this.leaveMsgSign = leaveMsgSign;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserSign() {
                return userSign;
            }

            public void setUserSign(String userSign) {
                this.userSign = userSign;
            }

            public String getReplyUserName() {
                return replyUserName;
            }

            public void setReplyUserName(String replyUserName) {
                this.replyUserName = replyUserName;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Reads the local flag only; it is never filled from the list's own data.
             */
            public boolean isOpen() {
                return open;
            }

            /**
             * Callers flip this to switch the comment between its collapsed and full reply view.
             */
            public void setOpen(boolean open) {
                this.open = open;
            }

            /**
             * One reply to a comment.
             */
            public static class ListBean {

                /**
                 * Null until set, like the matching field on ListBeanX.
                 */
                private String leaveMsgSign;
                private String userName;
                private String userSign;
                /**
                 * Null until set.
                 */
                private String replyUserName;
                private String photo;
                private String msg;
                /**
                 * A long, 0 when never set.
                 */
                private long createTime;
                /**
                 * An int, 0 when never set; no isLike value exists at reply level.
                 */
                private int likeCount;

                public String getLeaveMsgSign() {
                    return leaveMsgSign;
                }

                public void setLeaveMsgSign(String leaveMsgSign) {
                    this.leaveMsgSign = leaveMsgSign;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getUserSign() {
                    return userSign;
                }

                public void setUserSign(String userSign) {
                    this.userSign = userSign;
                }

                public String getReplyUserName() {
                    return replyUserName;
                }

                public void setReplyUserName(String replyUserName) {
                    this.replyUserName = replyUserName;
                }

                public String getPhoto() {
                    return photo;
                }

                public void setPhoto(String photo) {
                    this.photo = photo;
                }

                public String getMsg() {
                    return msg;
                }

                public void setMsg(String msg) {
                    this.msg = msg;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public int getLikeCount() {
                    return likeCount;
                }

                /**
                 * Stores the count as given, with no range check.
                 */
                public void setLikeCount(int likeCount) {
                    this.likeCount = likeCount;
                }
            }
        }
    }
}
