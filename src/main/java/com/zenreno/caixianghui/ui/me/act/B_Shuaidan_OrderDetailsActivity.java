/*
 * Shows a dump order: the adviser who posted it, the customer, and one loan section chosen by the
 * order's menu id. The poster of the order can also cancel it while it waits for a taker. initView
 * reads "sign" and "isHairSingle", hides the confirm button and starts the first load.
 * receiveDetails fills the views and, only for the poster, sets the status text and the cancel
 * button. Confirm sends sign to the presenter's cancel call. The result comes back through the
 * contract's receiveCompleteOrder and errorCompleteOrder callbacks, which on this screen report a
 * cancel, and success triggers a reload.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.StaticParameter;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.me.contract.B_OrderDetailsContract;
import com.zenreno.caixianghui.ui.me.model.B_OrderDetailsModel;
import com.zenreno.caixianghui.ui.me.presenter.B_OrderDetailsPresenter;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * desc ： 甩单详情. Shows the dump order named by the "sign" extra: the adviser who posted it, the
 * customer and the loan section of its menu; an order this user posted (isHairSingle) can be
 * cancelled while it waits for a taker.
 */
public class B_Shuaidan_OrderDetailsActivity extends BaseCompatActivity<B_OrderDetailsPresenter, B_OrderDetailsModel> implements B_OrderDetailsContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_privilege)
    TextView tvPrivilege;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_level_describe)
    TextView tvLevelDescribe;
    @BindView(R.id.tv_service_points)
    TextView tvServicePoints;
    @BindView(R.id.tv_realAuth)
    TextView tvRealAuth;
    @BindView(R.id.tv_margin)
    TextView tvMargin;
    @BindView(R.id.tvOrderType)
    TextView tvOrderType;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    /**
     * Inside onViewClicked, the parameter named view hides this field.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Holds the number from getShowTel; tapping rl_call dials this text, not the customer mobile
     * in tvPhone.
     */
    @BindView(R.id.btn_immediately_call)
    TextView btnImmediatelyCall;
    @BindView(R.id.ll_information)
    LinearLayout llInformation;
    @BindView(R.id.tv_wdyd_money)
    TextView tvWdydMoney;
    @BindView(R.id.tv_wdyd_identity)
    TextView tvWdydIdentity;
    @BindView(R.id.tv_wdyd_type)
    TextView tvWdydType;
    @BindView(R.id.tv_wdyd_housing)
    TextView tvWdydHousing;
    @BindView(R.id.tv_wdyd_insurance_policy)
    TextView tvWdydInsurancePolicy;
    @BindView(R.id.tv_wdyd_accumulation_fund)
    TextView tvWdydAccumulationFund;
    @BindView(R.id.tv_wdyd_business_license)
    TextView tvWdydBusinessLicense;
    @BindView(R.id.tv_wdyd_particles_borrow)
    TextView tvWdydParticlesBorrow;
    @BindView(R.id.tv_wdyd_wages)
    TextView tvWdydWages;
    @BindView(R.id.tv_wdyd_schooling)
    TextView tvWdydSchooling;
    /**
     * llWdydk, llDyd, llWd, llXyk and llZfsb are the five loan sections. For menu ids 2 to 6
     * setVisibility shows exactly one of them; for any other id they keep their layout visibility.
     */
    @BindView(R.id.ll_wdydk)
    LinearLayout llWdydk;
    @BindView(R.id.tv_dyd_money)
    TextView tvDydMoney;
    @BindView(R.id.tv_dyd_identity)
    TextView tvDydIdentity;
    @BindView(R.id.tv_dyd_type)
    TextView tvDydType;
    @BindView(R.id.tv_dyd_housing)
    TextView tvDydHousing;
    @BindView(R.id.tv_dyd_car)
    TextView tvDydCar;
    @BindView(R.id.ll_dyd)
    LinearLayout llDyd;
    @BindView(R.id.tv_wd_money)
    TextView tvWdMoney;
    @BindView(R.id.tv_wd_identity)
    TextView tvWdIdentity;
    @BindView(R.id.tv_wd_type)
    TextView tvWdType;
    @BindView(R.id.tv_wd_housing)
    TextView tvWdHousing;
    @BindView(R.id.tv_wd_zmxy)
    TextView tvWdZmxy;
    @BindView(R.id.tv_wd_credit_card)
    TextView tvWdCreditCard;
    @BindView(R.id.ll_wd)
    LinearLayout llWd;
    @BindView(R.id.tv_xyk_money)
    TextView tvXykMoney;
    @BindView(R.id.tv_xyk_identity)
    TextView tvXykIdentity;
    @BindView(R.id.tv_xyk_type)
    TextView tvXykType;
    @BindView(R.id.tv_xyk_card_bank)
    TextView tvXykCardBank;
    @BindView(R.id.ll_xyk)
    LinearLayout llXyk;
    @BindView(R.id.tv_zfsb_type)
    TextView tvZfsbType;
    @BindView(R.id.ll_zfsb)
    LinearLayout llZfsb;
    @BindView(R.id.iv_head_customer)
    ImageView ivHeadCustomer;
    @BindView(R.id.tv_name_customer)
    TextView tvNameCustomer;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Belongs to the menu 2 section and is filled only for that menu.
     */
    @BindView(R.id.tv_wdyd_car)
    TextView tvWdydCar;

    /**
     * Order number, sent under the key "sign" both to load the order and to cancel it.
     */
    private String sign;
    /**
     * True when this user posted the order: the status and the cancel button then follow it.
     */
    private boolean isHairSingle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_shuaidan_order_details;
    }

    @Override
    public void initView() {
        tvTitle.setText("甩单详情");
        sign = getIntent().getStringExtra("sign");
        // Defaults to false, so without the extra receiveDetails never touches the status view or
        // the button.
        isHairSingle = getIntent().getBooleanExtra("isHairSingle", false);
        // Hidden until receiveDetails finds a cancellable order, so anyone who is not the poster
        // never sees it.
        btnConfirm.setVisibility(View.GONE);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getShuaidanDetails();
            }
        });
        // setRefreshing(true) does not fire the listener, so the first load is also called
        // directly.
        srlRefresh.setRefreshing(true);
        getShuaidanDetails();
    }

    /**
     * 甩单详情
     */
    public void getShuaidanDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        mPresenter.getShuaidanDetails(map);
    }

    @OnClick({R.id.ivBack, R.id.btn_confirm, R.id.rl_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btn_confirm:
                Map<String, Object> map = new HashMap<>();
                map.put("sign", sign);
                // Cancelling sends the order number under "sign" and uses no other key.
                mPresenter.getShuaidanCancelOrder(map);
                break;
            case R.id.rl_call:
                Utils.onContactCustomer(btnImmediatelyCall.getText().toString());
                break;
        }
    }

    @Override
    public void receiveDetails(OrderDetailsBean orderDetailsBean) {
        // The spinner is stopped before the null check, so an empty answer still ends the refresh
        // and leaves the old values showing.
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
        if (orderDetailsBean == null || orderDetailsBean.getContent() == null) return;
        OrderDetailsBean.ContentBean data = orderDetailsBean.getContent();
        // The adviser photo has no fallback, unlike the customer photo below.
        GlideUtils.showCircleImage(data.getPhoto(), ivHead);
        tvName.setText(data.getRealityName());
        // The grade is used directly as an index into sUserRankIcon, so it must lie within that
        // array's bounds.
        GlideUtils.showImage(StaticParameter.sUserRankIcon[data.getAdvisorGrade()], ivLevel);
        tvLevelDescribe.setText(data.getPositionName());
        // For example, a score of 4.8 shows as "服务分4.8".
        tvServicePoints.setText("服务分" + data.getEvaluateScore());
        tvRealAuth.setText(data.getIsRealAuth());
        // For example, a bond of 500 shows as "500元".
        tvMargin.setText(data.getBond() + "元");
        tvOrderType.setText(data.getMenuName());
        tvAddress.setText(data.getReleaseAddr());
        btnImmediatelyCall.setText(data.getShowTel());
        tvPhone.setText(data.getShowMobile());
        tvNameCustomer.setText(data.getApplyName());
        if (!Utils.isNull(data.getCustomerPhoto())) {
            GlideUtils.showCircleImage(data.getCustomerPhoto(), ivHeadCustomer);
        } else {
            GlideUtils.showCircleImage(R.drawable.icon_head, ivHeadCustomer);
        }
        // For anyone who is not the poster, the status keeps its layout text and the button stays
        // hidden from initView.
        if (isHairSingle) {
            // 100 waits for a taker and can still be cancelled; 105 is cancelled.
            if (data.getStatus() == 100) {
                tvOrderStatus.setText("待接单");
                btnConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setText("取消订单");
            } else {
                // Any status other than 100 and 105, say 101, shows "已接单".
                tvOrderStatus.setText(data.getStatus() == 105 ? "已取消" : "已接单");
                btnConfirm.setVisibility(View.GONE);
            }
        }
        // One loan section per menu: 2 unsecured, 3 mortgage, 4 online, 5 credit card, 6 social
        // security.
        switch (data.getMenuId()) {
            // For example, menu id 2 shows llWdydk and hides the other four sections before
            // filling them.
            case 2:
                setVisibility(true, false, false, false, false);
                tvWdydMoney.setText(data.getApplyAmount() + "");
                tvWdydIdentity.setText(data.getUserType());
                tvWdydType.setText(data.getMenuName());
                tvWdydHousing.setText(data.getHousing());
                tvWdydInsurancePolicy.setText(data.getLifeInsurancePolicyType());
                tvWdydAccumulationFund.setText(data.getSocialSecurityFundTerm());
                tvWdydBusinessLicense.setText(data.getBusinessAndPerAndTax());
                tvWdydParticlesBorrow.setText(data.getParticleLoan());
                tvWdydWages.setText(data.getCardWage());
                tvWdydSchooling.setText(data.getEducation());
                tvWdydCar.setText(data.getCar());
                break;
            case 3:
                setVisibility(false, true, false, false, false);
                tvDydMoney.setText(data.getApplyAmount() + "");
                tvDydIdentity.setText(data.getUserType());
                tvDydType.setText(data.getMenuName());
                // In this section the housing row shows the mortgage type.
                tvDydHousing.setText(data.getHousingMortgageType());
                tvDydCar.setText(data.getVehicleMortgage());
                break;
            case 4:
                setVisibility(false, false, true, false, false);
                tvWdMoney.setText(data.getApplyAmount() + "");
                tvWdIdentity.setText(data.getUserType());
                tvWdType.setText(data.getMenuName());
                // These two rows show the credit card type and the number of years the real-name
                // mobile has been in use, in spite of their view names.
                tvWdHousing.setText(data.getCreditCardType());
                tvWdZmxy.setText(data.getSesameCreditScoreType());
                tvWdCreditCard.setText(data.getRealNameUseMobileYear());
                break;
            case 5:
                setVisibility(false, false, false, true, false);
                tvXykMoney.setText(data.getApplyAmount() + "");
                tvXykIdentity.setText(data.getUserType());
                tvXykType.setText(data.getMenuName());
                tvXykCardBank.setText(data.getOpenBank());
                break;
            case 6:
                setVisibility(false, false, false, false, true);
                tvZfsbType.setText(data.getMenuName());
                break;
            // Other menu ids fill no section and change no visibility.
            default:
                break;
        }
    }

    /**
     * Each flag drives one section: true makes it VISIBLE, false makes it GONE, so hidden sections
     * take no space in the layout.
     */
    private void setVisibility(boolean wdydk, boolean dyd, boolean wd, boolean xyk, boolean zfsb) {
        llWdydk.setVisibility(wdydk ? View.VISIBLE : View.GONE);
        llDyd.setVisibility(dyd ? View.VISIBLE : View.GONE);
        llWd.setVisibility(wd ? View.VISIBLE : View.GONE);
        llXyk.setVisibility(xyk ? View.VISIBLE : View.GONE);
        llZfsb.setVisibility(zfsb ? View.VISIBLE : View.GONE);
    }

    @Override
    public void receiveCompleteOrder(DataBean dataBean) {
        ToastUtils.getUtils().show("取消订单成功");
        getShuaidanDetails();
    }

    @Override
    public void errorCompleteOrder(ApiException msg) {
        // No reload follows a failure, so the status and the button stay as they were.
        ToastUtils.getUtils().show(msg.getMsg());
    }
}
