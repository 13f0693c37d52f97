/*
 * Holds one page of messages of a single kind as a bare list, without a BaseDataBean envelope.
 * Each ContentBean carries display text, an image, a time string, a read flag and the codes that
 * decide what a tap opens.
 */
package com.zenreno.caixianghui.ui.me.bean;

import java.util.List;

/**
 * One page of messages of one kind.
 */
public class MyMessageTypeBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One message. haveRead 2: read. operate and msgCode say what a tap opens; for red envelopes
     * operateContent is the amount.
     */
    public static class ContentBean {

        private String sign;
        private String title;
        private String content;
        private String image;
        private String createTimeStr;
        /**
         * haveRead is 0 before setHaveRead runs, and 0 is not 2. A test of haveRead == 2 therefore
         * counts such a message as not read.
         */
        private int haveRead;
        private int operate;
        /**
         * operateContent is a String even when it holds an amount, so it must be parsed before any
         * arithmetic. A value that is not numeric fails at that parsing step, not here.
         */
        private String operateContent;
        /**
         * msgCode is a String while operate is an int. The two are stored independently, and
         * nothing here checks that they agree.
         */
        private String msgCode;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public int getHaveRead() {
            return haveRead;
        }

        public void setHaveRead(int haveRead) {
            this.haveRead = haveRead;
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

        public String getMsgCode() {
            return msgCode;
        }

        public void setMsgCode(String msgCode) {
            this.msgCode = msgCode;
        }
    }
}
