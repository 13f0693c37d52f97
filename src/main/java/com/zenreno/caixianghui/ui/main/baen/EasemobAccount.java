/*
 * Carries the chat log-in that the server returns. The response wrapper holds one ContentBean,
 * whose user name and password are plain strings that pass through the accessors unchanged and
 * unchecked.
 */
package com.zenreno.caixianghui.ui.main.baen;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper for the user's chat account.
 */
public class EasemobAccount extends BaseDataBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The chat log-in.
     */
    public static class ContentBean {

        /**
         * Both stay null until their setters run.
         */
        private String easemobUserName;
        private String easemobPassWord;

        public String getEasemobUserName() {
            return easemobUserName;
        }

        public void setEasemobUserName(String easemobUserName) {
            this.easemobUserName = easemobUserName;
        }

        public String getEasemobPassWord() {
            return easemobPassWord;
        }

        public void setEasemobPassWord(String easemobPassWord) {
            this.easemobPassWord = easemobPassWord;
        }
    }
}
