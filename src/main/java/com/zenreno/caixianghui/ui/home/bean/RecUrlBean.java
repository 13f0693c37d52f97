package com.zenreno.caixianghui.ui.home.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper for the user's recommendation link.
 */
public class RecUrlBean extends BaseDataBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
