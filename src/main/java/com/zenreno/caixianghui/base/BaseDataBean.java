package com.zenreno.caixianghui.base;

/**
 * The server's envelope around every typed response: code 1000 is success, 2000 means log in
 * again, any other code is an error described by desc. Response beans extend it and add content.
 */
public class BaseDataBean {
    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
