package com.zenreno.caixianghui.ui.citywide.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The blocks of a post being written.
 */
public class PostedBean {

    /**
     * One block: type 0 is text, type 1 is a picture whose path or url is the content.
     */
    public static class ContentBean implements MultiItemEntity {

        private int type;
        private String content;

        @Override
        public int getItemType() {
            return type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
