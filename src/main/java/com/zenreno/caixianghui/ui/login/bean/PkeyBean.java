package com.zenreno.caixianghui.ui.login.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper for the key that passwords are encrypted with.
 */
public class PkeyBean extends BaseDataBean {

    private PkeyV3Bean content;

    public PkeyV3Bean getContent() {
        return content;
    }

    public void setContent(PkeyV3Bean content) {
        this.content = content;
    }
}
