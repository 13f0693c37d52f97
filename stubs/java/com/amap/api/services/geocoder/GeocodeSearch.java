/*
 * Stand-in for the AMap search SDK's geocoder. There is no geocoding service here: a reverse query
 * is answered from the location the system property amap.location gives (see AMapLocation). A point
 * within the query's radius of it gets that address with code CODE_AMAP_SUCCESS; any other point gets empty parts
 * with code NO_ADDRESS.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;

public class GeocodeSearch {
    public static final String AMAP = "amap";
    /** Result code for a point whose address is not known here. */
    public static final int NO_ADDRESS = -1;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        AMapLocation known = AMapLocation.fromSetting();
        float[] distance = new float[1];
        if (known.getErrorCode() == 0) {
            Location.distanceBetween(known.getLatitude(), known.getLongitude(),
                    query.point.getLatitude(), query.point.getLongitude(), distance);
        }
        final boolean found = known.getErrorCode() == 0 && distance[0] <= query.radius;
        final RegeocodeResult result = new RegeocodeResult(found
                ? new RegeocodeAddress(known.getCountry(), known.getProvince(), known.getCity(), known.getDistrict(), known.getAddress())
                : new RegeocodeAddress("", "", "", "", ""));
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, found ? AMapException.CODE_AMAP_SUCCESS : NO_ADDRESS);
            }
        });
    }
}
