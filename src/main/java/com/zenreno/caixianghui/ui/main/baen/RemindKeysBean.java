/*
 * Carries a response's content as integer keys: one teaching key, one special key and six numbered
 * keys each for the KC and WZ groups. The outer bean wraps a single ContentBean, and each key has
 * a plain getter and setter.
 */
package com.zenreno.caixianghui.ui.main.baen;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Adds only the content field; the other response fields come from BaseDataBean.
 */
public class RemindKeysBean extends BaseDataBean {

    /**
     * Stays null until setContent is called, so callers should check it before reading keys.
     */
    private ContentBean content;

    /**
     * Returns the stored ContentBean as is, or null if none was set.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without an outer RemindKeysBean instance.
     */
    public static class ContentBean {
        /**
         * 教学部KEY
         */
        private int teachKey;
        /**
         * 特设部KEY
         */
        private int specialKey;

        /**
         * 当前头条1密钥
         */
        private int newestKC1Key;

        /**
         * 当前头条2密钥
         */
        private int newestKC2Key;

        /**
         * 当前头条3密钥
         */
        private int newestKC3Key;

        /**
         * 当前头条4密钥
         */
        private int newestKC4Key;

        /**
         * 当前头条5密钥
         */
        private int newestKC5Key;

        /**
         * 当前头条6密钥
         */
        private int newestKC6Key;

        /**
         * 当前问诊1
         */
        private int newestWZ1Key;
        /**
         * 当前问诊2
         */
        private int newestWZ2Key;
        /**
         * The WZ3 to WZ6 keys carry no description. Like every int field here, each one reads 0
         * until it is set.
         */
        private int newestWZ3Key;
        private int newestWZ4Key;
        private int newestWZ5Key;
        private int newestWZ6Key;

        /**
         * None of the accessors validate input, so any int, negative or zero, is stored and
         * returned unchanged.
         */
        public int getTeachKey() {
            return teachKey;
        }

        public void setTeachKey(int teachKey) {
            this.teachKey = teachKey;
        }

        public int getSpecialKey() {
            return specialKey;
        }

        public void setSpecialKey(int specialKey) {
            this.specialKey = specialKey;
        }

        /**
         * The six KC accessors share one pattern: newestKC1Key through newestKC6Key each map to
         * their own field.
         */
        public int getNewestKC1Key() {
            return newestKC1Key;
        }

        public void setNewestKC1Key(int newestKC1Key) {
            this.newestKC1Key = newestKC1Key;
        }

        public int getNewestKC2Key() {
            return newestKC2Key;
        }

        public void setNewestKC2Key(int newestKC2Key) {
            this.newestKC2Key = newestKC2Key;
        }

        public int getNewestKC3Key() {
            return newestKC3Key;
        }

        public void setNewestKC3Key(int newestKC3Key) {
            this.newestKC3Key = newestKC3Key;
        }

        public int getNewestKC4Key() {
            return newestKC4Key;
        }

        public void setNewestKC4Key(int newestKC4Key) {
            this.newestKC4Key = newestKC4Key;
        }

        public int getNewestKC5Key() {
            return newestKC5Key;
        }

        public void setNewestKC5Key(int newestKC5Key) {
            this.newestKC5Key = newestKC5Key;
        }

        public int getNewestKC6Key() {
            return newestKC6Key;
        }

        public void setNewestKC6Key(int newestKC6Key) {
            this.newestKC6Key = newestKC6Key;
        }

        /**
         * The six WZ accessors follow the same pattern as the KC ones, one field per number from 1
         * to 6.
         */
        public int getNewestWZ1Key() {
            return newestWZ1Key;
        }

        public void setNewestWZ1Key(int newestWZ1Key) {
            this.newestWZ1Key = newestWZ1Key;
        }

        public int getNewestWZ2Key() {
            return newestWZ2Key;
        }

        public void setNewestWZ2Key(int newestWZ2Key) {
            this.newestWZ2Key = newestWZ2Key;
        }

        public int getNewestWZ3Key() {
            return newestWZ3Key;
        }

        public void setNewestWZ3Key(int newestWZ3Key) {
            this.newestWZ3Key = newestWZ3Key;
        }

        public int getNewestWZ4Key() {
            return newestWZ4Key;
        }

        public void setNewestWZ4Key(int newestWZ4Key) {
            this.newestWZ4Key = newestWZ4Key;
        }

        public int getNewestWZ5Key() {
            return newestWZ5Key;
        }

        public void setNewestWZ5Key(int newestWZ5Key) {
            this.newestWZ5Key = newestWZ5Key;
        }

        public int getNewestWZ6Key() {
            return newestWZ6Key;
        }

        public void setNewestWZ6Key(int newestWZ6Key) {
            this.newestWZ6Key = newestWZ6Key;
        }


    }
}
