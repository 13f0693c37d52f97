/*
 * Performs a one-shot AMap position fix: location builds a fresh AMapLocationClient on the
 * activity that UiManagerOp reports as current, asks for high-accuracy mode and starts it. The
 * first callback stops and destroys that client before handing the AMapLocation to the caller's
 * listener. Each call therefore gives at most one result, and a new fix needs a new call.
 */
package com.zenreno.caixianghui.ui.citywide.model;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.orhanobut.logger.Logger;

public class Location {

    /**
     * 定位都流程
     * 1,声明定位，配置参数，开始定位
     * 2,在定位回调，得到定位信息， 根据错误码判断 定位是否成功
     */
    public static void location(final AMapLocationListener listener) {

        BaseCompatActivity currActivity = UiManagerOp.getInstance().getCurrActivity();
        final AMapLocationClient mLocationClient = new AMapLocationClient(currActivity);

        //声明定位配置参数
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);


        //声明定位 定位回调监听器
        mLocationClient.setLocationListener(new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                //停止定位 会使SDK 停止工作，如果后续需要再次启动定位，请调用startLocation()或重新指定mLocationClient.setLocationListener()后再重新启动定位。
                mLocationClient.stopLocation();
                // Destroying the client here releases it, so the local mLocationClient must not be
                // used again after this callback.
                mLocationClient.onDestroy();
                Logger.d("onLocationChanged--> " + amapLocation.getErrorCode());
                // A null listener is allowed; the result is then only logged.
                if (listener != null) {
                    listener.onLocationChanged(amapLocation);
                }
            }
        });

        mLocationClient.setLocationOption(aMapLocationClientOption);
        //开始定位
        mLocationClient.startLocation();


    }
}
