/* Stand-in for the AMap map SDK's UI settings, as the app sets them (no controls are drawn here). */
package com.amap.api.maps;

public class UiSettings {
    public boolean zoomControlsEnabled = true;
    public boolean myLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
