/*
 * Holds the server's answer about the newest app build. The wrapper keeps one ContentBean whose
 * version number, name, force flag, notes and download address are stored exactly as given, with
 * no checks or defaults beyond Java's own.
 */
package com.zenreno.caixianghui.ui.main.baen;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper for the latest app version.
 */
public class UpdateAppBean extends BaseDataBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The latest version. isForce 1: the update may not be skipped.
     */
    public static class ContentBean {

        /**
         * Int fields start at 0 and string fields at null until their setters run, so a bean that
         * was never filled reads versionCode 0 and isForce 0.
         */
        private int versionCode;
        private String versionName;
        /**
         * Only the value 1 has a stated meaning; any other number, 0 included, is just stored.
         */
        private int isForce;
        private String updateDesc;
        private String downloadUrl;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public int getIsForce() {
            return isForce;
        }

        public void setIsForce(int isForce) {
            this.isForce = isForce;
        }

        public String getUpdateDesc() {
            return updateDesc;
        }

        public void setUpdateDesc(String updateDesc) {
            this.updateDesc = updateDesc;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
