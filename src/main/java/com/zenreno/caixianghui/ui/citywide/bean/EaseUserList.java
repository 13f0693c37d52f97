/*
 * Holds a parsed server list of chat users in two levels: the outer object wraps an IntentionBean,
 * whose content list carries one EaseUser per user with userName and the fields shown for it.
 * Accessors only; nothing is set by the class itself, so any field, the list included, stays null
 * when not set.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import java.util.List;

/**
 * The chat users the server knows of, for the conversation list.
 */
public class EaseUserList {

    /**
     * Only field of the outer object; the users are reached through getByIntention().getContent(),
     * which throws NullPointerException when this is null.
     */
    private IntentionBean byIntention;

    public IntentionBean getByIntention() {
        return byIntention;
    }

    public void setByIntention(IntentionBean byIntention) {
        this.byIntention = byIntention;
    }

    /**
     * The users in the order the list shows them.
     */
    public static class IntentionBean {

        /**
         * Null rather than empty when not set, so check it before iterating.
         */
        private List<EaseUser> content;

        public List<EaseUser> getContent() {
            return content;
        }

        public void setContent(List<EaseUser> content) {
            this.content = content;
        }

        /**
         * One user: userName is the chat id, the rest is shown for it.
         */
        public static class EaseUser {

            private String userName;
            private String nickName;
            private String userIdSign;
            private String photo;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUserIdSign() {
                return userIdSign;
            }

            public void setUserIdSign(String userIdSign) {
                this.userIdSign = userIdSign;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }
    }
}
