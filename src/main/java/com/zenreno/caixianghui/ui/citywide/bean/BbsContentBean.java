package com.zenreno.caixianghui.ui.citywide.bean;

/**
 * One block of a post's content: type 0 is text, type 1 is a picture whose url is the text.
 */
public class BbsContentBean {

    private int type;
    private String textContent;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
