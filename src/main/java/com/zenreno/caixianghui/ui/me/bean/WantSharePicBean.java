package com.zenreno.caixianghui.ui.me.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper for a poster merged with the user's code.
 */
public class WantSharePicBean extends BaseDataBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The merged poster's path on the server.
     */
    public static class ContentBean {

        private String mergeImgUrl;

        public String getMergeImgUrl() {
            return mergeImgUrl;
        }

        public void setMergeImgUrl(String mergeImgUrl) {
            this.mergeImgUrl = mergeImgUrl;
        }
    }
}
