/*
 * Carries the result of posting a comment or reply: it extends BaseDataBean and adds content, the
 * single entry just posted. Accessors only; nothing is computed, and fields not set stay null, 0
 * or 0L.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper for a comment or reply just posted.
 */
public class ListBean extends BaseDataBean {

    /**
     * A single entry rather than a list, and null when the response omits it.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The posted comment or reply.
     */
    public static class ContentBean {

        private String leaveMsgSign;
        private String userName;
        private String userSign;
        private String replyUserName;
        private String photo;
        private String msg;
        /**
         * Kept as a long; an unset value reads as 0, which cannot be told apart from an explicit
         * 0.
         */
        private long createTime;
        /**
         * An int that reads 0 when not set, so an entry without the field shows no likes.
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

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }
    }
}
