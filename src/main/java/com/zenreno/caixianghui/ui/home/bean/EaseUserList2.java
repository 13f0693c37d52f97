/*
 * Wraps one EaseUserList as the content field of a BaseDataBean subclass. Its getter and setter
 * store and return that reference unchanged.
 */
package com.zenreno.caixianghui.ui.home.bean;

import com.zenreno.caixianghui.base.BaseDataBean;
import com.zenreno.caixianghui.ui.citywide.bean.EaseUserList;

public class EaseUserList2 extends BaseDataBean {

    private EaseUserList content;

    public EaseUserList getContent() {
        return content;
    }

    public void setContent(EaseUserList content) {
        this.content = content;
    }
}
