/*
 * Drives the wait-for-match screen of an appointment request: it polls the presenter for a pairing
 * while a visible mm:ss timer runs, then shows a matched counselor's summary card and, on request,
 * a detail panel. initView sets up the map, starts a one-shot location fix and begins the first
 * timed polling round. The presenter answers through the RealApplyContract.View callbacks, and
 * showErrorTip turns some error codes into control flow: retry after 3 s, fetch the counselor, or
 * close. Each finished map move converts the screen centre to coordinates, reloads counselor
 * markers and reverse geocodes the point. The timer, the Handler and the isRunning flag share the
 * polling state; the cancel and destroy paths reset all three together.
 */
package com.zenreno.caixianghui.ui.bespeak.act;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.StaticParameter;
import com.zenreno.caixianghui.ui.bespeak.adapter.CommentsAdapter;
import com.zenreno.caixianghui.ui.bespeak.bean.AnalystBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CommitInfoListBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CounselorBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CounselorPlacesBean;
import com.zenreno.caixianghui.ui.bespeak.bean.IntervalQueryPairingBean;
import com.zenreno.caixianghui.ui.bespeak.contract.RealApplyContract;
import com.zenreno.caixianghui.ui.bespeak.model.RealApplyModel;
import com.zenreno.caixianghui.ui.bespeak.presenter.RealApplyPresenter;
import com.zenreno.caixianghui.ui.citywide.act.ProductDetailsActivity;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.ScreenUtils;
import com.zenreno.caixianghui.utils.TimerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the contract view plus the AMap location, marker, camera and geocode listeners, and
 * registers itself as each listener in setUpMap, setLocationConfig and calculationPosition.
 */
public class BespeakApplyActivity extends BaseCompatActivity<RealApplyPresenter, RealApplyModel>
        implements RealApplyContract.View, AMapLocationListener, AMap.OnMarkerClickListener,
        AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Used both to read the apply number from the launching Intent and as the parameter name in
     * the cancel, counselor, comment and product requests.
     */
    public final static String TAG_APPLY_NO = "applyNo";
    /**
     * Views are bound by ButterKnife.bind in onCreate. They form the waiting popup, the
     * cancel-confirm panel, the basic counselor card, the detail panel with products and comments,
     * and the job panel shown when a waiting round ends.
     */
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.ivUserLoc)
    ImageView ivUserLoc;
    @BindView(R.id.fl_order_cancel_confirm)
    FrameLayout flOrderCancelConfirm;
    @BindView(R.id.fl_popup_wait)
    FrameLayout flPopupWait;
    @BindView(R.id.btn_order_cancel)
    Button btnOrderCancel;
    @BindView(R.id.tv_order_cancel_confirm_title)
    TextView tvOrderCancelConfirmTitle;
    @BindView(R.id.tv_order_cancel_confirm_tips)
    TextView tvOrderCancelConfirmTips;
    @BindView(R.id.btn_order_cancel_confirm)
    Button btnOrderCancelConfirm;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.btn_order_cancel_wait)
    Button btnOrderCancelWait;
    @BindView(R.id.ll_basicInfo_server)
    LinearLayout llBasicInfoServer;
    @BindView(R.id.btn_basicInfo_server_call)
    Button btnBasicInfoServerCall;
    @BindView(R.id.btn_basicInfo_server_review)
    Button btnBasicInfoServerReview;
    @BindView(R.id.btn_basicInfo_server_back)
    Button btnBasicInfoServerBack;
    @BindView(R.id.tv_basicInfo_server_top)
    TextView tvBasicInfoServerTop;
    @BindView(R.id.ll_basicInfo_server_middle)
    LinearLayout llBasicInfoServerMiddle;
    @BindView(R.id.ll_basicInfo_server_skill)
    LinearLayout llBasicInfoServerSkill;
    @BindView(R.id.tv_basicInfo_server_skill_1)
    TextView tvBasicInfoServerSkill1;
    @BindView(R.id.tv_basicInfo_server_skill_2)
    TextView tvBasicInfoServerSkill2;
    @BindView(R.id.ll_basicInfo_server_info)
    LinearLayout llBasicInfoServerInfo;
    @BindView(R.id.iv_basicInfo_server_icon)
    ImageView ivBasicInfoServerIcon;
    @BindView(R.id.tv_basicInfo_server_name)
    TextView tvBasicInfoServerName;
    @BindView(R.id.tv_basicInfo_server_company)
    TextView tvBasicInfoServerCompany;
    @BindView(R.id.ll_basicInfo_server_label)
    LinearLayout llBasicInfoServerLabel;
    @BindView(R.id.iv_basicInfo_server_label_icon_1)
    ImageView ivBasicInfoServerLabelIcon1;
    @BindView(R.id.tv_basicInfo_server_label_1)
    TextView tvBasicInfoServerLabel1;
    @BindView(R.id.ll_basicInfo_server_label_1)
    LinearLayout llBasicInfoServerLabel1;
    @BindView(R.id.ll_basicInfo_server_label_2)
    LinearLayout llBasicInfoServerLabel2;
    @BindView(R.id.iv_basicInfo_server_label_icon_2)
    ImageView ivBasicInfoServerLabelIcon2;
    @BindView(R.id.tv_basicInfo_server_label_2)
    TextView tvBasicInfoServerLabel2;
    @BindView(R.id.ll_basicInfo_server_label_3)
    LinearLayout llBasicInfoServerLabel3;
    @BindView(R.id.iv_basicInfo_server_label_icon_3)
    ImageView ivBasicInfoServerLabelIcon3;
    @BindView(R.id.tv_basicInfo_server_label_3)
    TextView tvBasicInfoServerLabel3;
    @BindView(R.id.ll_basicInfo_server_bottom)
    LinearLayout llBasicInfoServerBottom;
    @BindView(R.id.ll_detailInfo_server)
    LinearLayout llDetailInfoServer;
    @BindView(R.id.btn_detailInfo_server_call)
    Button btnDetailInfoServerCall;
    @BindView(R.id.btn_detailInfo_server_back)
    Button btnDetailInfoServerBack;
    @BindView(R.id.tv_detailInfo_server_skill_1)
    TextView tvDetailInfoServerSkill1;
    @BindView(R.id.tv_detailInfo_server_skill_2)
    TextView tvDetailInfoServerSkill2;
    @BindView(R.id.iv_detailInfo_server_icon)
    ImageView ivDetailInfoServerIcon;
    @BindView(R.id.tv_detailInfo_server_name)
    TextView tvDetailInfoServerName;
    @BindView(R.id.tv_detailInfo_server_company)
    TextView tvDetailInfoServerCompany;
    @BindView(R.id.iv_detailInfo_server_label_icon_1)
    ImageView ivDetailInfoServerLabelIcon1;
    @BindView(R.id.tv_detailInfo_server_label_1)
    TextView tvDetailInfoServerLabel1;
    @BindView(R.id.ll_detailInfo_server_label_1)
    LinearLayout llDetailInfoServerLabel1;
    @BindView(R.id.ll_detailInfo_server_label_2)
    LinearLayout llDetailInfoServerLabel2;
    @BindView(R.id.iv_detailInfo_server_label_icon_2)
    ImageView ivDetailInfoServerLabelIcon2;
    @BindView(R.id.tv_detailInfo_server_label_2)
    TextView tvDetailInfoServerLabel2;
    @BindView(R.id.ll_detailInfo_server_label_3)
    LinearLayout llDetailInfoServerLabel3;
    @BindView(R.id.iv_detailInfo_server_label_icon_3)
    ImageView ivDetailInfoServerLabelIcon3;
    @BindView(R.id.tv_detailInfo_server_label_3)
    TextView tvDetailInfoServerLabel3;
    @BindView(R.id.ll_detailInfo_server_product)
    LinearLayout llDetailInfoServerProduct;
    @BindView(R.id.sv_detailInfo_server)
    HorizontalScrollView svDetailInfoServer;
    @BindView(R.id.tv_detailInfo_server_product_title)
    TextView tvDetailInfoServerProductTitle;
    @BindView(R.id.tv_detailInfo_server_product_content)
    TextView tvDetailInfoServerProductContent;
    @BindView(R.id.ll_detailInfo_server_item)
    LinearLayout llDetailInfoServerItem;
    @BindView(R.id.ll_product_list)
    LinearLayout llProductList;
    @BindView(R.id.tv_detailInfo_server_comments_title)
    TextView tvDetailInfoServerCommentsTitle;
    @BindView(R.id.lv_comments)
    RecyclerView lvComments;
    @BindView(R.id.btn_detailInfo_server_left)
    ImageView btnDetailInfoServerLeft;
    @BindView(R.id.btn_detailInfo_server_right)
    ImageView btnDetailInfoServerRight;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_detailInfo_job)
    LinearLayout llDetailInfoJob;
    @BindView(R.id.btn_detailInfo_job_back)
    Button btnDetailInfoJobBack;
    @BindView(R.id.btn_detailInfo_job_next)
    Button btnDetailInfoJobNext;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.iv_detailInfo_server_address_icon)
    ImageView ivDetailInfoServerAddressIcon;
    @BindView(R.id.tv_detailInfo_server_address)
    TextView tvDetailInfoServerAddress;

    /**
     * The score fields show the order count with a 单 suffix. The level fields hold ImageViews
     * filled with a rank icon chosen by advisor grade.
     */
    @BindView(R.id.tv_basicInfo_server_score)
    TextView tvBasicInfoServerScore;
    @BindView(R.id.tv_basicInfo_server_level)
    ImageView tvBasicInfoServerLevel;
    @BindView(R.id.tv_detailInfo_server_score)
    TextView tvDetailInfoServerScore;
    @BindView(R.id.tv_detailInfo_server_level)
    ImageView tvDetailInfoServerLevel;

    /**
     * Taken from mapView in setUpMap; every later map call relies on it being set there.
     */
    AMap mAMap = null;
    AMapLocationClientOption mLocationOption;
    /**
     * Created in setLocationConfig; onDestroy releases it only if it was created.
     */
    AMapLocationClient mLocationClient;
    /**
     * Created on first use in calculationPosition and reused for every later reverse geocode.
     */
    GeocodeSearch mGeocodeSearch = null;
    /**
     * Applied once at setup and again after each successful location fix.
     */
    float mZoomLevel = 16;
    /**
     * Replaced in showDetailLayout; getUserCommitInfoListSuccess writes into whichever adapter is
     * current.
     */
    private CommentsAdapter mCommentsAdapter;

    /**
     * Starts empty until initView copies the Intent extra; then sent as the applyNo parameter.
     */
    String mApplyNo = "";
    /**
     * Gate for the delayed retry in showErrorTip: a retry posted earlier polls again only while
     * this is still true. It is set true at each round start and false on completion, cancel and
     * destroy.
     */
    boolean isRunning = true;
    /**
     * Tick counter shown as minutes and seconds by onTimerUpdate; reset at each round start.
     */
    int mTime = 0;
    /**
     * Holds delayed retry polls; removeCallbacksAndMessages(null) drops every pending one at once.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void initView() {
        // The map must exist before location starts, because onLocationChanged moves its camera.
        // The waiting round then begins polling at once.
        mApplyNo = getIntent().getStringExtra(TAG_APPLY_NO);
        setUpMap();
        setLocationConfig();
        mLocationClient.startLocation();
        timingRefresh();
    }

    /**
     * Starts one waiting round through TimerUtils with a count of 90. The wait and next buttons
     * call this again to start another round.
     */
    private void timingRefresh() {
        TimerUtils.startTimer(new TimerUtils.OnTimerUpdateListener() {
            @Override
            public void onStartTimer() {
                // Resetting before the first tick makes every round display from 00:00.
                mTime = 0;
                flPopupWait.setVisibility(View.VISIBLE);
                // Hide panels that a previous round or a cancel may have left visible, so only the
                // waiting popup shows.
                if (flOrderCancelConfirm.getVisibility() == View.VISIBLE) {
                    flOrderCancelConfirm.setVisibility(View.GONE);
                }
                if (llDetailInfoJob.getVisibility() == View.VISIBLE) {
                    llDetailInfoJob.setVisibility(View.GONE);
                }
                // Drop retries queued by an earlier round before polling again, so restarted
                // rounds do not stack duplicate request chains.
                mHandler.removeCallbacksAndMessages(null);
                isRunning = true;
                // First pairing poll of the round. Later polls come only from the error-code retry
                // in showErrorTip.
                mPresenter.intervalQueryPairing(new HashMap<>());
            }

            @Override
            public void onTimerUpdate(int number) {
                // Formats the counter as two-digit minutes and seconds. For example, mTime 75
                // gives 75/60 = 1 and 75%60 = 15, shown as 01:15. The value is shown before the
                // increment, so the first tick reads 00:00.
                String mStr = String.valueOf(mTime / 60);
                String sStr = String.valueOf(mTime % 60);
                mStr = (mStr.length() < 2 ? "0" + mStr : mStr);
                sStr = (sStr.length() < 2 ? "0" + sStr : sStr);
                tvTimer.setText(mStr + ":" + sStr);
                mTime++;
            }

            @Override
            public void onCompleted() {
                // The round ended without a match, so pending retries stop. The job panel appears
                // only if the cancel confirm is not open, so it never covers that panel.
                isRunning = false;
                flPopupWait.setVisibility(View.GONE);
                if (flOrderCancelConfirm.getVisibility() == View.GONE) {
                    llDetailInfoJob.setVisibility(View.VISIBLE);
                }
            }
        }, 90);
    }

    private void setUpMap() {
        if (mAMap == null) {
            mAMap = mapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.trans));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(true);
        mAMap.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(true);
        mAMap.setMyLocationEnabled(true);
        // onMarkerClick returns false, leaving marker taps to default handling. Camera changes
        // feed onCameraChangeFinish, which drives the counselor search.
        mAMap.setOnMarkerClickListener(this);
        mAMap.setOnCameraChangeListener(this);
        mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(mZoomLevel));
    }

    /**
     * Requests a single high-accuracy fix, so onLocationChanged receives one result per
     * startLocation call.
     */
    private void setLocationConfig() {
        mLocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * Converts the screen centre to a map coordinate; a 1080x1920 screen gives Point(540, 960). It
     * then refreshes counselor markers and starts an async reverse geocode within a 500 radius of
     * that point.
     */
    private void calculationPosition() {
        float screenWidth = ScreenUtils.getTotalWidth(this);
        float screenHeight = ScreenUtils.getScreenHeight(this);
        Point point = new Point((int) (screenWidth / 2f), (int) (screenHeight / 2f));
        LatLng startChoose = mAMap.getProjection().fromScreenLocation(point);
        mAMap.getMyLocation();
        // If no coordinate comes back, neither the counselor nor the geocode request is sent.
        if (startChoose != null) {
            Logger.e("calculationPosition 定位成功————经度：" + startChoose.longitude + ",纬度：" + startChoose.latitude);
            // Counselor places are requested with an empty parameter map, so the computed
            // coordinate is not sent with them.
            queryGuWen();
            LatLonPoint mLPoint = new LatLonPoint(startChoose.latitude, startChoose.longitude);
            RegeocodeQuery query = new RegeocodeQuery(mLPoint, 500f, GeocodeSearch.AMAP);// 第二参数是范围，第三个是坐标类型
            if (mGeocodeSearch == null) {
                mGeocodeSearch = new GeocodeSearch(this);
                mGeocodeSearch.setOnGeocodeSearchListener(this);
            }
            mGeocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        }
    }

    /**
     * Results arrive in getCounselorPlacesSuccess, which replaces every marker on the map.
     */
    private void queryGuWen() {
        mPresenter.getCounselorPlaces(new HashMap<>());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is only bound after this line, so mapView.onCreate must come after
        // ButterKnife.bind.
        ButterKnife.bind(this);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bespeak_apply;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Broadcasts the MainActivity action with extra code 1, then tears down the map. It stops
        // polling through the flag, the handler and the timer, and releases the location client.
        Intent intent = new Intent();
        intent.setAction("com.zenreno.caixianghui.ui.main.act.MainActivity");
        intent.putExtra("code", 1);
        sendBroadcast(intent);
        mapView.onDestroy();
        isRunning = false;
        mHandler.removeCallbacksAndMessages(null);
        TimerUtils.stop();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @OnClick({R.id.btn_detailInfo_job_back, R.id.btn_order_cancel, R.id.btn_order_cancel_confirm, R.id.btn_order_cancel_wait,
            R.id.btn_detailInfo_server_left, R.id.btn_detailInfo_server_right, R.id.btn_detailInfo_job_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel and job-back share this path: polling stops, and the confirm panel replaces
            // the waiting popup and the job panel.
            case R.id.btn_order_cancel:
            case R.id.btn_detailInfo_job_back:
                TimerUtils.stop();
                isRunning = false;
                mHandler.removeCallbacksAndMessages(null);
                flOrderCancelConfirm.setVisibility(View.VISIBLE);
                flPopupWait.setVisibility(View.GONE);
                llDetailInfoJob.setVisibility(View.GONE);
                break;
            // Next and wait both start a fresh round, which hides the confirm and job panels
            // again.
            case R.id.btn_detailInfo_job_next:
                timingRefresh();
                break;
            // cancleApplySuccess closes the activity; a failure is routed through showErrorTip
            // instead.
            case R.id.btn_order_cancel_confirm:
                Map<String, Object> params = new HashMap<>();
                params.put(TAG_APPLY_NO, mApplyNo);
                showLoading();
                mPresenter.cancleApply(params);
                break;
            case R.id.btn_order_cancel_wait:
                timingRefresh();
                break;
            // The arrows jump the product strip fully to one end rather than scrolling by one
            // item.
            case R.id.btn_detailInfo_server_left:
                svDetailInfoServer.fullScroll(View.FOCUS_LEFT);
                break;
            case R.id.btn_detailInfo_server_right:
                svDetailInfoServer.fullScroll(View.FOCUS_RIGHT);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCameraChange(CameraPosition cp) {
    }

    /**
     * Runs each time a camera move settles, so every pan or zoom re-queries counselors around the
     * new centre.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cp) {
        calculationPosition();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a fix with error code 0 counts; it re-applies the zoom level without changing the
        // camera target.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(mZoomLevel));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Reverse geocode results are only logged; failed codes and empty addresses are ignored.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress mRegeocodeAddress = regeocodeResult.getRegeocodeAddress();
        Logger.e("Address getCountry=" + mRegeocodeAddress.getCountry() +
                "\ngetProvince=" + mRegeocodeAddress.getProvince() +
                "\ngetCity=" + mRegeocodeAddress.getCity());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    /**
     * Reached from both the confirm panel and the back-key dialog; finishing runs the onDestroy
     * cleanup.
     */
    @Override
    public void cancleApplySuccess(DataBean response) {
        finish();
    }

    /**
     * A successful poll changes nothing here; matching and repeat polls are driven by the error
     * codes in showErrorTip.
     */
    @Override
    public void intervalQueryPairingSuccess(IntervalQueryPairingBean response) {
    }

    /**
     * Error codes double as pairing status here. Base handling runs first for every code, and then
     * each listed code returns before the toast.
     */
    @Override
    public void showErrorTip(int code, ApiException responeThrowable) {
        super.showErrorTip(code, responeThrowable);
        switch (code) {
            case 3002:
                // Shows a dialog saying the order does not exist and to apply again; its single
                // button also closes the activity.
                MsgDialog.getInstance().setTvMsg("订单不存在，请重新申请")
                        .setTvCentre("确定").setDialogCentrelickListener(new MsgDialog.OnDialogCentreClickListener() {
                    @Override
                    public void toCentre(AlertDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                }).show();
                return;
            case 3014:
                // Fetches the matched counselor for this apply number; the reply arrives in
                // getApplyCounselorSuccess.
                Map<String, Object> params = new HashMap<>();
                params.put(TAG_APPLY_NO, mApplyNo);
                mPresenter.getApplyCounselor(params);
                return;
            case 3017:
                // Schedules another poll after 3000 ms and skips it if polling was stopped
                // meanwhile; this is the only way polling repeats within a round.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRunning) {
                            mPresenter.intervalQueryPairing(new HashMap<>());
                        }
                    }
                }, 3000);
                return;
            default:
                // Any other code shows the exception's message as a failure toast.
                ToastUtils.getUtils().showFail(responeThrowable.getMsg());
        }
    }

    @Override
    public void getApplyCounselorSuccess(CounselorBean response) {
        // Hides the waiting popup and stops the timer, then fills the basic card. The button
        // listeners capture info, so the review button later builds the detail panel from this
        // same response.
        flPopupWait.setVisibility(View.GONE);
        TimerUtils.stop();
        CounselorBean.ContentBean info = response.getContent();
        llBasicInfoServer.setVisibility(View.VISIBLE);
        tvBasicInfoServerTop.setText(info.getStatusMsg());
        tvBasicInfoServerSkill1.setText(info.getFirstSkill() + "");
        tvBasicInfoServerSkill2.setText(info.getSecondSkill() + "");
        tvBasicInfoServerName.setText(info.getNickName());
        tvBasicInfoServerCompany.setText(info.getPositionName());
        // An order count of 12 shows as 12单. Label 1 carries the score and label 3 the bond as
        // 保证金…元.
        tvBasicInfoServerScore.setText(info.getOrderCount() + "单");
        tvBasicInfoServerLabel1.setText(info.getScore());
        tvBasicInfoServerLabel3.setText("保证金" + info.getBond() + "元");
        btnBasicInfoServerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.onContactCustomer(info.getMobile());
            }
        });
        btnBasicInfoServerReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetailLayout(info);
            }
        });
        btnBasicInfoServerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BespeakApplyActivity.this.finish();
            }
        });
        GlideUtils.showCircleImage(info.getPhoto(), ivBasicInfoServerIcon);
        // The advisor grade string is parsed and used as an index into the rank icon table, so
        // grade "2" selects the third icon.
        GlideUtils.showImage(StaticParameter.sUserRankIcon[Integer.parseInt(info.getAdvisorGrade())], tvBasicInfoServerLevel);
    }

    @Override
    public void getCounselorPlacesSuccess(CounselorPlacesBean response) {
        // A null response returns early and leaves the markers from the previous centre on the
        // map.
        if (null == response || null == response.getContent()) {
            return;
        }
        // Clearing before adding one marker per place keeps markers from earlier centres from
        // piling up.
        mAMap.clear();
        for (CounselorPlacesBean.ContentBean place : response.getContent()) {
            MarkerOptions markerOptions = new MarkerOptions();//可以添加一个覆盖物
            markerOptions.position(new LatLng(place.getLatitude(), place.getLongitude()));
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.cs_icon));
            mAMap.addMarker(markerOptions);
        }
    }

    @Override
    public void getUserCommitInfoListSuccess(CommitInfoListBean response) {
        // Loading is dismissed before the null check, so an empty reply still clears the
        // indicator. The comment list is then replaced with the nested content list.
        stopLoading();
        if (null == response || null == response.getContent()) {
            return;
        }
        mCommentsAdapter.setNewData(response.getContent().getContent());
    }

    @Override
    public void findProductByAdvisorSuccess(AnalystBean response) {
        stopLoading();
        if (null == response || null == response.getContent()) {
            return;
        }
        // Rebuilds the strip from scratch on each reply, so repeated calls do not duplicate items.
        llDetailInfoServerItem.removeAllViews();
        for (AnalystBean.ContentBean product : response.getContent()) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_business, llDetailInfoServerItem, false);
            ImageView ivIcon = itemView.findViewById(R.id.iv_item_business);
            GlideUtils.showCircleImage(product.getProductCover(), ivIcon);
            TextView tvName = itemView.findViewById(R.id.tv_item_business);
            tvName.setText(product.getProductTitle());
            // The tag carries each item's bean, so the click handler opens ProductDetailsActivity
            // with that product's sign and userIdSign, and with isApply false.
            itemView.setTag(product);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalystBean.ContentBean tappedProduct = (AnalystBean.ContentBean) v.getTag();
                    startActivity(new Intent(BespeakApplyActivity.this, ProductDetailsActivity.class)
                            .putExtra("sign", tappedProduct.getSign())
                            .putExtra("userIdSign", tappedProduct.getUserIdSign())
                            .putExtra("isApply", false));
                }
            });
            llDetailInfoServerItem.addView(itemView);
        }
        // An empty list hides the whole product section instead of leaving an empty strip.
        if (response.getContent().size() == 0) {
            llProductList.setVisibility(View.GONE);
        } else {
            llProductList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches from the basic card to the detail panel and hides every other overlay. It then
     * fills the detail fields the same way as the basic card and loads comments and products.
     */
    private void showDetailLayout(CounselorBean.ContentBean info) {
        llDetailInfoServer.setVisibility(View.VISIBLE);
        llBasicInfoServer.setVisibility(View.GONE);
        flPopupWait.setVisibility(View.GONE);
        flOrderCancelConfirm.setVisibility(View.GONE);
        llDetailInfoJob.setVisibility(View.GONE);
        tvDetailInfoServerAddress.setText(info.getCompanyAddr());
        tvDetailInfoServerSkill1.setText(info.getFirstSkill() + "");
        tvDetailInfoServerSkill2.setText(info.getSecondSkill() + "");
        tvDetailInfoServerName.setText(info.getNickName());
        tvDetailInfoServerScore.setText(info.getOrderCount() + "单");
        tvDetailInfoServerLabel1.setText(info.getScore());
        tvDetailInfoServerLabel3.setText("保证金" + info.getBond() + "元");
        btnDetailInfoServerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.onContactCustomer(info.getMobile());
            }
        });
        // Back returns to the basic card without reloading it.
        btnDetailInfoServerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llBasicInfoServer.setVisibility(View.VISIBLE);
                llDetailInfoServer.setVisibility(View.GONE);
            }
        });
        GlideUtils.showCircleImage(info.getPhoto(), ivDetailInfoServerIcon);
        GlideUtils.showImage(StaticParameter.sUserRankIcon[Integer.parseInt(info.getAdvisorGrade())], tvDetailInfoServerLevel);


        // A new adapter is built on each call, so reopening the detail panel discards earlier
        // comments before they reload.
        mCommentsAdapter = new CommentsAdapter(new ArrayList<>());
        lvComments.setLayoutManager(new LinearLayoutManager(this));
        lvComments.setAdapter(mCommentsAdapter);
        new RvEmptyViewUtils().setEmptyView(this, mCommentsAdapter, "暂无相关记录~", null, null);
        // One loading indicator covers both requests, and each success callback calls stopLoading.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // Asks for the first page of up to 100 comments; no further pages are requested.
        params.put("pageNo", "1");
        params.put("pageSize", "100");
        params.put(TAG_APPLY_NO, mApplyNo);
        mPresenter.getUserCommitInfoList(params);
        // The same map is emptied and refilled, so the product request carries only applyNo.
        params.clear();
        params.put(TAG_APPLY_NO, mApplyNo);
        mPresenter.findProductByAdvisor(params);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts back: a dialog offers cancelling the order (left) or staying (right).
        // Returning true consumes the key, so the activity stays open until cancleApplySuccess;
        // other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MsgDialog.getInstance().setTvMsg("您有订单未完成，是否取消申请？").setTvLeft("取消订单")
                    .setTvRight("在看看").setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                @Override
                public void toLeft(AlertDialog dialog) {
                    dialog.dismiss();
                    Map<String, Object> params = new HashMap<>();
                    params.put(TAG_APPLY_NO, mApplyNo);
                    showLoading();
                    mPresenter.cancleApply(params);
                }

                @Override
                public void toRight(AlertDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
