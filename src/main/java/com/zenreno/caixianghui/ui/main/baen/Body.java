package com.zenreno.caixianghui.ui.main.baen;

/**
 * One body of a chat message reported to the server: its type (txt, image ...) and, for text, its
 * text.
 */
public class Body {

    private String type;
    private String msg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
