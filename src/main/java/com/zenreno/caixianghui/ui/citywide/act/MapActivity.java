/*
 * Shows a map centred on the latitude and longitude passed in the intent, with a pin at that
 * point. The MapView is bound in onCreate. Each lifecycle callback is forwarded to it so the map
 * follows pause, resume, state saving and destroy.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;

public class MapActivity extends BaseCompatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @BindView(R.id.mapView)
    MapView mapView;

    private LatLng latLng;

    /**
     * Zoom level applied before the camera is centred on the point.
     */
    float mZoomB = 16f;

    @Override
    public void initView() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("位置信息");


        Intent intent = getIntent();
        double latitude = intent.getDoubleExtra("latitude", -1);
        double longitude = intent.getDoubleExtra("longitude", -1);
        // Missing extras default to -1. A -1 or 0 in either coordinate stops here with no camera
        // move or marker. Example: a latitude with no longitude extra leaves the map untouched.
        if (latitude == -1 || longitude == -1 || latitude == 0 || longitude == 0) {
            return;
        }
        latLng = new LatLng(latitude, longitude);

        AMap aMap = mapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(mZoomB));
        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        MarkerOptions markerOptions = new MarkerOptions();
        // Anchors the pin at its bottom centre so its tip sits on the point.
        markerOptions.anchor(0.5f, 1f);
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin));
        aMap.addMarker(markerOptions);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The saved bundle is passed on to the MapView, as the map view lifecycle expects.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

}
