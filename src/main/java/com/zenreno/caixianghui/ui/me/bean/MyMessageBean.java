/*
 * Describes one row of the message summary as a flat class with no nested list: a kind code, its
 * display name and logo, the newest message text with its time string, and an unread count.
 */
package com.zenreno.caixianghui.ui.me.bean;

/**
 * One kind of message with its newest message and its unread count. type 2 is red envelopes.
 */
public class MyMessageBean {

    private int type;
    private String typeName;
    private String logo;
    private String msgContent;
    private String createTimeStr;
    /**
     * noReadTotal is an int that starts at 0. Nothing in this class keeps it from going negative
     * or ties it to an actual list of messages.
     */
    private int noReadTotal;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public int getNoReadTotal() {
        return noReadTotal;
    }

    public void setNoReadTotal(int noReadTotal) {
        this.noReadTotal = noReadTotal;
    }
}
