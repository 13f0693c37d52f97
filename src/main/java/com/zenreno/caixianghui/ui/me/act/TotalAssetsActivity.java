/*
 * Shows the balance, the withdrawable amount and today's income. The values come first from the
 * MeInfoBean.ContentBean passed as the data extra, then from a fresh mineMsg request on every
 * resume. mineMsgSuccess overwrites mInfoData and the three text views with the server values.
 * Clicks open a web page for withdrawal or the balance detail screen, and the other
 * MeContract.View callbacks are left empty.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.me.bean.ApplyInfoBean;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;
import com.zenreno.caixianghui.ui.me.contract.MeContract;
import com.zenreno.caixianghui.ui.me.model.MeModel;
import com.zenreno.caixianghui.ui.me.presenter.MePresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * 总资产
 */
public class TotalAssetsActivity extends BaseCompatActivity<MePresenter, MeModel> implements MeContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_total_assets)
    TextView tvTotalAssets;
    @BindView(R.id.tv_withdrawal_title)
    TextView tvWithdrawalTitle;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.tv_earnings_title)
    TextView tvEarningsTitle;
    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.btn_withdrawal)
    Button btnWithdrawal;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    /**
     * Latest account snapshot; it starts as the intent extra and is replaced by each successful
     * mineMsg response.
     */
    MeInfoBean.ContentBean mInfoData;

    @Override
    public int getLayoutId() {
        return R.layout.total_assets_layout;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // If setStatusBarDarkTheme returns false, a fixed colour is set on the status bar instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        // A missing extra leaves the texts as the layout defines them until mineMsgSuccess fills
        // them.
        mInfoData = (MeInfoBean.ContentBean) getIntent().getSerializableExtra("data");

        if (null == mInfoData) {
            return;
        }
        // Total and withdrawable both show getBalance; the empty-string prefix turns the value
        // into text whatever its type.
        tvTotalAssets.setText("" + mInfoData.getBalance());
        tvWithdrawal.setText("" + mInfoData.getBalance());
        tvEarnings.setText("" + mInfoData.getTodayIncome());
    }

    @OnClick({R.id.ivBack, R.id.btn_withdrawal, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btn_withdrawal://提现
                // Withdrawal happens in WebActivity at H5_TOBALANCEWITHDRAWAL, with sharing off
                // and isJtTicket set; the balance here refreshes through onResume when the user
                // comes back.
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("title", "提现")
                        .putExtra("isJtTicket", true)
                        .putExtra("share", false)
                        .putExtra("url", ApiConstant.H5_TOBALANCEWITHDRAWAL));
                break;
            case R.id.tv_detail:
                startActivity(new Intent(this, BalanceDetailActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and after returning from any screen, so each visit issues one mineMsg
        // request with no parameters.
        showLoading();
        mPresenter.mineMsg(new HashMap<>());
    }

    @Override
    public void mineMsgSuccess(MeInfoBean meInfoBean) {
        stopLoading();
        // A null response or null content keeps the old values on screen; loading stops either
        // way.
        if (null != meInfoBean && null != meInfoBean.getContent()) {
            mInfoData = meInfoBean.getContent();
            tvTotalAssets.setText("" + mInfoData.getBalance());
            tvWithdrawal.setText("" + mInfoData.getBalance());
            tvEarnings.setText("" + mInfoData.getTodayIncome());
        }
    }

    /**
     * Required by MeContract.View but not used by this screen, so left empty.
     */
    @Override
    public void upLoadPhotoSuccess(StringBean bean) {
    }

    @Override
    public void onUploadFail(int code, String msg) {
    }

    @Override
    public void advisorApplyInfoSuccess(ApplyInfoBean bean) {
    }

    @Override
    public void receivingOrderOnOrOffSuccess(DataBean bean) {
    }
}
