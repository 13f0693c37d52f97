/* Stand-in for the AMap map SDK's marker: one the map holds, made from its options. */
package com.amap.api.maps.model;

public class Marker {
    public final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
