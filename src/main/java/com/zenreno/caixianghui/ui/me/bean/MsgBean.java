/*
 * Models one page of forum messages for a list that mixes row layouts. The BaseDataBean envelope
 * holds a ContentBeanX page, and that page holds ContentBean messages that implement
 * MultiItemEntity. The list adapter from that library reads getItemType() to choose each row's
 * layout, so itemType should be a value the adapter maps to a layout. One message class covers
 * likes, comments and notices alike, and fields that a message's kind does not use stay null or 0.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of the user's forum messages.
 */
public class MsgBean extends BaseDataBean {

    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the messages.
     */
    public static class ContentBeanX {

        /**
         * This list is null until set. A page with no messages can arrive either as null or as an
         * empty list, and callers should handle both.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One message. itemType picks its layout: 0 a like or comment, 2 a notice. operate says
         * what a tap on a notice opens and operateContent is its sign or url.
         */
        public static class ContentBean implements MultiItemEntity {

            private String sign;
            private String title;
            private String photo;
            /**
             * msg, myMsg and replyMsg are three separate texts. None of them falls back to another
             * when it is null.
             */
            private String msg;
            private String myMsg;
            private String replyMsg;
            private String replyUserName;
            /**
             * approvalName is held as given and is not combined here with replyUserName or msg.
             */
            private String approvalName;
            /**
             * Here content is a single String on one message, unlike the List fields of the same
             * name on the enclosing classes.
             */
            private String content;
            private long createTime;
            /**
             * operate is an int code with no constants or checks in this class, so any value can
             * be stored. How operateContent is read, as a sign or as a url, depends on this code.
             */
            private int operate;
            private String operateContent;
            private int itemType;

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

            public String getMyMsg() {
                return myMsg;
            }

            public void setMyMsg(String myMsg) {
                this.myMsg = myMsg;
            }

            public String getReplyMsg() {
                return replyMsg;
            }

            public void setReplyMsg(String replyMsg) {
                this.replyMsg = replyMsg;
            }

            public String getReplyUserName() {
                return replyUserName;
            }

            public void setReplyUserName(String replyUserName) {
                this.replyUserName = replyUserName;
            }

            public String getApprovalName() {
                return approvalName;
            }

            public void setApprovalName(String approvalName) {
                this.approvalName = approvalName;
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

            public int getOperate() {
                return operate;
            }

            public void setOperate(int operate) {
                this.operate = operate;
            }

            public String getOperateContent() {
                return operateContent;
            }

            public void setOperateContent(String operateContent) {
                this.operateContent = operateContent;
            }

            /**
             * The override returns the stored field unchanged. itemType is 0 until setItemType
             * runs, so a message left unset takes the like-or-comment layout.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }
    }
}
