/*
 * Runs the launch screen. On the first open it starts permission setup and has the presenter build
 * a guide pager; on later opens it requests a splash ad and moves to MainActivity once the ad
 * times out, finishes its countdown, is dismissed or fails. Separately, when no pkey is held it
 * asks the presenter for one, and on success it stores the value both in ApiConstant.pKey and in
 * SpOp under "API_PKEY". The presenter reads the pager, indicator layout, start button and guide
 * images back through the contract getters implemented here.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.App;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.login.bean.PkeyBean;
import com.zenreno.caixianghui.ui.login.contract.StartAppContract;
import com.zenreno.caixianghui.ui.login.model.StartModel;
import com.zenreno.caixianghui.ui.login.presenter.StartAppPresenter;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.utils.LogUtils;
import com.zenreno.caixianghui.utils.StatusBarUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAd;
import com.zj.zjsdk.ad.ZjSplashAdListener;

import java.util.HashMap;

/**
 * 启动页
 */
public class StartActivity extends BaseCompatActivity<StartAppPresenter, StartModel> implements StartAppContract.View, ZjSplashAdListener {

    /**
     * Left empty so this hook does no status-bar work; onCreate applies the light, translucent
     * style itself after super.onCreate.
     */
    @Override
    protected void initStatusBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStatusBar(mContentView);
    }

    protected void setImmersiveStatusBar(View content) {
        // The translucent style is applied only when switching to light mode succeeds; otherwise
        // the status bar is left unchanged.
        if (StatusBarUtils.setLightMode(this)) {
            StatusBarUtils.setTranslucentForImageViewInFragment(this, 0, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initView() {
        if (Utils.isNull(ApiConstant.pKey)) {//没有pkey时，联网获取一次
            mPresenter.getData(new HashMap<>());
        }

        if (UserInfoOp.getInstance().isFistOpen()) {
            App.getApplications().initPermission();

            mPresenter.setAdapter();
            mPresenter.setDate();
        } else {
            ViewGroup mSplashContainer = findViewById(R.id.ad_container);
            // The ad request runs 500 ms later on the container's message queue rather than inside
            // initView; the activity is passed as both context and listener, so the callbacks
            // below drive navigation.
            mSplashContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ZjSplashAd zjSplashAd = new ZjSplashAd(StartActivity.this, StartActivity.this, "YOUR_SPLASH_AD_ID", 3);
                    zjSplashAd.fetchAndShowIn(mSplashContainer);
                }
            }, 500);
        }
    }

    @Override
    public void rspSuccess(PkeyBean bean) {
        ApiConstant.pKey = bean.getContent().getPkey();
        LogUtils.d(TAG, "fetchDataSuccess: 获取公钥成功 " + ApiConstant.pKey);
        SpOp.getInstance().put("API_PKEY", ApiConstant.pKey);
    }

    @Override
    public ViewPager getViewPager() {
        return findViewById(R.id.vp_start);
    }

    @Override
    public LinearLayout getLinearLayout() {
        return findViewById(R.id.ll_viewpager);
    }

    @Override
    public Button getLjty() {
        return findViewById(R.id.btn_start_login);
    }

    @Override
    public int[] getImg() {
        return new int[]{R.drawable.guide_1, R.drawable.guide_2};
    }

    @Override
    public void onZjAdLoaded() {
        LogUtils.d(TAG, "onZjAdLoaded: ");
    }

    /**
     * Timeout, countdown end, dismissal and error each lead to goHome, while load, show and click
     * only log.
     */
    @Override
    public void onZjAdLoadTimeOut() {
        LogUtils.d(TAG, "onZjAdLoadTimeOut: ");
        goHome();
    }

    @Override
    public void onZjAdShow() {
        LogUtils.d(TAG, "onZjAdShow: ");
    }

    @Override
    public void onZjAdClicked() {
        LogUtils.d(TAG, "onZjAdClicked: ");
    }

    @Override
    public void onZjAdTickOver() {
        LogUtils.d(TAG, "onZjAdTickOver: ");
        goHome();
    }

    @Override
    public void onZjAdDismissed() {
        LogUtils.d(TAG, "onZjAdDismissed: ");
        goHome();
    }

    @Override
    public void onZjAdError(ZjAdError zjAdError) {
        Log.d(TAG, "onZjAdError: " + zjAdError.getErrorMsg() + "  code " + zjAdError.getErrorCode());
        goHome();
    }

    /**
     * Finishing right after starting MainActivity removes the launch screen from the back stack,
     * so pressing Back on the home screen does not return here.
     */
    private void goHome() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
