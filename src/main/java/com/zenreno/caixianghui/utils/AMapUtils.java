package com.zenreno.caixianghui.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenreno.caixianghui.config.App;
import com.zenreno.caixianghui.views.city.City;

/**
 * Where the user is: the city the phone was last located in, and the city the user picked in the
 * city list, which the city-wide screens prefer.
 */
public class AMapUtils implements AMapLocationListener {

    private static AMapUtils sInstance;

    /**
     * Province and city of the last location, as "广东省,深圳市"; empty until one has come.
     */
    public String mAddress = "";
    /**
     * City of the last location, "深圳市"; empty until one has come.
     */
    private String mPositioningCity = "";
    /**
     * City picked in the city list; null until the user picks one.
     */
    private City mCity;
    private AMapLocationClient mClient;

    public static AMapUtils getInstance() {
        if (sInstance == null) {
            sInstance = new AMapUtils();
        }
        return sInstance;
    }

    /**
     * Locates the phone once; the result updates the address and the positioning city.
     */
    public void startLocation() {
        if (mClient == null) {
            mClient = new AMapLocationClient(App.getApplications());
            mClient.setLocationOption(new AMapLocationClientOption()
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    .setOnceLocation(true));
            mClient.setLocationListener(this);
        }
        mClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0 || TextUtils.isEmpty(location.getCity())) {
            LogUtils.d("AMapUtils", "location failed: " + (location == null ? "null" : location.getErrorCode()));
            return;
        }
        mPositioningCity = location.getCity();
        mAddress = location.getProvince() + "," + location.getCity();
    }

    public String getAddress() {
        return mAddress;
    }

    public String getPositioningCity() {
        return mPositioningCity;
    }

    public City getCity() {
        return mCity;
    }

    public void setCity(City city) {
        mCity = city;
    }
}
