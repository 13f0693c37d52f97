/*
 * Asks the AMap location client for a single high-accuracy fix, shows the resulting address, and
 * hands that location back to the caller. initView configures and starts the request.
 * onLocationChanged keeps a result only when its error code is 0. The submit click returns the
 * kept fix; until one exists, submit only shows a toast and the screen stays open. onDestroy
 * releases the client.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.utils.ToastUtils;

/**
 * 选择位置. Locates the device once and shows the address; sending returns the location to the
 * chat under "data" with result code 1004.
 */
public class SelectAddressActivity extends BaseCompatActivity implements AMapLocationListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    /**
     * Created in initView and released in onDestroy.
     */
    private AMapLocationClient mLocationClient;
    /**
     * The last good location; null until one arrives.
     */
    private AMapLocation mLocation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    public void initView() {
        tvTitle.setText("位置");
        // Placeholder shown until the callback replaces it with an address or the failure text.
        tvAddress.setText("正在定位…");
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Once mode makes the client deliver a single result instead of repeating updates.
        option.setOnceLocation(true);
        // The listener and options are set before startLocation, which runs with them.
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result or a nonzero error code counts as a failure. mLocation is left as it was,
        // so a failed callback does not clear an earlier good fix.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            mLocation = aMapLocation;
            tvAddress.setText(aMapLocation.getAddress());
        } else {
            tvAddress.setText("定位失败");
        }
    }

    @OnClick({R.id.ivBack, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_submit:
                // With no good fix, nothing is returned and the screen stays open.
                if (mLocation == null) {
                    ToastUtils.getUtils().show("未获取到位置");
                    return;
                }
                // The location goes into the Intent as a Parcelable; the caller reads it with the
                // same key and result code.
                setResult(1004, new Intent().putExtra("data", mLocation));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if initView never ran, so this check keeps teardown from throwing.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
