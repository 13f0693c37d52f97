/*
 * Checks which of three map apps are installed, shows a full-screen popup listing only those, and
 * on a pick builds that app's navigation URI from the given coordinates and starts it by intent.
 * showMapNavigationView is the entry point: it probes packages with isAvilible, stops with a toast
 * when none is found, and otherwise hands the flags to showMapSelectDialog. That dialog's click
 * listener dismisses the popup before launching. Coordinates travel as strings and go into the
 * URIs unchanged, latitude first.
 */
package com.zenreno.caixianghui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.HBPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class MapNavigationUtils {
    //判断是否安装了指定包名的应用
    public static boolean isAvilible(Context mContext, String packageName) {
        // Lists every installed package, copies the names, then tests membership; a null list
        // leaves the name list empty, so the result is false.
        final PackageManager packageManager = mContext.getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                packageNames.add(packages.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    /**
     * 地图导航
     *
     */
    public static void showMapNavigationView(final Context context, final String lng, final String lat) {
        //高德：    com.autonavi.minimap
        //百度是：   com.baidu.BaiduMap
        //腾迅是：   com.tencent.map
        boolean isBaiduMap = isAvilible(context, "com.baidu.BaiduMap");
        boolean isGaoDe = isAvilible(context, "com.autonavi.minimap");
        boolean isTencent = isAvilible(context, "com.tencent.map");

        // When none of the three apps is installed, a toast is shown and no popup is built.
        if (!isBaiduMap && !isGaoDe && !isTencent) {
            ToastUtils.getUtils().show("暂无可用地图");
            return;
        }

        showMapSelectDialog(context, isBaiduMap, isTencent, isGaoDe, lng, lat);
    }

    private static void showMapSelectDialog(final Context context, boolean baidumap, boolean tencentmap, boolean ggmap, final String lng, final String lat) {
        PopupWindow mapDialog;
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_map, null);
        // The context is cast to Activity to build the popup, so callers pass an Activity here.
        mapDialog = new HBPopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true, (Activity) context);
        mapDialog.setTouchable(true);
        mapDialog.setOutsideTouchable(true);
        mapDialog.setFocusable(true);
        // Translucent black backdrop behind the full-screen popup content.
        mapDialog.setBackgroundDrawable(new ColorDrawable(0x90000000));

        TextView cancle = view.findViewById(R.id.cancel);
        View line_baidu = view.findViewById(R.id.line_baidu);
        TextView baidumapTv = view.findViewById(R.id.baidu_map_txt);
        View line_tenxun = view.findViewById(R.id.line_tenxun);
        TextView tencentmapTv = view.findViewById(R.id.tencent_map_txt);
        TextView ggmapTv = view.findViewById(R.id.gaode_map_txt);

        // Only the Baidu and Tencent rows have separator lines to hide; no separator is toggled
        // for the Gaode row.
        baidumapTv.setVisibility(baidumap ? View.VISIBLE : View.GONE);
        line_baidu.setVisibility(baidumap ? View.VISIBLE : View.GONE);
        tencentmapTv.setVisibility(tencentmap ? View.VISIBLE : View.GONE);
        line_tenxun.setVisibility(tencentmap ? View.VISIBLE : View.GONE);
        ggmapTv.setVisibility(ggmap ? View.VISIBLE : View.GONE);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, so it closes whichever view is hit, including
                // cancel and the backdrop, which match no case.
                if (mapDialog != null && mapDialog.isShowing()) {
                    mapDialog.dismiss();
                }
                switch (v.getId()) {
                    case R.id.baidu_map_txt:
                        goBaiduMap(context, lat, lng);
                        break;
                    case R.id.tencent_map_txt:
                        // Tencent takes latitude and longitude in one tocoord value; for example,
                        // lat 39.9 and lng 116.4 give 39.9,116.4.
                        String toCoord = String.format("%s,%s", lat, lng);
                        toTenCent(context, "drive", null, null, null, toCoord);
                        break;
                    case R.id.gaode_map_txt:
                        // Gaode gets no place name, and both dev and style are passed as 0.
                        goToGaode(context, "示例应用", null, lat, lng, "0", "0");
                        break;
                }
            }
        };
        // The root view shares the listener, so a tap outside the rows only dismisses the popup.
        view.setOnClickListener(listener);
        cancle.setOnClickListener(listener);
        baidumapTv.setOnClickListener(listener);
        tencentmapTv.setOnClickListener(listener);
        ggmapTv.setOnClickListener(listener);
        // The popup is shown only for an Activity that is not finishing, anchored to the bottom of
        // its decor view.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                mapDialog.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * 跳转百度地图
     */
    private static void goBaiduMap(Context context, String lat, String lng) {
        try {
            Intent intent = new Intent();
            // 百度地图
            String naviUri = "baidumap://map/navi?location=" + lat + "," + lng + "&src=andr.baidu.openAPIdemo&coord_type=bd09ll";
            intent.setData(Uri.parse(naviUri));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void toTenCent
            (Context context, String type,
             String from, String fromCoord,
             String to, String toCoord) {
        // An empty or null type falls back to drive, and each optional part is appended only when
        // non-empty.
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=")
                .append(TextUtils.isEmpty(type) ? "drive" : type);
        //起点,文字描述,名称
        if (!TextUtils.isEmpty(from)) {
            stringBuffer.append("&from=" + from);
        }
        //起点,坐标，纬度在前，经度在后
        if (!TextUtils.isEmpty(fromCoord)) {
            stringBuffer.append("&fromcoord=" + fromCoord);
        }
        //终点,文字描述
        if (!TextUtils.isEmpty(to)) {
            stringBuffer.append("&to=" + to);
        }
        //终点,坐标
        if (!TextUtils.isEmpty(toCoord)) {
            stringBuffer.append("&tocoord=" + toCoord);
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(stringBuffer.toString()));
        // This call is not wrapped in try, so a failure to resolve the intent reaches the caller.
        context.startActivity(intent);
    }

    public static void goToGaode
            (Context mContext, String appName,
             String poiname, String lat,
             String lon, String dev, String style) {
        // Unlike the Tencent builder, lat, lon, dev and style are always appended; only poiname is
        // optional.
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=")
                .append(appName);
        if (!TextUtils.isEmpty(poiname)) {
            stringBuffer.append("&poiname=").append(poiname);
        }
        stringBuffer.append("&lat=")
                .append(lat)
                .append("&lon=")
                .append(lon)
                .append("&dev=")
                .append(dev)
                .append("&style=")
                .append(style);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        // Restricting the intent to the Gaode package keeps any other handler of the scheme from
        // receiving it.
        intent.setPackage("com.autonavi.minimap");
        mContext.startActivity(intent);
    }

}
