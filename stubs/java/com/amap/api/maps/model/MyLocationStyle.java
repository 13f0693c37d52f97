/* Stand-in for the AMap map SDK's own-location style, as the app sets it (nothing is drawn here). */
package com.amap.api.maps.model;

public class MyLocationStyle {
    public BitmapDescriptor icon;
    public int strokeColor;
    public int type;
    public boolean show;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.show = show;
        return this;
    }
}
