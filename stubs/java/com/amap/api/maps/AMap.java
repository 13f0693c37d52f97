/*
 * Stand-in for the AMap map SDK's map: keeps the markers, camera and settings it is given and tells
 * the camera listener of each camera move. With its own location enabled it centres on the location
 * the system property amap.location gives (see AMapLocation).
 */
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Marker> markers = new ArrayList<>();
    public CameraPosition camera = new CameraPosition(null, 10);
    public int mapType = MAP_TYPE_NORMAL;
    public MyLocationStyle myLocationStyle;
    private final UiSettings uiSettings = new UiSettings();
    private Location myLocation;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;

    AMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocation = null;
        AMapLocation location = AMapLocation.fromSetting();
        if (enabled && location.getErrorCode() == 0) {
            myLocation = new Location("amap");
            myLocation.setLatitude(location.getLatitude());
            myLocation.setLongitude(location.getLongitude());
            moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }

    /** Own location, or null when it is not enabled or not known. */
    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** Moves the camera at once; the listener hears of it on the main thread. */
    public void moveCamera(CameraUpdate update) {
        final CameraPosition moved = update.applyTo(camera);
        camera = moved;
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(moved);
                cameraChangeListener.onCameraChangeFinish(moved);
            }
        });
    }

    public Projection getProjection() {
        return new Projection(view, camera);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }
}
