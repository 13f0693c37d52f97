package com.zenreno.caixianghui.ui.download.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper whose content is one string: an uploaded file's url, a saved file's path, a
 * link.
 */
public class StringBean extends BaseDataBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
