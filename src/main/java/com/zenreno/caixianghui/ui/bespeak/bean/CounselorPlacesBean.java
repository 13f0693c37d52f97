/*
 * Carries the counselors' coordinates under the shared envelope. Each entry is just a latitude and
 * longitude pair, read through plain getters.
 */
package com.zenreno.caixianghui.ui.bespeak.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

import java.util.List;

/**
 * Response wrapper for the positions of the counselors near the map's centre.
 */
public class CounselorPlacesBean extends BaseDataBean {

    /**
     * Can be null as well as empty, so check both before iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One counselor's position.
     */
    public static class ContentBean {

        /**
         * These are primitive doubles, so a missing coordinate reads as 0.0 instead of null.
         */
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
