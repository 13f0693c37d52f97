/*
 * Shows a user profile. initView requests /user/getPersonalInfo for the "userName" extra, and
 * fetchDataSuccess passes the returned bean to addSecuredCredit. That method fills the header
 * views and appends label/value rows into llContent. For NORMAL advisors the rows come from a
 * reverse geocode of the stored coordinates, delivered later to onRegeocodeSearched; other users
 * get company rows at once. A one-shot location client is started alongside the geocode and
 * released in onDestroy, but its callback only logs.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.PersonalDataBean;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.StatusBarUtil;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.zenreno.caixianghui.views.round.RoundLinearLayout;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description ：个人资料 ：普通用户 资讯
 */

public class PersonalDataActivity extends CommonActivity implements GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener {
    @BindView(R.id.ivUserHead)
    RoundImageView ivUserHead;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserType)
    TextView tvUserType;
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.ivUserTypePic)
    ImageView ivUserTypePic;
    @BindView(R.id.llUserType)
    RoundLinearLayout llUserType;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Uses a translucent status bar with dark icons; when dark icons cannot be set, the
        // fallback colour is semi-transparent black (alpha 0x55 in ARGB).
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_data_consulting_layout;
    }


    @Override
    public void initView() {
        super.initView();
        //查看个人资料
        Map<String, Object> map = new HashMap<>();
        map.put("userName", getIntent().getStringExtra("userName"));
        // The result arrives in fetchDataSuccess and is matched by this same path string.
        mPresenter.fetchData("/user/getPersonalInfo", map, PersonalDataBean.class);

    }



    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        super.fetchDataSuccess(url, data);
        // Comparing the url ignores other fetches made through the shared presenter.
        if ("/user/getPersonalInfo".equals(url)) {
            addSecuredCredit((PersonalDataBean) data);
        }
    }

    /**
     * 展示个人资料
     */
    private void addSecuredCredit(PersonalDataBean dataBean) {
        GlideUtils.showImage(dataBean.getPhoto(), ivUserHead);
        // A blank nickname is shown as "----".
        tvUserName.setText(Utils.isNull(dataBean.getNickName()) ? "----" : dataBean.getNickName());
        tvUserPhone.setText(dataBean.getShowMobile());
        // The gold advisor badge takes priority over membership. memberType 0 hides the badge, and
        // any other member type shows the VIP icon with its label.
        if (dataBean.getAdvisorType().equals("GOLDADVISOR")) {
            llUserType.setVisibility(View.VISIBLE);
            ivUserTypePic.setImageResource(R.drawable.gold_icon);
            tvUserType.setText(dataBean.getAdvisorTypeStr());
        } else if (dataBean.getMemberType() == 0) {
            llUserType.setVisibility(View.GONE);
        } else {
            llUserType.setVisibility(View.VISIBLE);
            ivUserTypePic.setImageResource(R.drawable.zixun_person_vip);
            tvUserType.setText(dataBean.getMemberTypeStr());
        }
        if (dataBean.getAdvisorType().equals("NORMAL")) {
            // The coordinates arrive as strings; when present, the location rows are added only when
            // the geocode callback runs, otherwise they are shown blank at once.
            if (Utils.isNull(dataBean.getLastCoordinateLatitude()) || Utils.isNull(dataBean.getLastCoordinateLongitude())) {
                addItemDate("地区", null);
                addItemDate("详细地址", null);
            } else {
                setCurrentLocationDetails(Double.parseDouble(dataBean.getLastCoordinateLatitude()), Double.parseDouble(dataBean.getLastCoordinateLongitude()));
            }
        } else {
            addItemDate("单位名称", dataBean.getCompanyName());
            addItemDate("单位类型", dataBean.getCompanyType());
            addItemDate("单位地区", dataBean.getCompanyAddR());
        }

    }

    /**
     * Replaces a blank value with "----", so every row shows some text.
     */
    private void addItemDate(String title, String content) {
        addItem(title, Utils.isNull(content) ? "----" : content);
    }

    private void addItem(String title, String content) {
        // Inflates with llContent as the layout-params parent but without attaching, then adds
        // explicitly, so rows appear in call order.
        View itemView = getLayoutInflater().inflate(R.layout.item_personal_data, llContent, false);
        ((TextView) itemView.findViewById(R.id.tvLable)).setText(title);
        ((TextView) itemView.findViewById(R.id.tvContent)).setText(content);
        llContent.addView(itemView);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }




    // 根据经纬度计算地址

    AMapLocationClientOption mLocationOption;
    AMapLocationClient mLocationClient;
    /**
     * Created on first use in setCurrentLocationDetails and reused afterwards.
     */
    GeocodeSearch mGeocodeSearch;

    private void setCurrentLocationDetails(double latitude, double longitude) {
        // Also starts a one-shot, high-accuracy location request, whose result is only logged in
        // onLocationChanged.
        setLocationConfig();
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        // Queries within a 500 metre radius, treating the point as AMap coordinates.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, 500, GeocodeSearch.AMAP);
        if (null == mGeocodeSearch) {
            mGeocodeSearch = new GeocodeSearch(this);
            mGeocodeSearch.setOnGeocodeSearchListener(this);
        }
        // 获取用户所在地的逆地理编码
        mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    private void setLocationConfig() {
        mLocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any code other than 1000 fills both rows with the failure text.
        if (i == 1000) {
            addItemDate("地区", regeocodeResult.getRegeocodeAddress().getProvince() + regeocodeResult.getRegeocodeAddress().getCity() + regeocodeResult.getRegeocodeAddress().getDistrict());
            // The detail row is the formatted address with the province+city+district prefix
            // removed, so that prefix is not repeated; for example, a region "ABC" and a formatted
            // address "ABCrest" give "rest".
            addItemDate("详细地址", regeocodeResult.getRegeocodeAddress().getFormatAddress().toString().replace(regeocodeResult.getRegeocodeAddress().getProvince() + regeocodeResult.getRegeocodeAddress().getCity() + regeocodeResult.getRegeocodeAddress().getDistrict().toString(), ""));
        } else {
            addItemDate("地区", "获取位置信息失败");
            addItemDate("详细地址", "获取位置信息失败");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Only reverse queries are issued here, so this callback just logs.
        Logger.e("formatAddress--onGeocodeSearched:" + i);
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Logger.e("formatAddress--onLocationChanged:");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // The client exists only when a NORMAL profile triggered location setup.
            mLocationClient.onDestroy();
        }
    }
}
