/*
 * Holds one page of reward records decoded from a response. The wrapper's content is a page object
 * whose own content is the list of records. Each record pairs an invited user's name and photo
 * with the reward's time, amount and message. Nothing is converted: strings stay null until set,
 * and the time defaults to 0 when absent.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for one page of rewards.
 */
public class RewardRecordBean extends BaseDataBean {

    /**
     * Null until set. Both getContent() and getContent().getContent() must be checked before the
     * records are read.
     */
    private ContentBeanX content;

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * The page; its content holds the rewards.
     */
    public static class ContentBeanX {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One invited user's reward. rewardTime is a millisecond timestamp; amount is shown as
         * sent.
         */
        public static class ContentBean {

            private String nickName;
            private String photo;
            /**
             * Defaults to 0 when the response omits it. Formatted as a millisecond timestamp, 0
             * becomes the start of the Unix epoch rather than an empty date.
             */
            private long rewardTime;
            /**
             * A String, so no rounding or arithmetic happens here: "12.50" comes back as "12.50".
             * Adding amounts together needs explicit parsing.
             */
            private String amount;
            private String msg;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public long getRewardTime() {
                return rewardTime;
            }

            public void setRewardTime(long rewardTime) {
                this.rewardTime = rewardTime;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
