/*
 * Reads the device's last known position and stores it in two static fields, which every method
 * writes and reads under the class lock. getLngAndLat posts its work to the current activity's UI
 * thread, tries the GPS provider and falls back to the network provider. It returns {latitude,
 * longitude} as stored at return time. Both network paths also register the shared
 * locationListener for network updates every second.
 */
package com.zenreno.caixianghui.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.zenreno.caixianghui.op.UiManagerOp;
import com.orhanobut.logger.Logger;

public class GpsUtils {
    /**
     * Both start at 0.0 and keep the last value found until a newer fix replaces them.
     */
    static double longitude ;
    static double latitude ;

    /**
     * 获取位置
     *
     * @param context Context
     * @return double[] 返回double数组，纬度、经度
     */
    public static double[] getLngAndLat(Context context) {
        // The context argument is not read; the current activity is used instead. runOnUiThread
        // runs the task at once when called on the UI thread, but from any other thread it is
        // queued, so the array returned below holds the previously stored values.
        UiManagerOp.getInstance().getCurrActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LocationManager locationManager = (LocationManager) UiManagerOp.getInstance().getCurrActivity()
                            .getSystemService(Context.LOCATION_SERVICE); // 获取LocationManager的实例
                    // With GPS on but no cached GPS fix, the network path is tried; the GPS
                    // provider is never asked for fresh updates.
                    if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                        // 根据设定的provider 获取最新的定位信息，有可能为null
                        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            synchronized (GpsUtils.class) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                            }
                        } else {
                            getLngAndLatWithNetwork(UiManagerOp.getInstance().getCurrActivity());
                        }
                    }else{
                        //网络定位
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
                        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            synchronized (GpsUtils.class) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a SecurityException when location permission is
                    // missing, is only logged, so the stored values stay as they were.
                    Logger.e("GpsUtils error:" + e.getMessage());
                }
            }
        });

        synchronized (GpsUtils.class) {
            return new double[]{latitude, longitude};
        }
    }


    /**
     * 使用网络定位获取经纬度
     */
    public static double[] getLngAndLatWithNetwork(Context context) {
        // Runs on the caller's thread. requestLocationUpdates with a listener and no Looper needs
        // a calling thread that has one, such as the UI thread it runs on when reached from
        // getLngAndLat.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //每1秒请求一次网络定位更新
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        synchronized (GpsUtils.class) {
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
            // A null last location leaves the fields untouched, so the array then repeats the
            // earlier values, or 0.0 if none were found.
            return new double[]{latitude, longitude};
        }
    }


    /**
     * All four callbacks are empty, so fixes delivered here are dropped; the fields change only
     * through the getLastKnownLocation calls above.
     */
    static LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };
}
