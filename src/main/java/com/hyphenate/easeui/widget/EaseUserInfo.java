/*
 * Plain mutable holder for one chat user's name, nickname, photo, userIdSign and last contact
 * time. It has no constructor logic or validation, so each String stays null and the time stays 0
 * until its setter runs.
 */
package com.hyphenate.easeui.widget;

/**
 * 单聊用户信息dao
 */

public class EaseUserInfo {
    private String userName;
    private String photo;
    private long lastContactTime;
    private String userIdSign;
    private String nickName;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getLastContactTime() {
        return lastContactTime;
    }

    public void setLastContactTime(long lastContactTime) {
        this.lastContactTime = lastContactTime;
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

    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
