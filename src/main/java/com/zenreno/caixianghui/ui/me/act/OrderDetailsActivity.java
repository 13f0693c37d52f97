/*
 * Shows one financing application, keyed by the applyNo extra, and lets the user act on it. Each
 * onResume and each pull-to-refresh asks the presenter for the details. The presenter answers
 * through receiveOrderDetails, and update then redraws the progress steps, the action buttons, the
 * advisor card and one of five product panels from the numeric status and financingId. Confirming
 * receipt and cancelling also go through the presenter, and both success callbacks request the
 * details again, so the screen is redrawn after each action. The advisorInfo field keeps the last
 * content received, and that object is what the evaluate screen gets.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.StaticParameter;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.ArrivedMoneyBean;
import com.zenreno.caixianghui.ui.me.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.me.bean.OrderListBean;
import com.zenreno.caixianghui.ui.me.contract.OrderManagementContract;
import com.zenreno.caixianghui.ui.me.model.OrderManagementModel;
import com.zenreno.caixianghui.ui.me.presenter.OrderManagementPresenter;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseCompatActivity<OrderManagementPresenter, OrderManagementModel> implements OrderManagementContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll_information)
    LinearLayout llInformation;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.btnCancelOrder)
    Button btnCancelOrder;
    @BindView(R.id.iv_orderManage_step_1)
    TextView ivOrderManageStep1;
    @BindView(R.id.v_orderManage_line_1)
    View vOrderManageLine1;
    @BindView(R.id.iv_orderManage_step_2)
    TextView ivOrderManageStep2;
    @BindView(R.id.v_orderManage_line_2)
    View vOrderManageLine2;
    @BindView(R.id.iv_orderManage_step_3)
    TextView ivOrderManageStep3;
    @BindView(R.id.v_orderManage_line_3)
    View vOrderManageLine3;
    @BindView(R.id.iv_orderManage_step_4)
    TextView ivOrderManageStep4;
    @BindView(R.id.v_orderManage_line_4)
    View vOrderManageLine4;
    @BindView(R.id.iv_orderManage_step_5)
    TextView ivOrderManageStep5;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_level_describe)
    TextView tvLevelDescribe;
    @BindView(R.id.tv_service_points)
    TextView tvServicePoints;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_margin)
    TextView tvMargin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_realAuth)
    TextView tvRealAuth;
    @BindView(R.id.tv_privilege)
    TextView tvPrivilege;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_dyd)
    LinearLayout llDyd;
    @BindView(R.id.ll_wd)
    LinearLayout llWd;
    @BindView(R.id.ll_xyk)
    LinearLayout llXyk;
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
    @BindView(R.id.tv_xyk_money)
    TextView tvXykMoney;
    @BindView(R.id.tv_xyk_identity)
    TextView tvXykIdentity;
    @BindView(R.id.tv_xyk_type)
    TextView tvXykType;
    @BindView(R.id.tv_xyk_card_bank)
    TextView tvXykCardBank;
    @BindView(R.id.btn_call_customer)
    Button btnCallCustomer;
    @BindView(R.id.btn_immediately_call)
    Button btnImmediatelyCall;
    @BindView(R.id.ll_wdydk)
    LinearLayout llWdydk;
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
    @BindView(R.id.tv_wdyd_car)
    TextView tvWdydCar;
    @BindView(R.id.ll_zfsb)
    LinearLayout llZfsb;
    @BindView(R.id.tv_zfsb_type)
    TextView tvZfsbType;
    private Intent intent;
    /**
     * Every request map sends this value under the key applyNo. It is read once in initView and
     * stays null if the launching intent has no such extra.
     */
    private String applyNo;
    private int position;
    /**
     * Holds the content last passed to update. It is passed whole to OrderEvaluateActivity when
     * the user chooses to evaluate.
     */
    private OrderDetailsBean.ContentBean advisorInfo;

    @Override
    public int getLayoutId() {
        return R.layout.order_details_layout;
    }

    /**
     * Reads the request key from the launching intent. Nothing else in this class changes applyNo
     * afterward.
     */
    @Override
    public void initView() {
        tvTitle.setText("订单详情");
        intent = getIntent();
        applyNo = intent.getStringExtra("applyNo");
        position = intent.getIntExtra("position", 0);
    }

    /**
     * Reloads on every return to the screen, so the screen is refreshed when the user comes back
     * to it. initSrlCar shows the spinner for this request, and update hides it once the content
     * is applied.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderDetails();
        initSrlCar();
    }

    /**
     * 下拉刷新
     */
    private void initSrlCar() {
        // setOnRefreshListener keeps a single listener, so calling this on every resume replaces
        // the earlier one instead of stacking listeners.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOrderDetails();
            }
        });
        // Setting refreshing from code does not fire onRefresh. Only the spinner appears for the
        // request onResume has already sent, so there is no second request.
        if (!srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(true);
        }
    }

    /**
     * 订单详情
     */
    public void getOrderDetails() {
        // The details request carries only the application key.
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", applyNo);
        mPresenter.getOrderDetails(map);
    }

    /**
     * 到账汇报
     */
    public void getArrivedMoney() {
        // The receipt report identifies the application by the same key. On success,
        // receiveArrivedMoney reloads the screen.
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", applyNo);
        mPresenter.getArrivedMoney(map);
    }

    /**
     * 取消订单
     */
    public void getCancelOrder() {
        // The cancel request sends the application key together with a cancleCause entry.
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", applyNo);
        map.put("cancleCause", "");
        mPresenter.getCancelOrder(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves five views and dispatches on the view id.
     */
    @OnClick({R.id.ivBack, R.id.btnCancelOrder, R.id.btn_confirm, R.id.btn_call_customer, R.id.btn_immediately_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnCancelOrder:
                getCancelOrder();
                break;
            case R.id.btn_call_customer:
                Utils.onCustomerService();
                break;
            case R.id.btn_immediately_call:
                // The number is read back from tvPhone. update fills tvPhone only when an advisor
                // is attached to the order, so before that the text shown decides whether a call
                // is attempted.
                if (Utils.isNull(tvPhone.getText().toString())) {
                    ToastUtils.getUtils().show("电话号码为空");
                } else {
                    Utils.onContactCustomer(tvPhone.getText().toString());
                }
                break;
            case R.id.btn_confirm:
                // The action depends on the label update put on the button. Status 31 sets the
                // receipt label and status 60 sets the evaluate label. Because the match is on
                // exact strings, changing either label in update means changing it here as well.
                if ("确认，已收到融资财富".equals(btnConfirm.getText().toString())) {
                    getArrivedMoney();
                } else if ("我要去评价".equals(btnConfirm.getText().toString())) {
                    //评价
                    startActivity(new Intent(this, OrderEvaluateActivity.class).putExtra("advisorInfo", advisorInfo));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void receiveOrderList(OrderListBean orderListBean) {

    }

    @Override
    public void receiveArrivedMoney(ArrivedMoneyBean bean) {
        // After a successful receipt report the details are fetched again, so the steps and
        // buttons are redrawn from the updated status.
        getOrderDetails();
    }

    @Override
    public void errorArrivedMoney(ApiException e) {
        // On failure the server message is shown and the screen is left as it was.
        ToastUtils.getUtils().show(e.getMsg());
    }

    @Override
    public void receiveOrderDetails(OrderDetailsBean bean) {
        // Only the content part of the response drives the screen.
        update(bean.getContent());
    }

    @Override
    public void receiveCancelOrder(DataBean bean) {
        // Reloads before the toast, so the cancel button and the steps reflect the new status once
        // the details return.
        getOrderDetails();
        ToastUtils.getUtils().show("取消订单成功");
    }

    @Override
    public void errorOrderList(ApiException e) {

    }

    @Override
    public void errorCancelOrder(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
    }

    @Override
    public void getIndexMenuField(CityDataTypeBean cityDataTypeBean) {

    }

    /**
     * 更新页面
     */
    private void update(OrderDetailsBean.ContentBean advisorInfo) {
        // Stored before anything else so the evaluate action always uses the content currently on
        // screen.
        this.advisorInfo = advisorInfo;
        ivOrderManageStep2.setTextColor(advisorInfo.getApplyInfo().getStatus() >= 31 ? getResources().getColor(R.color.bg_white) : getResources().getColor(R.color.color_CC));
        ivOrderManageStep2.setBackground(advisorInfo.getApplyInfo().getStatus() >= 31 ? getResources().getDrawable(R.drawable.icon_complete_state) : getResources().getDrawable(R.drawable.icon_state));
        vOrderManageLine2.setBackgroundColor(advisorInfo.getApplyInfo().getStatus() >= 31 ? getResources().getColor(R.color.color_ff984b) : getResources().getColor(R.color.color_ef));
        ivOrderManageStep3.setTextColor(advisorInfo.getApplyInfo().getStatus() >= 52 ? getResources().getColor(R.color.bg_white) : getResources().getColor(R.color.color_CC));
        ivOrderManageStep3.setBackground(advisorInfo.getApplyInfo().getStatus() >= 52 ? getResources().getDrawable(R.drawable.icon_complete_state) : getResources().getDrawable(R.drawable.icon_state));
        vOrderManageLine3.setBackgroundColor(advisorInfo.getApplyInfo().getStatus() >= 52 ? getResources().getColor(R.color.color_ff984b) : getResources().getColor(R.color.color_ef));
        ivOrderManageStep4.setTextColor(advisorInfo.getApplyInfo().getStatus() >= 60 ? getResources().getColor(R.color.bg_white) : getResources().getColor(R.color.color_CC));
        ivOrderManageStep4.setBackground(advisorInfo.getApplyInfo().getStatus() >= 60 ? getResources().getDrawable(R.drawable.icon_complete_state) : getResources().getDrawable(R.drawable.icon_state));
        vOrderManageLine4.setBackgroundColor(advisorInfo.getApplyInfo().getStatus() >= 60 ? getResources().getColor(R.color.color_ff984b) : getResources().getColor(R.color.color_ef));
        ivOrderManageStep5.setTextColor(advisorInfo.getApplyInfo().getStatus() >= 70 ? getResources().getColor(R.color.bg_white) : getResources().getColor(R.color.color_CC));
        ivOrderManageStep5.setBackground(advisorInfo.getApplyInfo().getStatus() >= 70 ? getResources().getDrawable(R.drawable.icon_complete_state) : getResources().getDrawable(R.drawable.icon_state));
        // The confirm button appears only at status 31 or 60, each with its own label. Any other
        // status, such as 45 or 70, hides it.
        if (advisorInfo.getApplyInfo().getStatus() == 31 || advisorInfo.getApplyInfo().getStatus() == 60) {
            btnConfirm.setVisibility(View.VISIBLE);
            if (advisorInfo.getApplyInfo().getStatus() == 31)
                btnConfirm.setText("确认，已收到融资财富");
            else if (advisorInfo.getApplyInfo().getStatus() == 60)
                btnConfirm.setText("我要去评价");
        } else {
            btnConfirm.setVisibility(View.GONE);
        }
        // Cancelling is offered only while the status is below 52, that is, before step 3 lights.
        // Status 51 still shows the button and 52 hides it.
        if (advisorInfo.getApplyInfo().getStatus() < 52) {
            btnCancelOrder.setVisibility(View.VISIBLE);
        } else {
            btnCancelOrder.setVisibility(View.GONE);
        }
        // Whether an advisor object is present decides between the advisor card and the
        // placeholder text view.
        if (advisorInfo.getAdvisorInfo() != null) {
            //已抢单
            llInformation.setVisibility(View.VISIBLE);
            tvInformation.setVisibility(View.GONE);
            GlideUtils.showCircleImage(advisorInfo.getAdvisorInfo().getPhoto(), ivHead);
            tvName.setText(advisorInfo.getAdvisorInfo().getNickName());
            // The advisor grade is used directly as an index into StaticParameter.sUserRankIcon to
            // pick the rank image.
            GlideUtils.showImage(StaticParameter.sUserRankIcon[advisorInfo.getAdvisorInfo().getAdvisorGrade()], ivLevel);
            tvLevelDescribe.setText(advisorInfo.getAdvisorInfo().getPositionName());
            tvServicePoints.setText("服务分" + advisorInfo.getAdvisorInfo().getScore());
            tvRealAuth.setText(advisorInfo.getAdvisorInfo().getRealNameAuth());
            // The bond amount is shown with the yuan suffix appended.
            tvMargin.setText(advisorInfo.getAdvisorInfo().getBond() + "元");
            tvPhone.setText(advisorInfo.getAdvisorInfo().getMobile());
        } else {
            //待抢单
            llInformation.setVisibility(View.GONE);
            tvInformation.setVisibility(View.VISIBLE);
        }
        //5：信用卡，4:网贷，3：抵押贷，2：微贷，6:执法失败
        switch (advisorInfo.getApplyInfo().getFinancingId()) {
            case 2:
                //微贷款
                setVisibiliy(true, false, false, false, false);
                // Concatenating with an empty string hands setText a CharSequence whatever the
                // amount's type. This avoids the setText(int) overload, which treats its argument
                // as a resource id.
                tvWdydMoney.setText(advisorInfo.getApplyInfo().getApplyAmount() + "");
                tvWdydIdentity.setText(advisorInfo.getApplyInfo().getUserType());
                tvWdydType.setText(advisorInfo.getApplyInfo().getFinancingType());
                tvWdydHousing.setText(advisorInfo.getApplyInfo().getHousing());
                tvWdydInsurancePolicy.setText(advisorInfo.getApplyInfo().getLifeTypeTerm());
                tvWdydAccumulationFund.setText(advisorInfo.getApplyInfo().getSocialSecurity());
                tvWdydBusinessLicense.setText(advisorInfo.getApplyInfo().getBusinessAndPerAndTax());
                tvWdydParticlesBorrow.setText(advisorInfo.getApplyInfo().getParticleLoan());
                tvWdydWages.setText(advisorInfo.getApplyInfo().getCardWage());
                tvWdydSchooling.setText(advisorInfo.getApplyInfo().getEducation());
                tvWdydCar.setText(advisorInfo.getApplyInfo().getCar());
                break;
            case 3:
                //抵押贷
                setVisibiliy(false, true, false, false, false);
                // Same conversion as the micro-loan panel. The mortgage panel shows the
                // housing-mortgage field rather than the plain housing field.
                tvDydMoney.setText(advisorInfo.getApplyInfo().getApplyAmount() + "");
                tvDydIdentity.setText(advisorInfo.getApplyInfo().getUserType());
                tvDydType.setText(advisorInfo.getApplyInfo().getFinancingType());
                tvDydHousing.setText(advisorInfo.getApplyInfo().getHousingMortgage());
                tvDydCar.setText(advisorInfo.getApplyInfo().getCar());
                break;
            case 4:
                //网贷款
                setVisibiliy(false, false, true, false, false);
                // The online-loan panel fills its six views in the order shown, from the credit
                // card type, sesame score type and mobile usage fields.
                tvWdMoney.setText(advisorInfo.getApplyInfo().getApplyAmount() + "");
                tvWdIdentity.setText(advisorInfo.getApplyInfo().getUserType());
                tvWdType.setText(advisorInfo.getApplyInfo().getFinancingType());
                tvWdHousing.setText(advisorInfo.getApplyInfo().getCreditCardType());
                tvWdZmxy.setText(advisorInfo.getApplyInfo().getSesameCreditScoreType());
                tvWdCreditCard.setText(advisorInfo.getApplyInfo().getRealNameUseMobileYear());
                break;
            case 5:
                //信用卡
                setVisibiliy(false, false, false, true, false);
                // The credit card panel adds only the opening bank to the three shared fields.
                tvXykMoney.setText(advisorInfo.getApplyInfo().getApplyAmount() + "");
                tvXykIdentity.setText(advisorInfo.getApplyInfo().getUserType());
                tvXykType.setText(advisorInfo.getApplyInfo().getFinancingType());
                tvXykCardBank.setText(advisorInfo.getApplyInfo().getOpenBank());
                break;
            case 6:
                //执法失败
                setVisibiliy(false, false, false, false, true);
                // This panel shows just the financing type, with no amount or identity.
                tvZfsbType.setText(advisorInfo.getApplyInfo().getFinancingType());
                break;

        }
        //隐藏刷新
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    /**
     * 设置视图的可见性
     */
    private void setVisibiliy(boolean wdydk, boolean dyd, boolean wd, boolean xyk, boolean zfsb) {
        llWdydk.setVisibility(wdydk ? View.VISIBLE : View.GONE);
        llDyd.setVisibility(dyd ? View.VISIBLE : View.GONE);
        llWd.setVisibility(wd ? View.VISIBLE : View.GONE);
        llXyk.setVisibility(xyk ? View.VISIBLE : View.GONE);
        llZfsb.setVisibility(zfsb ? View.VISIBLE : View.GONE);
    }

}
