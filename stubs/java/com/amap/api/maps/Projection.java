/* Stand-in for the AMap map SDK's projection: turns a point on the map view into coordinates (Web Mercator, 256-pixel tiles). */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final MapView view;
    private final CameraPosition camera;

    Projection(MapView view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    /** The coordinates under the point, the view's centre being the camera's; null while the camera has no centre. */
    public LatLng fromScreenLocation(Point point) {
        if (camera.target == null) {
            return null;
        }
        double world = 256 * Math.pow(2, camera.zoom);
        double sinLat = Math.sin(Math.toRadians(camera.target.latitude));
        double x = (camera.target.longitude + 180) / 360 * world + point.x - view.getWidth() / 2.0;
        double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * world + point.y - view.getHeight() / 2.0;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world)))), x / world * 360 - 180);
    }
}
