package com.zenreno.caixianghui.ui.citywide.bean;

/**
 * One quick reply offered in the chat input.
 */
public class FastMsg {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
