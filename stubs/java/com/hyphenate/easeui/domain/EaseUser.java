// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.domain.EaseUser.
package com.hyphenate.easeui.domain;

/**
 * A chat account with the name and avatar the app shows for it.
 */
public class EaseUser {
    private final String username;
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
