package com.zenreno.caixianghui.ui.main.baen;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for the home message summary: one entry per kind of message.
 */
public class MessageBean extends BaseDataBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One kind of message with its unread count.
     */
    public static class ContentBean {

        private int noReadTotal;

        public int getNoReadTotal() {
            return noReadTotal;
        }

        public void setNoReadTotal(int noReadTotal) {
            this.noReadTotal = noReadTotal;
        }
    }
}
